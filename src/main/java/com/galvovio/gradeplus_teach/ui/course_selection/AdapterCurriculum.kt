/*
 * Lists curriculum strings with single selection. A tap clears the previously selected item's
 * isSelected flag, sets the tapped item's flag, redraws both rows through the data-bound layout
 * and then reports the tapped item to curriculumClickListener. The chosen index lives in
 * selectedPos inside this adapter, so each instance tracks its own selection.
 */
package com.galvovio.gradeplus_teach.ui.course_selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.databinding.ItemStudyCurriculumBinding
import com.galvovio.gradeplus_teach.models.StringSelectedModel

class AdapterCurriculum(
    private val curriculumClickListener: ClickListener
) :
    ListAdapter<StringSelectedModel, AdapterCurriculum.ViewHolder>(DiffCallback) {
    /**
     * Index of the item whose flag is set, or null before the first tap.
     */
    private var selectedPos: Int? = null

    inner class ViewHolder(private val itemBinding: ItemStudyCurriculumBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Example: with row 1 selected, a tap on row 3 sets item 1 to false and redraws
                // it, sets item 3 to true, stores 3, redraws row 3 and calls the listener with (3,
                // item 3); tapping the selected row clears and re-sets the same flag, so it stays
                // selected.
                selectedPos?.let {
                    getItem(it).isSelected = false
                    notifyItemChanged(it)
                }
                getItem(bindingAdapterPosition).isSelected = true
                selectedPos = bindingAdapterPosition
                notifyItemChanged(bindingAdapterPosition)
                curriculumClickListener.onCurriculumClicked(
                    bindingAdapterPosition,
                    getItem(bindingAdapterPosition)
                )
            }
        }

        fun bind(stringSelectedModel: StringSelectedModel) {
            itemBinding.stringSelectedModel = stringSelectedModel
            // Applies the bound model now instead of on the next frame, so a recycled row does not
            // briefly show the previous item's values.
            itemBinding.executePendingBindings()
        }

    }

    object DiffCallback : DiffUtil.ItemCallback<StringSelectedModel>() {
        override fun areItemsTheSame(
            oldItem: StringSelectedModel,
            newItem: StringSelectedModel
        ): Boolean = oldItem == newItem

        /**
         * Both checks use equality; the redraw after a tap comes from the notifyItemChanged calls,
         * since no new list is submitted.
         */
        override fun areContentsTheSame(
            oldItem: StringSelectedModel,
            newItem: StringSelectedModel
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStudyCurriculumBinding.inflate(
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

    interface ClickListener {
        fun onCurriculumClicked(position: Int, stringSelectedModel: StringSelectedModel)
    }
}
