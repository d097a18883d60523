/*
 * Shows either a web page or inline HTML in a full-screen WebView, configured from the launching
 * intent. onCreate reads the launch parameters, and initWebView then loads the content, adding an
 * auth header when allowed. When a video id is passed, initPopupWindow also sets up a live chat
 * panel or a launcher for a separate comments screen. onResume sets up the toolbar or floating
 * button for the chosen BackNavigation mode and hides the system bars on every resume. All back
 * actions go through the back dispatcher callback, which finishes at once or first asks for
 * confirmation when a warning message was supplied.
 */
package com.galvovio.gradeplus_teach.ui.web_view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.PopupWindow
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope

import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.databinding.ActivityWebViewBinding
import com.galvovio.gradeplus_teach.databinding.FragmentYtCommentsBinding
import com.galvovio.gradeplus_teach.ui.image_viewer.FullScreenImageActivity
import com.galvovio.gradeplus_teach.ui.yt_comments.YtCommentsActivity
import com.galvovio.gradeplus_teach.utils.FileDownloadViewModel
import com.galvovio.gradeplus_teach.utils.FileUtils
import com.galvovio.gradeplus_teach.utils.GPBridge
import com.galvovio.gradeplus_teach.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    /**
     * Each caller picks a mode through the "back_navigation" extra; ACTION_VIEW launches always
     * use TOOLBAR_BACK_WITH_TITLE. onResume switches on the mode to choose between toolbar chrome
     * and a floating button.
     */
    enum class BackNavigation {
        TOOLBAR_BACK_WITH_TITLE,
        TOOLBAR_BACK_NO_TITLE,
        ONLY_FLOATING_MINIMISE,
        ONLY_FLOATING_BACK
    }

    private var _binding: ActivityWebViewBinding? = null
    /**
     * This getter throws if it is read before onCreate has inflated the layout.
     */
    private val binding get() = _binding!!

    /**
     * This is the activity itself, kept for callbacks and helpers that need a Context.
     */
    val mContext: Context = this

    @Inject
    lateinit var myPrefs: SharedPrefs

    private lateinit var webView: WebView
    private var webViewURL: String? = null
    private var webViewContent: String? = null
    private var webViewContentBaseUrl: String? = null
    /**
     * onCreate must set this before onResume reads it, which happens on the ACTION_VIEW path or
     * when extras are present.
     */
    private lateinit var backNavigation: BackNavigation
    /**
     * A non-blank value makes every back action show a confirmation dialog instead of finishing.
     */
    private var warningMessage: String? = null
    private var toolbarTitle: String? = null
    /**
     * The comments button and the chat popup are set up only when this is non-null.
     */
    private var videoId: String? = null
    private var popupWindowLive: PopupWindow? = null
    private var liveCommentsWebView: WebView? = null
    private var lockOrientation = false

    internal val fileDownloadViewModel: FileDownloadViewModel by viewModels()

    private var accessToken: String? = null
    /**
     * Defaults to true; the "authorize_web_view" extra can turn it off.
     */
    private var authEnabled = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityWebViewBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // On the ACTION_VIEW path the intent's data URI becomes the URL, so no title, warning,
        // video or inline content is read.
        if (intent.action == Intent.ACTION_VIEW) {
            webViewURL = intent.data.toString()
            backNavigation = BackNavigation.TOOLBAR_BACK_WITH_TITLE
        } else {
            intent.extras?.apply {
                webViewURL = getString("webView_url")
                webViewContent = getString("webView_content")
                webViewContentBaseUrl = getString("webView_content_base_url")
                // Callers must put a BackNavigation under "back_navigation", because the cast is
                // to a non-null type.
                backNavigation = getSerializable("back_navigation") as BackNavigation
                toolbarTitle = getString("toolbar_title")
                warningMessage = getString("warning_message")
                videoId = getString("videoId")

                authEnabled = getBoolean("authorize_web_view", true)
                lockOrientation = getBoolean("lock_orientation", false)
                if (lockOrientation) {
                    // SCREEN_ORIENTATION_LOCKED keeps whatever orientation the screen has at this
                    // moment.
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
                }
            }
        }

        initWebView()

        videoId?.let { videoId -> initPopupWindow(videoId) }

        // The callback is tied to this activity's lifecycle. A null or blank warning finishes
        // directly.
        onBackPressedDispatcher.addCallback(this) {
            //cases for back pressed
            if (warningMessage.isNullOrBlank()) {
                finish()
            } else {
                displayAlertDialog()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        webView = binding.webViewActivity
        // The token is read only once, so a token changed later in prefs is not used by this page
        // load.
        accessToken = myPrefs.getUserData()?.accessToken

        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
            setSupportZoom(true)
            allowContentAccess = true
            allowFileAccess = true
        }

        // Page JavaScript can call the bridge under the name "GPBridge". The callbacks built in
        // getGpBridge handle downloads and popups.
        webView.addJavascriptInterface(getGpBridge(this), "GPBridge")

        webView.webViewClient = Utils.getWebViewClient(true, authEnabled, accessToken)

        // Inline content wins over the URL. If both are null or blank, nothing is loaded.
        if (!webViewContent.isNullOrBlank()) {
            // With a null MIME type, WebView treats the data as text/html, resolving relative
            // links against the base URL.
            webView.loadDataWithBaseURL(webViewContentBaseUrl, webViewContent!!, null, null, null)

        } else {
            webViewURL?.let {
                // The auth header is added only when auth is enabled and a token exists; otherwise
                // the URL loads with no extra headers.
                val additionalHttpHeaders = if (authEnabled && accessToken != null) {
                    Utils.setWebViewAuthHeader(accessToken!!)
                } else {
                    emptyMap()
                }

                webView.loadUrl(it, additionalHttpHeaders)
            }
        }
    }

    /**
     * The R.bool.isDrawerFixed resource decides what the button does: it either toggles the
     * in-window popup or opens YtCommentsActivity with the video id. The chat WebView is built and
     * starts loading here, even if the popup is never shown.
     */
    private fun initPopupWindow(videoId: String) {
        binding.floatingActionButtonOpenYtComments.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                if (resources.getBoolean(R.bool.isDrawerFixed)) {
                    if (popupWindowLive?.isShowing == true) {
                        popupWindowLive?.dismiss()
                    } else {
                        openPopupWindow()
                    }

                } else {
                    val bundle = Bundle().apply {
                        putString("videoId", videoId)
                    }
                    Utils.startActivity(
                        this@WebViewActivity,
                        YtCommentsActivity::class.java,
                        bundle
                    )
                }
            }
        }
        val fragmentBinding = FragmentYtCommentsBinding.inflate(layoutInflater)
        // This applies pending data-binding changes at once, before the view is used.
        fragmentBinding.executePendingBindings()

        fragmentBinding.webViewLiveComments.apply {
            liveCommentsWebView = this
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }

            // The chat view gets a client with auth off and no token, so the user's token is never
            // sent to it.
            webViewClient = Utils.getWebViewClient(false, false, null)

            loadUrl("https://www.youtube.com/live_chat?is_popout=1&v=${videoId}")
        }

        PopupWindow(mContext).apply {
            // The popup is 30% of the display width and 90% of its height, so a 1080x1920 display
            // gives 324x1728 pixels.
            width = (Utils.getDisplayDimens().widthPixels * 0.3).roundToInt()
            height = (Utils.getDisplayDimens().heightPixels * 0.9).roundToInt()
            elevation = 6f
            contentView = fragmentBinding.root
            setBackgroundDrawable(null)
            // Being focusable lets the chat take keyboard input, and touches outside the popup
            // dismiss it.
            isFocusable = true
            popupWindowLive = this
        }
    }

    /**
     * The popup is anchored to the main WebView. The x offset puts its right edge 20dp in from the
     * right, and the y offset of minus the height plus 20dp moves it from below the anchor to 20dp
     * under its top. For example, a 1000px-wide view, a 300px popup and 20dp equal to 40px give x
     * = 660.
     */
    private fun openPopupWindow() {
        runOnUiThread {
            popupWindowLive?.also {
                it.showAsDropDown(
                    binding.webViewActivity,
                    binding.webViewActivity.width - it.width - Utils.dpToPx(20),
                    -binding.webViewActivity.height + Utils.dpToPx(20)
                )
            }
        }
    }

    /**
     * Builds the bridge from two callbacks: one that downloads and opens files, and a trailing one
     * that shows a popup handed to it.
     */
    private fun getGpBridge(mActivity: AppCompatActivity): GPBridge {

        return GPBridge(mActivity, { fileUrl, mimeType ->
            val fileDir = FileUtils.FILE_DIR_OTHERS

            lifecycleScope.launch {
                // The returned progress is observed with the activity as lifecycle owner, so
                // updates stop when the activity is destroyed.
                val filePercentage = fileDownloadViewModel.downloadFile(
                    mActivity,
                    fileDir!!,
                    fileUrl
                )
                filePercentage.observe(mActivity) { integer ->
                    if (integer == 100) {
                        val fileTitle = FileUtils.getFileNameFromUrl(fileUrl)
                        if (FileUtils.checkIsPdf(fileUrl, null)) {
                            FileUtils.openDownloadedFile(mContext, fileDir!!, fileTitle)
                        } else if (FileUtils.checkIsImage(fileUrl, null)) {
                            val imageIntent =
                                Intent(mActivity, FullScreenImageActivity::class.java)
                            imageIntent.putStringArrayListExtra(
                                "image_current_list",
                                arrayListOf(
                                    Uri.decode(
                                        FileUtils.getDownloadedFileUri(
                                            mActivity,
                                            fileDir!!,
                                            fileTitle
                                        ).toString()
                                    )
                                )
                            )
                            imageIntent.putExtra("image_file_dir", fileDir)
                            mActivity.startActivity(imageIntent)
                        } else {
                            Toast.makeText(
                                mActivity,
                                "This file is not supported",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    }
                }

            }
        }) {
            // The content is measured with UNSPECIFIED specs so that measuredWidth is valid before
            // the popup is shown, because the x offset below depends on it.
            it.contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            // Posting to the UI thread lets this callback be called from any thread, such as a
            // JavaScript bridge thread.
            runOnUiThread {
                it.showAsDropDown(
                    binding.webViewActivity,
                    binding.webViewActivity.width - it.contentView.measuredWidth - Utils.dpToPx(
                        20
                    ),
                    -binding.webViewActivity.height + Utils.dpToPx(
                        20
                    )
                )
            }
        }
    }

    /**
     * The positive button sets RESULT_CANCELED and finishes. The negative button only closes the
     * dialog, leaving the page open.
     */
    private fun displayAlertDialog() {
        Utils.createAlertDialog(
            mContext,
            null,
            R.layout.layout_custom_alert_dialog,
            null,
            warningMessage,
            object : Utils.AlertCallback {
                override fun btnPositive(v: View?, dialog: AlertDialog, data: Editable?) {
                    dialog.dismiss()
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }

                override fun btnNegative(v: View?, dialog: AlertDialog) {
                    dialog.dismiss()
                }
            })

    }

    /**
     * The chrome is set up again on every resume, and the system bars are hidden again, since they
     * can return while the activity is in the background.
     */
    override fun onResume() {
        super.onResume()

        when (backNavigation) {
            BackNavigation.TOOLBAR_BACK_WITH_TITLE -> {
                supportActionBar?.apply {
                    title = toolbarTitle
                    setDisplayShowHomeEnabled(true)
                    setDisplayHomeAsUpEnabled(true)
                    setBackgroundDrawable(
                        Utils.getDrawable(
                            mContext,
                            R.drawable.gradient_background
                        )
                    )
                }

                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )

                binding.root.apply {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    // This pushes the content 64dp down so it sits below the gradient toolbar.
                    params.setMargins(0, Utils.dpToPx(64), 0, 0)
                    layoutParams = params
                }
            }
            BackNavigation.TOOLBAR_BACK_NO_TITLE -> {
                supportActionBar?.apply {
                    title = ""
                    setDisplayShowHomeEnabled(true)
                    setDisplayHomeAsUpEnabled(true)
                    // A transparent background and a black-tinted arrow are used here. With no top
                    // margin, the page runs under the toolbar.
                    setBackgroundDrawable(ColorDrawable(Color.argb(0, 0, 0, 0)))

                    val drawable = Utils.getDrawable(mContext, R.drawable.ic_arrow_back_24)
                    drawable?.setTint(Utils.getColor(mContext, R.color.colorBlack))
                    setHomeAsUpIndicator(drawable)
                }
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
            BackNavigation.ONLY_FLOATING_MINIMISE -> {
                binding.floatingActionButtonCloseFullscreen.apply {
                    setImageResource(R.drawable.ic_fullscreen_exit_24)
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // Going through the dispatcher means the warning dialog check still
                        // applies.
                        onBackPressedDispatcher.onBackPressed()
                    }
                }

                // The floating modes hide the action bar, leaving the floating button as the only
                // visible way back.
                supportActionBar?.hide()
            }
            BackNavigation.ONLY_FLOATING_BACK -> {
                binding.floatingActionButtonCloseFullscreen.apply {
                    setImageResource(R.drawable.ic_arrow_back_24)
                    visibility = View.VISIBLE
                    setOnClickListener {
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
                supportActionBar?.hide()
            }
        }

        hideSystemUi()
    }

    private fun hideSystemUi() {
        val windowInsetsControllerCompat = WindowInsetsControllerCompat(
            window,
            window.decorView
        )
        windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.systemBars())
        // A swipe shows the bars for a short time, after which they hide again.
        windowInsetsControllerCompat.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow goes through the same back callback, so the warning check
                // applies here too.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The popup is dismissed before the activity goes away so its window is not left attached.
        // Both WebViews are then destroyed to free their resources.
        popupWindowLive?.dismiss()
        liveCommentsWebView?.destroy()
        webView.destroy()
    }
}
