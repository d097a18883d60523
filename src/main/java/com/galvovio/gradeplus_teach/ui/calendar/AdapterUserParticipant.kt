/*
 * Shows the invitees of a meeting as a ListAdapter list that is diffed through DiffCallback
 * whenever a new list is submitted. Each row looks up the invitee's account asynchronously to fill
 * the name and the avatar, and drops the result if the holder was rebound meanwhile. A remove icon
 * appears only when removal is enabled and the invitee is not currentUser. A status dot is tinted
 * from inviteeStatus. Remove clicks pass the tapped view and the row's current item to Listener.
 */
package com.galvovio.gradeplus_teach.ui.calendar

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.database.RoomUtils
import com.galvovio.gradeplus_teach.database.UserAccountModel
import com.galvovio.gradeplus_teach.databinding.ItemUserParticipantBinding
import com.galvovio.gradeplus_teach.models.ModelMeetingInvitee
import com.galvovio.gradeplus_teach.utils.FileUtils
import com.galvovio.gradeplus_teach.utils.Utils

class AdapterUserParticipant(private val mContext: Context, private val currentUser: String?, private val usersRemovable: Boolean, private val roomUtils: RoomUtils, private val userParticipantListener: Listener):
    ListAdapter<ModelMeetingInvitee, AdapterUserParticipant.ViewHolder>(DiffCallback) {

    /**
     * Rows are matched by idEvent and invitee and rebound when any field, such as inviteeStatus, changed.
     */
    object DiffCallback: DiffUtil.ItemCallback<ModelMeetingInvitee>() {
        override fun areItemsTheSame(oldItem: ModelMeetingInvitee, newItem: ModelMeetingInvitee): Boolean {
            // Example: the same invitee under two different idEvent values counts as two separate
            // rows.
            return oldItem.idEvent == newItem.idEvent && oldItem.invitee == newItem.invitee
        }
        override fun areContentsTheSame(oldItem: ModelMeetingInvitee, newItem: ModelMeetingInvitee): Boolean {
            // Uses ModelMeetingInvitee's equals, so a row is rebound only when that reports a
            // difference.
            return oldItem == newItem
        }
    }

    /**
     * As a fun interface, the listener can be passed as a lambda.
     */
    fun interface Listener {
        fun removeInvitee(v: View, modelInvitee: ModelMeetingInvitee)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = ItemUserParticipantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list most recently committed by submitList.
        val modalMeetingInvitee: ModelMeetingInvitee = getItem(position)
        holder.bind(modalMeetingInvitee)
    }

    inner class ViewHolder(itemBinding: ItemUserParticipantBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        private val userName: TextView = itemBinding.textViewUserNameThumbnail
        private val userImage: ImageView = itemBinding.imageViewUserImageThumbnail
        private val userRemove: ImageView = itemBinding.imageViewRemoveUser
        private val userStatus: ImageView = itemBinding.imageViewStatusUser
        /**
         * The invitee last bound; async callbacks compare against it by identity to skip stale
         * updates.
         */
        private var boundItem: ModelMeetingInvitee? = null

        init {
            // Registered once per holder; the position is read at click time, so the callback gets
            // the item currently shown.
            userRemove.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    userParticipantListener.removeInvitee(it, getItem(position))
                }
            }
        }

        fun bind(meetObj: ModelMeetingInvitee) {
            boundItem = meetObj
            roomUtils.getUserAccountInfo(meetObj.invitee) { modelUserAccount: UserAccountModel -> userName.post {
                // If the holder was rebound before the lookup answered, both the name and the
                // avatar update are skipped.
                if (boundItem !== meetObj) return@post
                modelUserAccount.userImage?.let { imageUrl -> FileUtils.getImageFromUrl(mContext, FileUtils.FILE_DIR_PROFILE_PICS, imageUrl) { glideRequestManager -> userImage.post { if (boundItem === meetObj) glideRequestManager.circleCrop().into(userImage) } } }
                // Builds the name as firstName, one space, lastName.
                userName.text = modelUserAccount.firstName.plus(" ").plus(modelUserAccount.lastName)
            } }

            // The invitee equal to currentUser never gets a remove icon, even when usersRemovable
            // is true.
            if (usersRemovable && meetObj.invitee != currentUser) {
                userRemove.visibility = View.VISIBLE
            } else {
                userRemove.visibility = View.GONE
            }
            // A null or blank status hides the dot. "ACCEPTED" tints it green and "DECLINED" red;
            // any other text, matched case-sensitively, tints it gray.
            if (!meetObj.inviteeStatus.isNullOrBlank()) {
                when (meetObj.inviteeStatus) {
                    "ACCEPTED" -> userStatus.backgroundTintList = ColorStateList.valueOf(Utils.getColor(mContext, R.color.green))
                    "DECLINED" -> userStatus.backgroundTintList = ColorStateList.valueOf(Utils.getColor(mContext, R.color.red))
                    else -> userStatus.backgroundTintList = ColorStateList.valueOf(Utils.getColor(mContext, R.color.colorGray))
                }
                userStatus.visibility = View.VISIBLE
            } else {
                userStatus.visibility = View.GONE
            }
        }
    }
}
