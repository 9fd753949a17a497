/*
 * Shows a full-width, untitled update prompt whose title, message and button set come from
 * constructor values, and forwards button taps to a DialogClickListener. The constructor stores
 * the values. onCreate then inflates the layout, looks up the views through initView, sizes the
 * window and binds text and click handlers. Neither button dismisses the dialog itself, so the
 * listener decides what follows a tap, while a back press dismisses it.
 */
package com.torvaren.apkresult.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.torvaren.apkresult.R

class UpdateAppDialog(
    title: String,
    message: String,
    priority: Int,
    activity: Activity,
    listener: DialogClickListener
) : Dialog(activity) {
    var listener: DialogClickListener
    lateinit var txtMsg: TextView
    lateinit var txtTitle: TextView
    lateinit var btnInstall: Button
    lateinit var btnCancel: Button
    var dialogTitle: String
    var dialogMsg: String
    /**
     * A priority value of 2 hides the cancel button in onCreate, and any other value leaves both
     * buttons shown.
     */
    var mPriority: Int

    init {
        dialogTitle = title
        dialogMsg = message
        mPriority = priority
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, since window features cannot be requested once content
        // has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window!!
            .addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        setContentView(R.layout.update_dialog)
        // Has to follow setContentView, because the view ids are looked up in the inflated
        // update_dialog layout.
        initView()
        val window = this.window
        val lp = window!!.attributes
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )
        this.window!!.attributes = lp
        // With priority 2 the install button is the only button left, so leaving without
        // installing takes a back press.
        if (mPriority == 2) {
            btnCancel.visibility = View.GONE
        }
        txtTitle.text = dialogTitle
        txtMsg.text = dialogMsg
        btnInstall.setOnClickListener { v: View? ->
            listener.onUpdateClick()
        }
        btnCancel.setOnClickListener { v: View? ->
            listener.onCancelClick()
        }
    }

    @Deprecated("Deprecated in Java", ReplaceWith("dismiss()"))
    override fun onBackPressed() {
        dismiss()
    }

    /**
     * Method to initialize the view
     */
    private fun initView() {
        btnInstall = findViewById(R.id.btnInstall)
        btnCancel = findViewById(R.id.btnCancel)
        txtTitle = findViewById(R.id.title)
        txtMsg = findViewById(R.id.message)
    }

    /**
     * Interface for an OnClick listener
     *
     */
    interface DialogClickListener {
        /**
         * OnUpdateClick Listener
         *
         */
        fun onUpdateClick()

        /**
         * OnCancelClick Listener
         *
         */
        fun onCancelClick()
    }
}
