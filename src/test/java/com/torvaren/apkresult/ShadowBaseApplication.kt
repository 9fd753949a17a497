package com.torvaren.apkresult

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.telrolix.android.database.AnalyticsDatabase
import com.google.firebase.FirebaseApp
import com.torvaren.apkresult.base.BaseApplication
import com.torvaren.apkresult.utils.Constants
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import stub.server.StubServer

/**
 * The host's part of a start, which Robolectric leaves out: a fresh process (no FirebaseApp,
 * WorkManager, database, FileProvider roots or download folder left from the last test), the
 * manifest's content providers created before the application's onCreate, as a device does, and
 * the server stand-in the app is pointed at. A device also has an ANDROID_ID and a primary
 * external volume. WorkManager sees no default process here, so it runs no work by itself: tests
 * start a due run as its scheduler would. The application itself is the app's own BaseApplication.
 */
@Implements(BaseApplication::class)
class ShadowBaseApplication : ShadowApplication() {

    @RealObject
    private lateinit var application: BaseApplication

    @ForType(BaseApplication::class)
    interface Start {
        @Direct
        fun onCreate()
    }

    companion object {
        /**
         * Started once, on first use, with the property set at that moment; later tests reuse the
         * same server.
         */
        val server: StubServer by lazy {
            StubServer().start(0).also { System.setProperty("apkresult.server", it.baseUrl) }
        }

        /** Runs the main looper until [done] holds; the server answers on its own threads. */
        fun waitFor(seconds: Int = 20, done: () -> Boolean) {
            // By default 20 seconds; a condition still false then fails with "timed out".
            val end = System.currentTimeMillis() + seconds * 1000L
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                // Runs tasks posted to the main thread, including the Retrofit callbacks ApiClient
                // posts there.
                shadowOf(Looper.getMainLooper()).idle()
                // Gives the server's and the worker's own threads time to progress between checks.
                Thread.sleep(20)
            }
        }
    }

    @Implementation
    fun onCreate() {
        // Touching server starts it and sets the property before BaseApplication builds any
        // service, since ApiClient.url reads it then.
        server
        // Static singletons outlive a test; each is cleared so this start builds its own.
        FirebaseApp.clearInstancesForTest()
        WorkManagerImpl.setDelegate(null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        ReflectionHelpers.setStaticField(AnalyticsDatabase::class.java, "db", null)
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
        ShadowEnvironment.addExternalDir("emulated/0")
        // Set after the external dir is added, so getExternalStorageDirectory already points at
        // that volume.
        Constants.DIR_PATH = "${Environment.getExternalStorageDirectory().path}/Download/ResultApk"
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        application.packageManager
            .getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers?.forEach { (Class.forName(it.name).newInstance() as ContentProvider).attachInfo(application, it) }
        // Direct reaches the real BaseApplication.onCreate, not this shadow method again, which
        // would recurse.
        reflector(Start::class.java, application).onCreate()
    }
}
