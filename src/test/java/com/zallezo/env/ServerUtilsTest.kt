/*
 * Checks that ServerUtils builds each environment's service config from system properties. A
 * general key such as zallezo.env.host applies everywhere, and a key naming the environment and
 * service, such as zallezo.env.uat.h5.host, takes its place for that pair. setEnvironment picks
 * the environment that buildConfigForCurrentEnv uses.
 */
package com.zallezo.env

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerUtilsTest {

    @Test
    fun answersWhatTheSettingSaysForEachEnvironmentAndService() {
        System.setProperty("zallezo.env.host", "localhost:9000")
        System.setProperty("zallezo.env.secret", "s3")
        System.setProperty("zallezo.env.uat.h5.host", "localhost:9001")
        System.setProperty("zallezo.env.prod.flash.applicationId", "app-prod")

        // UAT H5 has its own host key, so that host wins over the general one, while the secret
        // comes from the general key.
        val uatH5 = ServerUtils.buildConfig(Env.UAT, Service.H5)
        assertEquals("http://", uatH5.schema)
        assertEquals("localhost:9001", uatH5.host)
        assertEquals("s3", uatH5.secret)
        val prodFlash = ServerUtils.buildConfig(Env.PROD, Service.FLASH)
        assertEquals("localhost:9000", prodFlash.host)
        assertEquals("app-prod", prodFlash.applicationId)
        // DEV FLASH has no applicationId key, so the built-in "theflash-local" is expected.
        assertEquals("theflash-local", ServerUtils.buildConfig(Env.DEV, Service.FLASH).applicationId)
    }

    @Test
    fun setEnvironmentPositionsPickTheEnvironmentUsedForTheCurrentConfig() {
        System.setProperty("zallezo.env.dev.flash.host", "dev-host")
        System.setProperty("zallezo.env.test.flash.host", "test-host")
        System.setProperty("zallezo.env.uat.flash.host", "uat-host")
        System.setProperty("zallezo.env.prod.flash.host", "prod-host")
        // Positions 0 to 3 pick the environments in order; both the out-of-range 4 and -1 are
        // expected to fall back to PROD.
        val expected = listOf(Env.DEV, Env.TEST, Env.UAT, Env.PROD, Env.PROD, Env.PROD)
        listOf(0, 1, 2, 3, 4, -1).forEachIndexed { i, pos ->
            ServerUtils.setEnvironment(pos)
            assertEquals(expected[i], EnvManager.currentEnv)
            // The expected host comes from the environment's name: Env.UAT gives "uat-host".
            assertEquals(expected[i].name.lowercase() + "-host", ServerUtils.buildConfigForCurrentEnv(Service.FLASH).host)
        }
    }
}
