package notes.notepad.notebook.todolist.lists

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app as Android would, through its launcher intent, and saves what the screen shows
 * to target/launch-screen.png. Not a test of the suite: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Fails if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        // Ten seconds on the fake clock lets the launch screen's timed steps run before the
        // capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val root = activity.window.decorView
        // createBitmap throws on a zero width or height, which a window that was never laid out
        // would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Dialogs have windows of their own: draw each one that shows, centred, over the screen.
        for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
            val window = dialog.window!!.decorView
            canvas.save()
            // Half the size difference centres the dialog. A 1080 px wide screen and a 900 px wide
            // dialog give a 90 px offset.
            canvas.translate((root.width - window.width) / 2f, (root.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        // The relative path resolves against the working directory. mkdirs lets the file open on a
        // first run.
        File("target").mkdirs()
        File("target/launch-screen.png").outputStream().use {
            // PNG is lossless and ignores the quality of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
