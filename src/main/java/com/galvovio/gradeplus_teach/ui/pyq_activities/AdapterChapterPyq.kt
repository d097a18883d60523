/*
 * Shows a list of chapters, and inside each chapter row a nested list of its topics, using data
 * binding for both row layouts. Each chapter row builds its own topic adapter from that chapter's
 * activities list. Both adapters share the single ChapterPyqListener passed in from outside.
 * Chapter-title taps report the position and the chapter, while topic-title taps report only the
 * topic.
 */
package com.galvovio.gradeplus_teach.ui.pyq_activities

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galvovio.gradeplus_teach.databinding.ItemPyqChapterBinding
import com.galvovio.gradeplus_teach.databinding.ItemPyqTopicBinding
import com.galvovio.gradeplus_teach.models.ModelActivityChapter
import com.galvovio.gradeplus_teach.models.ModelPyqChapter

class AdapterChapterPyq(
    private val chapterPyqListener: ChapterPyqListener
) : ListAdapter<ModelPyqChapter, AdapterChapterPyq.ViewHolder>(AdapterChapterPyq.DiffCallback) {

    /**
     * A chapter is identified by its title, so two chapters with equal titles count as the same
     * row, and renaming a chapter is diffed as a removal plus an insertion. The contents check
     * compares only the activities lists, so a change to any other chapter field does not cause a
     * rebind.
     */
    object DiffCallback : DiffUtil.ItemCallback<ModelPyqChapter>() {
        override fun areItemsTheSame(
            oldItem: ModelPyqChapter,
            newItem: ModelPyqChapter
        ): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: ModelPyqChapter,
            newItem: ModelPyqChapter
        ): Boolean {
            return oldItem.activities == newItem.activities
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemPyqChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val itemBinding: ItemPyqChapterBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.textViewChapterTitle.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the holder is detached or its item
                // is being removed; returning early stops getItem from being called with -1.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                chapterPyqListener.onChapterClicked(bindingAdapterPosition, getItem(bindingAdapterPosition))
            }
        }

        fun bind(item: ModelPyqChapter) {
            itemBinding.pyqChapterModel = item
            // A new topic adapter is created on every bind, so a recycled row never keeps the
            // previous chapter's topics. run hands the adapter back after submitting, and it is
            // then stored in the binding variable.
            itemBinding.pyqTopicAdapter = AdapterTopicPyq(chapterPyqListener).run {
                submitList(item.activities)
                this
            }
            // Applies the bound variables now instead of on the next frame, so the row is measured
            // with the new chapter's data.
            itemBinding.executePendingBindings()
        }
    }


    /**
     * Declared as a nested class rather than an inner one, so it cannot reach the outer adapter
     * and receives the listener through its constructor.
     */
    class AdapterTopicPyq(
        private val chapterPyqListener: ChapterPyqListener
    ) : ListAdapter<ModelActivityChapter, AdapterTopicPyq.ViewHolder>(AdapterTopicPyq.DiffCallback) {

        /**
         * A topic is identified by id, and its contents are compared with ModelActivityChapter's
         * own equals.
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

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                ItemPyqTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        inner class ViewHolder(private val itemBinding: ItemPyqTopicBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            init {
                itemBinding.textViewCurriculumTitle.setOnClickListener {
                    // Uses the same NO_POSITION guard as the chapter row, and reports only the
                    // topic with no position.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    chapterPyqListener.onTopicClicked(getItem(bindingAdapterPosition))
                }
            }

            fun bind(item: ModelActivityChapter) {
                itemBinding.chapterModel = item
                itemBinding.executePendingBindings()
            }
        }
    }

    interface ChapterPyqListener {
        fun onChapterClicked(position: Int, modelPyqChapter: ModelPyqChapter)
        fun onTopicClicked(modelActivityChapter: ModelActivityChapter)
    }
}
