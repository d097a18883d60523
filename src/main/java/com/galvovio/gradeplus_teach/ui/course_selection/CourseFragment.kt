/*
 * Hosts the year-group list and a floating button that stays hidden until a year group is chosen.
 * The adapter arrives through setAdapter after the view exists. The fragment then observes the
 * adapter's selectedPos, forwards each in-range selection to yearGroupListener and shows the
 * button. Tapping the button submits the selected item. The view binding is held only between
 * onCreateView and onDestroyView.
 */
package com.galvovio.gradeplus_teach.ui.course_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.galvovio.gradeplus_teach.databinding.FragmentCourseBinding
import com.galvovio.gradeplus_teach.models.StringSelectedModel

/**
 * Callbacks go to yearGroupListener. onYearGroupSelected fires on each observed selection, and
 * onYearGroupSubmit fires on a button tap. One the system restores after recreation has no
 * listener; the activity's onCreate replaces it with a new one.
 */
class CourseFragment(private val yearGroupListener: YearGroupListener? = null) : Fragment() {
    private var _binding: FragmentCourseBinding? = null
    /**
     * Throws outside the window between onCreateView and onDestroyView, so every access to binding
     * must fall inside it.
     */
    private val binding get() = _binding!!
    private lateinit var yearGroupAdapter: AdapterYearGroups

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCourseBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Must be called after onCreateView, since both viewLifecycleOwner and binding need the view;
     * the observer is tied to the view's lifecycle, and passing null only detaches the list.
     */
    fun setAdapter(adapter: AdapterYearGroups?) {
        if (adapter != null) {
            this.yearGroupAdapter = adapter
            yearGroupAdapter.selectedPos.observe(viewLifecycleOwner) {
                if (it == null) {
                    binding.floatingActionButton2.isVisible = false
                    return@observe
                }
                val list = yearGroupAdapter.currentList
                // Guards against an index left over from a longer list: a selection of 3 with only
                // 2 items sends nothing and leaves the button as it was.
                if (list.size > it) {
                    yearGroupListener?.onYearGroupSelected(it, list[it])
                    binding.floatingActionButton2.isVisible = true
                }
            }
            binding.recyclerViewCourseSelection.adapter = yearGroupAdapter
        } else {
            binding.recyclerViewCourseSelection.adapter = null
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.floatingActionButton2.setOnClickListener {
            // Reads the stored index directly, so with nothing selected the tap does nothing.
            yearGroupAdapter.selectedPos.value?.let {
                yearGroupAdapter.currentList[it]?.let { item ->
                    yearGroupListener?.onYearGroupSubmit(it, item)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected while the fragment instance
        // lives on.
        _binding = null
    }

    companion object {

        @JvmStatic
        fun newInstance(yearGroupListener: YearGroupListener) = CourseFragment(yearGroupListener)
    }

    /**
     * The host implements this to hear of each selection and of the final submit through the
     * button.
     */
    interface YearGroupListener {
        fun onYearGroupSelected(position: Int, stringSelectedModel: StringSelectedModel)
        fun onYearGroupSubmit(position: Int, stringSelectedModel: StringSelectedModel)
    }
}
