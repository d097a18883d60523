package com.galvovio.gradeplus_teach.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.galvovio.gradeplus_teach.MyApplication
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.RetrofitApiClient
import com.galvovio.gradeplus_teach.SslUtils
import com.galvovio.gradeplus_teach.databinding.LayoutCustomAlertDialogBinding
import com.galvovio.gradeplus_teach.models.ModelMeetingConfig
import com.galvovio.gradeplus_teach.models.ResponseModel
import com.galvovio.gradeplus_teach.ui.ExoPlayerActivity
import com.galvovio.gradeplus_teach.ui.YoutubePlayerViewActivity
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.util.Locale
import kotlin.math.roundToInt
import okhttp3.ResponseBody
import timber.log.Timber

const val LOCK_ORIENTATION = "lock_orientation"

/**
 * Changing any of these strings breaks lookups still using the old value.
 */
const val WEB_VIEW_URL = "webView_url"
const val WEB_VIEW_CONTENT = "webView_content"
const val TOOLBAR_TITLE = "toolbar_title"
const val AUTHORIZE_WEB_VIEW = "authorize_web_view"
const val BACK_NAVIGATION = "back_navigation"
const val WEB_VIEW_CONTENT_BASE_URL = "webView_content_base_url"

const val WARNING_MESSAGE = "warning_message"

const val VIDEO_ID = "videoId"

const val MODEL_STUDY_CHAPTER_DETAILS_PARCELABLE = "model_study_chapter_details"

/**
 * App-wide helpers: connectivity, failed responses, web views, dialogs, navigation, resources,
 * files, QR codes, subject styling, dates and the binding adapters the binding classes call.
 */
class Utils {

    interface AlertCallback {
        fun btnPositive(v: View?, dialog: AlertDialog, input: Editable?)
        fun btnNegative(v: View?, dialog: AlertDialog)
    }

