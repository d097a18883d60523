/*
 * Shows a list of meeting rows, or a single "No Future Events" placeholder row when the list is
 * empty. setData swaps the list and redraws every row. Each row binds the meeting's title, its
 * description with a trailing icon, and its start time. It then picks what to show from the
 * start-time text and a status string: a join button with an animated icon, a status label, or
 * nothing. YouTube meetings can also show a private icon and, once ended, a "Play Now" button. The
 * host's avatar is loaded asynchronously and applied only if the holder still shows the same
 * meeting. Clicks go to ClickListener with the position and the meeting.
 */
package com.galvovio.gradeplus_teach.ui.calendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.button.MaterialButton
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.database.RoomUtils
import com.galvovio.gradeplus_teach.database.UserAccountModel
import com.galvovio.gradeplus_teach.databinding.ItemEmptyRecyclerviewBinding
import com.galvovio.gradeplus_teach.databinding.ItemMeetingRowNewBinding
import com.galvovio.gradeplus_teach.models.ModelMeeting
import com.galvovio.gradeplus_teach.utils.FileUtils
import com.galvovio.gradeplus_teach.utils.Utils

class AdapterMeetingSchedules(var mContext: Context, var meetingsList: List<ModelMeeting>?, var listener: ClickListener, val roomUtils: RoomUtils) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val VIEW_TYPE_DEFAULT = 11
        private const val VIEW_TYPE_EMPTY = 10
    }
    /**
     * Replaces the list and redraws all rows; passing an empty list switches the adapter to the
     * single placeholder row.
     */
    fun setData(meetingsList: List<ModelMeeting>?) {
        this.meetingsList = meetingsList
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_EMPTY) {
            val itemView = ItemEmptyRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            itemView.title = "No Future Events"
            holder = EmptyViewHolder(itemView)
        } else {
            val itemView = ItemMeetingRowNewBinding.inflate(LayoutInflater.from(mContext), parent, false)
            holder = ViewHolder(itemView)
        }
        return holder
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // EmptyViewHolder has nothing to bind, so only meeting rows are filled.
        if (holder is ViewHolder) {
            holder.bind(position)
        }
    }
    override fun getItemViewType(position: Int): Int {
        // An empty list makes every position report VIEW_TYPE_EMPTY; a null list falls through to
        // VIEW_TYPE_DEFAULT.
        return if (meetingsList != null && meetingsList!!.size == 0) VIEW_TYPE_EMPTY else VIEW_TYPE_DEFAULT
    }
    // At least one row, so the empty placeholder can be shown
    override fun getItemCount(): Int {
        // Sizes 3, 1 and 0 give 3, 1 and 1 rows; for 0, the single row takes the empty view type.
        return if (meetingsList!!.size > 1) meetingsList!!.size else 1
    }
    inner class ViewHolder(itemBinding: ItemMeetingRowNewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        private val meetingUserImage: ImageView
        private val meetingTitle: TextView
        private val meetingDescription: TextView
        private val meetingTimestamp: TextView
        private val buttonJoinMeeting: MaterialButton
        private val imageViewMeetingIsLive: ImageView
        private val textViewRowMeetingStatus: TextView
        private val imageViewIsCoursePrivate: ImageView
        /**
         * The button's text as inflated is kept here, so bind can restore it after a recycled
         * YouTube row changed it to "Play Now".
         */
        private val joinLabel: CharSequence
        /**
         * The private icon's inflated visibility, restored on every bind before any
         * YouTube-specific override.
         */
        private val privateIconDefaultVisibility: Int
        /**
         * The meeting this holder last bound; async image callbacks compare against it to detect a
         * recycled holder.
         */
        private var boundMeeting: ModelMeeting? = null
        fun bind(position: Int) {
            val meetObj = meetingsList!![position]
            boundMeeting = meetObj
            // The account lookup answers through a callback, and its result is posted onto the
            // view's queue before any view is touched.
            roomUtils.getUserAccountInfo(meetObj.host) { modelUserAccount: UserAccountModel -> meetingUserImage.post {
                modelUserAccount.userImage?.let { userImage ->
                    FileUtils.getImageFromUrl(
                        mContext,
                        FileUtils.FILE_DIR_PROFILE_PICS,
                        userImage
                    ) { glideRequestManager: RequestBuilder<Drawable> ->
                        meetingUserImage.post {
                            // The identity check drops the avatar if the holder was rebound to
                            // another meeting while the image loaded.
                            if (boundMeeting === meetObj) glideRequestManager.circleCrop().into(meetingUserImage)
                        }
                    }
                }
            } }
            meetingTitle.text = meetObj.name
            meetingDescription.text = spanText(meetObj.detail)
            val startTimeString = Utils.getMeetingDateTimeString(meetObj.startTime, "yyyy-MM-dd HH:mm")
            meetingTimestamp.text = startTimeString
            // The status comes from the start time plus duration, parsed with the same pattern as
            // the timestamp.
            val meetingStatus = Utils.getMeetingStatus(meetObj.startTime, meetObj.duration, "yyyy-MM-dd HH:mm")
            // Only rows whose formatted start time ends with "Today" can show the join button or
            // the status label; other rows hide all three views.
            if (startTimeString.endsWith("Today")) {
                // "starting soon" matches in any case and shows the animated icon with the join
                // button; any other status is shown as text.
                if (meetingStatus.equals("starting soon", ignoreCase = true)) {
                    Glide.with(mContext)
                        .asGif()
                        .load(R.drawable.meeting_live)
                        .into(imageViewMeetingIsLive)
                    buttonJoinMeeting.visibility = View.VISIBLE
                    imageViewMeetingIsLive.visibility = View.VISIBLE
                    textViewRowMeetingStatus.visibility = View.GONE
                } else {
                    buttonJoinMeeting.visibility = View.GONE
                    imageViewMeetingIsLive.visibility = View.GONE
                    textViewRowMeetingStatus.text = meetingStatus
                    textViewRowMeetingStatus.visibility = View.VISIBLE
                }
            } else {
                buttonJoinMeeting.visibility = View.GONE
                imageViewMeetingIsLive.visibility = View.GONE
                textViewRowMeetingStatus.visibility = View.GONE
            }
            // Resets the button text and private icon from a previous binding before the YouTube
            // checks run.
            buttonJoinMeeting.text = joinLabel
            imageViewIsCoursePrivate.visibility = privateIconDefaultVisibility
            if(meetObj.type == "YOUTUBE") {
                // An isGuestAllowed of "1" hides the private icon; any other value shows it.
                imageViewIsCoursePrivate.visibility = if (meetObj.isGuestAllowed == "1") View.GONE else View.VISIBLE
                // This exact, case-sensitive match overrides the earlier visibility choices, even
                // for rows not dated today, and turns the join button into "Play Now".
                if(meetingStatus == "Meeting Ended") {
                    Glide.with(mContext).load(R.drawable.ic_youtube).into(imageViewMeetingIsLive)
                    buttonJoinMeeting.text = "Play Now"
                    buttonJoinMeeting.visibility = View.VISIBLE
                    imageViewMeetingIsLive.visibility = View.VISIBLE
                    textViewRowMeetingStatus.visibility = View.GONE
                }
            }
        }

        /**
         * Views are looked up once per holder. The click handlers read the position when clicked,
         * so they follow the row's current data rather than the data at bind time.
         */
        init {
            meetingUserImage = itemBinding.imageViewRowMeetingUserImage
            meetingTitle = itemBinding.textViewRowMeetingTitle
            meetingDescription = itemBinding.textViewRowMeetingDescription
            meetingTimestamp = itemBinding.textViewRowMeetingTimestamp
            buttonJoinMeeting = itemBinding.buttonRowMeetingJoin
            imageViewMeetingIsLive = itemBinding.imageViewRowMeetingIsLive
            textViewRowMeetingStatus = itemBinding.textViewRowMeetingStatus
            imageViewIsCoursePrivate = itemBinding.imageViewIsCoursePrivate
            joinLabel = buttonJoinMeeting.text
            privateIconDefaultVisibility = imageViewIsCoursePrivate.visibility

            buttonJoinMeeting.setOnClickListener {
                // NO_POSITION occurs while the row is being removed or laid out, so the click is
                // ignored then. YouTube meetings go to actionOpenYoutubeActivity, and all other
                // meetings go to actionJoinMeeting.
                if (meetingsList != null && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val meetObj = meetingsList!![bindingAdapterPosition]
                    if(meetObj != null) {
                        if(meetObj.type == "YOUTUBE") {
                            listener.actionOpenYoutubeActivity(bindingAdapterPosition, meetObj)
                        } else {
                            listener.actionJoinMeeting(bindingAdapterPosition, meetObj)
                        }
                    }
                }
            }
            itemBinding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.actionMeetingDetails(
                    bindingAdapterPosition,
                    meetingsList!![bindingAdapterPosition]
                )
            }
        }
    }

    inner class EmptyViewHolder(itemBinding: ItemEmptyRecyclerviewBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    // Appends an arrow icon after the text
    private fun spanText(str: String): SpannableStringBuilder {
        /**
         * "Review" becomes "Review.  " (length 9); the span covers index 8, so the final space is
         * drawn as the icon.
         */
        val fullString = "$str.  "
        val ssb = SpannableStringBuilder(fullString)
        val drawable = Utils.getDrawable(mContext, R.drawable.ic_double_open_angle)
        /**
         * mutate gives this span a drawable that doesn't share the resource's cached state; the
         * bounds make the icon 16dp square.
         */
        val wrapDrawable = drawable!!.mutate()
        wrapDrawable.also { it.setBounds(0, 0, Utils.dpToPx(16), Utils.dpToPx(16)) }
        val beginSpan = ImageSpan(wrapDrawable, DynamicDrawableSpan.ALIGN_BASELINE)
        ssb.setSpan(
            beginSpan,
            fullString.length - 1,
            fullString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    interface ClickListener {
        fun actionMeetingDetails(adapterPosition: Int, modelMeeting: ModelMeeting?)
        fun actionJoinMeeting(adapterPosition: Int, modelMeeting: ModelMeeting?)
        fun actionOpenYoutubeActivity(adapterPosition: Int, modelMeeting: ModelMeeting?)
    }
}
