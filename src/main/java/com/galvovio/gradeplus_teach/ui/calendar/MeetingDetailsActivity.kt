/*
 * Shows one meeting's details, with its invitees, attachments, join button and invitation answer.
 * The meeting arrives as a parcelable extra, and each resume asks MeetingViewModel for fresh
 * details, which loadDataToViews writes into the views. The host flag read from the same extras
 * chooses between two modes: the host can remove invitees and files, while an invitee sees the
 * host's invitation and accept and decline buttons. Removing an invitee, deleting a file, or
 * accepting or declining each calls a view model and reloads the details when it reports back. The
 * join button either opens a YouTube player or fetches a meeting config and starts the meeting
 * screen.
 */
package com.galvovio.gradeplus_teach.ui.calendar

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.database.RoomUtils
import com.galvovio.gradeplus_teach.databinding.ActivityMeetingDetailsBinding
import com.galvovio.gradeplus_teach.models.ModelMeeting
import com.galvovio.gradeplus_teach.models.ModelMeetingInvitee
import com.galvovio.gradeplus_teach.ui.YoutubePlayerViewActivity
import com.galvovio.gradeplus_teach.utils.FileDownloadViewModel
import com.galvovio.gradeplus_teach.utils.FileRemoveViewModel
import com.galvovio.gradeplus_teach.utils.FileUtils
import com.galvovio.gradeplus_teach.utils.Utils
import com.galvovio.gradeplus_teach.utils.YoutubeHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MeetingDetailsActivity : Hilt_MeetingDetailsActivity() {

    private lateinit var binding : ActivityMeetingDetailsBinding
    private lateinit var mContext: Context
    /**
     * Starts as the copy from the intent and is replaced by each loaded result. Later actions read
     * its id from here, so it must be set before any of them runs.
     */
    private var meetingData: ModelMeeting? = null
    /**
     * Read from the "is_edit" extra. It decides whether invitees and files are removable, whether
     * the host panel shows, and the join button's label.
     */
    private var isHost: Boolean = false

    @Inject
    lateinit var myPrefs: SharedPrefs
    @Inject
    lateinit var roomUtils: RoomUtils

    /**
     * These view models come from viewModels(), so they are scoped to this activity and outlive
     * configuration changes.
     */
    private val meetingViewModel: MeetingViewModel by viewModels()
    private val fileRemoveVieModel: FileRemoveViewModel by viewModels()
    private val fileDownloadViewModel: FileDownloadViewModel by viewModels()

    private lateinit var adapterUserParticipant: AdapterUserParticipant
    private lateinit var adapterFilePreview: AdapterFilePreview

    private lateinit var textviewTitle: TextView
    private lateinit var textviewDescription: TextView
    private lateinit var textviewTimestamp: TextView
    private lateinit var buttonJoinMeeting: Button

    private lateinit var conLayHostInfo: ConstraintLayout
    private lateinit var textViewHostInfo: TextView
    private lateinit var imageViewHostImage: ImageView
    private lateinit var imageViewMeetingAccept: ImageView
    private lateinit var imageViewMeetingReject: ImageView

    companion object {
        /**
         * Key of the parcelable ModelMeeting this screen reads from its extras.
         */
        const val EXTRA_MEETING_DATA = "meeting_data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeetingDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.apply {
            title = "Meeting Details"
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // Extras are read before initiateVariables and initRecyclerView, because both depend on
        // isHost.
        intent.extras?.let{
            isHost = it.getBoolean("is_edit", false)
            meetingData = it.getParcelable(EXTRA_MEETING_DATA)
        }

        // Must be assigned before initRecyclerView, since both adapters are built with it.
        mContext = this

        initiateVariables()
        initRecyclerView()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows changes made on other screens once the user comes back.
        loadMeetingDetails()
    }

    private fun initiateVariables() {
        textviewTitle = binding.textViewMeetingDetailsTitle
        textviewDescription = binding.textViewMeetingDetailsDescription
        textviewTimestamp = binding.textViewMeetingDetailsTimestamp
        buttonJoinMeeting = binding.buttonMeetingJoinNow
        conLayHostInfo = binding.conLayMeetingDetailsHostInfo
        textViewHostInfo = binding.textViewMeetingDetailsHostInfo
        imageViewHostImage = binding.imageViewMeetingDetailsHostImage
        imageViewMeetingAccept = binding.imageViewMeetingDetailsAccept
        imageViewMeetingReject = binding.imageViewMeetingDetailsDismiss

        // A host is not shown the invitation panel, because they sent the invitation.
        if(isHost) conLayHostInfo.visibility = View.GONE
    }

    private fun loadMeetingDetails() {
        // With no meeting in the extras there is nothing to show or load, so the screen closes.
        if(meetingData == null) {
            finish()
            return
        }

        // Each call observes a new LiveData with this activity as owner. Every non-null result
        // replaces meetingData and refills the views.
        val liveData = meetingViewModel.getMeetingDetails(mContext, meetingData!!.id)
        liveData.observe(this, Observer { data ->
            data?.let {
                meetingData = it
                loadDataToViews(meetingData!!)
            }
        })
    }

    private fun loadDataToViews(meetingData: ModelMeeting) {
        textviewTitle.text = meetingData.name
        // An empty description is shown as "-".
        textviewDescription.text = meetingData.detail.ifEmpty { "-" }
        textviewTimestamp.text = Utils.formatDurationDate(meetingData.startTime, meetingData.duration)

        adapterUserParticipant.submitList(meetingData.invitees)

        // Attachment URLs are held in one string joined by "#@#". For example, "a.pdf#@#b.png"
        // gives two items, while a blank string shows the no-attachments text instead.
        if(meetingData.files.isNotBlank()){
            adapterFilePreview.submitList(meetingData.files.split("#@#"))
            binding.recyclerViewMeetingDetailsDocuments.visibility = View.VISIBLE
            binding.textViewNoAttachments.visibility = View.GONE
        }else{
            binding.recyclerViewMeetingDetailsDocuments.visibility = View.GONE
            binding.textViewNoAttachments.visibility = View.VISIBLE
        }

        if(!isHost){
            conLayHostInfo.visibility = View.VISIBLE

            // The host's name and picture are looked up by the host's user name. The look-up answers
            // off the main thread, so the views are filled through runOnUiThread.
            roomUtils.getUserAccountInfo(meetingData.host){ hostInfo -> runOnUiThread {
                hostInfo.userImage?.let { userImage ->
                    FileUtils.getImageFromUrl(
                        mContext = mContext,
                        fileDir = FileUtils.FILE_DIR_PROFILE_PICS,
                        filePathRemote = userImage
                    ){ request ->
                        imageViewHostImage.post {
                            request
                                .circleCrop()
                                .into(imageViewHostImage)
                        }
                    }
                }
                textViewHostInfo.text = "${hostInfo.firstName} ${hostInfo.lastName} invited you to join this meeting."
            } }

            // The accept icon disappears once the invite is ACCEPTED. The decline icon's
            // visibility is left as it is.
            if(meetingData.inviteStatus == "ACCEPTED") {
                imageViewMeetingAccept.visibility = View.GONE
            }else{
                imageViewMeetingAccept.visibility = View.VISIBLE
            }
        }

        // The live animation starts hidden and is shown only while the status is "starting soon",
        // compared without regard to case.
        binding.imageView20.visibility = View.GONE
        // The status text comes from the start time and duration, using the given date pattern.
        // Any status other than "starting soon" becomes the label of a disabled button at half
        // opacity.
        val status = Utils.getMeetingStatus(meetingData.startTime, meetingData.duration, "yyyy-MM-dd HH:mm")
        if(status.equals("starting soon", true)){
            Glide.with(mContext)
                .asGif()
                .load(R.drawable.meeting_live)
                .into(binding.imageView20)
            binding.imageView20.visibility = View.VISIBLE

            buttonJoinMeeting.alpha = 1F
            buttonJoinMeeting.isEnabled = true
            buttonJoinMeeting.text = if(isHost) "Start Now" else "Join Now"
        }else{
            buttonJoinMeeting.alpha = 0.5F
            buttonJoinMeeting.isEnabled = false
            buttonJoinMeeting.text = status
        }
    }

    private fun initRecyclerView(){
        // Only the host gets removable invitee rows. A removal tap passes the invitee to
        // deleteInvitee.
        adapterUserParticipant = AdapterUserParticipant(
            mContext = mContext,
            currentUser = myPrefs.userData?.userName,
            usersRemovable = isHost,
            roomUtils = roomUtils
        ){ _, invitee ->
            deleteInvitee(invitee)
        }
        binding.recyclerViewMeetingDetailsInvitee.adapter = adapterUserParticipant

        adapterFilePreview = AdapterFilePreview(
            mContext = mContext,
            fileDir = FileUtils.FILE_DIR_MEETINGS,
            isRemovable = isHost,
            object: AdapterFilePreview.AdapterFilePreviewCallback{
                // Every progress update first shows the progress animation. When the value reaches
                // 100, a toast appears and the document icon replaces the animation.
                override fun downloadFile(imageView: ImageView, file_url: String) {
                    val liveData = fileDownloadViewModel.downloadFile(mContext, FileUtils.FILE_DIR_MEETINGS, file_url)
                    liveData.observe(this@MeetingDetailsActivity, Observer { data ->
                        imageView.setImageResource(R.drawable.image_progress_animation)
                        if (data == 100){
                            Toast.makeText(mContext, "File Downloaded", Toast.LENGTH_SHORT).show()
                            imageView.setImageResource(R.drawable.ic_document)
                        }
                    })
                }

                // After the server confirms the removal, the details are reloaded so the file list
                // matches the server.
                override fun deleteFile(position: Int, file_url: String) {
                    val liveData = fileRemoveVieModel.removeDocumentMeeting(mContext, meetingData!!.id, file_url)
                    liveData.observe(this@MeetingDetailsActivity, Observer { data->
                        if(data.success){
                            loadMeetingDetails()
                        }
                    })
                }
            }
        )
        binding.recyclerViewMeetingDetailsDocuments.adapter = adapterFilePreview
    }

    private fun deleteInvitee(modelInvitee: ModelMeetingInvitee?) {
        // A null invitee is ignored.
        modelInvitee ?: return

        meetingViewModel.removeMeetingInvitee(mContext, meetingData!!.id, modelInvitee)
            .observe(this, androidx.lifecycle.Observer { data->
                data?.let { responseModel ->
                    if(responseModel.success){
                        // Only a successful response shows the server's message and reloads the
                        // invitee list.
                        Toast.makeText(mContext, responseModel.message, Toast.LENGTH_SHORT).show()
                        loadMeetingDetails()
                    }
                }
            })
    }

    private fun initListeners() {
        binding.buttonMeetingJoinNow.setOnClickListener {
            // A YOUTUBE meeting plays the video in guestLink inside the app. Any other type asks
            // the server for a meeting config.
            if(meetingData!!.type == "YOUTUBE"){
                val isUrl = URLUtil.isValidUrl(meetingData!!.guestLink)
                if(!isUrl){
                    Toast.makeText(mContext, "Invalid Video Url", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                val videoId = YoutubeHelper.extractVideoIdFromUrl(meetingData!!.guestLink!!)
                // If the extracted id is null or empty, or is only the URL scheme, the click does
                // nothing.
                if(videoId.isNullOrEmpty() || videoId == "http" || videoId == "https") return@setOnClickListener
                else{
                    val bundle = Bundle().apply {
                        // The player receives a list under "youtube_video_urls" that holds this
                        // one video id.
                        putStringArrayList(
                            "youtube_video_urls",
                            arrayListOf(videoId)
                        )
                    }

                    Utils.startActivity(
                        mContext,
                        YoutubePlayerViewActivity::class.java,
                        bundle
                    )
                }

            }else{
                getMeetingConfig()
            }
        }

        binding.imageViewMeetingDetailsAccept.setOnClickListener {
            // Accepting or declining sends the matching status string, and the boolean only picks
            // which toast to show.
            updateMeetingStatus("ACCEPTED", true)
        }

        binding.imageViewMeetingDetailsDismiss.setOnClickListener {
            updateMeetingStatus("DECLINED", false)
        }
    }

    private fun getMeetingConfig() {
        // A null config shows a toast and leaves the user on this screen.
        val liveData = meetingViewModel.getMeetingConfig(mContext, meetingData!!.id)
        liveData.observe(this, Observer { data->
            data?.let { meetingConfig ->

                //get current user's full name
                roomUtils.getUserAccountInfo(myPrefs.userData?.userName){
                    // The current user's first and last name become the display name passed to the
                    // meeting screen.
                    Utils.startMeetingActivity(
                        mContext,
                        meetingConfig,
                        "${it.firstName} ${it.lastName}"
                    )
                }

            } ?: run {
                Toast.makeText(mContext, "Unable To Get Meeting Config From Server", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun updateMeetingStatus(inviteeStatus: String, isAccept: Boolean) {
        // The current user is found among the invitees by user name. If they are not an invitee,
        // nothing is sent.
        val currentUserName = myPrefs.userData!!.userName
        val invitee = meetingData?.invitees?.stream()?.filter {currentUserName == it.invitee}?.findFirst()?.orElse(null)

        invitee?.let {
            // A copy carries the answer, so the shown list keeps the old state until the reload
            // that follows brings the server's.
            meetingViewModel.updateMeetingInvitee(mContext, meetingData!!.id, invitee.copy(inviteeStatus = inviteeStatus)).observe(this){ data->
                data?.let {
                    // After any non-null reply, a toast confirms the choice and the details are
                    // reloaded.
                    if(isAccept) Toast.makeText(mContext, "Meeting Accepted Successfully.", Toast.LENGTH_SHORT).show()
                    else Toast.makeText(mContext, "Meeting Rejected Successfully.", Toast.LENGTH_SHORT).show()
                    loadMeetingDetails()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            // The toolbar's up arrow goes through the back dispatcher, so it acts the same as a
            // back press.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