    companion object {

        /**
         * Keys are lowercase subject names; unknown subjects use "default".
         */
        val subjectColorMap: Map<String, Int> = mapOf(
            "mathematics" to R.color.subject_mathematics,
            "science" to R.color.subject_science,
            "english" to R.color.subject_english,
            "default" to R.color.subject_default_color
        )

        val subjectIconMap: Map<String, Int> = mapOf(
            "mathematics" to R.drawable.ic_subject_mathematics,
            "science" to R.drawable.ic_subject_science,
            "english" to R.drawable.ic_subject_english,
            "default" to R.drawable.ic_subject_default
        )

        /** Minutes before the start from which a meeting can be joined. */
        private const val MEETING_JOIN_WINDOW_MINUTES = 15L
        private const val MEETING_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm"

        fun checkIsConnectedToInternet(): Boolean = MyApplication.instance.isInternetConnected()

        /**
         * Reads a failed response's body as a ResponseModel; null when there is none or it is not
         * that JSON. The body can be read only once.
         */
        fun createResponseModel(errorBody: ResponseBody?): ResponseModel? = try {
            errorBody?.charStream()?.use { Gson().fromJson(it, ResponseModel::class.java) }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

        fun handleFailedResponse(context: Context, errorBody: ResponseBody?) {
            val message = createResponseModel(errorBody)?.message
            Toast.makeText(
                context,
                if (message.isNullOrBlank()) "Something Went Wrong, Please Try Again" else message,
                Toast.LENGTH_SHORT
            ).show()
        }

        /**
         * Intent for WebViewActivity, with the extras it reads. authorize sends the user's access
         * token with the page; lockOrientation keeps the screen from rotating.
         */
        fun getWebViewIntent(
            context: Context,
            url: String?,
            backNavigation: WebViewActivity.BackNavigation,
            title: String? = null,
            warningMessage: String? = null,
            videoId: String? = null,
            authorize: Boolean = true,
            lockOrientation: Boolean = false
        ): Intent = Intent(context, WebViewActivity::class.java).apply {
            putExtra(WEB_VIEW_URL, url)
            putExtra(BACK_NAVIGATION, backNavigation)
            putExtra(TOOLBAR_TITLE, title)
            putExtra(WARNING_MESSAGE, warningMessage)
            putExtra(VIDEO_ID, videoId)
            putExtra(AUTHORIZE_WEB_VIEW, authorize)
            putExtra(LOCK_ORIENTATION, lockOrientation)
            // Started from outside an activity (e.g. the application context) it needs its own task.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        /**
         * Like getWebViewIntent, but the page is the given HTML, loaded against baseUrl.
         */
        fun getWebViewIntentContent(
            context: Context,
            content: String,
            baseUrl: String,
            backNavigation: WebViewActivity.BackNavigation,
            title: String? = null,
            warningMessage: String? = null
        ): Intent = getWebViewIntent(context, null, backNavigation, title, warningMessage)
            .putExtra(WEB_VIEW_CONTENT, content)
            .putExtra(WEB_VIEW_CONTENT_BASE_URL, baseUrl)

        /**
         * With handleExternalLinks, links that leave the app's server open in another app. With
         * authEnabled, pages followed on the app's server get the access token header. SSL errors
         * are accepted only for the app's own certificates.
         */
        fun getWebViewClient(
            handleExternalLinks: Boolean = true,
            authEnabled: Boolean = false,
            accessToken: String? = null
        ): WebViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val ownHost = request.url.host == Uri.parse(RetrofitApiClient.BASE_URL).host
                if (handleExternalLinks && !ownHost) {
                    try {
                        view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(view.context, "No App Found To Open This Link", Toast.LENGTH_SHORT).show()
                    }
                    return true
                }
                if (authEnabled && ownHost && !accessToken.isNullOrBlank()) {
                    view.loadUrl(request.url.toString(), setWebViewAuthHeader(accessToken))
                    return true
                }
                return false
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                SslUtils.handleWebViewSslError(view.context, handler, error)
            }
        }

        fun setWebViewAuthHeader(token: String): Map<String, String> = mapOf("Authorization" to token)

        /**
         * Shows a dialog built from the alertId layout (layout_custom_alert_dialog): message as its
         * heading and, when inputFeedbackFaculty (the hint) is given, a text field prefilled with
         * inputText. Returns the dialog and its heading, which callers may rewrite.
         */
        fun createAlertDialog(
            context: Context,
            title: String?,
            @LayoutRes alertId: Int,
            inputFeedbackFaculty: String?,
            message: String?,
            alertCallback: AlertCallback,
            inputText: String? = null
        ): Pair<AlertDialog, TextView> {
            val binding = LayoutCustomAlertDialogBinding.bind(LayoutInflater.from(context).inflate(alertId, null))
            val dialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setView(binding.root)
                .setCancelable(false)
                .create()
            binding.txtHeading.text = message
            binding.textInputLayoutAlertDialog.isVisible = inputFeedbackFaculty != null
            binding.textInputLayoutAlertDialog.hint = inputFeedbackFaculty
            binding.textInputEditTextAlertDialog.setText(inputText)
            binding.btnYes.setOnClickListener {
                alertCallback.btnPositive(it, dialog, binding.textInputEditTextAlertDialog.text)
            }
            binding.btnClose.setOnClickListener { alertCallback.btnNegative(it, dialog) }
            dialog.show()
            return Pair(dialog, binding.txtHeading)
        }

        fun startActivity(context: Context, cls: Class<*>, bundle: Bundle?) {
            val intent = Intent(context, cls)
            bundle?.let { intent.putExtras(it) }
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Starts cls as the only activity of a fresh task and closes the current one.
         */
        fun startNewActivity(activity: Activity, cls: Class<out Activity>) {
            activity.startActivity(
                Intent(activity, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            activity.finish()
        }

        @JvmName("startNewActivityFrom")
        fun Activity.startNewActivity(cls: Class<out Activity>) = startNewActivity(this, cls)

        /**
         * No meeting SDK is in the build: the room (serverUrl/room) opens in the browser, with the
         * display name in the URL fragment that meeting servers of this kind read.
         */
        fun startMeetingActivity(context: Context, config: ModelMeetingConfig, displayName: String) {
            val meetingUri = Uri.parse("${config.serverUrl.orEmpty().trimEnd('/')}/${config.room.orEmpty()}")
                .buildUpon()
                .encodedFragment("userInfo.displayName=%22${Uri.encode(displayName)}%22")
                .build()
            val intent = Intent(Intent.ACTION_VIEW, meetingUri)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * YouTube links play in YoutubePlayerViewActivity (by video id), any other video URL in
         * ExoPlayerActivity.
         */
        fun handleVideoTutorial(context: Context, urls: ArrayList<String>) {
            val youtubeIds = urls.mapNotNullTo(ArrayList()) { YoutubeHelper.extractVideoIdFromUrl(it) }
            val bundle = Bundle()
            if (youtubeIds.isNotEmpty()) {
                bundle.putStringArrayList(ExoPlayerActivity.YOUTUBE_VIDEO_URLS, youtubeIds)
                startActivity(context, YoutubePlayerViewActivity::class.java, bundle)
            } else {
                bundle.putStringArrayList(ExoPlayerActivity.NON_YOUTUBE_VIDEO_URLS, urls)
                startActivity(context, ExoPlayerActivity::class.java, bundle)
            }
        }

        fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

        fun getDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? =
            AppCompatResources.getDrawable(context, drawableRes)

        fun dpToPx(dp: Int): Int = (dp * getDisplayDimens().density).roundToInt()

        fun pxToDp(px: Int): Int = (px / getDisplayDimens().density).roundToInt()

        fun getDisplayDimens(): DisplayMetrics = Resources.getSystem().displayMetrics

        /** The device's id (Settings.Secure.ANDROID_ID). */
        fun getUniqueId(context: Context): String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

        fun getFileNameFromUrl(mUrl: String): String = FileUtils.getFileNameFromUrl(mUrl)

        fun fileToContentUri(file: File): Uri = FileUtils.fileToContentUri(MyApplication.instance, file)

        fun getMimeType(fileURL: String?, fileURI: Uri?): String? = FileUtils.getMimeType(fileURL, fileURI)

        @Throws(WriterException::class)
        fun generateQr(text: String): Bitmap {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512)
            val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
            for (x in 0 until matrix.width) {
                for (y in 0 until matrix.height) {
                    bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            return bitmap
        }

        /**
         * Parses dateTime with pattern; a pattern without a time gives the start of that day.
         */
        fun getLocalTimestamp(dateTime: String, pattern: String): LocalDateTime {
            val parsed = DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).parse(dateTime)
            return if (parsed.isSupported(ChronoField.HOUR_OF_DAY)) LocalDateTime.from(parsed)
            else LocalDate.from(parsed).atStartOfDay()
        }

        fun formatDateTime(dateTime: String, inPattern: String, outPattern: String): String =
            getLocalTimestamp(dateTime, inPattern).format(DateTimeFormatter.ofPattern(outPattern))

        /** "hh:mm a, Today" for today, else "hh:mm a, dd MMM yyyy". */
        fun getMeetingDateTimeString(startTime: String, pattern: String): String {
            val start = getLocalTimestamp(startTime, pattern)
            val time = start.format(DateTimeFormatter.ofPattern("hh:mm a"))
            return if (isTodayDate(start.toLocalDate())) "$time, Today"
            else "$time, ${start.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))}"
        }

        /**
         * "Meeting Ended" after start + duration (minutes), "Starting Soon" from
         * MEETING_JOIN_WINDOW_MINUTES before the start until then, else "Starts At hh:mm a".
         */
        fun getMeetingStatus(startTime: String, duration: Int, pattern: String): String {
            val start = getLocalTimestamp(startTime, pattern)
            val now = LocalDateTime.now()
            return when {
                now.isAfter(start.plusMinutes(duration.toLong())) -> "Meeting Ended"
                !now.isBefore(start.minusMinutes(MEETING_JOIN_WINDOW_MINUTES)) -> "Starting Soon"
                else -> "Starts At ${start.format(DateTimeFormatter.ofPattern("hh:mm a"))}"
            }
        }

        /** "dd MMM yyyy, hh:mm a - hh:mm a": the start and the end after duration minutes. */
        fun formatDurationDate(startTime: String, duration: Int): String {
            val start = getLocalTimestamp(startTime, MEETING_DATE_TIME_PATTERN)
            val time = DateTimeFormatter.ofPattern("hh:mm a")
            return "${start.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))}, ${start.format(time)} - " +
                    start.plusMinutes(duration.toLong()).format(time)
        }

        fun isTodayDate(date: LocalDate): Boolean = date == LocalDate.now()

        fun monthYearFromDate(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern("MMMM yyyy"))

        /** Two decimals, cut off rather than rounded, with grouping commas: 1234.567 gives "1,234.56". */
        fun truncateFloat(value: Float): String =
            DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.ENGLISH))
                .apply { roundingMode = RoundingMode.DOWN }
                .format(value.toBigDecimal())

        /** Makes the whole text one clickable link. */
        fun createSpannedText(context: Context, textView: TextView, text: String, clickableSpan: ClickableSpan) {
            textView.text = SpannableString(text).apply {
                setSpan(clickableSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.setLinkTextColor(getColor(context, R.color.colorPrimary))
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        @JvmStatic
        @BindingAdapter("myDrawableEndCompat")
        fun myDrawableEndCompat(textView: TextView, drawable: Drawable?) {
            val drawables = textView.compoundDrawablesRelative
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3])
        }

        @JvmStatic
        @BindingAdapter("myDrawableTint")
        fun myDrawableTint(textView: TextView, @ColorInt color: Int) {
            TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(color))
        }
    }
}
