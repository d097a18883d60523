/*
 * Shows study topics as expandable rows through data binding and passes row taps to an optional
 * ClickListener. The companion binding adapters fill nested RecyclerViews in the item layout with
 * subtopics or chapters. They reuse the same listener, so chapter taps reach onChapterItemClicked.
 * DiffCallback matches topics by title and carries each row's expanded flag over to the new list.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.databinding.ItemStudyTopicExpandableBinding
import com.galvovio.gradeplus_teach.models.ModelStudyChapter
import com.galvovio.gradeplus_teach.models.ModelStudySubTopic
import com.galvovio.gradeplus_teach.models.ModelStudyTopic

class AdapterSubjectTopics(
    private val topicClickListener: ClickListener?
) : ListAdapter<ModelStudyTopic, AdapterSubjectTopics.ViewHolderExpandable>(DiffCallback) {

    inner class ViewHolderExpandable(
        private val itemBinding: ItemStudyTopicExpandableBinding
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                // A tap can arrive after the item was removed or before layout, when the position
                // is NO_POSITION (-1); getItem(-1) would throw.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                topicClickListener?.onTopicItemClicked(
                    bindingAdapterPosition,
                    getItem(bindingAdapterPosition)
                )
            }
        }

        fun bind(modelStudyTopic: ModelStudyTopic?) {
            itemBinding.modelStudyTopic = modelStudyTopic
            // The layout receives the listener so it can pass it on to the nested lists through
            // the setTopicListener attribute.
            itemBinding.topicClickListener = topicClickListener

            // Applies the bindings at once, so a recycled row does not briefly show the previous
            // topic.
            itemBinding.executePendingBindings()
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<ModelStudyTopic>() {
        /**
         * Two topics with the same title count as one item, so changing a title shows as a remove
         * plus an insert.
         */
        override fun areItemsTheSame(oldItem: ModelStudyTopic, newItem: ModelStudyTopic): Boolean =
            oldItem.title == newItem.title

        override fun areContentsTheSame(
            oldItem: ModelStudyTopic,
            newItem: ModelStudyTopic
        ): Boolean {
            // Copies the old expanded state onto the incoming item before comparing. A refreshed
            // list keeps rows open, and a change in the flag alone is not reported as new content.
            newItem.isExpanded = oldItem.isExpanded
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderExpandable {
        val itemBinding = ItemStudyTopicExpandableBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolderExpandable(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolderExpandable, position: Int) {
        holder.bind(getItem(position))
    }

    interface ClickListener {
        fun onTopicItemClicked(position: Int, modelStudyTopic: ModelStudyTopic)
        fun onChapterItemClicked(position: Int, modelStudyChapter: ModelStudyChapter)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("setSubTopics", "setTopicListener")
        fun RecyclerView.setSubTopics(
            subTopics: List<ModelStudySubTopic>?,
            topicListener: ClickListener?
        ) {
            // A null or empty list clears the adapter. Otherwise each binding pass builds a fresh
            // adapter.
            adapter =
                if (subTopics.isNullOrEmpty()) null else AdapterSubjectSubTopics(topicListener).apply {
                    submitList(subTopics)
                }

        }

        @JvmStatic
         @BindingAdapter("setChapters", "setTopicListener")
        fun RecyclerView.setChapters(
            chapters: List<ModelStudyChapter>?,
            topicListener: ClickListener?
        ) {
            adapter =
                if (chapters.isNullOrEmpty()) null else AdapterSubjectChapters(object :AdapterSubjectChapters.ClickListener{
                    override fun onItemClicked(position: Int, modelStudyChapter: ModelStudyChapter) {
                        topicListener?.onChapterItemClicked(position,modelStudyChapter)
                    }
                }).apply {
                    submitList(chapters)
                }

        }
    }
}
