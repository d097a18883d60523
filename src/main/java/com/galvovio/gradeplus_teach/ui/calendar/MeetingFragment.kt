/*
 * Shows a list of meetings in a RecyclerView and sends each row action to a detail screen, a
 * meeting launch or a YouTube player. The list comes from a view model shared with the host
 * activity, and its LiveData feeds the adapter. Setup creates the adapter before it starts
 * observing. Joining a meeting first gets a meeting configuration, then looks up the signed-in
 * user's account to build a display name. The user name saved in SharedPrefs is used both for the
 * host check and for that account lookup.
 */
package com.galvovio.gradeplus_teach.ui.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.database.RoomUtils
import com.galvovio.gradeplus_teach.database.UserAccountModel
import com.galvovio.gradeplus_teach.databinding.FragmentMeetingsBinding
import com.galvovio.gradeplus_teach.models.ModelMeeting
import com.galvovio.gradeplus_teach.ui.YoutubePlayerViewActivity
import com.galvovio.gradeplus_teach.utils.Utils
import com.galvovio.gradeplus_teach.utils.YoutubeHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 * Use the [MeetingFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class MeetingFragment : Hilt_MeetingFragment() {


    /**
     * Scoped to the host activity, so other fragments of the same activity see the same meeting
     * list.
     */
    private val meetingViewModel: MeetingViewModel by activityViewModels()

    @Inject
    lateinit var myPrefs: SharedPrefs

    private var _binding: FragmentMeetingsBinding? = null

    private lateinit var mContext: Context

    private lateinit var recyclerViewMeetings: RecyclerView
    private lateinit var adapterMeetingSchedules: AdapterMeetingSchedules

    /**
     * Starts empty, so the adapter is built with no rows until the first LiveData emission
     * replaces it.
     */
    private var meetingsList: List<ModelMeeting> = listOf()

    @Inject
    lateinit var roomUtils: RoomUtils

    /**
     * The !! throws if this is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMeetingsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext = requireContext()

        recyclerViewMeetings =
            binding.schedules.apply { setHasFixedSize(true) }

        // Order matters: the observer calls setData on adapterMeetingSchedules, a lateinit
        // property that would throw if the adapter did not exist yet.
        prepareAdapter()
        viewModelObservers()
    }

    private fun prepareAdapter() {
        adapterMeetingSchedules = AdapterMeetingSchedules(
            mContext, meetingsList, object : AdapterMeetingSchedules.ClickListener {
                override fun actionMeetingDetails(position: Int, meeting: ModelMeeting?) {
                    // Only the meeting's host may edit it
                    val isEdit: Boolean = meeting?.host.equals(myPrefs.userData?.userName, true)
                    val meetingDetails = Bundle().apply {
                        putBoolean("is_edit", isEdit)
                        putParcelable("meeting_data", meeting)
                    }
                    Utils.startActivity(mContext, MeetingDetailsActivity::class.java, meetingDetails)
                }

                override fun actionJoinMeeting(position: Int, model: ModelMeeting?) {
                    if (model != null) {
                        getMeetingConfig(model)
                    }
                }

                override fun actionOpenYoutubeActivity(position: Int, listData: ModelMeeting?) {
                    // A missing link, or one that fails URL validation, stops here with a toast.
                    if (listData?.guestLink == null || !URLUtil.isValidUrl(listData.guestLink)) {
                        Toast.makeText(
                            mContext, "Invalid Video Url", Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    // The guard above has already returned when either value is null, so these
                    // non-null assertions hold.
                    val youtubeUrl = listData!!.guestLink!!
                    val youtubeVideoId = YoutubeHelper.extractVideoIdFromUrl(youtubeUrl)

                    // An empty id, or one that is just "http" or "https", opens nothing and shows
                    // no toast.
                    if (!youtubeVideoId.isNullOrEmpty() && youtubeVideoId != "http" && youtubeVideoId != "https") {
                        val bundle = Bundle().apply {
                            putStringArrayList("youtube_video_urls", arrayListOf(youtubeVideoId))
                        }
                        Utils.startActivity(mContext, YoutubePlayerViewActivity::class.java, bundle)
                    }
                }
            }, roomUtils
        )

        recyclerViewMeetings.apply {
            adapter = adapterMeetingSchedules
        }
    }


    private fun viewModelObservers() {
        meetingViewModel.meetingsList.observe(viewLifecycleOwner) {
            // Compares by identity, not by content: if the same list instance is delivered again,
            // for example when the view is recreated and LiveData replays its last value, the
            // adapter is not reset.
            if (meetingsList === it) return@observe
            meetingsList = it as List<ModelMeeting>
            adapterMeetingSchedules.setData(meetingsList)
        }
    }

    private fun getMeetingConfig(model: ModelMeeting) {
        // The observer is bound to the activity's lifecycle, not the view's, so it keeps receiving
        // updates while the activity lives.
        val data = meetingViewModel.getMeetingConfig(mContext, model.id)
        data.observe(requireActivity()) {
            if (it != null) {
                // The display name is the first name, a space and the last name, so "Ada" and
                // "Lee" give "Ada Lee".
                roomUtils.getUserAccountInfo(
                    myPrefs.userData?.userName
                ) { userData: UserAccountModel ->
                    Utils.startMeetingActivity(mContext, it, userData.firstName + " " + userData.lastName)
                }
            } else {
                // A null configuration stops the join here; no account lookup or meeting launch
                // happens.
                Toast.makeText(
                    mContext, "Unable To Get Meeting Config From Server",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         */
        @JvmStatic
        fun newInstance() = MeetingFragment()
    }

}
