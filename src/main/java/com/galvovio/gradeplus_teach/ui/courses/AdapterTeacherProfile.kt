/*
 * Shows a list of ModelModerator items in a RecyclerView, one row each with a profile image and
 * the moderator's fields. Lists given to the adapter are diffed by DiffCallback. Each row's
 * ViewHolder wraps an inflated ItemTeacherProfileBinding, and bind loads the image with Glide and
 * passes the model to data binding.
 */
package com.galvovio.gradeplus_teach.ui.courses

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galvovio.gradeplus_teach.databinding.ItemTeacherProfileBinding
import com.galvovio.gradeplus_teach.models.ModelModerator

class AdapterTeacherProfile(private val mContext: Context): ListAdapter<ModelModerator, AdapterTeacherProfile.ViewHolder>(DiffCallback) {

    /**
     * Rows with the same id count as the same item, so they are updated in place rather than
     * removed and reinserted; the content check with == decides whether the row is rebound.
     */
    object DiffCallback : DiffUtil.ItemCallback<ModelModerator>() {
        override fun areItemsTheSame(oldItem: ModelModerator, newItem: ModelModerator): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ModelModerator, newItem: ModelModerator): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemTeacherProfileBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val allPost = getItem(position)
        holder.bind(allPost)
    }

    inner class ViewHolder(private val itemBinding: ItemTeacherProfileBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(modelModerator: ModelModerator) {
            // centerCrop scales the image to fill the ImageView, cropping any overflow.
            Glide.with(mContext).load(modelModerator.image).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop().into(itemBinding.imageViewProfileImage)
            itemBinding.moderator=modelModerator
            // Applies the new moderator to the views at once, so a recycled row does not briefly
            // show the previous item's values.
            itemBinding.executePendingBindings()
        }
        init {
            itemBinding.root.setOnClickListener {

            }
        }
    }
}
