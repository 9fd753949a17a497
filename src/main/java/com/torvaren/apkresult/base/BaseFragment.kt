/*
 * Abstract base for fragments that sets up shared preferences, analytics and a main-thread handler
 * in onCreate, then offers helpers for loading dialogs, alert messages, activity navigation, topic
 * subscription and navigation events. onCreate must run before any helper, because appRepository,
 * analyticsManager and list are lateinit and are set only there. showLoadingView and
 * hideLoadingView share the single progressDialog field, creating it lazily and clearing it on
 * hide. recordEvent keeps the current and previous page in the repository and sends a navigation
 * event through the analytics manager.
 */
package com.torvaren.apkresult.base

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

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

import java.util.ArrayList

abstract class BaseFragment : Fragment() {
    protected lateinit var analyticsManager: AnalyticsManager
    private var progressDialog: Dialog? = null
    lateinit var list: ArrayList<Any>
    var handler = Handler(Looper.getMainLooper())
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var appRepository: AppRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = arrayListOf()
        // The repository needs the fragment's context, so it can only be built once the fragment
        // is attached; its stored user id is then set on Firebase Analytics so later events carry
        // it.
        appRepository = AppRepository(AppPreferenceDataSource(requireContext()))

        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.setUserId(appRepository.getUserId())


        // The non-null assertion throws if BaseApplication has not set analyticManager before this
        // fragment is created.
        analyticsManager = BaseApplication.analyticManager!!

        handler = Handler(Looper.getMainLooper())
    }

    protected fun subscribeTopic(isChecked: Boolean, topic: Topic) {

        // Subscribes or unsubscribes by the enum's name; only a successful result is logged.
        if (isChecked) {
            val task = FirebaseMessaging.getInstance()
                .subscribeToTopic(topic.name)
            task.addOnSuccessListener {
                Log.i("TOPIC", "${topic.name} is Subscribed")
            }
        } else {
            val task = FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(topic.name)
            task.addOnSuccessListener {
                Log.i("TOPIC", "${topic.name} is Unsubscribed")
            }
        }

    }

    /**
     * commitNow runs the replace synchronously, so the new child fragment is attached when this
     * method returns.
     */
    protected fun openFragment(container: Int, newInstance: Fragment) {
        childFragmentManager
            .beginTransaction()
            .replace(container, newInstance)
            .commitNow()
    }

    /**
     * Loading indicator
     */
    open fun showLoadingView() {
        // Reusing an existing dialog means repeated calls show one dialog rather than stacking
        // several.
        if (progressDialog == null) progressDialog = loading()
        progressDialog?.let { if (!isDetached) it.show() }
    }


    /**
     * @return the loading dialog
     */
    open fun loading(): Dialog {
        // Builds an untitled, non-cancelable dialog with a transparent background and no dimming
        // that hosts the dialog_loading layout.
        val dialog = Dialog(requireContext())
        val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_loading, null)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.setCancelable(false)
        dialog.setContentView(inflate)
        return dialog
    }

    /**
     * Hide Loading
     */
    open fun hideLoadingView() {
        // Clearing the field after dismissing means the next showLoadingView builds a fresh dialog
        // through loading().
        progressDialog?.let {
            if (!isDetached) it.dismiss()
            progressDialog = null
        }
    }


    /**
     * Change Activity
     */
    open fun changeActivity(i: Intent) {
        startActivity(i)
    }

    /**
     * Change Activity
     */
    open fun changeActivity(clz: Class<*>) {
        changeActivity(Intent(requireContext(), clz))
    }

    /**
     * Change Activity, clearing the current task
     */
    open fun changeActivityWithFinish(clz: Class<*>) {
        val intent = Intent(requireContext(), clz)
        // CLEAR_TASK with NEW_TASK removes every activity in the current task before the target
        // starts, so Back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        changeActivity(intent)
    }


    protected fun showMessage(str: String) {
        MaterialAlertDialogBuilder(requireContext(), R.style.Theme_MyApp_Dialog_Alert)
            .setTitle(resources.getString(R.string.app_name))
            .setMessage(str)
            .setPositiveButton(resources.getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Back presses and outside taps are blocked, so OK is the only way out; when isFinish is true,
     * OK also finishes the host activity.
     */
    protected fun showMessage(str: String, isFinish: Boolean) {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Theme_MyApp_Dialog_Alert
        )
            .setTitle(resources.getString(R.string.app_name))
            .setMessage(str)
            .setPositiveButton(resources.getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                if (isFinish) {
                    activity?.finish()
                }
            }.show().apply {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
    }

    private fun sendEmail(recipient: String, subject: String, message: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse("mailto:")
        intent.type = "text/plain"

        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, message)

        // Exceptions from startActivity, such as when no app can handle the chooser, are shown to
        // the user as a long toast.
        try {
            startActivity(Intent.createChooser(intent, "Choose Email Client..."))
        } catch (e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
        }
    }

    protected fun recordEvent(screenName: String, previousScreen: String) {
        // The stored current page becomes the previous screen before screenName replaces it,
        // except when it is empty, as on the first call; with current "home",
        // recordEvent("detail", "home") leaves previous "home" and current "detail".
        val prePage = appRepository.getCurrentPage()
        if (prePage.isNotEmpty()) {
            appRepository.setPreviousScreen(appRepository.getCurrentPage())
        }
        appRepository.setCurrentPage(screenName)

        // The payload is three strings in fixed order: the formatted previousScreen argument, the
        // formatted screenName and the page duration; the stored previous screen is not what gets
        // sent.
        val duration = AppUtils.getPageDuration().toString()
        val data =
            arrayOf(
                AppUtils.pageFormat(previousScreen),
                AppUtils.pageFormat(screenName),
                duration
            )

        analyticsManager.sendEvents(Events.NAVIGATION, data)
    }


}
