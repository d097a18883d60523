/*
 * Pages meetings into rows that show the host's picture, the title, the description with a
 * trailing icon, the start time and a live or status state, and passes taps to the ClickListener.
 * Each ViewHolder sets its click listeners once in init and looks up the current item by
 * bindingAdapterPosition at tap time. bind() sets every visibility again for each item because
 * holders are reused. The host picture arrives through a callback, so bind records boundMeeting
 * and the callback draws only if the holder still shows that meeting.
 */
package com.galvovio.gradeplus_teach.ui.courses

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.database.RoomUtils
import com.galvovio.gradeplus_teach.databinding.ItemMeetingRowNewBinding
import com.galvovio.gradeplus_teach.models.ModelMeeting
import com.galvovio.gradeplus_teach.ui.calendar.AdapterMeetingSchedules
import com.galvovio.gradeplus_teach.utils.FileUtils
import com.galvovio.gradeplus_teach.utils.Utils

class AdapterCourseLectureSchedule(
    private val mContext: Context,
    private val roomUtils: RoomUtils,
    private val mListener: AdapterMeetingSchedules.ClickListener
) : PagingDataAdapter<ModelMeeting, AdapterCourseLectureSchedule.ViewHolder>(DiffCallback) {


    inner class ViewHolder(private val itemBinding: ItemMeetingRowNewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        private val meetingUserImage: ImageView = itemBinding.imageViewRowMeetingUserImage
        private val meetingTitle: TextView = itemBinding.textViewRowMeetingTitle
        private val meetingDescription: TextView = itemBinding.textViewRowMeetingDescription
        private val meetingTimestamp: TextView = itemBinding.textViewRowMeetingTimestamp
        private val buttonJoinMeeting: MaterialButton = itemBinding.buttonRowMeetingJoin
        private val imageViewMeetingIsLive: ImageView = itemBinding.imageViewRowMeetingIsLive
        private val textViewRowMeetingStatus: TextView = itemBinding.textViewRowMeetingStatus
        private val imageViewIsCoursePrivate: ImageView = itemBinding.imageViewIsCoursePrivate
        /**
         * Captured once from the inflated layout so bind can restore it after an ended YouTube
         * meeting has set the text to "Play Now".
         */
        private val defaultJoinText: CharSequence = buttonJoinMeeting.text
        /**
         * Compared by identity in the image callback to tell whether this holder has since been
         * rebound to another meeting.
         */
        private var boundMeeting: ModelMeeting? = null


        init {
            buttonJoinMeeting.setOnClickListener{
                // The position is NO_POSITION while a row is being removed or before layout, and
                // getItem must not be called with it.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Only a YOUTUBE item is gated by isGuestAllowed "1". Any other item, including a
                // null placeholder, goes to actionJoinMeeting.
                getItem(bindingAdapterPosition).let {
                    if (it != null && it.type == "YOUTUBE"){
                        if (it.isGuestAllowed == "1"){
                            mListener.actionOpenYoutubeActivity(bindingAdapterPosition, it)
                        } else {
                            Toast.makeText(mContext, "you are not authorized to join.", Toast.LENGTH_SHORT).show()
                        }
                    }
                    else{
                        mListener.actionJoinMeeting(bindingAdapterPosition, it)
                    }
                }

            }
            itemBinding.root.setOnClickListener{
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Null placeholders are ignored here. Details open only when isGuestAllowed is
                // "1".
                getItem(bindingAdapterPosition)?.let {
                    if (it.isGuestAllowed == "1") {
                        mListener.actionMeetingDetails(bindingAdapterPosition, it)
                    } else {
                        Toast.makeText(mContext, "you are not authorized to join.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        fun bind(meetObj: ModelMeeting) {
            boundMeeting = meetObj
            // Resets the button text so a reused holder does not keep "Play Now" from an earlier
            // meeting.
            buttonJoinMeeting.text = defaultJoinText
            roomUtils.getUserAccountInfo(meetObj.host){
                it.userImage?.let { userImage ->
                    FileUtils.getImageFromUrl(mContext, FileUtils.FILE_DIR_PROFILE_PICS, userImage){ glide ->
                        meetingUserImage.post{
                            // Runs through post on the view's thread. If the holder now shows
                            // another meeting, this stale picture is dropped.
                            if (boundMeeting === meetObj) glide.circleCrop().into(meetingUserImage)
                        }
                    }
                }
            }

            meetingTitle.text = meetObj.name
            // Shows the detail text with an arrow icon in place of its last character.
            meetingDescription.text = spanText(meetObj.detail)

            val timeString = Utils.getMeetingDateTimeString(meetObj.startTime, "yyyy-MM-dd HH:mm")
            meetingTimestamp.text = timeString

            val meetingStarting = Utils.getMeetingStatus(meetObj.startTime, meetObj.duration, "yyyy-MM-dd HH:mm")

            // Status UI applies only when the formatted time ends with "Today". A status of
            // "starting soon", in any case, shows the join button and the live GIF. Any other
            // status is shown as text. Meetings on other days hide all three views.
            if (timeString.endsWith("Today")){
                if (meetingStarting.equals("starting soon", ignoreCase = true)){
                    mContext.let { ctx ->
                        Glide.with(ctx).asGif().load(R.drawable.meeting_live).into(imageViewMeetingIsLive)
                    }
                    buttonJoinMeeting.visibility = View.VISIBLE
                    imageViewMeetingIsLive.visibility = View.VISIBLE
                    textViewRowMeetingStatus.visibility = View.GONE
                }
                else{
                    buttonJoinMeeting.visibility = View.GONE
                    imageViewMeetingIsLive.visibility = View.GONE
                    textViewRowMeetingStatus.text = meetingStarting
                    textViewRowMeetingStatus.visibility = View.VISIBLE
                }
            }else{
                buttonJoinMeeting.visibility = View.GONE
                imageViewMeetingIsLive.visibility = View.GONE
                textViewRowMeetingStatus.visibility = View.GONE
            }

            // Runs after the date logic and can override it. The lock icon shows only for YouTube
            // meetings that do not allow guests.
            if (meetObj.type == "YOUTUBE"){
                if (meetObj.isGuestAllowed == "1"){
                    imageViewIsCoursePrivate.visibility = View.GONE
                } else {
                    imageViewIsCoursePrivate.visibility = View.VISIBLE
                }
                // This is an exact, case-sensitive match, unlike the "starting soon" check. It
                // shows the YouTube icon and a "Play Now" button whether or not the meeting is
                // today.
                if (meetingStarting == "Meeting Ended" && meetObj.isGuestAllowed == "1"){
                    mContext.let { ctx ->
                        Glide.with(ctx).load(R.drawable.ic_youtube)
                            .into(imageViewMeetingIsLive)
                    }
                    buttonJoinMeeting.text = "Play Now"
                    buttonJoinMeeting.visibility = View.VISIBLE
                    imageViewMeetingIsLive.visibility = View.VISIBLE
                    textViewRowMeetingStatus.visibility = View.GONE
                }
            } else {
                // Hides the lock icon in case a reused holder showed it for a private YouTube
                // meeting.
                imageViewIsCoursePrivate.visibility = View.GONE
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMeetingRowNewBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Null placeholders from paging are not bound.
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * Appends ".  " and replaces the final space with a 16dp icon. For example, "Intro" becomes
     * "Intro.  " with 8 characters, and the span covers index 7 to 8. A null str becomes "null.  "
     * through the string template.
     */
    private fun spanText(str: String?): SpannableStringBuilder {

        val text = "$str.  "
        val sb = SpannableStringBuilder(text)
        // mutate() gives this span its own drawable state instead of sharing it with other
        // drawables loaded from the same resource.
        val drawable = Utils.getDrawable(mContext, R.drawable.ic_double_open_angle)!!.mutate()
        drawable.setBounds(0, 0, Utils.dpToPx(16), Utils.dpToPx(16))
        val span = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
        sb.setSpan(span, text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    object DiffCallback : DiffUtil.ItemCallback<ModelMeeting>() {
        override fun areItemsTheSame(
            oldItem: ModelMeeting,
            newItem: ModelMeeting
        ): Boolean {
            // Rows are the same meeting when their ids match, so an edited meeting animates in
            // place.
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(
            oldItem: ModelMeeting,
            newItem: ModelMeeting
        ): Boolean {
            // Relies on ModelMeeting's equals to decide whether a row must be redrawn.
            return oldItem == newItem
        }
    }

}
