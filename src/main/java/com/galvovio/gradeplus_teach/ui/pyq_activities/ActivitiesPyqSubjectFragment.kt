/*
 * Shows a grid of subjects for the activity or PYQ module, using a curriculum and a year passed in
 * as arguments, and opens the matching chapter screen when a subject is tapped. onCreate reads the
 * arguments. onViewCreated then sets up the menu, the grid, the LiveData observers and the year
 * popup, in that order. Each onResume sets the action bar subtitle and asks
 * StudyActivitiesViewModel for subjects, or shows an offline error; the subjectsList observer then
 * switches between the list, empty and error views. In the PYQ module a "Year" menu item loads
 * year groups into a popup, and picking one replaces currYear and runs onResume again.
 */
package com.galvovio.gradeplus_teach.ui.pyq_activities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.FragmentActivitiesPyqSubjectBinding
import com.galvovio.gradeplus_teach.databinding.LayoutCustomPopupMenuBinding
import com.galvovio.gradeplus_teach.ui.study.StudyViewModel
import com.galvovio.gradeplus_teach.utils.AdapterCustomPopupMenu
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlin.random.Random

@AndroidEntryPoint
class ActivitiesPyqSubjectFragment : Hilt_ActivitiesPyqSubjectFragment() {

    companion object {

        /**
         * Module keys that initUI and addMenu compare against; any other module string gives a
         * grid whose taps do nothing and no Year menu item.
         */
        const val ACTIVITY_MODULE = "activity_module"
        const val PYQ_MODULE = "pyq_module"

        private const val ARG_MODULE = "module"
        private const val ARG_CURR = "curr"
        private const val ARG_CURR_YEAR = "currYear"

        /**
         * Builds the bundle that onCreate reads back; all three values must be non-null, because
         * onCreate asserts each one with !!.
         */
        fun getArguments(module: String, curr: String, currYear: String): Bundle {
            return Bundle().apply {
                putString(ARG_MODULE, module)
                putString(ARG_CURR, curr)
                putString(ARG_CURR_YEAR, currYear)
            }
        }

        @JvmStatic
        fun newInstance(
            module: String,
            curr: String,
            currYear: String
        ) = ActivitiesPyqSubjectFragment().apply {
            arguments = getArguments(module, curr, currYear)
        }
    }

    private var _binding: FragmentActivitiesPyqSubjectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding: FragmentActivitiesPyqSubjectBinding get() = _binding!!

