/*
 * Shows a grid of subjects for the user's curriculum and year group, loaded through
 * StudyViewModel, and lets the user switch year group from a toolbar popup, open the calendar or
 * search chapters. onViewCreated reads the stored user data, installs the menu, list and
 * observers, builds the popup, then requests subjects. LiveData observers on loading, listSubjects
 * and listYearGroups switch the list between its loading, empty, error and content views. The
 * popup opens only after a menu tap sets yearGroupsRequested and the view model then publishes
 * year groups. Picking an entry replaces curriculumYear, updates the toolbar subtitle and reloads
 * subjects.
 */
package com.galvovio.gradeplus_teach.ui.study

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.databinding.FragmentStudyBinding
import com.galvovio.gradeplus_teach.databinding.LayoutCustomPopupMenuBinding
import com.galvovio.gradeplus_teach.ui.calendar.CalendarActivity
import com.galvovio.gradeplus_teach.ui.subject_details.SubjectDetailsActivity
import com.galvovio.gradeplus_teach.utils.AdapterCustomPopupMenu
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class StudyFragment : Hilt_StudyFragment() {

    private val studyViewModel: StudyViewModel by viewModels()
    private var _binding: FragmentStudyBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var myPrefs: SharedPrefs

    private var toolbar: ActionBar? = null
    private var menuYearGroupItem: View? = null

    private lateinit var mContext: Context

    private lateinit var popupWindowBinding: LayoutCustomPopupMenuBinding
    private lateinit var adapterCustomPopupMenu: AdapterCustomPopupMenu
    private var popUpWindow: PopupWindow? = null
    // Set when the year-group menu item is tapped; the popup is shown only for that request
    private var yearGroupsRequested = false

    private lateinit var searchView: SearchView

    private var canCreateTestPaper = false

    private var backCallback: OnBackPressedCallback? = null


    /**
     * Both are filled from user data in onViewCreated; curriculumYear is later overwritten by the
     * popup selection, so the subtitle and every reload use the chosen year.
     */
    private lateinit var curriculum: String
    private lateinit var curriculumYear: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_study, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext = requireContext()
        binding.lifecycleOwner = viewLifecycleOwner
        // The double-bang throws when no user data is stored, so this screen requires a logged-in
        // user record.
        val myData = myPrefs.userData!!
        val loginType = myData.loginType

        curriculum = myData.curr
        curriculumYear = myData.currYear

        // Case-insensitive check, so "student" and "Guest" both give false; any other login type
        // gives true.
        canCreateTestPaper = !loginType.equals("STUDENT", true)
                && !loginType.equals("GUEST", true)

        addMenu()

        initUI()
        initObservers()

        // Built after the observers are registered; this is safe because the year-group observer
        // only touches the popup after a menu tap, which comes later.
        popUpWindow = initPopUpWindow()

        // Retry shows the loading view first. When offline it waits 500 ms before showing the
        // error again, so the tap gives visible feedback.
        binding.recyclerViewSubjects.errorBinding.retryButton.setOnClickListener {
            binding.recyclerViewSubjects.also {
                it.showLoadingView()

                if (Utils.checkIsConnectedToInternet())
                    studyViewModel.loadSubjects(mContext, curriculum, curriculumYear)
                else lifecycleScope.launch {
                    delay(500)
                    it.showErrorView("Please Check Your Internet Connection And Retry")
                }
            }
        }

        // Initial load. Its result arrives through the listSubjects observer registered above.
        callSubjectsApi()
    }

    override fun onResume() {
        super.onResume()

        // The toolbar is fetched on every resume and the subtitle rewritten, so it reflects a year
        // chosen earlier; the cast throws if the host is not an AppCompatActivity.
        toolbar = (activity as AppCompatActivity).supportActionBar
        toolbar?.subtitle = "$curriculumYear ($curriculum)"

        // Removes the previous callback so repeated resumes do not stack several back handlers.
        backCallback?.remove()
        // Back first collapses an expanded search. Otherwise the handler disables itself,
        // re-dispatches so the next handler or the activity default runs, then re-enables. Without
        // disabling, the dispatch would call this same callback again.
        backCallback = activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            if (!searchView.isIconified)
                searchView.onActionViewCollapsed()
            else {
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
                isEnabled = true
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The popup is dismissed together with the view so it is not left attached to a window
        // that no longer has this fragment.
        popUpWindow?.dismiss()
        _binding = null
        toolbar?.subtitle = null
    }

    /**
     * Offline, the list is hidden and the error view shown directly, with no loading state in
     * between.
     */
    private fun callSubjectsApi() {
        if (Utils.checkIsConnectedToInternet())
            studyViewModel.loadSubjects(mContext, curriculum, curriculumYear)
        else {
            binding.recyclerViewSubjects.also {
                it.recyclerView.visibility = View.GONE
                it.showErrorView("Please Check Your Internet Connection And Retry")
            }
        }
    }

    private fun initUI() {
        binding.recyclerViewSubjects.recyclerView.also {
            it.setHasFixedSize(true)
            // The span count comes from resources, so it can differ by screen configuration.
            val spanCount = it.resources.getInteger(R.integer.studySpanCount)
            val layoutManager =
                GridLayoutManager(mContext, spanCount)
            it.layoutManager = layoutManager
            // Starts empty; the listSubjects observer replaces the list once data arrives.
            it.adapter = AdapterStudySubjects(mContext, emptyList())
        }
    }

    private fun initObservers() {
        studyViewModel.run {
            loading.observe(viewLifecycleOwner) {
                // Only true reacts here. Loading ending is handled by the listSubjects observer,
                // which shows content or the empty view.
                if (it == true)
                    binding.recyclerViewSubjects.also {
                        it.showLoadingView()
                        it.recyclerView.visibility = View.GONE
                    }
            }
            listSubjects.observe(viewLifecycleOwner) { response ->
                binding.recyclerViewSubjects.also {
                    // A null and an empty list both lead to the empty view.
                    if (response.isNullOrEmpty())
                        it.showEmptyView("No Subjects Available")
                    else
                        (it.recyclerView.adapter as AdapterStudySubjects).also { adapter ->
                            adapter.listSubjects = response
                            adapter.notifyDataSetChanged()
                            it.hideAllViews()
                            it.recyclerView.visibility = View.VISIBLE
                        }
                }
            }
            listYearGroups.observe(viewLifecycleOwner) { response ->
                activity?.findViewById<View>(R.id.action_study_yearGroup)?.takeIf { yearGroupsRequested }?.let {
                    // The flag is cleared before showing, so a later emission without a new tap
                    // does not reopen the popup.
                    yearGroupsRequested = false
                    popupWindowBinding.textViewMenuTitle.text = response.title
                    adapterCustomPopupMenu.submitList(response.data)

                    // The x offset right-aligns the popup with the anchor: a 400 px popup under a
                    // 100 px item shifts left by 300 px.
                    popUpWindow!!.showAsDropDown(it, -(popUpWindow!!.width - it.width), 0)
                }
            }
        }
    }


    private fun initPopUpWindow(): PopupWindow {
        return PopupWindow(mContext).also { popupWindow ->

            popupWindowBinding = LayoutCustomPopupMenuBinding.inflate(layoutInflater)

            val popupWindowListener = object : AdapterCustomPopupMenu.ClickListener {
                override fun onItemClicked(position: Int, selectedString: String) {
                    // The chosen entry becomes the year passed to later loadSubjects calls.
                    curriculumYear = selectedString
                    toolbar?.subtitle = "$curriculumYear ($curriculum)"

                    popupWindow.dismiss()
                    callSubjectsApi()
                }
            }
            adapterCustomPopupMenu = AdapterCustomPopupMenu(popupWindowListener)

            popupWindowBinding.recyclerView2.also {
                it.adapter = adapterCustomPopupMenu
                it.setHasFixedSize(false)
            }

            // With isDrawerFixed true the height is 70% of the display, e.g. 2000 px gives 1400
            // px; otherwise it wraps its content.
            val calculatedHeight = run {
                if (resources.getBoolean(R.bool.isDrawerFixed))
                    (Utils.getDisplayDimens().heightPixels * 0.7).roundToInt()
                else
                    ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // Width is 30% of the display with isDrawerFixed and 40% without; on a 1080 px display
            // that is 324 or 432 px.
            val calculatedWidth = run {
                if (resources.getBoolean(R.bool.isDrawerFixed))
                    (Utils.getDisplayDimens().widthPixels * 0.3).roundToInt()
                else
                    (Utils.getDisplayDimens().widthPixels * 0.4).roundToInt()
            }

            popupWindow.apply {
                width = calculatedWidth
                height = calculatedHeight
                elevation = 6f
                // A focusable popup takes input focus, so key events such as back go to it while
                // it is open.
                isFocusable = true
                contentView = popupWindowBinding.root
                setBackgroundDrawable(null)
            }
        }
    }

    private fun addMenu() {
        activity?.let {
            // Tied to viewLifecycleOwner, so the menu items are removed when this fragment's view
            // is destroyed.
            it.addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // Add menu items here
                    menuInflater.inflate(R.menu.fragment_study_menu, menu)
                    // Search styling and listeners are set up each time the menu is created, which
                    // also assigns the searchView field used by the back handler.
                    handleSearchView(menu.findItem(R.id.action_chapter_search))
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Handle the menu selection
                    return when (menuItem.itemId) {
                        R.id.action_calendar -> {
                            Utils.startActivity(requireContext(), CalendarActivity::class.java, null)
                            true
                        }
                        // Only records the request and asks for data; the popup is shown later by
                        // the listYearGroups observer.
                        R.id.action_study_yearGroup -> {
                            yearGroupsRequested = true
                            studyViewModel.getYearGroups(mContext, curriculum)
                            true
                        }
                        else -> false
                    }
                }
            }, viewLifecycleOwner)
        }
    }

    private fun handleSearchView(searchItem: MenuItem?) {

        searchItem?.let {
            searchView = searchItem.actionView as SearchView

            // These are AppCompat's internal SearchView child ids; the safe calls skip styling
            // when a child is absent.
            searchView.findViewById<View>(androidx.appcompat.R.id.search_plate)?.also {
                it.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_alpha_20))
            }

            searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)?.also {
                it.hint = "Search"
                it.setTextColor(Utils.getColor(mContext, R.color.white))
                it.setHintTextColor(Utils.getColor(mContext, R.color.white))
            }

            searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)?.also {
                it.imageTintList =
                    ColorStateList.valueOf(Utils.getColor(mContext, R.color.white))
            }

            // Submitting opens SubjectDetailsActivity with the query under the key
            // "chapter_search_query"; returning true marks the submit as handled.
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    Bundle().also {
                        it.putString("chapter_search_query", query)
                        Utils.startActivity(
                            requireActivity(),
                            SubjectDetailsActivity::class.java,
                            it
                        )
                    }
                    return true
                }

                // Returning false leaves text changes to the default behaviour; no filtering
                // happens while typing.
                override fun onQueryTextChange(newText: String) = false

            })
        }
    }
}
