/*
 * Shows ModelStudyChapter rows through a ListAdapter and reports taps to the ClickListener given
 * to the constructor. DiffCallback controls how a newly submitted list is compared with the old
 * one: rows match by tid and are rebound only when the models are unequal.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.databinding.ItemStudyChapterBinding
import com.galvovio.gradeplus_teach.models.ModelStudyChapter

class AdapterSubjectChapters(
    private val chapterClickListener : ClickListener
) : ListAdapter<ModelStudyChapter, AdapterSubjectChapters.ViewHolder>(DiffCallback){

    object DiffCallback : DiffUtil.ItemCallback<ModelStudyChapter>() {
        override fun areItemsTheSame(oldItem: ModelStudyChapter, newItem: ModelStudyChapter): Boolean {
            return oldItem.tid == newItem.tid
        }

        override fun areContentsTheSame(oldItem: ModelStudyChapter, newItem: ModelStudyChapter): Boolean {
            return oldItem == newItem
        }
    }

    interface ClickListener {
        fun onItemClicked(position: Int, modelStudyChapter: ModelStudyChapter)
    }

    inner class ViewHolder(
        private val itemBinding: ItemStudyChapterBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(modelStudyChapter: ModelStudyChapter) {
            itemBinding.modelStudyChapter = modelStudyChapter
            // Applying the binding now, rather than on the next frame, keeps a recycled row from
            // briefly showing its previous chapter.
            itemBinding.executePendingBindings()
        }

        init {
            // The listener is attached once per holder, and the position is read at tap time
            // because the holder may since be bound to another item. NO_POSITION occurs when the
            // row was removed or an update is pending, and such taps are ignored.
            itemBinding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                this@AdapterSubjectChapters.chapterClickListener
                    .onItemClicked(
                        position,
                        getItem(position)
                    )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStudyChapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


}
