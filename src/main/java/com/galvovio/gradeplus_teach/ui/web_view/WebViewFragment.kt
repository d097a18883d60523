/*
 * Hosts a WebView that loads a URL passed in through fragment arguments, optionally with an
 * authorization header built from the stored access token, and exposes a JavaScript bridge named
 * "GPBridge" to the page. newInstance packs the title, URL and auth flag; onCreate reads them
 * back; onViewCreated configures the WebView, installs the bridge and client and does the first
 * load. reloadUrl, updateWebViewContent and isSameUrl all touch the lateinit WebView, so calling
 * them before onViewCreated throws. Files requested by the page are downloaded through the view
 * model and, once progress reaches 100, opened as a PDF, shown full screen as an image, or
 * rejected with a toast.
 */
package com.galvovio.gradeplus_teach.ui.web_view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.PopupWindow
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galvovio.gradeplus_teach.RetrofitApiClient
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.databinding.FragmentWebViewBinding
import com.galvovio.gradeplus_teach.ui.image_viewer.FullScreenImageActivity
import com.galvovio.gradeplus_teach.utils.FileDownloadViewModel
import com.galvovio.gradeplus_teach.utils.FileUtils
import com.galvovio.gradeplus_teach.utils.GPBridge
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {
    private var _binding: FragmentWebViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!
    private lateinit var toolbarTitle: String
    private lateinit var webViewURL: String
    /**
     * Stays false when arguments are absent.
     */
    private var authEnabled: Boolean = false
    private lateinit var webViewSample: WebView
    /**
     * Read in onViewCreated; when authEnabled is true it must be non-null, because both load paths
     * dereference it with !!.
     */
    private var accessToken: String? = null

    internal val fileDownloadViewModel: FileDownloadViewModel by viewModels()

    @Inject lateinit var myPrefs: SharedPrefs

    companion object {
        @JvmStatic
        fun newInstance(
            toolbarTitle: String,
            webViewUrl: String,
            authEnabled: Boolean = false,
        ) =
            WebViewFragment().apply {
                // These keys must match the ones read back in onCreate.
                arguments = Bundle().apply {
                    putString("toolbar_title", toolbarTitle)
                    putString("webView_url", webViewUrl)
                    putBoolean("authorize_web_view", authEnabled)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing title or URL throws here; if arguments is null, the lateinit fields stay
            // unset and the first load in onViewCreated throws instead.
            toolbarTitle = it.getString("toolbar_title")!!
            webViewURL = it.getString("webView_url")!!
            authEnabled = it.getBoolean("authorize_web_view", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** use this for reload with new url*/
    fun reloadUrl(webViewUrl: String) {
        // Storing the URL means a recreated view loads the latest URL in onViewCreated rather than
        // the one from the arguments.
        webViewURL = webViewUrl
        val extraHeaders = if (authEnabled) {
            // Throws a NullPointerException when auth is enabled but no token was found in prefs.
            Utils.setWebViewAuthHeader(accessToken!!)
        } else {
            emptyMap()
        }
        webViewSample.loadUrl(webViewURL, extraHeaders)
    }


    fun updateWebViewContent(webViewHtml: String) {
        // Relative links in the HTML resolve against the API base URL; the null MIME type,
        // encoding and history URL leave those to WebView defaults.
        webViewSample.loadDataWithBaseURL(
            RetrofitApiClient.BASE_URL,
            webViewHtml, null, null, null
        )
    }

    fun isSameUrl(webViewUrl: String): Boolean {
        // Exact string comparison against the WebView's current URL, which can differ from
        // webViewURL after redirects or in-page navigation.
        return (webViewSample.url == webViewUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webViewSample = binding.webView
        val userData = myPrefs.getUserData()
        // Missing user data leaves the token null.
        accessToken = userData?.accessToken


        // Configure WebView settings
        webViewSample.settings.javaScriptEnabled = true
        webViewSample.settings.javaScriptCanOpenWindowsAutomatically = true
        webViewSample.settings.domStorageEnabled = true
        webViewSample.settings.loadWithOverviewMode = true
        webViewSample.settings.useWideViewPort = true
        webViewSample.settings.builtInZoomControls = true
        webViewSample.settings.setDisplayZoomControls(false)
        webViewSample.settings.setSupportZoom(true)
        webViewSample.settings.allowContentAccess = true
        webViewSample.settings.allowFileAccess = true


        val mActivity = requireActivity()
        // Registered before loadUrl so scripts on the first page already see the bridge.
        webViewSample.addJavascriptInterface(getGpBridge(mActivity), "GPBridge")

        // The client gets the same auth flag and token as the initial load.
        webViewSample.webViewClient = Utils.getWebViewClient(true, authEnabled ,accessToken)
        val extraHeaders = if (authEnabled) { Utils.setWebViewAuthHeader(accessToken!!) } else { emptyMap() }
        webViewSample.loadUrl(webViewURL, extraHeaders)

    }


    private fun getGpBridge(mActivity: FragmentActivity): GPBridge {

        return GPBridge(requireActivity(),

            object : GPBridge.FileDownloadInterface {

                override fun downloadFile(url: String, mimeType: String?) {
                    val fileDir = FileUtils.FILE_DIR_OTHERS
                    // The LiveData is observed with viewLifecycleOwner, so the observer is removed
                    // when the view is destroyed.
                    lifecycleScope.launch {
                        fileDownloadViewModel
                            .downloadFile(mActivity, fileDir!!, url)
                            .observe(viewLifecycleOwner) { percentage ->
                                if (percentage == 100) {
                                    // Only completion is handled; the name derived from the URL
                                    // must match the one the download saved under fileDir.
                                    val fileName = FileUtils.getFileNameFromUrl(url)
                                    // PDF is checked first, so a URL passing both checks opens as
                                    // a PDF.
                                    if (FileUtils.checkIsPdf(url, null)) {
                                        FileUtils.openDownloadedFile(mActivity, fileDir!!, fileName)
                                    } else if (FileUtils.checkIsImage(url, null)) {
                                        val intent =
                                            Intent(mActivity, FullScreenImageActivity::class.java).apply {
                                                val uri = FileUtils.getDownloadedFileUri(mActivity, fileDir!!, fileName)
                                                // The viewer receives a one-item list holding the
                                                // decoded file URI, plus the directory.
                                                putStringArrayListExtra("image_current_list", arrayListOf(Uri.decode(uri.toString())))
                                                putExtra("image_file_dir", fileDir)
                                            }
                                        mActivity.startActivity(intent)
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
                }
            },
            object : GPBridge.ShowQrCodeInterface {
                override fun showQrCode(popupWindow: PopupWindow) {
                    // First, measure the popup's content view
                    popupWindow.contentView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )

                    // JavaScript bridge callbacks do not arrive on the UI thread, so showing the
                    // popup is posted to it; the earlier measure supplies measuredWidth for the
                    // offset.
                    mActivity.runOnUiThread {
                        // For a 1080 px wide WebView, a 300 px popup and 60 px for 20 dp, x = 1080
                        // − 300 − 60 = 720; y = −height + 60 pulls the popup up from below the
                        // anchor to 60 px below its top, near the top-right corner.
                        popupWindow.showAsDropDown(
                            binding.webView,
                            binding.webView.width - popupWindow.contentView.measuredWidth - Utils.dpToPx(20), // X offset
                            -binding.webView.height + Utils.dpToPx(20) // Y offset
                        )
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        _binding = null
        // The separate webViewSample reference still points at the WebView after the binding is
        // cleared, so destroy can run on it.
        webViewSample.destroy()
        super.onDestroyView()
    }


}
