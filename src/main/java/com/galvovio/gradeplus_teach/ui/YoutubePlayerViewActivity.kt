/*
 * Plays one or more YouTube videos full screen in a WebView by building an embed iframe page from
 * the strings passed in the launching intent. onCreate sets up a transparent action bar with a
 * back arrow, reads the list and enables JavaScript and DOM storage. After layout, it sizes the
 * iframe to the view. onResume hides the system bars each time the activity comes to the front,
 * and onDestroy releases the WebView.
 */
package com.galvovio.gradeplus_teach.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.ActivityYoutubePlayerBinding
import com.galvovio.gradeplus_teach.utils.Utils
import kotlin.LazyThreadSafetyMode

class YoutubePlayerViewActivity : AppCompatActivity() {

    private var listYoutubeVideoUrls: ArrayList<String>? = null

    /**
     * Inflated on first access from the main thread, so it needs no locking. setContentView in
     * onCreate is that first access.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityYoutubePlayerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val upArrow = Utils.getDrawable(this, R.drawable.ic_arrow_back_24)
        upArrow?.setTint(Utils.getColor(this, R.color.textColorDefault))
        supportActionBar?.apply {
            title = ""
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // Fully transparent background, so the bar sits over the video without hiding it.
            setBackgroundDrawable(ColorDrawable(Color.argb(0, 0, 0, 0)))
            setHomeAsUpIndicator(upArrow)
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        intent?.extras?.let {
            // Stays null when the extra is missing, which leads to the toast below.
            listYoutubeVideoUrls = it.getStringArrayList("youtube_video_urls")
        }
        binding.youtubePlayerView.settings.javaScriptEnabled = true
        binding.youtubePlayerView.settings.domStorageEnabled = true
        binding.youtubePlayerView.webViewClient =
            Utils.getWebViewClient(handleExternalLinks = false)

        if (listYoutubeVideoUrls.isNullOrEmpty()) {
            Toast.makeText(this, "Invalid Video ID", Toast.LENGTH_SHORT).show()
        } else {
            //Play video
            val videoIds = listYoutubeVideoUrls!!

            var id = ""
            // Several entries are URI-encoded and joined with commas, so "a" and "b" become "a,b".
            // A single entry is only encoded. The result fills the %s in the embed path.
            if (videoIds.size > 1) {
                id = videoIds.joinToString(separator = ",") { Uri.encode(it) }
            } else {
                id = Uri.encode(videoIds[0])
            }

            // Posted so the view has been laid out and its width and height hold measured values
            // before they are converted to dp for the iframe size.
            binding.youtubePlayerView.post {
                val pxWidth = binding.youtubePlayerView.width
                val pxHeight = binding.youtubePlayerView.height
                val width = Utils.pxToDp(pxWidth)
                val height = Utils.pxToDp(pxHeight)
                val refererUrl = "https://video-player.example/"
                val iframe = "<html><body style=\"margin:0;\"><iframe " +
                        "width=\"%d\" height=\"%d\" src=\"https://www.youtube.com/embed/%s?" +
                        "disablekb=1&fs=0&modestbranding=1&iv_load_policy=3\" referrerpolicy=\"strict-origin-when-cross-origin\"" +
                        " frameborder=\"0\" allow=\"accelerometer; autoplay; clipboard-write;" +
                        " encrypted-media; gyroscope; picture-in-picture;\" allowfullscreen />" +
                        "</body></html>"
                // The two %d take the dp width and height, and %s takes the encoded id string.
                val frameVideo = String.format(iframe, width, height, id)

                // The base URL gives the page an origin, so the iframe request can carry a
                // referrer under its referrer policy.
                binding.youtubePlayerView.loadDataWithBaseURL(
                    refererUrl, frameVideo,
                    "text/html", "UTF-8", null
                )
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow acts the same as the back button.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Releases the WebView before the activity is torn down.
        binding.youtubePlayerView.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
    }

    private fun hideSystemUi() {
        // Lets content draw behind the bars. Swiping from an edge shows them briefly.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, window.decorView).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
