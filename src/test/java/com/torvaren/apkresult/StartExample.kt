package com.torvaren.apkresult

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvaren.apkresult.dashboard.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (README): Robolectric hosts the app with its own BaseApplication and the server
 * stand-in, SplashActivity hands over to MainActivity after its 2 seconds, and the main screen's
 * lists are printed once the catalogue has loaded, with a PNG of the screen in target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Two seconds run the splash's delayed hand-over to MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // MainActivity is built from the intent the splash started, as a device would launch it.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
            .setup().get()
        // Both adapters are filled from the stub server, so they are waited for before printing.
        ShadowBaseApplication.waitFor { main.binding.rv.adapter!!.itemCount > 0 && main.binding.rvCategory.adapter!!.itemCount > 0 }

        println("Apps:\n" + shown(main.binding.rv, R.id.tvTitle))
        println("Categories:\n" + shown(main.binding.rvCategory, R.id.catName))
        val root = main.window.decorView
        // Where native graphics cannot draw, the failure is printed and the test still passes.
        runCatching {
            // createBitmap throws when the width or height is 0, e.g. before the window has been
            // laid out.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory; a missing target/ throws, which
            // runCatching catches.
            File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Main screen drawn to target/main-screen.png")
        }.onFailure { println("No PNG: native graphics does not run here ($it)") }
    }

    /** The text each row of the list shows in the view [id], as the screen binds it. */
    private fun shown(list: RecyclerView, id: Int) = (0 until list.adapter!!.itemCount).joinToString("\n") {
        val adapter = list.adapter!!
        // Each row gets its own holder, bound by hand, since the RecyclerView only lays out the
        // rows that fit on screen.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(it))
        // The cast lets bindViewHolder accept the holder the adapter created.
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, it)
        "  " + holder.itemView.findViewById<TextView>(id).text
    }
}
