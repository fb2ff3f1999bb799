/*
 * Drives the birthplace field of ArchivesEditActivity through three list dialogs in a row. It then
 * checks that the field shows the three chosen names joined by single spaces.
 */
package com.tellalia.luckyislandandroid

import android.app.AlertDialog
import android.os.Looper
import com.tellalia.luckyislandandroid.account.ArchivesEditActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The D5 birthplace picker, which runs on the AddressPicker stand-in under stubs/. */
@RunWith(RobolectricTestRunner::class)
class StubsBackedJobsTest {
    @Test
    fun birthplacePickerShowsPickedNames() {
        val activity = Robolectric.buildActivity(ArchivesEditActivity::class.java).setup().get()
        activity.binding.birthPlaceLayout.performClick()
        val picked = (1..3).map {
            // Idling the main looper lets the click, or the previous pick, open the next dialog
            // before the test reads the newest one.
            shadowOf(Looper.getMainLooper()).idle()
            val list = (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).listView
            // Row 1 is taken at every level, so each list needs at least two entries. The name is
            // read before the click because the click opens the next dialog.
            val name = list.adapter.getItem(1).toString()
            list.performItemClick(null, 1, list.adapter.getItemId(1))
            name
        }
        // Runs whatever the last pick queued before the field is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(picked.joinToString(" "), activity.binding.birthPlace.text.toString())
    }
}
