/*
 * Shows the user's courses in a grid, backed by CoursesViewModel. On view creation it sets up the
 * adapter and subscribes to the view model's loading flag and course list. Only after that does it
 * request courses, and only when connected; otherwise it shows an offline error. The list observer
 * fills the adapter and reveals the grid, while the loading observer hides the grid behind a
 * loading view or falls back to an error. The retry button repeats the request through the same
 * observers.
 */
package com.galvovio.gradeplus_teach.ui.courses

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.databinding.FragmentCoursesBinding
import com.galvovio.gradeplus_teach.models.ModelAdsItem
import com.galvovio.gradeplus_teach.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CoursesFragment : Hilt_CoursesFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): CoursesFragment {
            return CoursesFragment()
        }
    }

    @Inject
    lateinit var myPrefs: SharedPrefs

    private lateinit var mContext: Context
    private var _binding: FragmentCoursesBinding? = null
    /**
     * This getter throws if it is read before onCreateView sets _binding or after onDestroyView
     * clears it, so it is only valid while the view exists.
     */
    private val binding get() = _binding!!

    private val coursesViewModel: CoursesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_courses, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mContext is assigned here, and initUI, the retry handler and the request all read it, so
        // it must come first.
        mContext = requireContext()

        binding.apply {
            // This ties data-binding updates to the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }

        // initUI must run before the observers, because the list observer casts the adapter to
        // AdapterCourses.
        initUI()
        initObservers()

        binding.recyclerViewCourses.errorBinding.retryButton.setOnClickListener {
            with(binding.recyclerViewCourses) {
                showLoadingView()
                if (Utils.checkIsConnectedToInternet()) {
                    coursesViewModel.loadMyCourses(mContext)
                } else {
                    // Keep the loading view up briefly before showing the offline error
                    lifecycleScope.launch {
                        delay(500)
                        showErrorView("Please Check Your Internet Connection And Retry")
                    }
                }
            }
        }

        // The request is made after the observers are attached, so the first loading and list
        // values reach the view.
        callPurchasedCoursesApi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance may outlive
        // it.
        _binding = null
    }

    private fun callPurchasedCoursesApi() {
        if (Utils.checkIsConnectedToInternet()) {
            coursesViewModel.loadMyCourses(mContext)
        } else {
            // Hiding the grid keeps its visibility in step with the GONE check in the loading
            // observer.
            binding.recyclerViewCourses.recyclerView.visibility = View.GONE
            binding.recyclerViewCourses.showErrorView("Please Check Your Internet Connection And Retry")
        }
    }

    private fun initUI() {
        binding.recyclerViewCourses.recyclerView.apply {
            setHasFixedSize(true)
            // The column count comes from an integer resource rather than a fixed number.
            layoutManager = GridLayoutManager(mContext, resources.getInteger(R.integer.studySpanCount))
            adapter = AdapterCourses(mContext, AdapterCourses.DISPLAY.DISPLAY_TITLE, true, object : AdapterCourses.ClickListener {
                override fun onClick(item: ModelAdsItem) {
                    mContext.startActivity(CourseDetailsActivity.getIntent(mContext, item.link))
                }

                override fun onClickBuy() {
                    mContext.startActivity(CourseExploreActivity.getIntent(mContext))
                }

            })
        }
    }

    private fun initObservers() {
        // The loading view is cleared when the course list arrives; if loading ends with no list
        // and no error shown, the error view is shown so the user can retry.
        coursesViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                binding.recyclerViewCourses.showLoadingView()
                binding.recyclerViewCourses.recyclerView.visibility = View.GONE
            } else if (isLoading == false && binding.recyclerViewCourses.recyclerView.visibility == View.GONE
                && binding.recyclerViewCourses.errorBinding.root.visibility != View.VISIBLE) {
                // For example, if loading goes true then false with no list delivered, the grid is
                // still GONE and no error is visible, so this message appears. If an error was
                // already shown, it stays unchanged.
                binding.recyclerViewCourses.showErrorView("Something Went Wrong, Please Retry")
            }
        }
        coursesViewModel.listMyCourses.observe(viewLifecycleOwner) { list ->
            binding.recyclerViewCourses.apply {
                (this.recyclerView.adapter as AdapterCourses).submitList(list)
                hideAllViews()
                // Once the grid is visible, a later loading value of false fails the GONE check
                // and shows no error.
                this.recyclerView.visibility = View.VISIBLE
            }
        }
    }
}
