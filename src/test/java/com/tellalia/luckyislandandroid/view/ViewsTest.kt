/*
 * Robolectric tests of two custom views, BottomBar and VerificationCodeView, both built on the
 * application context wrapped in the app theme. The bar test logs every listener callback as a
 * string and compares the whole sequence at the end. It also checks each tab's icon resource and
 * selected flag after each click. The code test logs completion and deletion events together with
 * the content seen at that moment, and compares the digits shown across the boxes.
 */
package com.tellalia.luckyislandandroid.view

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.children
import org.robolectric.RuntimeEnvironment
import com.tellalia.luckyislandandroid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    private val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_LuckyIslandAndroid)

    @Test
    fun bottomBarVetoesAndSelectsTabs() {
        val off = android.R.drawable.star_off
        val on = android.R.drawable.star_on
        val bar = BottomBar(ctx)
        // The last argument is true only for tab 0, and the first icon check expects that tab
        // alone to show the on drawable.
        repeat(3) { bar.addItem(BottomBarTab(ctx, off, on, "", 24, 24, it == 0)) }
        var allow = false
        val calls = mutableListOf<String>()
        bar.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
            // The returned flag decides the switch. While allow is false the selection is refused,
            // but the call is still logged, which is why "sel 2<0" appears twice.
            override fun onTabSelected(position: Int, prePosition: Int): Boolean = allow.also { calls += "sel $position<$prePosition" }
            override fun onTabUnselected(position: Int) { calls += "unsel $position" }
            override fun onTabReselected(position: Int) { calls += "re $position" }
        })
        // Reads the resource id that each tab's unselected_iv drawable was created from, so
        // selection is checked through the image actually set.
        fun icons() = bar.children.map { shadowOf(it.findViewById<ImageView>(R.id.unselected_iv).drawable).createdFromResId }.toList()

        assertEquals(listOf(on, off, off), icons())
        // Vetoed click: the icons stay unchanged and no unselect is reported for tab 0.
        bar.getChildAt(2).performClick()
        assertEquals(listOf(on, off, off), icons())
        allow = true
        bar.getChildAt(2).performClick()
        assertEquals(listOf(off, off, on), icons())
        assertEquals(listOf(false, false, true), bar.children.map { it.isSelected }.toList())
        // Clicking the tab that is already current reports a reselect rather than another
        // selection.
        bar.getChildAt(2).performClick()
        // setCurrentItem switches the icons to tab 1 without calling the listener, as the final
        // call list shows.
        bar.setCurrentItem(1)
        assertEquals(listOf(off, on, off), icons())
        assertEquals(listOf("sel 2<0", "sel 2<0", "unsel 0", "re 2"), calls)
    }

    @Test
    fun verificationCodeShowsDigitsAndCompletesAtEtNumber() {
        val view = VerificationCodeView(ctx)
        val events = mutableListOf<String>()
        view.inputCompleteListener = object : VerificationCodeView.InputCompleteListener {
            override fun inputComplete() { events += "complete ${view.inputContent}" }
            override fun deleteContent() { events += "delete ${view.inputContent}" }
        }
        val boxes = view.findViewById<LinearLayout>(R.id.container_et)
        // Joins the text of every box in container_et, giving the digits as displayed.
        fun shown() = boxes.children.joinToString("") { (it as TextView).text }

        assertEquals(4, view.etNumber)
        // Two digits fire neither callback, as the event list at the end shows.
        view.editText.setText("12")
        assertEquals("12", shown())
        // Appending four more digits keeps only the first four in total, and reaching etNumber
        // fires inputComplete with "1234".
        view.editText.append("3456")
        assertEquals("1234", view.inputContent)
        assertEquals("1234", shown())
        // Removing the last character fires deleteContent with the shortened content, "123".
        view.editText.text.delete(3, 4)
        assertEquals("123", shown())
        assertEquals(listOf("complete 1234", "delete 123"), events)
    }
}
