/*
 * Shared base for activities. On creation it builds the preference-backed repository, takes the
 * application's analytics manager, and gives the user an id that is also passed to Firebase
 * Analytics. Before that, attachBaseContext reads a stored font scale and applies it as a
 * configuration override, so the activity's resources use that scale. Subclasses use the helpers
 * for the toolbar, one reusable loading dialog, navigation, alert dialogs, messaging topics and
 * navigation events. setupToolBar must run before setupTitle, which uses the toolbar field, and
 * recordEvent needs onCreate to have set the repository and manager.
 */
package com.torvaren.apkresult.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.telrolix.android.analytics.AnalyticsManager
import com.telrolix.android.local.AppRepository
import com.telrolix.android.local.sharedpreference.AppPreferenceDataSource
import com.telrolix.android.utils.Events
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.torvaren.apkresult.R
import com.torvaren.apkresult.utils.AppUtils
import com.torvaren.apkresult.utils.Topic

abstract class BaseActivity : AppCompatActivity() {

  private lateinit var firebaseAnalytics: FirebaseAnalytics

  protected lateinit var analyticsManager: AnalyticsManager

  protected lateinit var appRepository: AppRepository

  lateinit var toolbar: CenteredTitleToolbar

  lateinit var fontSizeManager : FontSizeManager

