/*
 * Renders content topics through ListAdapter, which diffs each submitted list off the main thread
 * and keeps rows whose ids match. Each row binds its topic to the layout through data binding. It
 * then highlights at most one of four option labels, chosen by the topic's selectedPlanType: study
 * plan, question bank, PDF or digital content. A tap on the row reports the position and topic
 * through onClicked. A tap on an option label reports them through onPlan with that label's plan
 * type, and the highlight only moves once a list with the changed topic is submitted.
 */
package com.galvovio.gradeplus_teach.ui.study_plan

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.ItemContentTopicBinding
import com.galvovio.gradeplus_teach.models.ModelContentTopic
import com.galvovio.gradeplus_teach.models.PlanType

class AdapterStudyPlanTopics(
    private val mContext: Context, private val listener: ClickListener
) : ListAdapter<ModelContentTopic, AdapterStudyPlanTopics.ViewHolder>(DiffCallback) {

    /**
     * DiffUtil treats two items as the same row when their ids are equal, and it redraws that row
     * only when the contents differ.
     */
    object DiffCallback : DiffUtil.ItemCallback<ModelContentTopic>() {
        override fun areItemsTheSame(
            oldItem: ModelContentTopic, newItem: ModelContentTopic
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ModelContentTopic, newItem: ModelContentTopic
        ): Boolean {
            // Carry the expanded state over so it is kept across list updates
            newItem.isExpanded = oldItem.isExpanded
            // This runs only for pairs already matched by id, and it compares after the copy, so
            // the new item is checked with the old expanded state.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemContentTopicBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int

    ) {
        // getItem reads the list last committed by submitList, not a list that is still being
        // diffed.
        val item = getItem(position)

        holder.onBind(item)
    }

    interface ClickListener {
        fun onClicked(position: Int, modelContentTopic: ModelContentTopic)
        fun onPlan(position: Int, modelContentTopic: ModelContentTopic, planType: PlanType)
    }

    inner class ViewHolder(private val itemBinding: ItemContentTopicBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Each handler here skips NO_POSITION, which a tap can hit while the row is being
                // removed. It then reads the item from the adapter's current list at that
                // position.
                listener.onClicked(bindingAdapterPosition, getItem(bindingAdapterPosition))
            }

            itemBinding.textViewContentStudyPlan.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The four option labels all call onPlan and differ only in the PlanType they
                // pass, which matches the cases onBind highlights.
                listener.onPlan(
                    bindingAdapterPosition,
                    getItem(bindingAdapterPosition),
                    PlanType.STUDY_PLAN
                )
            }

            itemBinding.textViewContentQuestionBank.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onPlan(
                    bindingAdapterPosition,
                    getItem(bindingAdapterPosition),
                    PlanType.QUESTION_BANK
                )
            }

            itemBinding.textViewContentPdfFile.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onPlan(
                    bindingAdapterPosition,
                    getItem(bindingAdapterPosition),
                    PlanType.PDF
                )
            }

            itemBinding.textViewContentDigitalContent.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onPlan(
                    bindingAdapterPosition,
                    getItem(bindingAdapterPosition),
                    PlanType.DIGITAL_CONTENT
                )
            }
        }

        fun onBind(
            modelContentTopic: ModelContentTopic
        ) {
            itemBinding.modelContentTopic = modelContentTopic
            // Applies the new topic right away rather than on the next frame, so the row shows its
            // values before it is measured.
            itemBinding.executePendingBindings()

            // Every branch sets all four backgrounds because views are recycled. A label left
            // alone could keep the gray highlight from the topic the row showed before. For a
            // topic whose selectedPlanType is PDF, only the PDF label turns gray.
            when (modelContentTopic.selectedPlanType) {
                PlanType.STUDY_PLAN -> {
                    itemBinding.textViewContentStudyPlan.setBackgroundColor(
                        mContext.resources.getColor(R.color.colorGrayLight, null)
                    )
                    itemBinding.textViewContentQuestionBank.background = null
                    itemBinding.textViewContentPdfFile.background = null
                    itemBinding.textViewContentDigitalContent.background = null
                }

                PlanType.QUESTION_BANK -> {
                    itemBinding.textViewContentQuestionBank.setBackgroundColor(
                        mContext.resources.getColor(R.color.colorGrayLight, null)
                    )
                    itemBinding.textViewContentStudyPlan.background = null
                    itemBinding.textViewContentPdfFile.background = null
                    itemBinding.textViewContentDigitalContent.background = null
                }

                PlanType.PDF -> {
                    itemBinding.textViewContentPdfFile.setBackgroundColor(
                        mContext.resources.getColor(R.color.colorGrayLight, null)
                    )
                    itemBinding.textViewContentStudyPlan.background = null
                    itemBinding.textViewContentQuestionBank.background = null
                    itemBinding.textViewContentDigitalContent.background = null
                }

                PlanType.DIGITAL_CONTENT -> {
                    itemBinding.textViewContentDigitalContent.setBackgroundColor(
                        mContext.resources.getColor(R.color.colorGrayLight, null)
                    )
                    itemBinding.textViewContentStudyPlan.background = null
                    itemBinding.textViewContentQuestionBank.background = null
                    itemBinding.textViewContentPdfFile.background = null
                }

                else -> {
                    // When no listed plan type is selected, all four labels are cleared.
                    itemBinding.textViewContentStudyPlan.background = null
                    itemBinding.textViewContentQuestionBank.background = null
                    itemBinding.textViewContentPdfFile.background = null
                    itemBinding.textViewContentDigitalContent.background = null
                }
            }
        }
    }
}
