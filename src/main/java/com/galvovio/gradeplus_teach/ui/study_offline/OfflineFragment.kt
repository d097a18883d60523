/*
 * Shows the stored user's offline subjects for their curriculum and year in a grid, and lets the
 * user switch year through a toolbar item that opens a popup list. onViewCreated reads curriculum
 * and year from stored user data, adds the menu, builds the grid, observers and popup, then asks
 * the view model for subjects, which reach the grid through an observed list. Tapping the toolbar
 * item requests year groups, whose arrival opens the popup under that item; picking a year reloads
 * subjects and updates the subtitle. The popup is built before any request is made, because the
 * year-group observer uses its binding and adapter.
 */
package com.galvovio.gradeplus_teach.ui.study_offline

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.databinding.FragmentOfflineBinding
import com.galvovio.gradeplus_teach.databinding.LayoutCustomPopupMenuBinding
import com.galvovio.gradeplus_teach.utils.AdapterCustomPopupMenu
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.random.Random

@AndroidEntryPoint
class OfflineFragment : Hilt_OfflineFragment() {
    private var _binding: FragmentOfflineBinding? = null

    /**
     * Throws once onDestroyView has cleared _binding, so it may only be read while the view
     * exists.
     */
    private val binding get() = _binding!!

    private lateinit var mContext: Context

    private val offlineViewModel: OfflineViewModel by viewModels()

    @Inject
    lateinit var myPrefs: SharedPrefs

    private lateinit var curriculum: String
    private lateinit var curriculumYear: String
    private var toolbar: ActionBar? = null

    /**
     * Random id in the range 0 to 99998, used both to add the menu item and to find that item's
     * view as the popup anchor.
     */
    private val menuYearGroupItemId: Int = Random.nextInt(99999)
    private lateinit var adapterCustomPopupMenu: AdapterCustomPopupMenu
    private lateinit var popupWindowBinding: LayoutCustomPopupMenuBinding
    private lateinit var popUpWindow: PopupWindow

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mContext = requireContext()

        // Throws if no user data is stored; curriculum and curriculumYear must be set here before
        // addMenu, the observers and onResume read them.
        myPrefs.userData!!.also {
            curriculum = it.curr
            curriculumYear = it.currYear
        }

        addMenu()
        initUI()
        initObservers()
        popUpWindow = initPopUpWindow()

