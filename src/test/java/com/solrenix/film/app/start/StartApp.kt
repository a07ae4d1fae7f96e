package com.solrenix.film.app.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import com.router.Router
import com.solrenix.film.main.ui.SplashActivity
import android.os.Looper
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

// The README's start command: runs the app as a user would, from the launcher or from the route in the system
// property "route", prints the texts shown and writes a screenshot. (Not a test: surefire runs it only by name.)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        val route = System.getProperty("route").orEmpty()
        val activity: Activity = if (route.isEmpty()) {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            followStartedActivity()
        } else {
            Router.open(app, Uri.parse(route), Bundle(), null, null)
            followStartedActivity()
        }
        // Let the screen load its data.
        val root = activity.window.decorView
        // Three seconds of the app's time, while its network answers arrive.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        println("== Screen: ${activity.javaClass.name}")
        texts(root).forEach { println("  $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("== Dialog: ${dialog.javaClass.name}")
            texts(dialog.window!!.decorView).forEach { println("  $it") }
        }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("screenshot", "target/screen.png")).absoluteFile
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screenshot: $png")
    }
}
