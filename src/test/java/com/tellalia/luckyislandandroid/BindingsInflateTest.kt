/*
 * Checks under Robolectric that generated view bindings and named drawables resolve. The first
 * test finds binding classes on the compiled class path and calls each static
 * inflate(LayoutInflater) with the app theme. The second test scans the Kotlin sources for
 * R.drawable names, loads each one plus every key of taros, and samples one pixel of each tarot
 * face to prove the faces differ.
 */
package com.tellalia.luckyislandandroid

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import android.graphics.drawable.BitmapDrawable
import com.tellalia.luckyislandandroid.home.model.taros

/**
 * NATIVE graphics mode decodes real bitmap pixels, and the pixel comparison below depends on that.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BindingsInflateTest {
    /** Every layout inflates through its given binding class: each bound id is found with its type. */
    @Test
    fun everyBindingInflates() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_LuckyIslandAndroid))
        // The grandparent directory of MainActivity.class is com/tellalia, so the walk covers
        // every databinding package compiled beneath it.
        val classes = File(javaClass.classLoader!!.getResource("com/tellalia/luckyislandandroid/MainActivity.class")!!.toURI()).parentFile.parentFile
            .walk().filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.class") }.toList()
        // The count is pinned, so adding or removing a layout means updating this number.
        assertEquals(87, classes.size)
        classes.forEach { f ->
            val name = "com.tellalia." + f.relativeTo(f.parentFile.parentFile.parentFile).path.removeSuffix(".class").replace('/', '.')
            val binding = Class.forName(name).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            assertNotNull(name, binding)
        }
    }

    /** Each drawable the code names (and the 78 tarot faces looked up by name) resolves, the faces all different. */
    @Test
    fun everyNamedDrawableResolves() {
        val app = RuntimeEnvironment.getApplication()
        // The relative path assumes the test runs from the module directory.
        val named = File("src/main/java").walk().filter { it.extension == "kt" }
            .flatMap { Regex("""R\.drawable\.(\w+)""").findAll(it.readText()).map { m -> m.groupValues[1] } }.toSet()
        (named + taros.keys).forEach { assertNotNull(it, app.getDrawable(app.resources.getIdentifier(it, "drawable", app.packageName))) }
        val faces = taros.keys.map { (app.getDrawable(R.drawable::class.java.getField(it).getInt(null)) as BitmapDrawable).bitmap.getPixel(48, 80) }
        // 78 face pixels plus the card back's pixel form a set of 79 only if every face differs
        // from every other face and from the back. 79 minus 1 gives 78.
        assertEquals(78, (faces + (app.getDrawable(R.drawable.taro) as BitmapDrawable).bitmap.getPixel(48, 80)).toSet().size - 1)
    }
}