        offlineViewModel.getOfflineSubjects(
            curriculum,
            curriculumYear
        )
    }


    override fun onResume() {
        super.onResume()

        // Set current page subtitle within the parent activity
        toolbar = (activity as AppCompatActivity).supportActionBar
        // Set in onResume so the subtitle returns whenever the page comes back to the foreground;
        // onDestroyView clears it.
        toolbar?.apply {
            subtitle = "$curriculumYear ($curriculum)"
        }
    }


    private fun initUI() {
        binding.recyclerViewSubjectsOffline.recyclerView.apply {
            setHasFixedSize(true)
            // Span count comes from resources, so the number of columns can differ by device
            // configuration.
            val spanCount = resources.getInteger(R.integer.studySpanCount)
            layoutManager = GridLayoutManager(mContext, spanCount)
            // Starts empty; the subjects observer replaces its list once the view model delivers
            // results.
            adapter = AdapterStudySubjectsOffline(
                mContext,
                emptyList(),
                AdapterStudySubjectsOffline.ClickListener { subject ->
                    val path = subject.absolutePath
                    startActivity(OfflineWebViewActivity.getOfflineSubjectWebViewIntent(mContext, path))
                }
            )
        }
    }


    private fun initObservers() {
        offlineViewModel.listSubjects.observe(viewLifecycleOwner) { list ->
            when {
                // A null or empty result hides the grid and shows a message naming the current
                // year and curriculum.
                list.isNullOrEmpty() -> {
                    binding.recyclerViewSubjectsOffline.recyclerView.visibility = View.GONE
                    binding.recyclerViewSubjectsOffline.showEmptyView(
                        "$curriculumYear" +
                                " ($curriculum)" +
                                " : No Offline Subjects Available" +
                                "\n\nAn offline copy of a subject can be downloaded from the 'Study' " +
                                "section and displayed here."
                    )
                }
                else -> {
                    with(binding.recyclerViewSubjectsOffline) {
                        (recyclerView.adapter as AdapterStudySubjectsOffline).apply {
                            // Null entries are dropped, and the whole grid is redrawn because the
                            // list is replaced outright.
                            listSubjects = list.filterNotNull()
                            notifyDataSetChanged()
                        }
                        hideAllViews()
                        recyclerView.visibility = View.VISIBLE
                    }
                }
            }
        }

        offlineViewModel.listYearGroups.observe(viewLifecycleOwner) { list ->
            activity?.apply {
                // If no view with the menu item's id is present, nothing is shown.
                findViewById<View>(menuYearGroupItemId)?.also { anchorView ->
                    popupWindowBinding.textViewMenuTitle.text = "Select a Year"
                    adapterCustomPopupMenu.submitList(list.filterNotNull())
                    // The x offset aligns the popup's right edge with the anchor's: a 400px popup
                    // under a 100px item is shifted by -300px.
                    popUpWindow.showAsDropDown(
                        anchorView,
                        -(popUpWindow.width - anchorView.width), 0
                    )
                }
            }
        }
    }


    private fun initPopUpWindow(): PopupWindow {
        return PopupWindow(mContext).apply {
            // Inside this apply, layoutInflater is the fragment's inflater.
            popupWindowBinding = LayoutCustomPopupMenuBinding.inflate(layoutInflater).apply {
                adapterCustomPopupMenu =
                    AdapterCustomPopupMenu(object : AdapterCustomPopupMenu.ClickListener {
                        override fun onItemClicked(selectedPosition: Int, item: String) {
                            // Storing the choice in curriculumYear means later subtitle updates in
                            // onResume keep the selected year; dismiss() closes this popup.
                            curriculumYear = item
                            toolbar?.apply { subtitle = "$curriculumYear ($curriculum)" }
                            offlineViewModel.getOfflineSubjects(curriculum, curriculumYear)
                            dismiss()
                        }
                    })
                recyclerView2.adapter = adapterCustomPopupMenu
                recyclerView2.setHasFixedSize(false)
            }

            // With a fixed drawer the popup takes 0.3 of the display width, otherwise 0.4; on a
            // 1000px display that gives 300px or 400px.
            val widthFactor = if (resources.getBoolean(R.bool.isDrawerFixed))
                0.3
            else
                0.4

            // Only with a fixed drawer is the height capped, at 0.7 of the display height;
            // otherwise a null factor makes it wrap its content.
            val heightFactor = if (resources.getBoolean(R.bool.isDrawerFixed))
                0.7
            else
                null

            val desiredWidth = (Utils.getDisplayDimens().widthPixels * widthFactor).roundToInt()
            val desiredHeight =
                heightFactor?.let {
                    (Utils.getDisplayDimens().heightPixels * heightFactor).roundToInt()
                }
                    ?: ViewGroup.LayoutParams.WRAP_CONTENT


            width = desiredWidth
            height = desiredHeight
            elevation = 6f
            // Focusable so the popup takes input focus while shown.
            isFocusable = true
            contentView = popupWindowBinding.root
            @Suppress("DEPRECATION")
            this.setBackgroundDrawable(null)
        }
    }


    private fun addMenu() {
        activity?.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // Always shown in the action bar, with its icon and text, so a view with this
                    // id usually exists to anchor the popup.
                    menu.add(Menu.NONE, menuYearGroupItemId, Menu.NONE, R.string.year)
                        .setIcon(R.drawable.ic_filter_alt_24)
                        .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
                }

                // Returns true only for its own item, leaving other items to other handlers; the
                // provider is removed with viewLifecycleOwner.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                    when (menuItem.itemId) {
                        menuYearGroupItemId -> {
                            offlineViewModel.getOfflineYearGroups(curriculum)
                            true
                        }
                        else -> false
                    }
            },
            viewLifecycleOwner
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Cleared so the activity does not keep showing this page's year and curriculum after the
        // view is gone.
        toolbar?.subtitle = null
    }
}
