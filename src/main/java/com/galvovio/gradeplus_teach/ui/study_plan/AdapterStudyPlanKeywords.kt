/*
 * Shows keywords in a RecyclerView, diffed by term. Each row's click listener flips isExpanded on
 * the model object in the current list and asks the adapter to rebind that row. The expanded state
 * lives on the model objects, not in the adapter, so it lasts as long as those same objects stay
 * in the submitted list.
 */
package com.galvovio.gradeplus_teach.ui.study_plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.databinding.ItemStudyPlanKeywordBinding
import com.galvovio.gradeplus_teach.models.ModelStudyPlanKeyword

/**
 * The keyword glossary of a study plan; tapping a keyword shows or hides its explanation.
 */
class AdapterStudyPlanKeywords :
    ListAdapter<ModelStudyPlanKeyword, AdapterStudyPlanKeywords.ViewHolder>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<ModelStudyPlanKeyword>() {
        /**
         * Rows are matched by term alone, so duplicate terms in one list are treated as one row.
         */
        override fun areItemsTheSame(oldItem: ModelStudyPlanKeyword, newItem: ModelStudyPlanKeyword) =
            oldItem.term == newItem.term

        override fun areContentsTheSame(oldItem: ModelStudyPlanKeyword, newItem: ModelStudyPlanKeyword) =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemStudyPlanKeywordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Declared inner so the click listener can reach the enclosing adapter's getItem and
     * notifyItemChanged.
     */
    inner class ViewHolder(private val itemBinding: ItemStudyPlanKeywordBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            // Set once per holder and reads the position at click time, so it always acts on the
            // item the holder is bound to now.
            itemBinding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION occurs while the row is being removed or the data has changed before
                // the next layout; ignoring the click avoids calling getItem with -1.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(position).apply { isExpanded = !isExpanded }
                // The list is not resubmitted, so the diff never sees this change; this call alone
                // makes the row rebind and show or hide the explanation.
                notifyItemChanged(position)
            }
        }

        fun bind(modelStudyPlanKeyword: ModelStudyPlanKeyword) {
            itemBinding.modelStudyPlanKeyword = modelStudyPlanKeyword
            itemBinding.executePendingBindings()
        }
    }
}
