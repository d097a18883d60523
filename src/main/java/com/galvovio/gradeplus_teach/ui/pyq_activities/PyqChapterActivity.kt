/*
 * Shows a subject's past-paper chapters and opens the topics inside them, with the chosen topic
 * held in the view model's activeChapter LiveData. A topic click sets that value. On layouts where
 * isDrawerFixed is true, the topic page loads in an embedded WebViewFragment next to the list.
 * Otherwise the click opens WebViewActivity full screen. The subject must arrive as the
 * "modelActivitySubject" parcelable that getIntent builds. While a topic is active, a menu item
 * lets the user link or unlink a YouTube video ID for it through RoomUtils, keyed by user name and
 * topic id, and the full-screen viewer receives that ID.
 */
package com.galvovio.gradeplus_teach.ui.pyq_activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.RetrofitApiClient
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.database.RoomUtils
import com.galvovio.gradeplus_teach.databinding.ActivityPyqChapterBinding
import com.galvovio.gradeplus_teach.models.ModelActivityChapter
import com.galvovio.gradeplus_teach.models.ModelActivitySubject
import com.galvovio.gradeplus_teach.models.ModelPyqChapter
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.galvovio.gradeplus_teach.ui.web_view.WebViewFragment
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.concurrent.ThreadLocalRandom
import javax.inject.Inject

@AndroidEntryPoint
class PyqChapterActivity : Hilt_PyqChapterActivity() {
    private val activitiesViewModel: StudyActivitiesViewModel by viewModels()

    private lateinit var binding: ActivityPyqChapterBinding
    private lateinit var adapterChapterPyq: AdapterChapterPyq
    /**
     * Index in the adapter's currentList of the one selected chapter, or null when none is
     * selected.
     */
    private var selectedChapterPosition: Int? = null
    /**
     * Set only by a topic click and cleared in the observer, so full screen opens once per click
     * and not when LiveData delivers the current value again.
     */
    private var openTopicFullScreen = false
    private lateinit var modelActivitySubject: ModelActivitySubject
    @Inject
    lateinit var roomUtils: RoomUtils
    @Inject
    lateinit var sharedPrefs: SharedPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPyqChapterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Setting Back Button
        supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        val bundleExtra = intent.extras

        if (bundleExtra != null) {
            // Started through getIntent, the activity always has this extra, and the property is
            // read unconditionally when chapters are loaded.
            modelActivitySubject = bundleExtra.getParcelable("modelActivitySubject")!!
        }

        adapterChapterPyq = AdapterChapterPyq(object : AdapterChapterPyq.ChapterPyqListener {
            override fun onChapterClicked(position: Int, modelPyqChapter: ModelPyqChapter) {
                // Clears the previous highlight first. With 2 selected, clicking 5 leaves 5
                // selected. Clicking 5 again clears it here, sets isSelected false and resets the
                // position to null.
                selectedChapterPosition?.let { adapterChapterPyq.currentList[it].isSelected = false;adapterChapterPyq.notifyItemChanged(it) }

                // Clicking the selected chapter again deselects it
                modelPyqChapter.isSelected =
                    selectedChapterPosition == null || selectedChapterPosition != position
                selectedChapterPosition =
                    if (selectedChapterPosition != null && selectedChapterPosition == position) {
                        null;
                    } else {
                        position
                    }
                adapterChapterPyq.notifyItemChanged(position);
            }

            override fun onTopicClicked(modelActivityChapter: ModelActivityChapter) {
                // Only the open topic is highlighted; rebinding the chapters redraws their topics.
                activitiesViewModel.activeChapter.value?.isSelected = false
                modelActivityChapter.isSelected = true
                adapterChapterPyq.notifyDataSetChanged()
                openTopicFullScreen = true
                activitiesViewModel.activeChapter.value = modelActivityChapter
            }
        })



        // Lets the data-binding layout observe LiveData with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.adapter = adapterChapterPyq

        activitiesViewModel.activeChapter.observe(this) {
            // With no active topic, the empty-state image shows instead of the web container and
            // the fullscreen button.
            binding.imageViewEmptyView?.isVisible = it == null
            binding.fragmentContainerViewPyq?.isVisible = it != null

            binding.floatingActionButtonOpenFullscreen?.isVisible = it != null

            if (resources.getBoolean(R.bool.isDrawerFixed)) {
                // Dropping the base URL's trailing slash avoids a double slash when the topic url
                // starts with one.
                val url = RetrofitApiClient.BASE_URL.removeSuffix("/") + it.url
                // Skips reloading when the fragment already shows this page.
                if (!webViewFragmentInstance.isSameUrl(url))
                    webViewFragmentInstance.reloadUrl(url)
            } else if (openTopicFullScreen) {
                openTopicFullScreen = false
                // Compact layouts have no embedded view, so the topic opens in its own activity.
                startChapterWebViewActivity(it!!)
            }


            // Rebuilds the menu so the link-video item appears or disappears with the active
            // topic.
            invalidateOptionsMenu()
        }

