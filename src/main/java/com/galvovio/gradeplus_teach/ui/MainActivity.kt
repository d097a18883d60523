/*
 * Hosts the app's main screen: a drawer, a navigation graph, a row of section cards and a panel
 * showing how long the active plan remains valid. On start-up it picks the first screen from
 * connectivity and the saved offline mode. It then keeps the card highlight and page background in
 * step with the current destination through a destination listener. The plan check runs through
 * SoftwareValidityViewModel on start, each time the drawer opens and after a successful purchase.
 * Success fills the validity panel through an observer, and error codes go to a listener that can
 * hide the panel or raise the purchase dialog. Drawer items clean offline storage, switch between
 * English and Hindi, or open other screens.
 */
package com.galvovio.gradeplus_teach.ui

import android.app.Activity
import android.app.LocaleManager
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.databinding.ActivityMainBinding
import com.galvovio.gradeplus_teach.databinding.LayoutCustomAlertDialogPlanExpiryBinding
import com.galvovio.gradeplus_teach.models.ResponseModel
import com.galvovio.gradeplus_teach.ui.calendar.CalendarActivity
import com.galvovio.gradeplus_teach.ui.course_selection.CourseSelectionActivity
import com.galvovio.gradeplus_teach.ui.purchase_plan.PurchasePlanActivity
import com.galvovio.gradeplus_teach.ui.pyq_activities.ActivitiesPyqSubjectFragment
import com.galvovio.gradeplus_teach.ui.study_offline.OfflineUtils
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.nio.file.Paths
import java.util.Locale
import javax.inject.Inject
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.deleteRecursively
import kotlin.io.path.listDirectoryEntries
import kotlin.io.path.name
import kotlin.math.min
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Public so other classes can reach it; it is assigned in onCreate before any listener that
     * reads it can fire.
     */
    lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }
    private var doubleClick = false
    /**
     * The graph's start destination, fixed once per onCreate from connectivity and the stored
     * offline mode.
     */
    private var mStartDestId: Int? = null
    private val softwareValidityViewModel: SoftwareValidityViewModel by viewModels()
    lateinit var drawerLayout: DrawerLayout
    private lateinit var navView: NavigationView
    /**
     * Registered in onCreate, because result launchers must be registered before the activity is
     * started; used by both the dialog's Proceed button and the drawer's purchase button.
     */
    private lateinit var planValidityResultLauncher: ActivityResultLauncher<Intent>
    @Inject
    lateinit var myPrefs: SharedPrefs
    /**
     * Built on first use and reused for every plan check. Any error code other than the three
     * handled ones is ignored, leaving the panel as it was.
     */
    private val validityErrorListener by lazy(LazyThreadSafetyMode.NONE) {
        SoftwareValidityViewModel.PlanErrorListener { errorBody, errorCode ->
            when (errorCode) {
                "APP-ERR-1002" -> {
                    // For this code the dialog cannot be dismissed by tapping outside it, and its
                    // Cancel button also finishes the activity.
                    errorBody?.let { showPlanExpiryAlertDialog(errorBody) }
                }

                "APP-ERR-1003" -> {
                    errorBody?.let {
                        // Here the response's data field is read as the remaining day count, and
                        // its message becomes the panel text.
                        updateValidityViews(errorBody.data!!.toInt(), errorBody.message)
                        binding.linearLayoutActivePlanValidity.visibility = View.VISIBLE
                        showPlanExpiryAlertDialog(errorBody)
                    }
                }

                "404" -> {
                    // A 404 hides the validity panel without showing any dialog.
                    binding.linearLayoutActivePlanValidity.visibility = View.GONE
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Below API 33 the app locale is applied by hand. If the process default differs from
            // the saved choice, setAppLocale recreates the activity.
            if (Locale.getDefault().language != myPrefs.appUserLocale!!) {
                setAppLocale(myPrefs.appUserLocale!!)
                // Returning skips all setup, since setAppLocale has already asked for a recreate;
                // the new instance finds matching locales and continues normally.
                return
            }
        }
        setContentView(binding.root)
        setSupportActionBar(binding.appBarMain.toolbar)
        // Only the top margin is changed, so content starts below the status bar. The insets are
        // returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            // Get the status bar height
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // Adjust the margins of the root view
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = statusBarHeight // Adjust only the top margin for the status bar
            v.layoutParams = layoutParams
            insets
        }

        // This callback reads drawerLayout and navController, which are assigned further down.
        // That is fine because back presses can only arrive after onCreate returns.
        onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressed = {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    // A null destination is treated like the top-level screens, so back exits
                    // instead of trying to navigate up.
                    when (navController.currentDestination?.id) {
                        R.id.nav_study, R.id.nav_offline, R.id.nav_study_plan_offline, null -> {
                            // A second press within the two seconds set by resetTimer closes the
                            // activity; the first only shows the toast.
                            if (doubleClick) finish()
                            else {
                                Toast.makeText(
                                    this@MainActivity, "Press Back Again To Exit", Toast.LENGTH_SHORT
                                ).show()
                                doubleClick = true
                                resetTimer()
                            }
                        }

                        else -> {
                            // if not on main fragment implements regular 'onBackPressed' functionality.
                            onSupportNavigateUp()

                        }
                    }
                }
            })


        // With internet the start screen is nav_study. Offline, it depends on the stored mode: for
        // example, offlineMode "my_content" checks buttonOfflineMyContent and starts at
        // nav_study_plan_offline, and any value other than "study_content" takes that same branch.
        mStartDestId = if (Utils.checkIsConnectedToInternet()) R.id.nav_study
        else {
            // Checking the toggle here does not navigate, because its checked listener is added
            // only after the graph is set; attaching it earlier would call navigate before any
            // graph exists.
            binding.appBarMain.contentMain.materialButtonToggleGroupOffline.clearChecked()
            if ("study_content" == myPrefs.offlineMode) {
                binding.appBarMain.contentMain.materialButtonToggleGroupOffline.check(
                    binding.appBarMain.contentMain.buttonOfflineContent.id
                )
                R.id.nav_offline
            } else {
                binding.appBarMain.contentMain.materialButtonToggleGroupOffline.check(
                    binding.appBarMain.contentMain.buttonOfflineMyContent.id
                )
                R.id.nav_study_plan_offline
            }
        }
        navView = binding.navView
        drawerLayout = binding.drawerLayout

        navController = findNavController(R.id.nav_host_fragment_content_main)
        val inflater = navController.navInflater
        val dest = inflater.inflate(R.navigation.mobile_navigation)
        // Loading the above graph with the destination ID
        dest.setStartDestination(mStartDestId!!)
        // The start destination is set before the graph is assigned, because assigning the graph
        // opens its start destination at once.
        navController.graph = dest


        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.nav_study, R.id.nav_offline, R.id.nav_study_plan_offline
            )
        ).setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener {
                // Callback triggered when Toolbar Back button is clicked and AppBarConfiguration
                // does not consider the current fragment as a top-destination.
                false
            }.build()
        // With the three offline and study screens as top-level destinations, the toolbar shows
        // the drawer icon on them and an up arrow elsewhere.
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        handleDrawerLayout()
        // Debug logging only; it does not affect behavior.
        Timber.d("smallestScreenWidth: ${resources.configuration.smallestScreenWidthDp}")
        Timber.d("app vCode: 20713")
        // Each branch tints the card for the new destination and clears the tint on the other six,
        // so at most one card is highlighted. Destinations not listed here leave the previous
        // styling in place.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.nav_study -> {
                    // The offline toggle group is shown only on the two offline destinations.
                    binding.appBarMain.contentMain.materialButtonToggleGroupOffline.isVisible = false
                    binding.appBarMain.contentMain.root.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.background_study, null)
                    binding.appBarMain.contentMain.root.backgroundTintList = ColorStateList.valueOf(
                        getColor(R.color.background_study_tint)
                    )
                    binding.appBarMain.contentMain.cardViewStudy.backgroundTintList =
                        ColorStateList.valueOf(getColor(R.color.colorGradientStartTint))
                    binding.appBarMain.contentMain.cardViewStudyPlan.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewOnlineCourses.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewPyq.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewActivities.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewMyFiles.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewOffline.backgroundTintList = null
                }

                R.id.nav_study_plan -> {
                    binding.appBarMain.contentMain.materialButtonToggleGroupOffline.isVisible = false
                    binding.appBarMain.contentMain.root.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.background_study, null)
                    binding.appBarMain.contentMain.root.backgroundTintList = ColorStateList.valueOf(
                        getColor(R.color.background_study_tint)
                    )
                    binding.appBarMain.contentMain.cardViewStudyPlan.backgroundTintList =
                        ColorStateList.valueOf(getColor(R.color.colorGradientStartTint))
                    binding.appBarMain.contentMain.cardViewStudy.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewOnlineCourses.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewPyq.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewActivities.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewMyFiles.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewOffline.backgroundTintList = null
                }

                R.id.nav_pyq -> {
                    binding.appBarMain.contentMain.materialButtonToggleGroupOffline.isVisible = false
                    binding.appBarMain.contentMain.root.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.background_pyq, null)
                    binding.appBarMain.contentMain.root.backgroundTintList = ColorStateList.valueOf(
                        getColor(R.color.background_pyq_tint)
                    )
                    binding.appBarMain.contentMain.cardViewPyq.backgroundTintList =
                        ColorStateList.valueOf(getColor(R.color.colorGradientStartTint))
                    binding.appBarMain.contentMain.cardViewStudy.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewStudyPlan.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewOnlineCourses.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewActivities.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewMyFiles.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewOffline.backgroundTintList = null
                }

                R.id.nav_activities -> {
                    binding.appBarMain.contentMain.materialButtonToggleGroupOffline.isVisible = false
                    binding.appBarMain.contentMain.root.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.background_pyq, null)
                    binding.appBarMain.contentMain.root.backgroundTintList = ColorStateList.valueOf(
                        getColor(R.color.background_pyq_tint)
                    )
                    binding.appBarMain.contentMain.cardViewActivities.backgroundTintList =
                        ColorStateList.valueOf(
                            getColor(R.color.colorGradientStartTint)
                        )
                    binding.appBarMain.contentMain.cardViewStudy.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewStudyPlan.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewOnlineCourses.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewPyq.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewMyFiles.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewOffline.backgroundTintList = null
                }

                // Both offline screens share one card highlight; the toggle group tells them
                // apart.
                R.id.nav_offline, R.id.nav_study_plan_offline -> {
                    binding.appBarMain.contentMain.materialButtonToggleGroupOffline.isVisible = true
                    binding.appBarMain.contentMain.root.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.background_study, null)
                    binding.appBarMain.contentMain.root.backgroundTintList = ColorStateList.valueOf(
                        getColor(R.color.background_study_tint)
                    )
                    binding.appBarMain.contentMain.cardViewOffline.backgroundTintList =
                        ColorStateList.valueOf(
                            getColor(R.color.colorGradientStartTint)
                        )
                    binding.appBarMain.contentMain.cardViewStudy.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewStudyPlan.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewOnlineCourses.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewPyq.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewActivities.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewMyFiles.backgroundTintList = null
                }

                R.id.nav_my_files -> {
                    binding.appBarMain.contentMain.materialButtonToggleGroupOffline.isVisible = false
                    // Unlike the other branches, this one uses a plain colour resource as the
                    // background with no tint.
                    binding.appBarMain.contentMain.root.background =
                        ResourcesCompat.getDrawable(resources, R.color.global_background, null)
                    binding.appBarMain.contentMain.root.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewMyFiles.backgroundTintList =
                        ColorStateList.valueOf(getColor(R.color.colorGradientStartTint))
                    binding.appBarMain.contentMain.cardViewStudy.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewStudyPlan.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewOnlineCourses.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewPyq.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewActivities.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewOffline.backgroundTintList = null
                }

                R.id.nav_my_courses -> {
                    binding.appBarMain.contentMain.materialButtonToggleGroupOffline.isVisible = false
                    binding.appBarMain.contentMain.root.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.background_study, null)
                    binding.appBarMain.contentMain.root.backgroundTintList = ColorStateList.valueOf(
                        getColor(R.color.background_study_tint)
                    )
                    binding.appBarMain.contentMain.cardViewOnlineCourses.backgroundTintList =
                        ColorStateList.valueOf(
                            getColor(R.color.colorGradientStartTint)
                        )
                    binding.appBarMain.contentMain.cardViewStudy.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewStudyPlan.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewPyq.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewActivities.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewMyFiles.backgroundTintList = null
                    binding.appBarMain.contentMain.cardViewOffline.backgroundTintList = null
                }
            }
        }
        // This card needs no stored user data; every other card except Offline does nothing while
        // myPrefs.userData is null.
        binding.appBarMain.contentMain.cardViewStudy.setOnClickListener {
            if (navController.currentDestination?.id != R.id.nav_study) navController.navigate(R.id.nav_study)
        }
        binding.appBarMain.contentMain.cardViewStudyPlan.setOnClickListener {
            if (navController.currentDestination?.id != R.id.nav_study_plan) myPrefs.userData?.let {
                navController.navigate(R.id.nav_study_plan)
            }
        }
        binding.appBarMain.contentMain.cardViewPyq.setOnClickListener {
            if (navController.currentDestination?.id != R.id.nav_pyq) myPrefs.userData?.let {
                // Both the PYQ and activities destinations get their arguments from the same
                // fragment helper, and only the module key differs.
                navController.navigate(
                    R.id.nav_pyq, ActivitiesPyqSubjectFragment.getArguments(
                        "pyq_module", it.curr, it.currYear
                    )
                )
            }
        }
        binding.appBarMain.contentMain.cardViewActivities.setOnClickListener {
            if (navController.currentDestination?.id != R.id.nav_activities) myPrefs.userData?.let {
                navController.navigate(
                    R.id.nav_activities, ActivitiesPyqSubjectFragment.getArguments(
                        "activity_module", it.curr, it.currYear
                    )
                )
            }
        }
        binding.appBarMain.contentMain.cardViewMyFiles.setOnClickListener {
            if (navController.currentDestination?.id != R.id.nav_my_files) myPrefs.userData?.let {
                navController.navigate(R.id.nav_my_files)
            }
        }
        // This card does not navigate directly. Clearing and re-checking the toggle fires the
        // checked listener below, which saves the mode and navigates. Clearing first makes the
        // check fire even when the same button was already checked.
        binding.appBarMain.contentMain.cardViewOffline.setOnClickListener {
            if (navController.currentDestination?.id != R.id.nav_offline) {
                binding.appBarMain.contentMain.materialButtonToggleGroupOffline.clearChecked()
                binding.appBarMain.contentMain.materialButtonToggleGroupOffline.check(
                    if ("study_content" == myPrefs.offlineMode) binding.appBarMain.contentMain.buttonOfflineContent.id
                    else binding.appBarMain.contentMain.buttonOfflineMyContent.id
                )
            }
        }

        binding.appBarMain.contentMain.cardViewOnlineCourses.setOnClickListener {
            if (navController.currentDestination?.id != R.id.nav_my_courses) myPrefs.userData?.let {
                navController.navigate(R.id.nav_my_courses)
            }
        }
        // Events with isChecked false, such as those produced by clearChecked, are ignored, so
        // each pass through clear-then-check navigates once. The chosen mode is saved so the next
        // offline start-up opens the same screen.
        binding.appBarMain.contentMain.materialButtonToggleGroupOffline.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                if (checkedId == binding.appBarMain.contentMain.buttonOfflineContent.id) {
                    myPrefs.offlineMode = "study_content"
                    navController.navigate(R.id.nav_offline)
                } else if (checkedId == binding.appBarMain.contentMain.buttonOfflineMyContent.id) {
                    myPrefs.offlineMode = "my_content"
                    navController.navigate(R.id.nav_study_plan_offline)
                }
            }
        }

        // A plan is re-checked only when the purchase screen returns RESULT_OK; cancelled
        // purchases leave the panel untouched.
        planValidityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                softwareValidityViewModel.checkActivePlanValidity(this, validityErrorListener)
            }
        }

        // On a successful check, the data field gives the day count and the response text becomes
        // the panel message. A null value leaves the panel as it is.
        softwareValidityViewModel.validityResponse.observe(this) {
            it?.let {
                updateValidityViews(it.data!!.toInt(), it.response!!)
                binding.linearLayoutActivePlanValidity.visibility = View.VISIBLE
            }
        }
        // Offline, no check runs at start-up, so the panel keeps its layout default visibility.
        if (Utils.checkIsConnectedToInternet()) {
            softwareValidityViewModel.checkActivePlanValidity(this, validityErrorListener)
        }
    }

    /**
     * Builds a fresh dialog for each call, so repeated errors can stack several dialogs. The title
     * comes from the response message, and the error code decides whether the dialog can be
     * dismissed.
     */
    private fun showPlanExpiryAlertDialog(errorBody: ResponseModel) {
        val alertDialogLayout =
            LayoutCustomAlertDialogPlanExpiryBinding.inflate(LayoutInflater.from(this))
        val alertDialog = AlertDialog.Builder(this).setView(alertDialogLayout.root).create()
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        Glide.with(this).asGif().load(R.drawable.ic_alert_plan_expiry).into(alertDialogLayout.imageView)
        alertDialogLayout.textViewTitle.text = errorBody.message
        alertDialogLayout.buttonCancel.setOnClickListener {
            alertDialog.dismiss()
            if (errorBody.code == "APP-ERR-1002") finish()
        }
        alertDialogLayout.buttonProceed.setOnClickListener {
            alertDialog.dismiss()
            // The purchase result returns through planValidityResultLauncher, which re-checks
            // validity on success.
            planValidityResultLauncher.launch(PurchasePlanActivity.getIntent(this))
        }
        alertDialog.setCancelable(errorBody.code != "APP-ERR-1002")
        alertDialog.show()
    }

    /**
     * Colours the text and slider track by urgency and moves the slider's upper thumb to the
     * remaining days. For example, 12 days gives the danger colour and values of valueFrom and
     * 12.0, while 500 days gives green and an upper value of 365.0.
     */
    private fun updateValidityViews(remainingDays: Int, message: String?) {
        val validityColor =
            if (remainingDays < 30) R.color.bootstrap_danger else R.color.green_dark
        binding.textViewActivePlanValidity.apply {
            setTextColor(getColor(validityColor))
            text = message
        }
        binding.sliderActivePlanValidity.apply {
            // Two values make this a range slider from its minimum to the remaining days.
            values = arrayListOf(
                valueFrom, min(remainingDays, 365).toFloat()
            )  // remaining days are capped at 365
            trackActiveTintList = ColorStateList.valueOf(getColor(validityColor))
        }
    }

    /**
     * Sets up drawer behaviour, menu actions, logout, the purchase button and the header. It is
     * called once from onCreate after navView and drawerLayout are assigned.
     */
    private fun handleDrawerLayout() {
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                // Each drawer opening re-runs the plan check when online, so the panel inside the
                // drawer shows fresh data.
                if (Utils.checkIsConnectedToInternet()) {
                    softwareValidityViewModel.checkActivePlanValidity(
                        this@MainActivity, validityErrorListener
                    )
                }
                super.onDrawerOpened(drawerView)
            }
        })
        navView.setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.nav_clean_storage -> {
                    // The destructive cleanup runs only from the dialog's positive button.
                    Utils.createAlertDialog(this,
                        null,
                        R.layout.layout_custom_alert_dialog,
                        null,
                        "Are you sure you want to clean storage, this will delete all the offline content.",
                        object : Utils.AlertCallback {
                            @OptIn(ExperimentalPathApi::class)
                            override fun btnPositive(v: View?, dialog: AlertDialog, input: Editable?) {
                                // Every direct entry under the offline base directory is deleted
                                // except one named MathJax; entries are matched by name only.
                                dialog.dismiss()
                                // delete all offline content except the MathJax folder
                                Paths.get(OfflineUtils.getOfflineBaseDir().absolutePath).listDirectoryEntries().forEach { file ->
                                    if (file.name != "MathJax") file.deleteRecursively()
                                }
                                if (drawerLayout.isDrawerOpen(GravityCompat.START)) drawerLayout.closeDrawer(
                                    GravityCompat.START
                                )
                                // If an offline screen is showing, re-checking the toggle runs the
                                // checked listener again, which navigates to that screen anew so
                                // it reflects the emptied storage.
                                if (navController.currentDestination?.id == R.id.nav_offline || navController.currentDestination?.id == R.id.nav_study_plan_offline) {
                                    binding.appBarMain.contentMain.materialButtonToggleGroupOffline.clearChecked()
                                    binding.appBarMain.contentMain.materialButtonToggleGroupOffline.check(
                                        if ("study_content" == myPrefs.offlineMode) binding.appBarMain.contentMain.buttonOfflineContent.id
                                        else binding.appBarMain.contentMain.buttonOfflineMyContent.id
                                    )
                                }
                            }

                            override fun btnNegative(v: View?, dialog: AlertDialog) {
                                dialog.dismiss()
                            }
                        },
                        null)
                    return@setNavigationItemSelectedListener true
                }

                R.id.nav_change_language -> {
                    // This is a two-way switch based on the current default language: "en" becomes
                    // "hi", and any other language, such as "hi" or "fr", becomes "en".
                    val newAppLocale = if (Locale.getDefault().language == "en") "hi" else "en"
                    // From API 33 the system per-app locale API applies the change. Below that,
                    // setAppLocale updates resources and recreates the activity, and onCreate
                    // later compares the default locale with the saved preference.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val localeManager = getSystemService(LocaleManager::class.java)
                        val localeList = LocaleList(Locale.forLanguageTag(newAppLocale))
                        myPrefs.appUserLocale = newAppLocale
                        localeManager.applicationLocales = localeList
                    } else {
                        setAppLocale(newAppLocale)
                        myPrefs.appUserLocale = newAppLocale
                    }
                    return@setNavigationItemSelectedListener true
                }

                // The drawer is closed after starting the other activity, so it is already shut
                // when the user returns here.
                R.id.nav_change_course -> {
                    Utils.startActivity(this, CourseSelectionActivity::class.java, null)
                    if (drawerLayout.isDrawerOpen(GravityCompat.START)) drawerLayout.closeDrawer(
                        GravityCompat.START
                    )
                    return@setNavigationItemSelectedListener true
                }
                R.id.nav_calendar -> {
                    Utils.startActivity(this, CalendarActivity::class.java, null)
                    if (drawerLayout.isDrawerOpen(GravityCompat.START)) drawerLayout.closeDrawer(
                        GravityCompat.START
                    )
                    return@setNavigationItemSelectedListener true
                }
                else -> return@setNavigationItemSelectedListener false
            }
        }
        // Clearing viewModelStore drops this activity's view models, including the validity one,
        // before the splash screen starts as a new activity.
        binding.textViewDrawerLogout.setOnClickListener {
            myPrefs.clearUserData()
            viewModelStore.clear()
            Utils.startNewActivity(this, SplashScreenActivity::class.java)
        }
        binding.buttonPlanValidityPurchase.setOnClickListener {
            planValidityResultLauncher.launch(PurchasePlanActivity.getIntent(this))
        }
        //set user profile pic and name
        myPrefs.userData?.let {
            navView.getHeaderView(0)?.apply {
                findViewById<TextView>(R.id.textView_userName)?.text = it.schoolName
                findViewById<ImageView?>(R.id.imageView_userImage)?.let { userImgView ->
                    Glide.with(this@MainActivity).load(it.loginImage).fitCenter()
                        .into(userImgView)
                }
            }
        }
    }

    /**
     * In the shown code this runs only below API 33. It sets the JVM default locale, which the
     * back-press check in onCreate compares against, and it also updates layout direction so
     * right-to-left languages mirror correctly. The final recreate rebuilds the UI with the new
     * resources.
     */
    private fun setAppLocale(newLocale: String) {
        val locale = Locale(newLocale)
        Locale.setDefault(locale)
        val config = resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
        recreate()
    }

    /**
     * On top-level destinations navigateUp opens the drawer through the openable layout; otherwise
     * it pops the back stack. The superclass handles the case when neither applies.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Clears the double-press flag two seconds after the first back press; a Handler with no
     * arguments posts to the calling thread's looper, here the main thread.
     */
    private fun resetTimer() {
        Handler().postDelayed({
            doubleClick = false
        }, 2000)
    }
}
