/*
 * Base activity that gives each screen a typed ViewModel and view binding, applies a saved font
 * scale to its configuration, and offers shared helpers for loading dialogs, alert messages,
 * navigation, fragments and messaging topics. Android calls attachBaseContext before onCreate, so
 * fontSizeManager exists first. onCreate then reads the application-wide analytics manager, builds
 * the ViewModel and binding, shows the binding's root, and sets the analytics user id from local
 * preferences.
 */
package com.torvaren.apkresult.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.telrolix.android.analytics.AnalyticsManager
import com.telrolix.android.local.AppRepository
import com.telrolix.android.local.sharedpreference.AppPreferenceDataSource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.torvaren.apkresult.R
import com.torvaren.apkresult.utils.Topic
import java.lang.reflect.ParameterizedType

abstract class BaseActivityVM<VM : ViewModel, B : ViewBinding> : AppCompatActivity() {

    protected lateinit var analyticsManager: AnalyticsManager
    lateinit var appRepository: AppRepository
    lateinit var fontSizeManager: FontSizeManager
    lateinit var toolbar: CenteredTitleToolbar
    lateinit var viewModel: VM
    lateinit var binding: B
    private var progressDialog: Dialog? = null

    /**
     * Called once in onCreate, and the returned binding's root becomes the content view.
     */
    abstract fun getViewBinding(): B

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // BaseApplication.onCreate sets this, and the !! throws if it is still null.
        analyticsManager = BaseApplication.analyticManager!!

        // The class is read from the subclass's generic signature, and ViewModelProvider keeps one
        // instance per activity across configuration changes.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        // The binding must exist before setContentView, which uses its root.
        binding = getViewBinding()
        setContentView(binding.root)

        appRepository = AppRepository(AppPreferenceDataSource(this))

        firebaseAnalytics = Firebase.analytics
        // The user id comes from the preferences-backed repository built just above.
        firebaseAnalytics.setUserId(appRepository.getUserId())

    }

    protected fun subscribeTopic(isChecked: Boolean, topic: Topic) {
        if (isChecked) {
            // The topic string is the enum constant's name, and only success is logged.
            FirebaseMessaging.getInstance().subscribeToTopic(topic.name)
                .addOnSuccessListener {
                    Log.i("TOPIC", topic.name + " is Subscribed")
                }
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic.name)
                .addOnSuccessListener {
                    Log.i("TOPIC", topic.name + " is Unsubscribed")
                }
        }
    }

    open fun setupTitle(title: String?) {
        toolbar.title = title
        supportActionBar?.setTitle(title)
        // String?.equals returns false for a null receiver, so only an empty title hides the
        // toolbar; a null title leaves it visible.
        if (title.equals("")) {
            toolbar.visibility = View.GONE
        } else {
            toolbar.visibility = View.VISIBLE
        }

    }

    // The ViewModel class is the first type argument given by the subclass
    @Suppress("UNCHECKED_CAST")
    private fun getViewModelClass(): Class<VM> {
        // The concrete activity must extend this class directly with a concrete class as the first
        // type argument; otherwise genericSuperclass is not a ParameterizedType and the cast
        // throws.
        return (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VM>
    }

    protected open fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    open fun showLoadingView() {
        // The dialog is built lazily and reused until hideLoadingView clears it.
        if (progressDialog == null) {
            progressDialog = loading()
        }

        // Showing a dialog on a destroyed activity's window is skipped.
        if (progressDialog != null && !isDestroyed) {
            progressDialog?.show()
        }
    }

    open fun loading(): Dialog {
        val dialog = Dialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.setCancelable(false)
        dialog.setContentView(view)
        return dialog
    }

    open fun hideLoadingView() {
        if (progressDialog != null) {
            if (!isDestroyed) {
                progressDialog?.dismiss()
            }
            // The reference is cleared even when the activity is destroyed, so the next
            // showLoadingView builds a fresh dialog.
            progressDialog = null
        }
    }

    open fun changeActivity(clz: Class<*>) {
        changeActivity(Intent(this, clz))
    }


    open fun changeActivity(i: Intent) {
        startActivity(i)
    }

    open fun changeActivityWithFinish(clz: Class<*>) {
        changeActivity(Intent(this, clz).apply {
                // CLEAR_TASK with NEW_TASK removes every activity in the current task, so the
                // started one becomes the only one. This activity ends with its task rather than
                // through finish().
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    open fun openFragment(container: Int, newInstance: Fragment) {
        // commitNow runs the replacement synchronously, so the fragment is attached when this
        // returns.
        supportFragmentManager.beginTransaction().replace(container, newInstance).commitNow()
    }

    protected fun showMessage(str: String) {
        MaterialAlertDialogBuilder(this, R.style.Theme_MyApp_Dialog_Alert)
            .setTitle(resources.getString(R.string.app_name))
            .setMessage(str)
            .setPositiveButton(resources.getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    protected fun showMessage(title: String, str: String) {
        MaterialAlertDialogBuilder(this, R.style.Theme_MyApp_Dialog_Alert)
            .setTitle(title)
            .setMessage(str)
            .setPositiveButton(resources.getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The dialog cannot be cancelled, so only OK closes it, and with isFinish true that always
     * finishes the activity.
     */
    protected fun showMessage(str: String, isFinish: Boolean) {
        MaterialAlertDialogBuilder(this, R.style.Theme_MyApp_Dialog_Alert)
            .setTitle(resources.getString(R.string.app_name))
            .setMessage(str)
            .setCancelable(false)
            .setPositiveButton(resources.getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                if (isFinish) {
                    finish()
                }
            }
            .show()
    }


    enum class FontSize(val scale: Float) {
        SMALL(0.8f),
        DEFAULT(1.0f),
        LARGE(1.2f),

    }

    class FontSizeManager(
        private val prefs: SharedPreferences,
    ) {

        /**
         * -1 matches no FontSize scale, so it marks "never saved".
         */
        private val unsetFontSizeValue = -1f

        fun getFontSize(): FontSize {
            val fontSizeValue = prefs.getFloat("font_scale", unsetFontSizeValue)
            return if (fontSizeValue != unsetFontSizeValue) {
                // For example, a stored 1.2 returns LARGE, and an absent key yields -1 and so
                // DEFAULT. A stored value equal to no scale makes first throw
                // NoSuchElementException.
                FontSize.values().first { it.scale == fontSizeValue }
            } else {
               FontSize.DEFAULT
            }
        }

        fun setFontSize(value: FontSize) {
            prefs.edit().putFloat("font_scale", value.scale).apply()
        }
    }

    /**
     * The extension is declared inside the class, so only this class and its subclasses can call
     * it.
     */
    fun Context.prefs(): SharedPreferences =
        getSharedPreferences("FontPref", Context.MODE_PRIVATE)


    override fun attachBaseContext(newBase: Context) {

        // This runs before onCreate, so preferences are read through newBase rather than the
        // activity.
        fontSizeManager = FontSizeManager(newBase.prefs())

        val configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = fontSizeManager.getFontSize().scale
        // The override must be applied before the activity's resources are first read, so it
        // precedes super.attachBaseContext. With LARGE, sp text sizes are scaled by 1.2.
        applyOverrideConfiguration(configuration)

        super.attachBaseContext(newBase)
    }

}