    /**
     * Assigned only in onCreate when arguments exist; without arguments, the first read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentModule: String
    private lateinit var curr: String
    private lateinit var currYear: String

    private lateinit var mContext: Context
    private lateinit var adapterSubjectPyqActivities: AdapterSubjectPyqActivities

    private val studyViewModel: StudyViewModel by viewModels()
    private val studyActivitiesViewModel : StudyActivitiesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentModule = it.getString(ARG_MODULE)!!
            curr = it.getString(ARG_CURR)!!
            currYear = it.getString(ARG_CURR_YEAR)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_activities_pyq_subject,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mContext is first set here, so initUI, the popup and onResume's fetch all depend on
        // onViewCreated having run.
        mContext = requireContext()

        binding.apply {
            // Lets data-bound LiveData in the layout follow the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        addMenu()
        // initUI must come before initObservers, because the subjectsList observer calls
        // adapterSubjectPyqActivities.
        initUI()
        initObservers()
        popUpWindow = initPopUpWindow()

        binding.recyclerViewSubjectActivities.errorBinding.retryButton.setOnClickListener {
            binding.recyclerViewSubjectActivities.apply {
                // Retry always shows the loading view first; when online, the subjectsList
                // observer replaces it once data arrives.
                showLoadingView()
                val isConnected = Utils.checkIsConnectedToInternet()
                if (isConnected) {
                    studyActivitiesViewModel.getSubjectsList(
                        mContext,
                        currentModule,
                        curr,
                        currYear
                    )
                } else {
                    // When offline, the error is shown after a 500 ms delay, so the loading view
                    // appears briefly before the error replaces it.
                    lifecycleScope.launch {
                        delay(500)
                        showErrorView("Please Check Your Internet Connection And Retry")
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.subtitle = "$currYear ($curr)"
        // Runs on every resume, including the return from a chapter screen and the direct call
        // after a year is picked, so the list is fetched again each time.
        if (Utils.checkIsConnectedToInternet()) {
            studyActivitiesViewModel.getSubjectsList(mContext, currentModule, curr, currYear)
        } else {
            binding.recyclerViewSubjectActivities.apply {
                // Hides the grid so that only the error view is visible.
                recyclerView.visibility = View.GONE
                showErrorView("Please Check Your Internet Connection And Retry")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is gone and clears the subtitle that onResume
        // set.
        _binding = null
        (activity as AppCompatActivity?)?.supportActionBar?.subtitle = null
    }

    private fun initUI() {
        // The click callback gets the module key and the subject and starts the chapter screen
        // that matches that module.
        adapterSubjectPyqActivities = AdapterSubjectPyqActivities(
            currentModule
        ) { module, subject ->
            if (module == ACTIVITY_MODULE) {
                startActivity(
                    ActivitiesChapterActivity.getIntent(mContext, subject))
            } else if(module == PYQ_MODULE) {
                startActivity(PyqChapterActivity.getIntent(mContext, subject))
            }
        }

        binding.recyclerViewSubjectActivities.recyclerView.apply {
            setHasFixedSize(true)
            val layoutManger = GridLayoutManager(
                mContext,
                resources.getInteger((R.integer.studySpanCount)),
            )
            layoutManager = layoutManger
            adapter = adapterSubjectPyqActivities
        }
    }

    private fun initObservers() {
        studyActivitiesViewModel.subjectsList.observe(viewLifecycleOwner) { list ->
            adapterSubjectPyqActivities.submitList(list) {
                binding.recyclerViewSubjectActivities.apply {
                    if (list != null && list.isNotEmpty()) {
                        hideAllViews()
                        recyclerView.visibility = View.VISIBLE
                    } else {
                        showEmptyView("No Subjects Available")
                    }
                }
            }
        }

        // Every emission opens the popup with the group's title and items, anchored to the Year
        // item's view; if that view is not found, nothing is shown.
        studyViewModel.listYearGroups.observe(viewLifecycleOwner) {
            activity?.let { activity ->
                // The popup is anchored to the "Year" menu item's view
                activity.findViewById<View>(menuYearGroupId)?.let { yearView ->
                    popupWindowBinding.textViewMenuTitle.text = it.title
                    adapterCustomPopupMenu.submitList(it.data)
                    // An x offset of -(popup width - anchor width) lines up the right edges: a 432
                    // px popup under a 120 px item shifts by -312 px, so the popup extends to the
                    // left of the item.
                    popUpWindow!!.showAsDropDown(
                        yearView,
                        (-(popUpWindow!!.width - yearView.width)),
                        0
                    )
                }
            }
        }
    }

    /**
     * A random id in 0 until 99999, chosen per fragment instance and used both to add the Year
     * item and to find its view.
     */
    private val menuYearGroupId = Random.nextInt(99999)
    private fun addMenu() {
        activity?.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // Only the PYQ module gets the Year filter item.
                    if (currentModule == PYQ_MODULE) {
                        menu.add(0, menuYearGroupId, 0, "Year").apply {
                            setIcon(R.drawable.ic_filter_alt_24)
                            setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
                        }
                    }

                }

                // Returns false for other items so that other menu handlers can process them.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return if (menuItem.itemId == menuYearGroupId) {
                        // The result arrives through the listYearGroups observer, which opens the
                        // popup.
                        studyViewModel.getYearGroups(mContext, curr)
                        true
                    } else {
                        false
                    }
                }
            }, viewLifecycleOwner
        )
    }

    /**
     * Set in onViewCreated; the year-group observer asserts it non-null with !!.
     */
    private var popUpWindow: PopupWindow? = null
    private lateinit var popupWindowBinding: LayoutCustomPopupMenuBinding
    private lateinit var adapterCustomPopupMenu: AdapterCustomPopupMenu

    private fun initPopUpWindow(): PopupWindow {
        return PopupWindow(mContext).apply {
            popupWindowBinding = LayoutCustomPopupMenuBinding.inflate(layoutInflater)
            adapterCustomPopupMenu =
                AdapterCustomPopupMenu(object : AdapterCustomPopupMenu.ClickListener {
                    override fun onItemClicked(position: Int, selectedString: String) {
                        // The picked year replaces currYear, the popup closes, and calling
                        // onResume directly updates the subtitle and fetches that year's subjects.
                        currYear = selectedString
                        dismiss()
                        onResume()
                    }
                })
            popupWindowBinding.recyclerView2.apply {
                adapter = adapterCustomPopupMenu
                setHasFixedSize(false)
            }

            // With a fixed drawer, the popup is 70% of display height and 30% of width; otherwise
            // it wraps its content and takes 40% of width, for example 432 px on a 1080 px wide
            // display.
            val h = if (resources.getBoolean(R.bool.isDrawerFixed)) {
                (Utils.getDisplayDimens().heightPixels * 0.7).roundToInt()
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            val w = if (resources.getBoolean(R.bool.isDrawerFixed)) {
                (Utils.getDisplayDimens().widthPixels * 0.3).roundToInt()
            } else {
                (Utils.getDisplayDimens().widthPixels * 0.4).roundToInt()
            }

            width = w
            height = h
            elevation = 6.0F
            // Makes the popup take input focus away from the window beneath it while it is shown.
            isFocusable = true
            contentView = popupWindowBinding.root
            // Removes the default popup background, so only the inflated layout draws.
            setBackgroundDrawable(null)
        }
    }
}
