/*
 * Shows the signed-in user's study-plan subjects in a grid and lets them switch year group from a
 * toolbar popup. The curriculum and year come from the stored user data, and each onResume asks
 * the view model for subjects. Unless the fragment is in offline mode, that request only goes out
 * when a connection is present. LiveData observers turn loading, subject and year-group results
 * into the list wrapper's loading, error, empty or list states. Tapping the menu item sets a flag
 * and requests year groups; when they arrive the popup is filled and shown, and picking a year
 * updates the subtitle and reloads subjects.
 */
package com.galvovio.gradeplus_teach.ui.study_plan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.databinding.FragmentStudyPlanBinding
import com.galvovio.gradeplus_teach.databinding.LayoutCustomPopupMenuBinding
import com.galvovio.gradeplus_teach.utils.AdapterCustomPopupMenu
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.random.Random

@AndroidEntryPoint
class StudyPlanFragment : Hilt_StudyPlanFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: FragmentStudyPlanBinding? = null
    private val binding get() = _binding!!

    private val studyPlanViewModel: StudyPlanViewModel by viewModels()
    private lateinit var mContext: Context

    @Inject
    lateinit var myPrefs: SharedPrefs

    /**
     * Stays null when no arguments were supplied; callSubjectsApi then takes its non-online
     * branch, and setIsOffline receives false.
     */
    private var isOffline: Boolean? = null

    companion object {
        const val IS_OFFLINE = "is_offline"

        @JvmStatic
        fun newInstance(isOffline: Boolean): StudyPlanFragment {
            val fragment = StudyPlanFragment()
            fragment.arguments = Bundle().apply { putBoolean(IS_OFFLINE, isOffline) }
            return fragment
        }
    }

    private lateinit var popupWindowBinding: LayoutCustomPopupMenuBinding
    private lateinit var adapterCustomPopupMenu: AdapterCustomPopupMenu
    /**
     * Assigned from user data in onViewCreated and replaced whenever a year is picked in the
     * popup.
     */
    private lateinit var curriculumYear: String
    private lateinit var curriculum: String
    private var popUpWindow: PopupWindow? = null
    private var toolbar: ActionBar? = null
    // Runtime id of the year-group menu item; also used to find its view as the popup anchor
    private val menuYearGroupItemId = Random.nextInt(99999)
    // Set when the year-group menu item is tapped; the popup is shown only for that request
    private var yearGroupsRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { isOffline = it.getBoolean(IS_OFFLINE) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_study_plan, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext = requireContext()

        // The !! throws if no user data is stored; both fields must be set here because the menu,
        // popup and onResume all read them.
        myPrefs.getUserData()!!.apply {
            curriculum = curr
            curriculumYear = currYear
        }

        addMenu()
        initUI()
        initObservers()
        popUpWindow = initPopUpWindow()

        binding.recyclerViewStudyPlanSubjects.errorBinding.retryButton.setOnClickListener {
            val recyclerViewStudyPlanSubjects = binding.recyclerViewStudyPlanSubjects
            recyclerViewStudyPlanSubjects.showLoadingView()
            if (Utils.checkIsConnectedToInternet()) {
                studyPlanViewModel.loadSubjects(mContext, curriculum, curriculumYear)
            } else {
                // Keeps the loading view on screen for half a second before the error replaces it.
                lifecycleScope.launch {
                    delay(500L)
                    recyclerViewStudyPlanSubjects.showErrorView("Please Check Your Internet Connection And Retry")
                }
            }
        }
        // A null flag is passed on as false here.
        studyPlanViewModel.setIsOffline(isOffline == true)
    }

    override fun onResume() {
        super.onResume()
        toolbar = (activity as AppCompatActivity).supportActionBar
        toolbar?.subtitle = "$curriculumYear ($curriculum)"
        callSubjectsApi()
    }

    private fun callSubjectsApi() {
        // Only an explicit false checks connectivity first; true or null loads directly.
        if (isOffline == false) {
            if (Utils.checkIsConnectedToInternet()) {
                studyPlanViewModel.loadSubjects(mContext, curriculum, curriculumYear)
            } else {
                binding.recyclerViewStudyPlanSubjects.apply {
                    recyclerView.visibility = View.GONE
                    showErrorView("Please Check Your Internet Connection And Retry")
                }
            }
        } else {
            studyPlanViewModel.loadSubjects(mContext, curriculum, curriculumYear)
        }
    }

    private fun initUI() {
        binding.recyclerViewStudyPlanSubjects.recyclerView.apply {
            setHasFixedSize(true)

            // Span count comes from resources so it can differ by screen configuration.
            val spanCount = resources.getInteger(R.integer.studySpanCount)
            layoutManager = GridLayoutManager(mContext, spanCount)

            adapter = AdapterStudyPlanSubjects(
                mContext, emptyList(),
                AdapterStudyPlanSubjects.ClickListener { subject ->
                    startActivity(
                        StudyPlanDetailsActivity.getStudyPlanDetailsIntent(mContext, subject))
                }
            )
        }
    }

    private fun initObservers() {
        // Only true is handled; the subject observer later replaces the loading view with the list
        // or empty state.
        studyPlanViewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading == true) {
                binding.recyclerViewStudyPlanSubjects.apply {
                    showLoadingView()
                    recyclerView.visibility = View.GONE
                }
            }
        }

        studyPlanViewModel.listSubjects.observe(viewLifecycleOwner) { subjects ->
            val binding = binding.recyclerViewStudyPlanSubjects
            // A null or empty result shows the empty view instead of the grid.
            if (subjects != null && subjects.isNotEmpty()) {
                (binding.recyclerView.adapter as AdapterStudyPlanSubjects).also {
                    it.listSubjects = subjects
                    // The whole list is swapped at once, so the adapter is told to redraw
                    // everything.
                    it.notifyDataSetChanged()
                }
                binding.hideAllViews()
                binding.recyclerView.visibility = View.VISIBLE
            } else binding.showEmptyView("No Subjects Available")
        }

        studyPlanViewModel.listYearGroups.observe(viewLifecycleOwner) { yearGroups ->
            val menuItemView = activity?.findViewById<View?>(menuYearGroupItemId)
            // LiveData redelivers its last value when the observer is registered again. The flag
            // makes the popup open only after a fresh tap, and it also needs the menu item view to
            // exist as an anchor.
            if (menuItemView != null && yearGroupsRequested) {
                yearGroupsRequested = false
                popupWindowBinding.textViewMenuTitle.text = yearGroups.title
                adapterCustomPopupMenu.submitList(yearGroups.data)
                // The negative x offset right-aligns the popup with the item. For example, a popup
                // 400 px wide and an item 100 px wide give an offset of -300.
                popUpWindow!!.showAsDropDown(menuItemView, -(popUpWindow!!.width - menuItemView.width), 0)
            }
        }
    }

    private fun initPopUpWindow(): PopupWindow {
        val popupWindow = PopupWindow(mContext)
        popupWindowBinding = LayoutCustomPopupMenuBinding.inflate(layoutInflater)
        adapterCustomPopupMenu = AdapterCustomPopupMenu(object : AdapterCustomPopupMenu.ClickListener {
            override fun onItemClicked(position: Int, selectedString: String) {
                // The chosen year is held only in this field and is used by every later subject
                // load; it is not written back to prefs.
                curriculumYear = selectedString
                toolbar?.subtitle = "$curriculumYear ($curriculum)"
                popupWindow.dismiss()
                callSubjectsApi()
            }
        })

        popupWindowBinding.recyclerView2.adapter = adapterCustomPopupMenu
        popupWindowBinding.recyclerView2.setHasFixedSize(false)
        // With a fixed drawer on a 2000 px tall display the height is 1400 px; otherwise it wraps
        // its content. The width is 30% or 40% of the display, so 1080 px gives 324 or 432.
        val heightForPopupWindow = if (resources.getBoolean(R.bool.isDrawerFixed)) (Utils.getDisplayDimens().heightPixels * 0.7).roundToInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        val widthForPopupWindow = (if (resources.getBoolean(R.bool.isDrawerFixed)) Utils.getDisplayDimens().widthPixels * 0.3 else Utils.getDisplayDimens().widthPixels * 0.4).roundToInt()

        popupWindow.apply {
            width = widthForPopupWindow
            height = heightForPopupWindow
            elevation = 6f
            isFocusable = true
            contentView = popupWindowBinding.root
            setBackgroundDrawable(null)
        }

        return popupWindow
    }

    private fun addMenu() {
        // Tying the provider to viewLifecycleOwner removes the menu item when the view is
        // destroyed, so a recreated view does not add a second one.
        activity?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Uses the same runtime id that the year-group observer looks up to find the
                // anchor view.
                menu.add(0, menuYearGroupItemId, 0, R.string.year).apply {
                    setIcon(R.drawable.ic_filter_alt_24)
                    setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    menuYearGroupItemId -> {
                        // The view model's answer arrives through the listYearGroups observer,
                        // which reads and clears this flag.
                        yearGroupsRequested = true
                        studyPlanViewModel.getYearGroups(mContext, curriculum)
                        true
                    }

                    else -> false
                }
            }
        }, viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup and binding both belong to the view being torn down, so they are released
        // here. The subtitle is cleared so the activity's toolbar does not keep this screen's
        // year.
        popUpWindow?.dismiss()
        popUpWindow = null
        _binding = null
        toolbar?.subtitle = null
    }
}