        // Fills the list when the request started below returns.
        activitiesViewModel.pyqChaptersList.observe(this) {
            adapterChapterPyq.submitList(it)
        }

        // Starts the load. Its result comes back through the pyqChaptersList observer.
        activitiesViewModel.getPyqChaptersList(this, modelActivitySubject)


        if (resources.getBoolean(R.bool.isDrawerFixed)) {
            // After recreation the fragment manager has restored the fragment, so it is reused and
            // only added when absent. This runs before any observer callback, because LiveData
            // dispatches only once the activity is started.
            webViewFragmentInstance =
                supportFragmentManager.findFragmentById(binding.fragmentContainerViewPyq?.id!!) as? WebViewFragment
                    ?: WebViewFragment.newInstance("Topic WebView", "", true).also {
                        supportFragmentManager.beginTransaction()
                            .add(binding.fragmentContainerViewPyq?.id!!, it)
                            .commit()
                    }

            // Exists only on fixed-drawer layouts. It reopens the topic shown in the embedded view
            // full screen.
            binding.floatingActionButtonOpenFullscreen!!.setOnClickListener {
                activitiesViewModel.activeChapter.value?.let {
                    startChapterWebViewActivity(
                        it
                    )
                }
            }
        }
    }

    private fun startChapterWebViewActivity(modelActivityChapter: ModelActivityChapter) {
        // Fetches the user's linked video for the topic through a callback and then builds the
        // intent. The id is read from activeChapter, which is the chapter both callers pass in.
        roomUtils.getUserLinkedVideo(
            sharedPrefs.userData!!.userName,
            activitiesViewModel.activeChapter.value?.id!!
        ) { linkedVideoModel ->
            val url =
                RetrofitApiClient.BASE_URL.removeSuffix("/") + modelActivityChapter.url
            // The linked video ID is passed on, or null when no link exists.
            val webViewIntent = Utils.getWebViewIntent(
                this@PyqChapterActivity,
                url,
                WebViewActivity.BackNavigation.ONLY_FLOATING_MINIMISE, null, null, linkedVideoModel?.videoId
            )

            startActivity(webViewIntent)
        }
    }

    /**
     * Random id in 0 to 99998, drawn per activity instance, that onOptionsItemSelected matches to
     * find the link item.
     */
    private val linkVideoId = ThreadLocalRandom.current().nextInt(99999)
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (activitiesViewModel.activeChapter.value != null) {
            // Kept in the overflow menu and added only while a topic is active.
            menu?.add(Menu.NONE, linkVideoId, Menu.NONE, "Link Youtube Video")?.setIcon(R.drawable.ic_video_24)
                ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);

        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate acts like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true;
        } else if (item.itemId == linkVideoId) {
            // Does nothing when no topic is active, yet still reports the item as handled.
            activitiesViewModel.activeChapter.value?.let { selectedChapter ->
                roomUtils.getUserLinkedVideo(
                    sharedPrefs.userData!!.userName,
                    selectedChapter.id
                ) { linkedVideo ->
                    lifecycleScope.launch {
                        // lifecycleScope runs this on the main thread and cancels it if the
                        // activity is destroyed. The dialog is prefilled with the currently linked
                        // ID.
                        Utils.createAlertDialog(
                            this@PyqChapterActivity,
                            null,
                            R.layout.layout_custom_alert_dialog,
                            "Enter Video ID",
                            "Link Youtube Video",
                            object : Utils.AlertCallback {
                                override fun btnPositive(
                                    v: View?,
                                    alertDialog: AlertDialog,
                                    field: Editable?
                                ) {
                                    // An empty ID removes the existing link
                                    if (field.isNullOrBlank()) {
                                        // A blank entry with no existing link changes nothing.
                                        linkedVideo?.let {
                                            roomUtils.deleteLinkedVideo(it)
                                        }
                                    } else {
                                        // A non-blank entry stores the typed text as the topic's
                                        // video ID for the current user.
                                        sharedPrefs.getUserData()?.let {
                                            roomUtils.updateLinkedVideo(
                                                it.userName,
                                                selectedChapter.id,
                                                field.toString()
                                            )
                                        }
                                    }
                                    alertDialog.dismiss()
                                }

                                override fun btnNegative(v: View?, alertDialog: AlertDialog) {
                                    alertDialog.dismiss()
                                }
                            },
                            linkedVideo?.videoId
                        )
                    }
                }

            }

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Builds the only launch form this activity reads, with the subject stored under the key
         * that onCreate expects.
         */
        fun getIntent(mContext: Context, modelActivitySubject: ModelActivitySubject): Intent {
            val bundle = Bundle()
            bundle.putParcelable(
                "modelActivitySubject",
                modelActivitySubject
            )
            return Intent(
                mContext, PyqChapterActivity::class.java
            ).putExtras(bundle)
        }
    }

    /**
     * Assigned only when isDrawerFixed is true, and read only on those branches.
     */
    private lateinit var webViewFragmentInstance: WebViewFragment

}
