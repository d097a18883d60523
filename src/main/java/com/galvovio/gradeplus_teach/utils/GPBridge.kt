/*
 * Lets a web page drive the hosting activity through methods marked for JavaScript. Some methods
 * show a toast or a dialog, several finish the activity with a result, and viewFile either opens
 * HTML in a web view or hands the URL to the download listener. showQRCode builds a popup with a
 * QR image and a countdown, then passes it to showQrCodeListener to display. The timer field holds
 * the current countdown: setupTimer replaces it, and the add, minus and close buttons read or
 * cancel it.
 */
package com.galvovio.gradeplus_teach.utils

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.zxing.WriterException
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.RetrofitApiClient
import com.galvovio.gradeplus_teach.databinding.GenerateQrPopupBinding
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity

class GPBridge(
    internal val mActivity: Activity,
    private val fileDownloadListener: FileDownloadInterface,
    private val showQrCodeListener: ShowQrCodeInterface
) {

    /**
     * The countdown of the most recent QR popup. The time buttons cancel it before setupTimer
     * swaps in a new one.
     */
    private var timer: MyTimer? = null

    // Pages call these on the bridge's own thread; each runs its work on the UI thread.
    @JavascriptInterface
    fun bridgeHandler(moduleId: String, handlerCode: String, message: String) = mActivity.runOnUiThread {
        Toast.makeText(
            mActivity,
            "ModuleId : $moduleId\nHandler Code : $handlerCode\nMessage : $message",
            Toast.LENGTH_LONG
        ).show()
    }

    @JavascriptInterface
    fun payStatus(isSuccess: Boolean, message: String?) = mActivity.runOnUiThread {
        // The message is ignored. Success gives RESULT_OK and anything else RESULT_CANCELED, then
        // the activity closes.
        mActivity.setResult(if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        mActivity.finish()
    }

    @JavascriptInterface
    @Throws(WriterException::class)
    fun showQRCode(qrUrl: String, resultUrl: String) = mActivity.runOnUiThread {
        val popupWindow = PopupWindow(mActivity)
        val popupWindowBinding = GenerateQrPopupBinding.inflate(mActivity.layoutInflater)
        // The QR encodes qrUrl appended to the base URL with its trailing slash removed, so the
        // base's slash is not doubled.
        popupWindowBinding.imageViewQrCode.setImageBitmap(
            Utils.generateQr(
                RetrofitApiClient.BASE_URL.removeSuffix(
                    "/"
                ) + qrUrl
            )
        )

        val myTimerListener =
            object : MyTimer.MyTimerListener {
                override fun onTick(millisUntilFinished: Long) {
                    mActivity.runOnUiThread {
                        // Shows fractional seconds, so 22700 ms left reads "22.7 sec".
                        popupWindowBinding.TextViewTime.text =
                            "${millisUntilFinished.toFloat() / 1000} sec"
                    }
                }

                // When the countdown ends, the QR and timer are hidden and the results button
                // appears. update() redraws the popup for the changed layout.
                override fun onFinish() {
                    mActivity.runOnUiThread {
                        //hide qr code & time left
                        popupWindowBinding.imageViewQrCode.visibility = View.GONE
                        popupWindowBinding.linearLayoutTimer.visibility = View.GONE

                        //show the results button, which opens the results in a web view
                        popupWindowBinding.buttonShowResults.visibility = View.VISIBLE

                        //refresh popup window
                        popupWindow.update()
                    }
                }
            }

        // Starts a 30-second countdown that ticks once a second.
        setupTimer(popupWindowBinding, 30, 1, myTimerListener)

        popupWindowBinding.imageViewMinusTime.setOnClickListener {
            // Cancels the running timer and restarts it with the remaining whole seconds minus 15.
            // For example, 22.7 s left restarts at 7, and 10 s left at 0, which ends the timer.
            timer?.apply {
                this.cancel()
                setupTimer(
                    popupWindowBinding,
                    ((this.millisUntilFinished.div(1000)).toInt() - 15).coerceAtLeast(0),
                    1,
                    myTimerListener
                )
            }
        }

        // Same as the minus button but adds 15 seconds with no upper limit, so 22.7 s left
        // restarts at 37.
        popupWindowBinding.imageViewAddTime.setOnClickListener {
            timer?.apply {
                this.cancel()
                setupTimer(
                    popupWindowBinding,
                    ((this.millisUntilFinished.div(1000)).toInt() + 15),
                    1,
                    myTimerListener
                )
            }
        }

        popupWindowBinding.buttonShowResults.setOnClickListener {
            mActivity.startActivity(
                Utils.getWebViewIntent(
                    mActivity,
                    RetrofitApiClient.BASE_URL.removeSuffix("/") + resultUrl,
                    WebViewActivity.BackNavigation.TOOLBAR_BACK_WITH_TITLE,
                    "Results",
                    null,
                    null,
                    false,
                    false
                )
            )
            popupWindow.dismiss()
        }

        popupWindowBinding.imageViewClose.setOnClickListener {
            // Stopping the timer keeps further ticks and the finish step from changing the
            // dismissed popup.
            timer?.cancel()
            popupWindow.dismiss()
        }

        popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.elevation = 6f
        popupWindow.contentView = popupWindowBinding.root
        popupWindow.setBackgroundDrawable(null)

        // The popup is only built here; the listener decides when and where it is shown.
        showQrCodeListener.showQrCode(popupWindow)
    }


    /**
     * Puts the popup back into its timing state: timer row shown, results button hidden, and the
     * text set to the whole duration. It then starts a new MyTimer and stores it in timer.
     */
    private fun setupTimer(
        popupWindowBinding: GenerateQrPopupBinding,
        duration: Int,
        interval: Int,
        myTimerListener: MyTimer.MyTimerListener
    ) {
        popupWindowBinding.linearLayoutTimer.visibility = View.VISIBLE
        popupWindowBinding.buttonShowResults.visibility = View.GONE
        popupWindowBinding.TextViewTime.text = "$duration sec"
        timer = MyTimer(
            durationInSeconds = duration,
            myTimerListener = myTimerListener,
            intervalInSeconds = interval
        )
        timer?.start()
    }

    @JavascriptInterface
    fun viewFile(url: String, mimeType: String?) = mActivity.runOnUiThread {
        // HTML targets open in a web view with a back button and no title. Anything else goes to
        // the download listener with the given mime type.
        if (FileUtils.checkIsHtml(url, null)) {
            mActivity.startActivity(
                Utils.getWebViewIntent(
                    mActivity,
                    url, WebViewActivity.BackNavigation.TOOLBAR_BACK_NO_TITLE,
                    null, null, null, false, false
                )
            )
        } else {
            fileDownloadListener.downloadFile(url, mimeType)
        }
    }

    @JavascriptInterface
    fun goBack(isReload: Boolean, message: String?) = mActivity.runOnUiThread {
        if (message != null)
            Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show()
        mActivity.finish()
    }

    @JavascriptInterface
    fun goBackWithWarning(isReload: Boolean, message: String?) {
        mActivity.runOnUiThread {
            // Confirming closes the dialog and the activity. Cancelling only closes the dialog, so
            // the page stays open.
            Utils.createAlertDialog(mActivity, null,
                R.layout.layout_custom_alert_dialog, null, message,
                object : Utils.AlertCallback {
                    override fun btnPositive(v: View?, dialog: AlertDialog, input: Editable?) {
                        dialog.dismiss()
                        mActivity.finish()
                    }

                    override fun btnNegative(v: View?, dialog: AlertDialog) {
                        dialog.dismiss()
                    }
                }
            )
        }
    }

    @JavascriptInterface
    fun goBackUpdateCount(module: String, count: Int) = mActivity.runOnUiThread {
        // Only "iTest" sets RESULT_OK with the count in the "updateCount" extra.
        if (module == "iTest") {
            Intent().apply {
                putExtra("updateCount", count)
                mActivity.setResult(Activity.RESULT_OK, this)
                mActivity.finish()
            }
        }
        // Runs for every module; for modules other than "iTest" no result is set here.
        mActivity.finish()
    }

    /**
     * Declared as fun interfaces so callers can pass a lambda for each listener.
     */
    fun interface FileDownloadInterface {
        fun downloadFile(url: String, mimeType: String?)
    }

    fun interface ShowQrCodeInterface {
        fun showQrCode(popupWindow: PopupWindow)
    }
}
