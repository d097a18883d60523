/*
 * Opens an offline subject folder's index.html full screen in a WebView and keeps file links
 * inside it. Callers build the launch Intent with getOfflineSubjectWebViewIntent, which stores the
 * folder path under base_dir_path, and onResume reads it back to load the page. The system back
 * button, the toolbar home item and the floating button all go through one dispatcher callback
 * that steps back in WebView history before finishing.
 */
package com.galvovio.gradeplus_teach.ui.study_offline

import android.content.Context
import android.content.Intent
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
import com.galvovio.gradeplus_teach.databinding.ActivityOfflineWebViewBinding

class OfflineWebViewActivity : AppCompatActivity() {

    /**
     * Assigned at construction; used only as the Toast context.
     */
    private var mContext: Context = this
    private var _binding: ActivityOfflineWebViewBinding? = null
    /**
     * Throws if read before onCreate inflates the binding.
     */
    private val binding get() = _binding!!
    private var baseDirPath: String? = null
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityOfflineWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered with this activity as owner, so it is removed with the activity's lifecycle;
        // goBack walks page history until none is left, then the activity finishes.
        onBackPressedDispatcher.addCallback(this) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
        addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when(menuItem.itemId){
                        android.R.id.home -> {
                            onBackPressedDispatcher.onBackPressed()
                            true
                        }
                        else -> false
                    }
                }
            },
            owner = this@OfflineWebViewActivity
        )
        // Must run before onResume, which reads the lateinit webView.
        initWebView()

        binding.floatingActionButtonOfflineBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

    }

    override fun onResume() {
        super.onResume()
        // This is read in onResume, but index.html loads only while the WebView has no page, so
        // returning to the foreground keeps in-page navigation. A missing or blank path closes the activity.
        baseDirPath = intent.extras?.getString("base_dir_path")
        if (baseDirPath.isNullOrBlank()) {
            Toast.makeText(mContext, "Unable to find offline subject file.", Toast.LENGTH_SHORT)
                .show()
            finish()
            return
        }
        hideSystemUi()
        if (webView.url == null) {
            val initialLoadUrl = "file://$baseDirPath/index.html"
            webView.loadUrl(initialLoadUrl)
        }
    }

    private fun initWebView() {
        webView = binding.webViewOfflineSubject
        webView.settings.apply {
            // Scripts, DOM storage and file access are enabled so pages loaded by file URL can run
            // scripts and reach local files.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            // Overview mode with a wide viewport fits the page to the screen width; pinch zoom
            // stays on while the zoom buttons are hidden.
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
            setSupportZoom(true)
            allowContentAccess = true
            allowFileAccess = true
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url?.toString().orEmpty()
                return if (url.startsWith("file://")) {
                    view?.loadUrl(url)
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    private fun hideSystemUi() {
        supportActionBar?.hide()
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // System bars stay hidden and reappear only briefly after an edge swipe.
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.destroy()
    }


    companion object {
        /**
         * The extra key must match the one onResume reads.
         */
        fun getOfflineSubjectWebViewIntent(mContext: Context, subjectDirPath: String): Intent {
            return Intent(mContext, OfflineWebViewActivity::class.java)
                .putExtra("base_dir_path", subjectDirPath)
        }
    }

}
