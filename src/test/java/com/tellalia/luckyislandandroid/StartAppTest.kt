/*
 * Launches the app and checks that MainActivity shows the bottom bar with the tab pager on page 0
 * and some visible text containing "今日运势", then draws the decor view into a bitmap and saves it as
 * a PNG.
 */
package com.tellalia.luckyislandandroid

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.viewpager2.widget.ViewPager2
import com.tellalia.luckyislandandroid.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command (README) and the A1 check: the launcher shows the tab host with its Home page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    @Test
    fun startShowsTabHostWithHome() {
        val activity = AppHost.launch().get()
        assertTrue(activity is MainActivity)
        val root = activity.window.decorView
        val binding = ActivityMainBinding.bind(activity.findViewById(R.id.container))
        assertTrue(binding.bottomBar.isShown)
        // Page 0 of the pager is the Home page.
        assertEquals(0, (binding.navHostFragmentActivityMain as ViewPager2).currentItem)
        val texts = AppHost.visibleTexts(root)
        println("First screen texts: $texts")
        assertTrue(texts.any { it.contains("今日运势") })
        // The output path can be set with the start.png system property, defaulting to
        // target/start-screen.png.
        val png = File(System.getProperty("start.png", "target/start-screen.png"))
        // The bitmap matches the decor view's measured size; NATIVE graphics mode makes
        // Robolectric render real pixels into it.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("First screen saved: ${png.absolutePath}")
    }
}
