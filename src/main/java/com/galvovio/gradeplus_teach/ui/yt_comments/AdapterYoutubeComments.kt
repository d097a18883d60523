/*
 * Shows a list of YouTube comment threads in a RecyclerView, one row per thread. Each row holds
 * the top-level comment's author name, its text and the author's profile image, which Glide loads
 * and crops to a circle. When a new list is submitted, ListAdapter compares it with the current
 * one through DiffCallback and rebinds only the rows that changed.
 */
package com.galvovio.gradeplus_teach.ui.yt_comments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galvovio.gradeplus_teach.databinding.ItemYtCommentPreviewBinding
import com.galvovio.gradeplus_teach.models.YoutubeCommentThreadModel

class AdapterYoutubeComments(private val mContext: Context) : ListAdapter<YoutubeCommentThreadModel, AdapterYoutubeComments.ViewHolder>(DiffCallback) {
    
    inner class ViewHolder(
        private val itemBinding: ItemYtCommentPreviewBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: YoutubeCommentThreadModel) {
            // If any link in the snippet chain is null, the TextView gets null text and shows
            // nothing.
            itemBinding.textViewYtUserName.text = item.commentThreadSnippet?.topLevelComment?.commentSnippet?.authorDisplayName
            itemBinding.textViewYtUserComment.text = item.commentThreadSnippet?.topLevelComment?.commentSnippet?.textDisplay
            val url = item.commentThreadSnippet?.topLevelComment?.commentSnippet?.authorProfileImageUrl
            // Loading into a recycled ImageView cancels that view's earlier request, so a slow
            // image does not land on the wrong row. DATA caches the downloaded bytes on disk, and
            // the circle crop is applied again on each load.
            Glide.with(mContext)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .circleCrop()
                .into(itemBinding.imageViewYtUserImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent supplies the layout params, but attachToParent stays false because
        // RecyclerView adds the view itself.
        val binding = ItemYtCommentPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    object DiffCallback : DiffUtil.ItemCallback<YoutubeCommentThreadModel>() {
        /**
         * Two threads are the same row when their ids match, so a thread whose id changes is
         * treated as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: YoutubeCommentThreadModel, newItem: YoutubeCommentThreadModel): Boolean {
            return oldItem.id == newItem.id
        }
        /**
         * Only a difference in commentThreadSnippet, judged by its equals, makes a matched row
         * rebind.
         */
        override fun areContentsTheSame(oldItem: YoutubeCommentThreadModel, newItem: YoutubeCommentThreadModel): Boolean {
            return oldItem.commentThreadSnippet == newItem.commentThreadSnippet
        }
    }
}
