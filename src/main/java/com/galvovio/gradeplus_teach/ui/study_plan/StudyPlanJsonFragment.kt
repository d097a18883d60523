/*
 * Shows a study plan. The plan comes from the arguments, read in onCreate, or is posted to
 * studyPlanLiveData later. onViewCreated attaches both adapters and a toggle that shows only one
 * of the two lists, then adds an observer that fills the title and both lists whenever a plan is
 * set. The adapters outlive the view, and the LiveData delivers its latest plan to each new view's
 * observer.
 */
package com.galvovio.gradeplus_teach.ui.study_plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.galvovio.gradeplus_teach.databinding.FragmentStudyPlanJsonBinding
import com.galvovio.gradeplus_teach.models.ModelStudyPlan

/**
 * Shows a parsed study plan: its topic, and either the keyword glossary or the daily plans as the
 * toggle selects. A plan posted to studyPlanLiveData replaces the one shown.
 */
class StudyPlanJsonFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentStudyPlanJsonBinding? = null
    private val binding get() = _binding!!

    /**
     * Public so a host can post a new plan, which replaces the one shown.
     */
    val studyPlanLiveData = MutableLiveData<ModelStudyPlan>()

    private val adapterStudyPlanKeywords = AdapterStudyPlanKeywords()
    private val adapterStudyPlanDailyPlans = AdapterStudyPlanDailyPlans()

    companion object {
        private const val MODEL_STUDY_PLAN = "model_study_plan"

        @JvmStatic
        fun newInstance(modelStudyPlan: ModelStudyPlan?) = StudyPlanJsonFragment().apply {
            // A null plan is stored as null, so onCreate finds nothing and no plan is shown until
            // one is posted.
            arguments = Bundle().apply { putParcelable(MODEL_STUDY_PLAN, modelStudyPlan) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or no plan under the key, the LiveData stays unset and the
        // observer never fires.
        arguments?.let { BundleCompat.getParcelable(it, MODEL_STUDY_PLAN, ModelStudyPlan::class.java) }
            ?.let { studyPlanLiveData.value = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStudyPlanJsonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewStudyPlanKeywords.adapter = adapterStudyPlanKeywords
        binding.recyclerViewStudyPlanDailyPlans.adapter = adapterStudyPlanDailyPlans

        // Only the checked event is handled; the matching unchecked event for the other button is
        // ignored. Any checked id other than the keywords button shows the daily plans.
        binding.materialButtonToggleGroupStudyPlan.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                val showKeywords = checkedId == binding.buttonStudyPlanKeywords.id
                binding.recyclerViewStudyPlanKeywords.visibility = if (showKeywords) View.VISIBLE else View.GONE
                binding.recyclerViewStudyPlanDailyPlans.visibility = if (showKeywords) View.GONE else View.VISIBLE
            }
        }
        // Runs after the listener is registered, so the change it makes reaches the listener and
        // sets which list is visible.
        binding.materialButtonToggleGroupStudyPlan.check(binding.buttonStudyPlanKeywords.id)

        // The observer is tied to the view's lifecycle, so it is removed at onDestroyView and
        // never touches binding after _binding is cleared.
        studyPlanLiveData.observe(viewLifecycleOwner) { modelStudyPlan ->
            binding.textViewStudyPlanTitle.text = modelStudyPlan.topic
            // Each list is diffed against the adapter's previous one, so rows whose terms or days
            // match are updated in place.
            adapterStudyPlanKeywords.submitList(modelStudyPlan.keywordGlossary)
            adapterStudyPlanDailyPlans.submitList(modelStudyPlan.dailyPlans)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; the fragment itself can outlive its view, for example while
        // on the back stack.
        _binding = null
    }
}
