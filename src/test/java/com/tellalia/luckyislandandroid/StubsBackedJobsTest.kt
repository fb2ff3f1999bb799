package com.tellalia.luckyislandandroid

import android.app.AlertDialog
import android.os.Looper
import com.tellalia.core.utils.MMKVUtil
import com.tellalia.luckyislandandroid.account.ArchivesEditActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Jobs that run on the stand-ins under stubs/: stored login state (MMKV) and the D5 birthplace picker. */
@RunWith(RobolectricTestRunner::class)
class StubsBackedJobsTest {
    @Test
    fun storedValuesSurviveRestart() {
        MMKVUtil.putString("ll_appToken", "tok-1")
        MMKVUtil.putBoolean("islogin", true)
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val fresh = MMKV.defaultMMKV()
        assertEquals("tok-1", fresh.decodeString("ll_appToken", null))
        assertTrue(fresh.decodeBool("islogin", false))
    }

    @Test
    fun birthplacePickerShowsPickedNames() {
        val activity = Robolectric.buildActivity(ArchivesEditActivity::class.java).setup().get()
        activity.binding.birthPlaceLayout.performClick()
        val picked = (1..3).map {
            shadowOf(Looper.getMainLooper()).idle()
            val list = (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).listView
            val name = list.adapter.getItem(1).toString()
            list.performItemClick(null, 1, list.adapter.getItemId(1))
            name
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(picked.joinToString(" "), activity.binding.birthPlace.text.toString())
    }
}
