/*
 * Shows subjects as tappable cards, each with the subject name, the book name, a chapter count
 * with the number enlarged and black, and a color and icon chosen by subject. The adapter holds
 * the list and the listener. Each view holder reads back into that same list on a tap to hand the
 * tapped subject to the listener, so the list must match what is on screen.
 */
package com.galvovio.gradeplus_teach.ui.study_plan

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.databinding.ItemStudyPlanSubjectBinding
import com.galvovio.gradeplus_teach.models.ModelContentSubject
import com.galvovio.gradeplus_teach.utils.Utils

class AdapterStudyPlanSubjects(
    var mContext: Context,
    var listSubjects: List<ModelContentSubject>,
    val listener: ClickListener
) : RecyclerView.Adapter<AdapterStudyPlanSubjects.SubjectViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val itemBinding = ItemStudyPlanSubjectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SubjectViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val currentItem = listSubjects[position]
        holder.bind(currentItem)
    }

    override fun getItemCount(): Int {
        return listSubjects.size
    }

    inner class SubjectViewHolder(private val itemBinding: ItemStudyPlanSubjectBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                // A tap can arrive after the item was removed but before layout catches up; the
                // position is then NO_POSITION, and indexing the list with it would throw.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onClick(listSubjects[bindingAdapterPosition])
            }
        }

        fun bind(modelSubject: ModelContentSubject) {
            itemBinding.textViewStudyPlanSubject.text = modelSubject.subject
            itemBinding.textViewStudyPlanTitle.text = modelSubject.bookname
            // The lookups below lowercase the subject, so "Physics" and "physics" share one map
            // entry.
            itemBinding.textViewStudyPlanChapters.text =
                setStyledChaptersText(modelSubject.totalCount)
            // Unknown subjects fall back to the "default" color and icon
            val subjectColor = Utils.subjectColorMap[modelSubject.subject.lowercase()]
                ?: Utils.subjectColorMap["default"]!!
            // Uses the same lowercase key as the color, so the !! needs both maps to hold a
            // "default" entry or it throws for an unknown subject.
            val subjectIcon = Utils.subjectIconMap[modelSubject.subject.lowercase()]
                ?: Utils.subjectIconMap["default"]!!
            itemBinding.cardViewStudySubject.setDoodleColorAndDrawable(subjectColor, subjectIcon)
        }

        /**
         * Builds "<n> Chapters" and styles only the number, because each span ends one before the
         * index of "Chapters", which is the space. For 12 the text is "12 Chapters" and "Chapters"
         * starts at 3, so both spans cover 0 to 2, which is "12", drawn 1.2 times larger in black.
         */
        private fun setStyledChaptersText(totalChapters: Int): SpannableStringBuilder {
            val chaptersText = "$totalChapters Chapters"
            val spannable = SpannableStringBuilder(chaptersText)

            spannable.setSpan(
                RelativeSizeSpan(1.2f),
                0, chaptersText.indexOf("Chapters") - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.BLACK),
                0, chaptersText.indexOf("Chapters") - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface ClickListener {
        fun onClick(modelSubject: ModelContentSubject)
    }
}
