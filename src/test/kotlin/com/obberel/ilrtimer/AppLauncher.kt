package com.obberel.ilrtimer

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testsupport.AppDriver
import testsupport.startBackend
import java.io.File

/**
 * The README's start command: runs the backend stand-in on the app's api_base_url port (8080), starts ILRApp and
 * MainActivity, prints the text on screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        val backend = startBackend()
        try {
            val driver = AppDriver.launch()
            repeat(50) { driver.step() }
            println(driver.texts().joinToString("\n"))
            val view = driver.activity.window.decorView.rootView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            backend.stop()
        }
    }
}
