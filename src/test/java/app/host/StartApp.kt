/*
 * Builds the splash activity, waits for the dialog it opens, prints the texts of both windows and
 * draws them into one PNG, with the activity screen shaded and the dialog sheet painted over its
 * bottom edge.
 */
package app.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.fragment.app.DialogFragment
import cn.seldenor.modulecommon.ui.splash.SplashActivity
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import testsupport.AppTest

/**
 * The README's start command: starts the stand-in backend and the app from its launcher, prints
 * the texts of the first screen and saves it to target/start.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil("first screen") {
            (activity.supportFragmentManager.fragments.firstOrNull() as DialogFragment?)?.isResumed == true
        }
        val dialog = activity.supportFragmentManager.fragments.first() as DialogFragment
        // The dialog has its own window, so its decor view is not inside the activity's and has to
        // be drawn separately.
        val screens = listOf(activity.window.decorView, dialog.requireDialog().window!!.decorView)
        screens.forEach { println(texts(it).joinToString("\n")) }
        val root = screens[0]
        // createBitmap throws on a zero width or height, so a root that has not been laid out
        // still yields a 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            root.draw(this)
            drawColor(0x66000000)
            val sheet: View = screens[1]
            // Moves the sheet to the bottom edge: a 1920 px root and a 600 px sheet start the
            // sheet at y 1320.
            translate(0f, (root.height - sheet.height).toFloat())
            sheet.draw(this)
        }
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }
}
