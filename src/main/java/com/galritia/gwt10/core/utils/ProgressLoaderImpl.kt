/*
 * Shows a modal progress dialog with a GIF indicator and a message line. The dialog is built once
 * from the activity context and reused by every show and hide call.
 */
package com.galritia.gwt10.core.utils

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import com.galritia.gwt10.R

import dagger.hilt.android.qualifiers.ActivityContext

import javax.inject.Inject

import pl.droidsonroids.gif.GifImageView

class ProgressLoaderImpl @Inject constructor(@ActivityContext context: Context) :
    ProgressLoader {

    private val mProgressBar: GifImageView

    private val mMessageView: TextView

    private val mAlertDialog: AlertDialog

    init {
        val decorView =
            LayoutInflater.from(context).inflate(R.layout.progress_dialog, null)
        mProgressBar = decorView.findViewById(R.id.progressBar)
        mMessageView = decorView.findViewById(R.id.message)

        val builder = AlertDialog.Builder(context)
            .setView(decorView)
            .setCancelable(false)

        mAlertDialog = builder.create()
    }

    /**
     * Sets the text and the cancel behaviour on each call, so a null message clears text left from
     * an earlier call. If showing throws, the stack trace is printed and the dialog is dismissed.
     */
    override fun show(message: String?, cancellable: Boolean) {
        mMessageView.text = message
        mAlertDialog.setCancelable(cancellable)
        try {
            mAlertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
            mAlertDialog.dismiss()
        }
    }

    /**
     * Dismisses only a visible dialog, so extra hide calls do nothing.
     */
    override fun hide() {
        if (mAlertDialog.isShowing) {
            mAlertDialog.dismiss()
        }
    }
}
