/*
 * Shows the splash screen and moves to MainActivity either when the button is tapped or when the
 * delayed callback fires. If no user id is stored, it builds one from ANDROID_ID first. Both paths
 * report the INSTALL event only while the repository's install flag is false, then save the flag
 * as true so that later checks skip it.
 */
package com.torvaren.apkresult

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.telrolix.android.utils.Events
import com.torvaren.apkresult.base.BaseActivityVM
import com.torvaren.apkresult.dashboard.MainActivity
import com.torvaren.apkresult.databinding.ActivitySplashBinding

class SplashActivity : BaseActivityVM<AegisViewModel, ActivitySplashBinding>() {

    private val handler = Handler(Looper.getMainLooper())

    @SuppressLint("HardwareIds")
    override fun getViewBinding() = ActivitySplashBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "0" marks a user id that has not been set yet, so an existing id is never overwritten.
        if(appRepository.userId == "0") {
            appRepository.userId =
                Settings.Secure.getString(
                    this.contentResolver,
                    Settings.Secure.ANDROID_ID
                ) + "-com.torvaren.apkceo"
        }
        launchHandler()
        binding.btn.setOnClickListener {
            openNextPage()
        }

    }

    private fun openNextPage(){
        if (!appRepository.isInstallEvent){
            // The flag is saved only after the event is handed to the analytics manager.
            analyticsManager.sendEvents(Events.INSTALL,arrayOf("App launched"))
            appRepository.saveInstallEvent(true)
        }
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes the splash screen from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    private fun launchHandler(){
        // After 2 seconds the app moves on to MainActivity even if the button was never pressed;
        // leaving the splash screen first cancels this in onDestroy.
        handler.postDelayed(
            {
                 if (!appRepository.isInstallEvent){
                     analyticsManager.sendEvents(Events.INSTALL,arrayOf("App launched"))
                     appRepository.saveInstallEvent(true)
                 }
                finish()
                changeActivity(Intent(this, MainActivity::class.java))

            },
            2000
        )
    }

    override fun onDestroy() {
        // Passing null removes every pending callback and message on this handler, including the
        // delayed navigation.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
