/*
 * Shows a list of courses as StringArrayModel rows. Each row's title sends taps to
 * courseClickListener, and its data strings fill a nested AdapterCurriculum list. The outer
 * adapter builds a new curriculum adapter on every bind and gives it to the row's binding. All
 * rows share the same curriculum listener, while each row's selection state stays inside its own
 * nested adapter.
 */
package com.galvovio.gradeplus_teach.ui.course_selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.databinding.ItemStudyCourseBinding
import com.galvovio.gradeplus_teach.models.StringArrayModel
import com.galvovio.gradeplus_teach.models.StringSelectedModel

class AdapterCourseCurr(
    private val courseClickListener: ClickListener,
    private val curriculumClickListener: AdapterCurriculum.ClickListener
) :
    ListAdapter<StringArrayModel, AdapterCourseCurr.ViewHolder>(DiffCallback) {
    inner class ViewHolder(private val itemBinding: ItemStudyCourseBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // The listener is set once per holder and reads bindingAdapterPosition at tap time, so
            // it reports the row's current position rather than the one it was bound at;
            // NO_POSITION means the row is being removed or laid out, and the tap is dropped.
            itemBinding.textViewCourseTitle.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                courseClickListener.onCourseClicked(
                    bindingAdapterPosition,
                    getItem(bindingAdapterPosition)
                )
            }
        }

        fun bind(stringArrayModel: StringArrayModel) {
            // Each bind wraps every string in a new StringSelectedModel inside a new
            // AdapterCurriculum, so a curriculum picked before a rebind or recycle is not carried
            // over; data ["A", "B"] gives two fresh wrappers in a new nested list.
            val list: MutableList<StringSelectedModel> = mutableListOf()
            stringArrayModel.data.forEach { list.add(StringSelectedModel(it)) }
            val curriculumAdapter = AdapterCurriculum(curriculumClickListener)
            curriculumAdapter.submitList(list)
            itemBinding.stringArrayModel = stringArrayModel
            itemBinding.curriculumAdapter = curriculumAdapter
            itemBinding.executePendingBindings()
        }

    }

    object DiffCallback : DiffUtil.ItemCallback<StringArrayModel>() {
        override fun areItemsTheSame(
            oldItem: StringArrayModel,
            newItem: StringArrayModel
        ): Boolean = oldItem == newItem

        /**
         * DiffUtil asks this only for rows that matched by equality; a difference in data marks
         * the row changed and rebinds it, which rebuilds its nested list.
         */
        override fun areContentsTheSame(
            oldItem: StringArrayModel,
            newItem: StringArrayModel
        ): Boolean = oldItem.data == newItem.data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStudyCourseBinding.inflate(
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
        fun onCourseClicked(position: Int, stringArrayModel: StringArrayModel)
    }
}
