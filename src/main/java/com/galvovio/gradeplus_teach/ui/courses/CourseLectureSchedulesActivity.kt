/*
 * Shows a paged grid of one course's lecture schedules, using the course id and purchase flag read
 * from the launching intent. The lazy lectureSchedules LiveData is built from those two fields
 * through CourseSeriesViewModel and observed in onCreate, and each emitted PagingData goes to
 * AdapterCourseLectureSchedule, which sits under a load-state footer whose retry button calls back
 * into the adapter. Item clicks either open meeting details, fetch a meeting config to start a
 * meeting, or open a YouTube player. The extras must be read before lectureSchedules is first
 * touched, because it force-unwraps both fields.
 */
package com.galvovio.gradeplus_teach.ui.courses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.webkit.URLUtil
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.database.RoomUtils
import com.galvovio.gradeplus_teach.databinding.ActivityCourseLectureSchedulesBinding
import com.galvovio.gradeplus_teach.models.ModelMeeting
import com.galvovio.gradeplus_teach.paging.AdapterPagingLoadState
import com.galvovio.gradeplus_teach.ui.YoutubePlayerViewActivity
import com.galvovio.gradeplus_teach.ui.calendar.AdapterMeetingSchedules
import com.galvovio.gradeplus_teach.ui.calendar.MeetingDetailsActivity
import com.galvovio.gradeplus_teach.ui.calendar.MeetingViewModel
import com.galvovio.gradeplus_teach.utils.Utils
import com.galvovio.gradeplus_teach.utils.YoutubeHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CourseLectureSchedulesActivity : Hilt_CourseLectureSchedulesActivity() {

    private lateinit var adapterCourseLectureSchedule: AdapterCourseLectureSchedule
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityCourseLectureSchedulesBinding by lazy {
        ActivityCourseLectureSchedulesBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var myPrefs: SharedPrefs

    @Inject
    lateinit var roomUtils: RoomUtils
    private val mContext: Context = this@CourseLectureSchedulesActivity

    private val courseSeriesViewModel by viewModels<CourseSeriesViewModel>()
    private val meetingViewModel by viewModels<MeetingViewModel>()
    private var courseRefId: String? = null
    private var coursePurchased: Boolean? = null

    private lateinit var adapterPagingLoadState: AdapterPagingLoadState
    /**
     * Evaluated only on first access in onCreate, after the extras are read; if courseRefId or
     * coursePurchased is still null at that point, the !! throws a NullPointerException.
     */
    private val lectureSchedules by lazy { courseSeriesViewModel.getCourseLectureSchedules(courseRefId!!, coursePurchased!!) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // With no extras at all, both fields stay null.
        intent.extras?.run {
            courseRefId = getString("course_ref_id")
            // getBoolean returns false when the key is absent, so any extras bundle gives a
            // non-null flag.
            coursePurchased = getBoolean("course_purchased")
        }

        supportActionBar?.apply {
            title = "Lecture Schedules"
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // Inflates no items and only handles the Up arrow.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // The Up arrow goes through the back dispatcher so that it reaches the callback
                // registered below.
                return if (menuItem.itemId == android.R.id.home) {
                    onBackPressedDispatcher.onBackPressed()
                    true
                } else false
            }
        })

        onBackPressedDispatcher.addCallback(
            this@CourseLectureSchedulesActivity
        ) {
            finish()
        }

        binding.apply {
            lifecycleOwner = this@CourseLectureSchedulesActivity

            // The retry lambda runs only on a later user tap, by which time the adapter below has
            // been assigned, so the lateinit access does not fail.
            adapterPagingLoadState = AdapterPagingLoadState(mContext) {
                adapterCourseLectureSchedule.retry()
            }
            adapterCourseLectureSchedule =
                AdapterCourseLectureSchedule(this@CourseLectureSchedulesActivity,
                    roomUtils,
                    object : AdapterMeetingSchedules.ClickListener {
                        override fun actionMeetingDetails(
                            adapterPosition: Int,
                            modelMeeting: ModelMeeting?
                        ) {
                            // The host is compared to the stored username ignoring case, so a host
                            // of "ALICE" and a user "alice" give edit rights.
                            val hasEditRight =
                                modelMeeting?.host.equals(myPrefs.getUserData()?.userName, true)
                            val bundle = Bundle().apply {
                                putBoolean("is_edit", hasEditRight)
                                putParcelable("meeting_data", modelMeeting)
                            }
                            Utils.startActivity(mContext, MeetingDetailsActivity::class.java, bundle)
                        }

                        override fun actionJoinMeeting(
                            adapterPosition: Int,
                            modelMeeting: ModelMeeting?
                        ) {
                            // A null meeting is ignored without any message.
                            modelMeeting?.let { getMeetingConfig(it) }

                        }

                        override fun actionOpenYoutubeActivity(
                            adapterPosition: Int,
                            modelMeeting: ModelMeeting?
                        ) {
                            // A null meeting, a null link, or a link that URLUtil rejects all show
                            // the same toast.
                            if (modelMeeting?.guestLink?.let { URLUtil.isValidUrl(it) } != true) {
                                Toast.makeText(mContext, "Invalid Video Url", Toast.LENGTH_SHORT)
                                    .show()
                                return
                            }
                            // Reached only when the meeting and link are present and the link
                            // passes URLUtil.isValidUrl.
                            val videoId = YoutubeHelper.extractVideoIdFromUrl(modelMeeting!!.guestLink!!)
                            // A null or empty id, or an id equal to a bare scheme name, ends here
                            // silently with no toast.
                            if(videoId.isNullOrEmpty() || videoId.equals("http") || videoId.equals("https")){
                                return
                            }

                            // The player receives a single-element list under the key
                            // youtube_video_urls.
                            val bundle =
                                Bundle().apply { putStringArrayList("youtube_video_urls", arrayListOf(videoId)) }
                            Utils.startActivity(
                                mContext,
                                YoutubePlayerViewActivity::class.java,
                                bundle
                            )
                        }

                    }
                ).apply {
                    addLoadStateListener {
                        when {
                            // The empty view appears only when the refresh has finished and no
                            // more pages remain. For example, a finished refresh with 0 items
                            // shows "Lectures Unavailable", while any loading state hides all
                            // overlay views.
                            it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached -> {
                                if (itemCount < 1) binding.recyclerViewCourseLectureSchedule.showEmptyView(
                                    "Lectures Unavailable"
                                )
                                else binding.recyclerViewCourseLectureSchedule.hideAllViews()
                            }

                            else -> {
                                binding.recyclerViewCourseLectureSchedule.hideAllViews()
                            }
                        }
                    }
                }


            recyclerViewCourseLectureSchedule.recyclerView.apply {
                // Uses 3 columns when the isDrawerFixed boolean resource is true, otherwise 1.
                layoutManager = GridLayoutManager(
                    mContext,
                    if (resources.getBoolean(R.bool.isDrawerFixed)) 3 else 1
                )
                adapter = adapterCourseLectureSchedule.withLoadStateFooter(adapterPagingLoadState)
            }

            // This first access creates the LiveData from the extras read above.
            lectureSchedules
                .observe(this@CourseLectureSchedulesActivity) {
                    // submitData is given the activity lifecycle, which scopes the paging
                    // collection to this activity.
                    adapterCourseLectureSchedule.submitData(
                        lifecycle,
                        it
                    )
                }

        }
    }

    private fun getMeetingConfig(modelMeeting: ModelMeeting) {
        // The activity observes the config LiveData. A null config shows a toast. Otherwise the
        // user's account is looked up by the stored username, and the meeting starts with the
        // first and last names joined by a space.
        meetingViewModel.getMeetingConfig(mContext, modelMeeting.id).observe(this) { config ->
            if (config != null) {
                roomUtils.getUserAccountInfo(myPrefs.getUserData()?.userName) {
                    Utils.startMeetingActivity(
                        mContext, config,
                        it.firstName + " " + it.lastName
                    )
                }
            } else Toast.makeText(mContext, "Unable To Get Meeting Config From Server", Toast.LENGTH_SHORT).show()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes every observer this activity attached to the schedules LiveData.
        lectureSchedules
            .removeObservers(this@CourseLectureSchedulesActivity)
    }

    companion object {
        /**
         * Builds the launch intent with the same two keys that onCreate reads, so the key strings
         * in both places must match.
         */
        fun getLectureSchedulesIntent(
            mContext: Context,
            courseRefId: String,
            courseAlreadyPurchased: Boolean
        ) =
            Intent(mContext, CourseLectureSchedulesActivity::class.java).apply {
                putExtra("course_ref_id", courseRefId)
                putExtra("course_purchased", courseAlreadyPurchased)
            }
    }
}
