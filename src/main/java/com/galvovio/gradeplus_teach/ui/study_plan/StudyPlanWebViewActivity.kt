/*
 * Shows a topic's study plan or question bank in a full-screen WebView. The launch intent carries
 * a ModelContentTopic under "model_content_topic". onCreate reads the topic back, sets up the
 * action bar, back handling and menu, configures the WebView and loads the topic's aiPlan URL. It
 * finishes at once when no topic arrived. Back presses and the up arrow step through WebView
 * history before closing, and the menu switches the page between the aiPlan and questions URLs.
 */
package com.galvovio.gradeplus_teach.ui.study_plan

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.ActivityStudyPlanWebViewBinding
import com.galvovio.gradeplus_teach.models.ModelContentTopic
import kotlin.LazyThreadSafetyMode

class StudyPlanWebViewActivity : AppCompatActivity() {

    companion object {

        /**
         * The topic goes under the same key that onCreate reads, so the two strings must change
         * together.
         */
        fun getStudyPlanWebViewIntent(
            mContext: Context,
            modelTopic: ModelContentTopic,
            title: String? = null
        ): Intent {
            val intent = Intent(
                mContext,
                StudyPlanWebViewActivity::class.java
            )
            intent.putExtra("model_content_topic", modelTopic)
            return intent
        }
    }

    private lateinit var webView: WebView

    private var modelContentTopic: ModelContentTopic? = null
    /**
     * This is inflated on first access, which happens at setContentView in onCreate; it skips
     * locking because only onCreate and initWebView touch it, both on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityStudyPlanWebViewBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // With no extras, modelContentTopic stays null and onCreate finishes below. The
        // class-typed getParcelable overload exists from API 33, so older versions use the untyped
        // call.
        intent?.extras?.let { extras ->
            modelContentTopic = if (Build.VERSION.SDK_INT >= 33) {
                extras.getParcelable(
                    "model_content_topic",
                    ModelContentTopic::class.java
                )
            } else {
                extras.getParcelable("model_content_topic")
            }
        }

        supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = modelContentTopic?.title
            subtitle = "Study Plan"
        }
        // Back first walks pages visited inside the WebView, for example a link opened from the
        // plan, and finishes the activity only when that history is empty.
        onBackPressedDispatcher.addCallback(this) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
        addMenu()
        // This runs before the null check so webView is assigned even when the activity finishes
        // straight away.
        initWebView()

        if (modelContentTopic == null) {
            finish()
            return
        }
        // The !! holds because of the return just above.
        webView.loadUrl(modelContentTopic!!.aiPlan)
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
    }

    private fun initWebView() {
        webView = binding.webViewStudyPlan

        webView.settings.apply {
            // Scripts, DOM storage and script-opened windows are enabled, and pages are fitted to
            // the screen width with pinch zoom but no on-screen zoom buttons.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
            setSupportZoom(true)
            allowContentAccess = true
            allowFileAccess = false
        }

        // Returning true for file: URLs cancels that navigation. Any other URL falls through to
        // the default client, which lets the WebView load it in place.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString() ?: ""
                if (url.startsWith("file:", ignoreCase = true)) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

    }

    private fun addMenu() {
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.activity_study_plan_web_view_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    // Sending up through the dispatcher reuses the back callback, so up also walks
                    // WebView history first.
                    android.R.id.home -> {
                        onBackPressedDispatcher.onBackPressed()
                        return true
                    }
                    R.id.action_content_plan -> {
                        Toast.makeText(
                            this@StudyPlanWebViewActivity,
                            "Open/Download Content Zip",
                            Toast.LENGTH_SHORT
                        ).show()
                        return true
                    }
                    R.id.action_pdf_plan -> {
                        Toast.makeText(
                            this@StudyPlanWebViewActivity,
                            "Open/Download Pdf",
                            Toast.LENGTH_SHORT
                        ).show()
                        return true
                    }
                    // Loading the other URL adds a history entry, so back returns to the previous
                    // page.
                    R.id.action_question_plan -> {
                        webView.loadUrl(modelContentTopic!!.questions)
                        supportActionBar?.subtitle="Question Bank"
                        return true
                    }
                    R.id.action_study_plan -> {
                        webView.loadUrl(modelContentTopic!!.aiPlan)
                        supportActionBar?.subtitle="Study Plan"
                        return true
                    }
                    else -> return false
                }
            }
        }, this)
    }

    /**
     * This is called from onResume, so the bars are hidden again whenever the activity comes back
     * to the foreground; a swipe reveals them only briefly.
     */
    private fun hideSystemUi() {
        // Hide the system bars.
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

}
