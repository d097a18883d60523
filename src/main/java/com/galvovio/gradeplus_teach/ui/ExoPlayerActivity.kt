/*
 * Plays a list of video URLs, taken from the intent extras, in a full-screen ExoPlayer. The player
 * is built in onStart and released in onStop. On release, the item index, playback position and
 * play/pause flag are saved to fields, and the next build restores them, so returning from the
 * background resumes where playback stopped. The saved values live only as long as this activity
 * instance.
 */
package com.galvovio.gradeplus_teach.ui

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.galvovio.gradeplus_teach.databinding.ActivityExoPlayerBinding

class ExoPlayerActivity : AppCompatActivity() {

    private lateinit var playerView: PlayerView
    private lateinit var exoPlayer: ExoPlayer
    /**
     * These fields carry the playback state from releaseExoPlayer to the next initExoPlayer. A
     * null playWhenReady means the player has not yet been released.
     */
    private var playbackPosition = 0L
    private var currentWindow = 0
    private var playWhenReady: Boolean? = null

    private var listVideoURLs: ArrayList<String>? = null
    private var listYoutubeVideoIDs: ArrayList<String>? = null

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityExoPlayerBinding.inflate(layoutInflater)
    }

    companion object {
        const val YOUTUBE_VIDEO_URLS = "youtube_video_urls"
        const val NON_YOUTUBE_VIDEO_URLS = "non_youtube_video_urls"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // With no extras, both lists stay null and the player gets no media items.
        val bundle = intent.extras
        if (bundle != null) {
            listYoutubeVideoIDs = bundle.getStringArrayList(YOUTUBE_VIDEO_URLS)
            listVideoURLs = bundle.getStringArrayList(NON_YOUTUBE_VIDEO_URLS)
        }
    }

    private fun initExoPlayer() {
        playerView = binding.PlayerViewExoPlayer
        exoPlayer = ExoPlayer.Builder(this)
            .setSeekForwardIncrementMs(10000L)
            .setSeekBackIncrementMs(10000L)
            .build()
        playerView.player = exoPlayer
        // Each URL becomes one media item, in list order, and currentWindow indexes into that
        // order.
        listVideoURLs?.forEach {
            exoPlayer.addMediaItem(MediaItem.fromUri(Uri.parse(it)))
        }
        // Restore the state saved when the player was last released
        exoPlayer.playWhenReady = playWhenReady ?: true
        // The seek happens before prepare, so the first load starts at the saved spot. On the
        // first start this is item 0 at position 0.
        exoPlayer.seekTo(currentWindow, playbackPosition)
        exoPlayer.prepare()

        // Entering full screen forces landscape, and leaving it hands orientation back to the
        // system.
        playerView.setFullscreenButtonClickListener { isFullScreen ->
            if (isFullScreen) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun onStart() {
        super.onStart()
        initExoPlayer()
    }

    override fun onResume() {
        super.onResume()
        // The bars are hidden again on every resume, because they can reappear while the activity
        // is in the background.
        hideSystemUi()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        releaseExoPlayer()
    }

    private fun releaseExoPlayer() {
        // The state is read before release, because a released player can't be queried reliably.
        playbackPosition = exoPlayer.currentPosition
        currentWindow = exoPlayer.currentMediaItemIndex
        playWhenReady = exoPlayer.playWhenReady
        exoPlayer.release()
    }

    private fun hideSystemUi() {
        // Lets the content draw behind the system bars, and swiping shows them only briefly.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val insetController = WindowInsetsControllerCompat(window, window.decorView)
        insetController.hide(WindowInsetsCompat.Type.systemBars())
        insetController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
