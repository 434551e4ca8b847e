/*
 * Checks that StorageHandlerManager's encrypting handler puts, gets and removes values the same
 * way over SharedPreferences, MMKV and cache-file processors. It also checks that neither keys nor
 * values reach the store in readable form. EncryptConfig.init runs before any handler is made.
 * Each handler writes through its processor, and the raw store is then read directly to compare
 * against the plain text.
 */
package com.zallezo.sdk.storage

import android.app.Application
import com.zallezo.sdk.storage.core.StorageHandlerManager
import com.zallezo.sdk.storage.encrypt.AESEncrypt
import com.zallezo.sdk.storage.encrypt.EncryptConfig
import com.zallezo.sdk.storage.process.CacheFileProcessor
import com.zallezo.sdk.storage.process.MMKVProcessor
import com.zallezo.sdk.storage.process.SpProcessor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageHandlerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun putsGetsAndRemovesEncryptedValuesOverEachStore() {
        EncryptConfig.init("0123456789abcdef", false, true)
        val stores = mapOf(
            "sp" to SpProcessor(app, "sp"),
            "mmkv" to MMKVProcessor(app, "mmkv"),
            "file" to CacheFileProcessor(app, "file"),
        )
        for ((name, processor) in stores) {
            val handler = StorageHandlerManager.createWithEncrypt<String, Any>(name, processor, AESEncrypt())
            handler.put("user", "13800000000")
            handler.put("count", 3)

            assertEquals("13800000000", handler.get<String, String>("user"))
            assertEquals(3, handler.get<String, Int>("count"))
            // When all is null, the entries are read instead from the files under cacheDir/name,
            // keyed by file name.
            val raw = processor.all ?: File(app.cacheDir, name).listFiles()!!.associate { it.name to it.readText() }
            // Two puts give two raw entries, so each key is stored as one record with no extra
            // entry beside it.
            assertEquals(2, raw.size)
            // Neither the value nor the key name may appear in the raw store, which shows that
            // keys are encrypted as well as values.
            assertFalse(name, raw.toString().contains("13800000000") || raw.toString().contains("user"))

            handler.remove("user")
            // After remove, getWithDefault falls back to the default. count still reading 3 shows
            // that only the one key was removed.
            assertEquals("none", handler.getWithDefault("user", "none"))
            assertEquals(3, handler.get<String, Int>("count"))
        }
    }

    @Test
    fun theFileStoreKeepsWhatIsSavedAfterAClear() {
        EncryptConfig.init("0123456789abcdef", false, true)
        // A store name of its own keeps this test's files apart from those of the first test.
        val handler = StorageHandlerManager.createWithEncrypt<String, Any>("cleared", CacheFileProcessor(app, "cleared"), AESEncrypt())
        handler.put("user", "13800000000")
        handler.clear()
        assertEquals("none", handler.getWithDefault("user", "none"))

        // A write after clear must be kept and read back, so clear must not leave the store
        // refusing new entries.
        handler.put("user", "13900000000")
        assertEquals("13900000000", handler.get<String, String>("user"))
    }
}
