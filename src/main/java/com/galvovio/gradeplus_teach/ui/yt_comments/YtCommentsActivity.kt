/*
 * Hosts the live-chat fragment for one video. It reads "videoId" from the launch intent's extras,
 * sets the action bar title and up arrow, and places YtCommentsFragment in the container. The up
 * arrow is routed to the back dispatcher.
 */
package com.galvovio.gradeplus_teach.ui.yt_comments

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galvovio.gradeplus_teach.databinding.ActivityYtCommentsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YtCommentsActivity : Hilt_YtCommentsActivity() {
    private lateinit var binding: ActivityYtCommentsBinding
    private var videoId: String? = null
    private var ytCommentsFragment: YtCommentsFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYtCommentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.extras?.let { bundle ->
            videoId = bundle.getString("videoId")
        }

        supportActionBar?.apply {
            title = "Comments"
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // After re-creation onCreate runs again, and replace swaps any restored fragment in the
        // container for the new one instead of stacking a second copy.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainerViewYtComments.id, getYtCommentsFragment(videoId))
            .commit()
    }

    /**
     * Within one activity instance, repeat calls return the same cached fragment. The first call
     * needs a non-null videoId, or the !! throws.
     */
    private fun getYtCommentsFragment(videoId: String?): Fragment {
        if (null == ytCommentsFragment) {
            ytCommentsFragment = YtCommentsFragment.newInstance(videoId!!)
        }
        return ytCommentsFragment!!
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in onCreate. Forwarding it to the back
        // dispatcher makes it act like the system back press, which finishes the activity unless a
        // callback intercepts it.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
