/*
 * Shows a YouTube live-chat popout page in a WebView for one video. Callers build the fragment
 * with newInstance, which stores the video id in its arguments so the page can be loaded once the
 * view exists. The binding is held only between onCreateView and onDestroyView.
 */
package com.galvovio.gradeplus_teach.ui.yt_comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galvovio.gradeplus_teach.databinding.FragmentYtCommentsBinding
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YtCommentsFragment : Hilt_YtCommentsFragment() {

    // Kept in the arguments, so that the system can re-create the fragment with its video.
    private val videoId get() = requireArguments().getString("videoId")

    private var _binding: FragmentYtCommentsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding get() = _binding!!
    private var adapterYoutubeComments: AdapterYoutubeComments? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentYtCommentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterYoutubeComments = AdapterYoutubeComments(requireContext())
        // Binding expressions observe LiveData with the activity's lifecycle rather than the
        // fragment view's lifecycle.
        binding.lifecycleOwner = requireActivity()
        val webViewLiveComments = binding.webViewLiveComments
        // JavaScript and DOM storage are switched on for the loaded page. With either one off,
        // content that needs scripts or localStorage would not run.
        webViewLiveComments.settings.javaScriptEnabled = true
        webViewLiveComments.settings.domStorageEnabled = true
        webViewLiveComments.webViewClient = Utils.getWebViewClient(handleExternalLinks = false)
        // Uses the videoId given to newInstance to pick which chat is shown.
        val url = "https://www.youtube.com/live_chat?is_popout=1&v=$videoId"
        webViewLiveComments.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped to let the old view
        // hierarchy be released.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(videoId: String) = YtCommentsFragment().apply {
            arguments = Bundle().apply { putString("videoId", videoId) }
        }
    }
}
