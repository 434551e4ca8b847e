/*
 * Checks SpUtil under Robolectric against a store rooted in the app's files folder. One test
 * writes every value type that SpUtil takes. It then switches the root to another folder and back,
 * reads each value, and checks removal and defaults. The other test clears the store and checks
 * that getters give null and that a write leaves nothing to read.
 */
package com.zallezo.utils

import android.app.Application
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpUtilTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun storesEachTypeAndKeepsItAcrossANewInstance() {
        val root = app.filesDir.absolutePath + "/mmkv/main"
        SpUtil.initWithRootDir(root)
        SpUtil.put("s", "text")
        SpUtil.put("f", 1.5f)
        SpUtil.put("b", true)
        SpUtil.put("i", 7)
        SpUtil.put("l", 8L)
        SpUtil.put("d", 2.5)
        SpUtil.put("bytes", byteArrayOf(1, 2))
        SpUtil.putStringSet("set", setOf("a", "b"))
        SpUtil.putParcelable("p", Bundle().apply { putString("k", "v") })

        // another folder, then back: the store is read again from its file
        SpUtil.initWithRootDir(app.filesDir.absolutePath + "/mmkv/other")
        // A string that is not present reads as the empty string, so this shows the other root
        // does not see the first root's keys.
        assertEquals("", SpUtil.getString("s"))
        SpUtil.initWithRootDir(root)

        assertEquals("text", SpUtil.getString("s"))
        // The float and the double getters return nullable values, hence the !!. A tolerance of
        // zero works because 1.5 and 2.5 are exact in binary.
        assertEquals(1.5f, SpUtil.getFloat("f")!!, 0f)
        assertEquals(true, SpUtil.getBoolean("b"))
        assertEquals(7, SpUtil.getInt("i"))
        assertEquals(8L, SpUtil.getLong("l"))
        assertEquals(2.5, SpUtil.getDouble("d")!!, 0.0)
        assertArrayEquals(byteArrayOf(1, 2), SpUtil.getBytesWithDefault("bytes", byteArrayOf()))
        assertEquals(setOf("a", "b"), SpUtil.getStringSet("set"))
        assertEquals("v", SpUtil.getParcelable("p", Bundle::class.java)!!.getString("k"))

        SpUtil.remove("s")
        // After remove, the key reads like one never written: the empty string, not null.
        assertEquals("", SpUtil.getString("s"))
        // For a key never stored, the default passed in (3) comes back.
        assertEquals(3, SpUtil.getIntWithDefault("missing", 3))
    }

    @Test
    fun withoutAStoreGettersAnswerNullAndWritesDoNothing() {
        // The store is shared static state, but the first test calls initWithRootDir before any
        // read, so either test order holds.
        SpUtil.setMmkv(null)
        SpUtil.put("s", "text")
        // With no store at all, getString gives null, unlike the empty string a missing key gives.
        assertNull(SpUtil.getString("s"))
        assertNull(SpUtil.getBoolean("b"))
    }
}