  private var progressDialog: Dialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    appRepository = AppRepository(AppPreferenceDataSource(this))
    analyticsManager = BaseApplication.analyticManager!!
    firebaseAnalytics = Firebase.analytics
    // When the stored id is the string "0", a new one is built from the device's ANDROID_ID plus a
    // fixed suffix and saved, so later launches reuse it.
    if (appRepository.getUserId() == "0") {
      appRepository.setUserId("${Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)}-com.torvaren.apkceo")
    }
    firebaseAnalytics.setUserId(appRepository.getUserId())
  }

  /**
   * Subscribes to or unsubscribes from the Firebase Cloud Messaging topic named by the enum
   * constant's name; only success is logged.
   */
  protected fun subscribeTopic(isChecked: Boolean, topic : Topic) {
    if (isChecked) {
      FirebaseMessaging.getInstance().subscribeToTopic(topic.name)
        .addOnSuccessListener {
          Log.i("TOPIC", "${topic.name} is Subscribed")
        }
    } else {
      FirebaseMessaging.getInstance().unsubscribeFromTopic(topic.name)
        .addOnSuccessListener {
          Log.i("TOPIC", "${topic.name} is Unsubscribed")
        }
    }
  }

  open fun setupToolBar() {
    toolbar = findViewById(R.id.toolbar)
    toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
    toolbar.setTitleCentered(true)
    toolbar.visibility = View.VISIBLE
    setSupportActionBar(toolbar)
    if (supportActionBar != null) {
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      supportActionBar?.setHomeButtonEnabled(false)
      supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
    }
  }

  /**
   * An empty string hides the toolbar; any other value, null included, shows it.
   */
  open fun setupTitle(title: String?) {
    toolbar.title = title
    supportActionBar?.title = title
    if (title == "") {
      toolbar.visibility = View.GONE
    } else {
      toolbar.visibility = View.VISIBLE
    }
  }

  protected open fun showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
  }

  //region dialog

  open fun showLoadingView() {
    // The dialog is built once and kept, so repeated calls reuse it until hideLoadingView clears
    // the field; show is skipped once the activity is destroyed.
    if (progressDialog == null) progressDialog = loading()
    progressDialog?.run { if (!isDestroyed) show() }
  }

  open fun loading(): Dialog {
    val dialog = Dialog(this)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    // The transparent background and the cleared dim flag leave only the inflated layout visible
    // over the screen.
    dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    dialog.setCancelable(false)
    dialog.setContentView(view)
    return dialog
  }

  open fun hideLoadingView() {
    // The field is cleared even when the activity is already destroyed, so the next
    // showLoadingView builds a new dialog.
    progressDialog?.let {
      if (!isDestroyed) it.dismiss()
      progressDialog = null
    }
  }

  open fun changeActivity(clz: Class<*>) = changeActivity(Intent(this, clz))

  open fun changeActivity(i: Intent) = startActivity(i)

  /**
   * CLEAR_TASK with NEW_TASK removes every activity in the current task before the target starts,
   * so Back cannot return here.
   */
  open fun changeActivityWithFinish(clz: Class<*>) =
    changeActivity(Intent(this, clz).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) })

  /**
   * commitNow runs the replace synchronously and throws if called after the activity's state has
   * been saved.
   */
  open fun openFragment(container: Int, newInstance: Fragment) = supportFragmentManager.beginTransaction().replace(container, newInstance).commitNow()

  protected fun showMessage(str: String) {
    MaterialAlertDialogBuilder(this, R.style.Theme_MyApp_Dialog_Alert)
      .setTitle(resources.getString(R.string.app_name))
      .setMessage(str)
      .setPositiveButton(resources.getString(android.R.string.ok)) { di, _ ->
        di.dismiss()
      }.show()
  }

  protected fun showMessage(title: String, str: String) {
    MaterialAlertDialogBuilder(this, R.style.Theme_MyApp_Dialog_Alert)
      .setTitle(title)
      .setMessage(str)
      .setPositiveButton(resources.getString(android.R.string.ok)) { di, _ ->
        di.dismiss()
      }.show()
  }

  /**
   * The dialog cannot be cancelled by Back or an outside tap, so OK is the only way out; with
   * isFinish true it also finishes the activity.
   */
  protected fun showMessage(str: String, isFinish: Boolean) {
    MaterialAlertDialogBuilder(this, R.style.Theme_MyApp_Dialog_Alert)
      .setTitle(resources.getString(R.string.app_name))
      .setMessage(str)
      .setCancelable(false)
      .setPositiveButton(resources.getString(android.R.string.ok)) { di, _ ->
        di.dismiss()
        if(isFinish) finish()
      }.show()
  }

  class FontSizeManager(private val prefs: SharedPreferences) {
    private val unsetFontSizeValue = -1F
    var fontSize: FontSize
      get() {
        // The -1 sentinel marks no saved value, which yields DEFAULT; a saved 1.2 matches LARGE by
        // exact float equality.
        val fontSizeValue = prefs.getFloat("font_scale", unsetFontSizeValue)
        if (fontSizeValue != unsetFontSizeValue) {
          return FontSize.values().first { it.scale == fontSizeValue }
        }
        return FontSize.DEFAULT
      }
      set(value) {
        prefs.edit().putFloat("font_scale", value.scale).apply()
      }
  }

  fun prefs(context: Context): SharedPreferences = context.getSharedPreferences("FontPref", Context.MODE_PRIVATE)

  override fun attachBaseContext(newBase: Context) {
    fontSizeManager = FontSizeManager(prefs(newBase))
    // fontScale in the copied configuration is replaced, not multiplied, so a saved SMALL gives
    // scale 0.8 whatever the system setting is.
    val newOverride = Configuration(newBase.resources.configuration).apply {
      fontScale = fontSizeManager.fontSize.scale
    }
    applyOverrideConfiguration(newOverride)
    super.attachBaseContext(newBase)
  }

  enum class FontSize(val scale: Float) {
    /**
     * These scales are what is written under "font_scale" in the "FontPref" file, and the getter
     * matches saved floats against them exactly.
     */
    SMALL(0.8f),
    DEFAULT(1f),
    LARGE(1.2f)
  }

  //report
  protected fun recordEvent(screenName:String,previousScreen: String) {
    // The page that was current becomes the previous screen before screenName replaces it; an
    // empty current page, as on the first event, leaves the previous screen as it was.
    if(appRepository.getCurrentPage().isNotEmpty()) appRepository.setPreviousScreen(appRepository.getCurrentPage())
    appRepository.setCurrentPage(screenName)
    // The event carries the formatted previous and new page names plus the page duration as text;
    // the previous name is the caller's argument, not the stored one.
    analyticsManager.sendEvents(Events.NAVIGATION,arrayOf(AppUtils.pageFormat(previousScreen), AppUtils.pageFormat(screenName),AppUtils.getPageDuration().toString()))
  }

}
