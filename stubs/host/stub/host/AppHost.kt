/*
 * Host of the app on this machine: Robolectric stands in for the Android device. It starts the
 * backend stand-in, points the app's base URL at it, starts the launcher activity that the
 * manifest names (after the real App has started), and walks from the splash screen's privacy
 * dialog to the next screen, printing each screen with its visible texts and saving a screenshot
 * (PNG files in target/host). Run it with the README's start command.
 */
package stub.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.zalvidex.http.ApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import stub.backend.TravelBackend
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppHost {

    @Test
    fun run() {
        val backend = TravelBackend.start(Integer.getInteger("backend.port", 0))
        System.setProperty(ApiServer.BASE_URL_PROPERTY, backend.baseUrl())
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
            show("1-launch", splash)
            idle(Duration.ofSeconds(2))
            show("2-privacy-dialog", splash)
            val agree = roots().flatMap { texts(it) }.first { it.isClickable && it.text.toString() == "同意" }
            agree.performClick()
            idle(Duration.ofSeconds(1))
            val next = shadowOf(app).nextStartedActivity ?: error("no screen was started")
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            idle(Duration.ofSeconds(1))
            show("3-next-screen", screen)
        } finally {
            backend.stop()
        }
    }

    private fun idle(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** The window roots on screen, bottom first: the activity's, then dialogs' and popups'. */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return ReflectionHelpers.getField<List<View>>(global, "mViews").filter { it.isShown }
    }

    private fun texts(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(name: String, activity: Activity) {
        val roots = roots().filter { root ->
            (root.layoutParams as? WindowManager.LayoutParams)?.title?.endsWith(activity.javaClass.name) != false
        }
        println("== screen: ${activity.javaClass.simpleName}" + if (roots.size > 1) " (+${roots.size - 1} window over it)" else "")
        roots.forEach { root ->
            println("  [${(root.layoutParams as? WindowManager.LayoutParams)?.title ?: root.javaClass.simpleName}]")
            texts(root).map { it.text.toString().trim() }.filter { it.isNotEmpty() }.forEach { println("    $it") }
        }
        val base = roots.first()
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEachIndexed { i, root ->
            canvas.save()
            if (i > 0) {
                canvas.drawColor(Color.argb(100, 0, 0, 0))
                val gravity = (root.layoutParams as? WindowManager.LayoutParams)?.gravity ?: Gravity.CENTER
                val top = if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) base.height - root.height else (base.height - root.height) / 2
                canvas.translate(((base.width - root.width) / 2).toFloat(), top.toFloat())
            }
            root.draw(canvas)
            canvas.restore()
        }
        val file = File("target/host/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${file.path}")
    }
}
