/*
 * Binds activity chapters to cards in a RecyclerView and reports taps to the listener given to the
 * constructor. ListAdapter diffs each submitted list with DiffCallback, and onCreateViewHolder
 * inflates one card binding per holder. Each holder sets the title, the detail and an image loaded
 * by Glide. A holder remembers the chapter it last bound, so a late image load for an earlier
 * chapter does not overwrite a reused card.
 */
package com.galvovio.gradeplus_teach.ui.pyq_activities

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.ItemStudySubjectNewBinding
import com.galvovio.gradeplus_teach.models.ModelActivityChapter

class AdapterChapterActivities(
    private val activityChapterListener: ActivityChapterListener
) : ListAdapter<ModelActivityChapter, AdapterChapterActivities.ViewHolder>(DiffCallback) {


    fun interface ActivityChapterListener {
        fun onActivityChapterClicked(item: ModelActivityChapter)
    }

    inner class ViewHolder(private val itemBinding: ItemStudySubjectNewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        init {
            // The listener is attached once per holder and looks up the item at click time, so it
            // follows whatever chapter the holder currently shows. NO_POSITION means the holder is
            // not tied to an adapter item, as during a removal, and the tap is dropped.
            itemBinding.cardViewStudySubject.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                activityChapterListener.onActivityChapterClicked(
                    getItem(position),)
            }
        }
        /**
         * Written in bind before the image request starts, then compared by identity in the Glide
         * callback.
         */
        private var boundChapter: ModelActivityChapter? = null
        fun bind(modelActivityChapter: ModelActivityChapter) {
            itemBinding.apply {
                textViewSubject.text = modelActivityChapter.title
                textViewChapters.text = modelActivityChapter.detail
                boundChapter = modelActivityChapter
                Glide.with(root.context)
                    .asDrawable()
                    .load(modelActivityChapter.imageUrl)
                    .into(object : CustomTarget<Drawable>() {
                        // Nothing is done when the load is cleared, so the last drawable set on
                        // the card stays.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // A load that ends after the holder was bound to another chapter is ignored.
                            if (boundChapter === modelActivityChapter)
                                root.setDoodleColorAndDrawable(R.color.subject_default_color, resource)
                        }
                    })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemStudySubjectNewBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val chapter = getItem(position)
        holder.bind(chapter)
    }

    /**
     * Items with the same id count as the same row, and a row is rebound only when
     * ModelActivityChapter's equals reports a change. For example, the same id with a new title
     * updates that card in place instead of removing and inserting it.
     */
    object DiffCallback : DiffUtil.ItemCallback<ModelActivityChapter>() {
        override fun areItemsTheSame(
            oldItem: ModelActivityChapter,
            newItem: ModelActivityChapter
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ModelActivityChapter,
            newItem: ModelActivityChapter
        ): Boolean {
            return oldItem == newItem
        }
    }
}
