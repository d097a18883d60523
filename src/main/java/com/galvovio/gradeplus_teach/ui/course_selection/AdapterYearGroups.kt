/*
 * Lists year groups with single selection, using the same pattern as the curriculum list. Instead
 * of a callback, it exposes the chosen index as LiveData so a fragment can observe it. A tap
 * clears the old item's isSelected flag, sets the tapped item's flag, publishes the new index and
 * redraws both rows.
 */
package com.galvovio.gradeplus_teach.ui.course_selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.databinding.ItemStudyYearGroupBinding
import com.galvovio.gradeplus_teach.models.StringSelectedModel

class AdapterYearGroups :
    ListAdapter<StringSelectedModel, AdapterYearGroups.ViewHolder>(DiffCallback) {
    inner class ViewHolder(private val itemBinding: ItemStudyYearGroupBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.cardViewStudyCourse.setOnClickListener {
                // Reads the current value, which is set synchronously by the previous click.
                selectedPos.value?.let {
                    // Clearing before setting keeps at most one flag true; when the same card is
                    // tapped again, both steps touch that row and it stays selected.
                    getItem(it).isSelected = false
                    notifyItemChanged(it)
                }
                getItem(bindingAdapterPosition).isSelected = true
                // Setting the value delivers at once on the main thread; observers run after this
                // handler has already updated both rows' flags.
                selectedPos.value = bindingAdapterPosition
                notifyItemChanged(bindingAdapterPosition)
            }
        }

        fun bind(stringSelectedModel: StringSelectedModel) {
            itemBinding.stringSelectedModel = stringSelectedModel
            // Forces the binding to apply now, so a recycled card shows this item's selection
            // state at once.
            itemBinding.executePendingBindings()
        }

    }

    /**
     * Public and mutable so CourseFragment's observer can react to changes and its button can read
     * the index; null means nothing is chosen, and the fragment then hides that button.
     */
    var selectedPos = MutableLiveData<Int?>(null)

    object DiffCallback : DiffUtil.ItemCallback<StringSelectedModel>() {
        override fun areItemsTheSame(
            oldItem: StringSelectedModel,
            newItem: StringSelectedModel
        ): Boolean = oldItem == newItem

        // Selection changes reach the screen through notifyItemChanged rather than through diffing
        // a new list.
        override fun areContentsTheSame(
            oldItem: StringSelectedModel,
            newItem: StringSelectedModel
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStudyYearGroupBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
