/*
 * Lists ModelStudySubTopic items and picks a layout for each from how many chapters it holds. An
 * item with more than one chapter uses the minified topic layout, bound to the item and the topic
 * click listener. An item with zero or one chapter appears as a chapter row for its first chapter,
 * and taps there go to onChapterItemClicked. Items are matched across list updates by title.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.databinding.ItemStudyChapterBinding
import com.galvovio.gradeplus_teach.databinding.ItemStudyTopicMinifiedBinding
import com.galvovio.gradeplus_teach.models.ModelStudySubTopic

class AdapterSubjectSubTopics(
    private val topicClickListener: AdapterSubjectTopics.ClickListener?
) : ListAdapter<ModelStudySubTopic, RecyclerView.ViewHolder>(DiffCallback) {

    companion object {
        private const val VIEW_TYPE_CHAPTER = 1
        private const val VIEW_TYPE_SUBTOPIC = 2
    }

    object DiffCallback : DiffUtil.ItemCallback<ModelStudySubTopic>() {
        override fun areItemsTheSame(oldItem: ModelStudySubTopic, newItem: ModelStudySubTopic): Boolean {
            // Items with equal titles count as the same row, so a changed title shows up as a
            // removal plus an insertion.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: ModelStudySubTopic, newItem: ModelStudySubTopic): Boolean {
            return oldItem == newItem
        }
    }


    inner class ViewHolderChapter(
        private val itemBinding: ItemStudyChapterBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: ModelStudySubTopic) {
            // When chapters is null or empty, the row is bound to null.
            itemBinding.modelStudyChapter = item.chapters?.getOrNull(0)
            itemBinding.executePendingBindings()
        }

        init {
            itemBinding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // A tap on a row with no chapter does nothing. Because the listener is nullable,
                // the tap is also dropped when no listener was given.
                val chapter = getItem(position).chapters?.getOrNull(0) ?: return@setOnClickListener
                this@AdapterSubjectSubTopics.topicClickListener
                    ?.onChapterItemClicked(
                        position,
                        chapter
                    )
            }

        }

    }

    /**
     * The listener is set only as a binding variable, and this holder registers no click handler
     * of its own.
     */
    inner class ViewHolderSubtopic(
        private val itemBinding: ItemStudyTopicMinifiedBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: ModelStudySubTopic) {
            itemBinding.modelSubTopic = item
            itemBinding.topicClickListener = this@AdapterSubjectSubTopics.topicClickListener
            itemBinding.executePendingBindings()
        }

    }

    override fun getItemViewType(position: Int): Int {
        val modelTopicItem = getItem(position)
        // For example, three chapters give VIEW_TYPE_SUBTOPIC, while one chapter, an empty list or
        // null (read as 0) give VIEW_TYPE_CHAPTER.
        return if ((modelTopicItem.chapters?.size ?: 0) > 1) VIEW_TYPE_SUBTOPIC else VIEW_TYPE_CHAPTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == VIEW_TYPE_SUBTOPIC) {
            ViewHolderSubtopic(
                ItemStudyTopicMinifiedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ViewHolderChapter(
                ItemStudyChapterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Working the type out again from the same item gives the type that created this holder,
        // so the cast matches.
        if (getItemViewType(position) == VIEW_TYPE_SUBTOPIC) {
            holder as ViewHolderSubtopic
            holder.bind(getItem(position))
        } else {
            holder as ViewHolderChapter
            holder.bind(getItem(position))
        }
    }


}
