package com.tellalia.luckyislandandroid

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    /** Every layout inflates through its given binding class: each bound id is found with its type. */
    @Test
    fun everyBindingInflates() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_LuckyIslandAndroid))
        val classes = File(javaClass.classLoader!!.getResource("com/tellalia/luckyislandandroid/MainActivity.class")!!.toURI()).parentFile.parentFile
            .walk().filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.class") }.toList()
        assertEquals(87, classes.size)
        classes.forEach { f ->
            val name = "com.tellalia." + f.relativeTo(f.parentFile.parentFile.parentFile).path.removeSuffix(".class").replace('/', '.')
            val binding = Class.forName(name).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            assertNotNull(name, binding)
        }
    }
}
