/*
 * Lists the topics of one subject and downloads a topic's plan file into app storage when the user
 * picks a plan, then opens it. A study plan is parsed from JSON into a fragment, a question bank
 * opens as HTML, a PDF goes to the PDF viewer, and digital content is unzipped and opened in a web
 * view. A menu action downloads every plan of every topic one after another, showing progress in a
 * dialog. The subject comes in as an intent extra and is read in onCreate, before onResume uses it
 * to load the topics. currentWebViewUrl is written by each opened plan and read by the fullscreen
 * button.
 */
package com.galvovio.gradeplus_teach.ui.study_plan

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.RetrofitApiClient
import com.galvovio.gradeplus_teach.databinding.ActivityStudyPlanDetailsBinding
import com.galvovio.gradeplus_teach.databinding.LayoutCustomAlertDialogOfflineContentBinding
import com.galvovio.gradeplus_teach.models.ModelContentSubject
import com.galvovio.gradeplus_teach.models.ModelContentTopic
import com.galvovio.gradeplus_teach.models.ModelStudyPlan
import com.galvovio.gradeplus_teach.models.PlanType
import com.galvovio.gradeplus_teach.ui.pdf_viewer.PdfViewerActivity
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.galvovio.gradeplus_teach.ui.web_view.WebViewFragment
import com.galvovio.gradeplus_teach.utils.FileDownloadViewModel
import com.galvovio.gradeplus_teach.utils.FileUtils
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileReader
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A Hilt entry point that extends the generated Hilt base class, so both view models below are
 * supplied by Hilt through viewModels().
 */
@AndroidEntryPoint
class StudyPlanDetailsActivity : Hilt_StudyPlanDetailsActivity() {

    companion object {

        /**
         * Builds the launch intent for this screen. The extra key "model_content_subject" must
         * match the key that onCreate reads back with getParcelable.
         */
        fun getStudyPlanDetailsIntent(
            mContext: Context, modelSubject: ModelContentSubject
        ): Intent {
            val studyPlanListIntent = Intent(mContext, StudyPlanDetailsActivity::class.java)
            studyPlanListIntent.putExtra("model_content_subject", modelSubject)
            return studyPlanListIntent
        }

    }

    /**
     * The binding is inflated lazily on first access, which is the setContentView call in
     * onCreate, so the binding must not be used before that call.
     */
    internal val binding by lazy { ActivityStudyPlanDetailsBinding.inflate(layoutInflater) }
    private lateinit var adapterStudyPlanTopics: AdapterStudyPlanTopics

    private val studyPlanDetailsViewModel: StudyPlanDetailsViewModel by viewModels()

    /**
     * Holds the adapter index of the topic whose plan is selected, so picking a new plan can clear
     * the old highlight and only one topic shows a selected plan at a time.
     */
    private var mPrevSelectedPosition: Int? = null

    /**
     * A menu item id in 0 until 99999, picked once per activity instance; onMenuItemSelected
     * compares against this same value to recognise the download item.
     */
    private val downloadOfflineId = Random.nextInt(99999)
    private var modelContentSubject: ModelContentSubject? = null

    internal var currentWebViewUrl: String? = null

    private val fileDownloadViewModel: FileDownloadViewModel by viewModels()

    internal var alertDialogDownload: AlertDialog? = null
    internal var alertDialogDownloadBinding: LayoutCustomAlertDialogOfflineContentBinding? = null

    /**
     * Created in onCreate only when R.bool.isDrawerFixed is true, so any access must be under that
     * same condition or a container check.
     */
    internal lateinit var webViewFragmentInstance: WebViewFragment
    private lateinit var studyPlanJsonFragmentInstance: StudyPlanJsonFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // API 33 and above use the typed getParcelable overload; older releases fall back to the
        // untyped call. If the extra is missing, modelContentSubject stays null, and neither the
        // menu nor onResume acts.
        intent.extras?.let {
            modelContentSubject = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("model_content_subject", ModelContentSubject::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable("model_content_subject")
            }
        }

        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // Back finishes the activity directly; the toolbar home item at 123 goes through this
        // dispatcher, so both paths end here.
        onBackPressedDispatcher.addCallback(this) { this@StudyPlanDetailsActivity.finish() }

        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // The download item is added only while online and with a known subject. Its title
                // reads as sync when an offline copy of this subject already exists, and as
                // download otherwise.
                if (Utils.checkIsConnectedToInternet() && modelContentSubject != null) {
                    menu.add(
                        Menu.NONE, downloadOfflineId, Menu.NONE,
                        if (ContentUtils.checkOfflineSubjectAvailable(
                                modelContentSubject!!.curr, modelContentSubject!!.currYear,
                                modelContentSubject!!.idSubject
                            )
                        ) R.string.sync_content
                        else R.string.download_offline
                    ).setIcon(R.drawable.ic_download_24)
                        .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        onBackPressedDispatcher.onBackPressed()
                        return true
                    }

                    downloadOfflineId -> {
                        // The item exists only when modelContentSubject was non-null in
                        // onCreateMenu, and that is the state the !! here relies on.
                        showContentDownloadDialog(modelContentSubject!!)
                        return true
                    }

                    else -> return false
                }
            }

        }, this)

        adapterStudyPlanTopics =
            AdapterStudyPlanTopics(this, object : AdapterStudyPlanTopics.ClickListener {
                override fun onClicked(position: Int, modelContentTopic: ModelContentTopic) {
                    // Expansion is stored on the topic model itself, and only that row is redrawn.
                    // When the last row is toggled, the list scrolls to it so the change can be
                    // seen.
                    modelContentTopic.isExpanded = !modelContentTopic.isExpanded
                    adapterStudyPlanTopics.notifyItemChanged(position)
                    if (position == adapterStudyPlanTopics.currentList.size - 1) binding.recyclerViewStudyPlanTopics.smoothScrollToPosition(
                        position
                    )
                }

                override fun onPlan(
                    position: Int, modelContentTopic: ModelContentTopic, planType: PlanType,
                ) {
                    // Clears the plan highlight on the earlier topic first. If the same topic is
                    // tapped again, the highlight is cleared and set again below, so it stays on.
                    mPrevSelectedPosition?.let {
                        adapterStudyPlanTopics.currentList[it].selectedPlanType = null
                        adapterStudyPlanTopics.notifyItemChanged(it)
                    }

                    mPrevSelectedPosition = position
                    modelContentTopic.selectedPlanType = planType
                    adapterStudyPlanTopics.notifyItemChanged(position)

                    // The when covers all four PlanType values, so it needs no else branch;
                    // selectedPlanType was set two lines above, so the !! does not fail here.
                    currentWebViewUrl = when (modelContentTopic.selectedPlanType!!) {
                        PlanType.STUDY_PLAN -> modelContentTopic.aiPlan
                        PlanType.QUESTION_BANK -> modelContentTopic.questions
                        PlanType.PDF -> modelContentTopic.file
                        PlanType.DIGITAL_CONTENT -> modelContentTopic.content
                    }

                    // If this topic's offline folder exists under a name other than
                    // "<id>_<title>", for example after the title changed, it is removed so the
                    // download below starts in a fresh folder.
                    ContentUtils.findOfflineTopicDir(
                        modelContentSubject!!.curr, modelContentSubject!!.currYear,
                        modelContentSubject!!.idSubject, modelContentTopic.id
                    )?.run {
                        if (exists() && name != "${modelContentTopic.id}_${modelContentTopic.title}") deleteRecursively()
                    }

                    // The path is relative to FileUtils.getFileStoragePath(). For curr CBSE, year
                    // 10, subject 12 Maths with book B and topic 5 Algebra, it ends in
                    // CBSE/10/12_Maths_B/5_Algebra.
                    val fileDownloadDir =
                        "${FileUtils.FILE_DIR_MY_CONTENT}/${modelContentSubject!!.curr}/${modelContentSubject!!.currYear}/" +
                                "${modelContentSubject!!.idSubject}_${modelContentSubject!!.subject}_${modelContentSubject!!.bookname}/" +
                                "${modelContentTopic.id}_${modelContentTopic.title}"

                    // Question banks get a fixed name, which the fullscreen button later spots by
                    // its question_bank_ prefix. Other plans take the name that
                    // Utils.getFileNameFromUrl derives from the URL.
                    val filename =
                        if (modelContentTopic.selectedPlanType == PlanType.QUESTION_BANK) "question_bank_${modelContentTopic.id}.html"
                        else Utils.getFileNameFromUrl(currentWebViewUrl!!)

                    // If the joined path resolves outside the storage directory, nothing is
                    // downloaded or opened.
                    if (!isInStorageDir("$fileDownloadDir/$filename")) return

                    // The binding fields are nullable because the views exist only in some layout
                    // variants, so every use goes through a safe call.
                    binding.progressBarStudyPlanDownload?.run {
                        setProgress(0, false)
                        visibility = View.VISIBLE
                    }

                    // Both calls return a LiveData of download progress. A question bank is saved
                    // as text under the fixed name, and other plans are saved as files named from
                    // the URL.
                    val response =
                        if (modelContentTopic.selectedPlanType == PlanType.QUESTION_BANK) fileDownloadViewModel.downloadAsText(
                            this@StudyPlanDetailsActivity, fileDownloadDir, currentWebViewUrl!!,
                            filename
                        )
                        else fileDownloadViewModel.downloadFile(
                            this@StudyPlanDetailsActivity, fileDownloadDir, currentWebViewUrl!!
                        )

                    response.observe(this@StudyPlanDetailsActivity) {
                        Timber.d("Download: $it %")
                        binding.progressBarStudyPlanDownload?.setProgress(it, false)
                        // Opening starts only when progress reaches exactly 100; any other value
                        // just moves the bar.
                        if (it == 100) {

                            binding.progressBarStudyPlanDownload?.visibility = View.GONE
                            binding.imageViewEmptyView?.visibility = View.GONE
                            binding.fragmentContainerViewContent?.visibility = View.VISIBLE

                            // The file is resolved from the same storage root and relative path
                            // that isInStorageDir checked above.
                            val fileOut = File(FileUtils.getFileStoragePath(), "$fileDownloadDir/$filename")
                            if (fileOut.exists()) {
                                when (planType) {
                                    PlanType.STUDY_PLAN -> {

                                        // When true, content is shown inside
                                        // fragmentContainerViewContent on this screen; otherwise a
                                        // separate activity opens it.
                                        if (resources.getBoolean(R.bool.isDrawerFixed)) {

                                            readFileFromUri(
                                                this@StudyPlanDetailsActivity, Uri.fromFile(fileOut)
                                            )?.let {
                                                binding.fragmentContainerViewContent?.run {
                                                    // commitNow attaches the JSON fragment at once,
                                                    // before the parsed plan is posted to its LiveData.
                                                    supportFragmentManager.beginTransaction()
                                                        .replace(
                                                            id,
                                                            studyPlanJsonFragmentInstance,
                                                        ).commitNow()
                                                }
                                                studyPlanJsonFragmentInstance.studyPlanLiveData
                                                    .postValue(it)
                                            }

                                        } else {
                                            // On the other layout, StudyPlanWebViewActivity gets
                                            // the topic itself rather than the downloaded file.
                                            startActivity(StudyPlanWebViewActivity.getStudyPlanWebViewIntent(
                                                this@StudyPlanDetailsActivity, modelContentTopic))
                                        }
                                    }

                                    PlanType.QUESTION_BANK -> {

                                        // Points currentWebViewUrl at the local file so the
                                        // fullscreen button can spot the question_bank_ name and
                                        // reread the HTML.
                                        currentWebViewUrl = "file://${fileOut.absolutePath}"

                                        if (resources.getBoolean(R.bool.isDrawerFixed)) {
                                            // open question_html in webView
                                            binding.fragmentContainerViewContent?.run {
                                                supportFragmentManager.beginTransaction()
                                                    .replace(id, webViewFragmentInstance)
                                                    .commitNow()
                                            }
                                            binding.floatingActionButtonOpenFullscreen?.visibility =
                                                View.VISIBLE
                                            // The question bank is passed as HTML text rather than
                                            // as a URL, both here and in the separate activity.
                                            webViewFragmentInstance.updateWebViewContent(fileOut.readText())
                                        } else {
                                            // open QuestionBank webViewContent SingleActivity
                                            startWebViewContentActivity(fileOut.readText())
                                        }
                                    }

                                    PlanType.PDF -> {
                                        // An explicit intent to PdfViewerActivity that carries the
                                        // downloaded file's Uri as ACTION_VIEW data.
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                FileUtils.getDownloadedFileUri(
                                                    this@StudyPlanDetailsActivity,
                                                    fileDownloadDir,
                                                    filename,
                                                ),
                                                this@StudyPlanDetailsActivity,
                                                PdfViewerActivity::class.java,
                                            )
                                        )
                                    }

                                    PlanType.DIGITAL_CONTENT -> {
                                        // The content pane may hold the study plan: the web view
                                        // goes back in first, as for the question bank.
                                        binding.fragmentContainerViewContent?.run {
                                            supportFragmentManager.beginTransaction()
                                                .replace(id, webViewFragmentInstance).commitNow()
                                        }
                                        // Extracted content sits next to the zip in
                                        // digital_content_<id>. If that folder exists it is
                                        // reused, and the zip is not extracted again.
                                        val unzipDir =
                                            fileOut.parentFile!!.resolve("digital_content_${modelContentTopic.id}")
                                        if (unzipDir.exists()) {
                                            // Open unzipped digital content items in WebView
                                            currentWebViewUrl =
                                                "file://${unzipDir.resolve("index.html").absolutePath}"

                                            if (resources.getBoolean(R.bool.isDrawerFixed)) {
                                                binding.floatingActionButtonOpenFullscreen?.visibility =
                                                    View.VISIBLE
                                                webViewFragmentInstance.reloadUrl(
                                                    currentWebViewUrl!!
                                                )
                                            } else {
                                                startWebViewActivity(currentWebViewUrl!!)
                                            }

                                        } else {
                                            // The bar goes back to zero so it can show extraction
                                            // progress after the download.
                                            binding.progressBarStudyPlanDownload?.setProgress(
                                                0, false
                                            )
                                            // Extraction runs through FileUtils; onProgress moves
                                            // the bar and onExtractionComplete decides whether the
                                            // content opens.
                                            FileUtils.unzipDownloadedFile(fileOut, unzipDir,
                                                object : FileUtils.UnzipListener {
                                                    override fun onProgress(progress: Int) {
                                                        binding.progressBarStudyPlanDownload?.setProgress(
                                                            progress, true
                                                        )
                                                    }

                                                    // index.html is opened only when extraction
                                                    // succeeds.
                                                    override fun onExtractionComplete(
                                                        success: Boolean,
                                                        outputPath: String?,
                                                        errorMessage: String?,
                                                    ) {
                                                        if (!success) {
                                                            // The partly extracted folder is removed; otherwise
                                                            // the exists check at 279 would later open it as if
                                                            // complete.
                                                            unzipDir.deleteRecursively()
                                                            Toast.makeText(
                                                                this@StudyPlanDetailsActivity,
                                                                errorMessage ?: "Something Went Wrong, Please Try Again",
                                                                Toast.LENGTH_LONG
                                                            ).show()
                                                            return
                                                        }
                                                        // Open unzipped digital content items in WebView
                                                        currentWebViewUrl =
                                                            "file://${unzipDir.resolve("index.html").absolutePath}"
                                                        if (resources.getBoolean(R.bool.isDrawerFixed)) {
                                                            binding.floatingActionButtonOpenFullscreen?.visibility =
                                                                View.VISIBLE
                                                            webViewFragmentInstance.reloadUrl(
                                                                currentWebViewUrl!!
                                                            )
                                                        } else {
                                                            startWebViewActivity(
                                                                currentWebViewUrl!!
                                                            )
                                                        }
                                                    }
                                                })
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            })

        // The layout binds to the adapter, and with a lifecycle owner set its LiveData expressions
        // follow this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.adapter = adapterStudyPlanTopics

        // Each topic list the view model publishes replaces the adapter's list.
        studyPlanDetailsViewModel.listTopics.observe(this) { listTopics ->
            adapterStudyPlanTopics.submitList(listTopics)
        }


        if (resources.getBoolean(R.bool.isDrawerFixed)) {
            studyPlanJsonFragmentInstance = StudyPlanJsonFragment.newInstance(null)

            // After the activity is recreated, the WebViewFragment already in the container is
            // reused rather than a second one being added.
            webViewFragmentInstance =
                supportFragmentManager.findFragmentById(binding.fragmentContainerViewContent!!.id) as? WebViewFragment
                    ?: WebViewFragment.newInstance("Topic WebView", "", false).also {
                        supportFragmentManager.beginTransaction()
                            .add(binding.fragmentContainerViewContent!!.id, it).commit()
                    }

            // Reopens the current content full screen. Question banks are found by file name and
            // their file is reread as HTML text; any other URL opens as a URL.
            binding.floatingActionButtonOpenFullscreen!!.setOnClickListener {
                currentWebViewUrl?.let {
                    if (FileUtils.getFileNameFromUrl(it).startsWith("question_bank_")) {
                        val questionHtmlFile = File(it.replace("file://", "", true))
                        if (questionHtmlFile.exists()) startWebViewContentActivity(
                            questionHtmlFile.readText()
                        )
                    } else startWebViewActivity(it)
                }

            }
        }
    }

    /**
     * Topics are reloaded and the title reset each time the screen resumes, so the list is
     * refreshed after returning from an opened plan.
     */
    override fun onResume() {
        super.onResume()
        modelContentSubject?.let {

            supportActionBar?.apply {
                title = "My Content"
                subtitle = "${it.currYear} (${it.curr})"
            }

            studyPlanDetailsViewModel.getSubjectTopics(this, it.idSubject, it.currYear, it.curr)
        }
    }

    /**
     * Resolves both paths canonically, so ".." parts and links are followed, then checks that the
     * target lies strictly below the base. For example, "a/../../x" resolves above the base and
     * gives false. The base itself also gives false, because a separator must follow the base
     * path.
     */
    private fun isInStorageDir(relativePath: String): Boolean {
        val baseDir = File(FileUtils.getFileStoragePath(), ".").canonicalFile
        val target = File(FileUtils.getFileStoragePath(), relativePath).canonicalFile
        return target.path.startsWith(baseDir.path + File.separator)
    }

    /**
     * Opens the file through the content resolver and parses it with Gson as a ModelStudyPlan. The
     * descriptor is closed in finally whether parsing succeeds or not. A null descriptor yields
     * null; any exception shows a toast and yields null, in which case the caller shows nothing.
     */
    private fun readFileFromUri(mContext: Context, fileUri: Uri): ModelStudyPlan? {

        return try {

            mContext.contentResolver.openFileDescriptor(fileUri, "r")?.run {
                try {
                    val studyPlanElements: ModelStudyPlan? =
                        Gson().fromJson(JsonReader(FileReader(fileDescriptor)), object :
                            TypeToken<ModelStudyPlan>() {}.type)

                    studyPlanElements
                } finally {
                    close()
                }
            }

        } catch (ex: Exception) {
            // Error reading JSON
            Toast.makeText(
                mContext, "Error while reading file :" + ex.localizedMessage, Toast.LENGTH_LONG
            ).show()
            null
        }
    }

    /**
     * Opens a URL in WebViewActivity with ONLY_FLOATING_MINIMISE back navigation.
     */
    internal fun startWebViewActivity(webViewUrl: String) {
        val webViewActivityIntent = Utils.getWebViewIntent(
            this@StudyPlanDetailsActivity, webViewUrl,
            WebViewActivity.BackNavigation.ONLY_FLOATING_MINIMISE, null, null
        )
        startActivity(webViewActivityIntent)
    }

    /**
     * Opens raw HTML text in WebViewActivity, passing RetrofitApiClient.BASE_URL together with the
     * content.
     */
    private fun startWebViewContentActivity(webViewContent: String) {
        val webViewActivityIntent = Utils.getWebViewIntentContent(
            this@StudyPlanDetailsActivity, webViewContent, RetrofitApiClient.BASE_URL,
            WebViewActivity.BackNavigation.ONLY_FLOATING_MINIMISE, null, null
        )
        startActivity(webViewActivityIntent)
    }

    // OFFLINE CONTENT SYNC / DOWNLOAD

    private fun showContentDownloadDialog(modelContentSubject: ModelContentSubject) {

        // Show Alert Dialog for Download

        alertDialogDownloadBinding =
            LayoutCustomAlertDialogOfflineContentBinding.inflate(LayoutInflater.from(this))
        // The window background is made transparent so only the custom layout's own background
        // shows around the dialog.
        alertDialogDownload = AlertDialog.Builder(this).setView(alertDialogDownloadBinding!!.root)
            .create().apply {
                window?.setBackgroundDrawableResource(
                    android.R.color.transparent
                )
            }

        alertDialogDownloadBinding?.apply {
            textViewOfflineTitle.text =
                "Download My Content : ${modelContentSubject.subject} - ${modelContentSubject.currYear} (${modelContentSubject.curr})"
            progressBarDownload.setProgress(0, false)
            buttonCancel.setOnClickListener { alertDialogDownload?.dismiss() }
            buttonProceed.setOnClickListener {

                // Disabling Proceed stops a second tap from starting a second sync alongside the
                // first.
                alertDialogDownloadBinding?.buttonProceed!!.isEnabled = false
                alertDialogDownloadBinding?.progressBarDownload!!.visibility = View.VISIBLE

                // ALL TOPIC FILE DOWNLOAD/SYNC
                studyPlanDetailsViewModel.listTopics.value?.let { listTopics ->
                    handleSubjectSync(modelContentSubject, listTopics)
                }
            }
            // Tapping outside or pressing back does not close the dialog. It closes through
            // Cancel, after a successful sync at 600, or on an error through endSyncWithError.
            alertDialogDownload?.setCancelable(false)
            alertDialogDownload?.show()
        }


    }

    /**
     * Deletes any existing offline folders for the subject, then downloads every topic's four
     * plans in the order of listPlans, unzipping digital content. Each step waits for the one
     * before it. It ends with a success toast, or on the first failure with an error toast, and
     * closes the dialog either way.
     */
    private fun handleSubjectSync(
        modelContentSubject: ModelContentSubject, listTopics: List<ModelContentTopic>,
    ) {

        // This order sets the order of the downloads within each topic.
        val listPlans = listOf(
            PlanType.STUDY_PLAN, PlanType.QUESTION_BANK, PlanType.PDF, PlanType.DIGITAL_CONTENT
        )

        // Check old offline dirs and delete
        ContentUtils.findOfflineSubjectDirs(
            modelContentSubject.curr, modelContentSubject.currYear, modelContentSubject.idSubject
        )?.forEach { it.deleteRecursively() }

        // Reassigned for each topic inside the coroutine; each topic folder is "<id>_<title>"
        // under the subject folder.
        var topicDirPath = ""
        val subjectDirPath =
            "${FileUtils.FILE_DIR_MY_CONTENT}/${modelContentSubject.curr}/${modelContentSubject.currYear}/${modelContentSubject.idSubject}_${modelContentSubject.subject}_${modelContentSubject.bookname}"

        // lifecycleScope cancels the sync when the activity is destroyed, so a sync that is cut
        // short leaves only the files written so far.
        lifecycleScope.launch {


            listTopics.forEach { topic ->
                topicDirPath = "$subjectDirPath/${topic.id}_${topic.title}"

                listPlans.forEach { planType ->

                    val planUrl = when (planType) {
                        PlanType.STUDY_PLAN -> topic.aiPlan
                        PlanType.QUESTION_BANK -> topic.questions
                        PlanType.PDF -> topic.file
                        PlanType.DIGITAL_CONTENT -> topic.content
                    }

                    // Blank URLs are skipped. Both file-name forms are checked: the downloaded
                    // name and the zip path below come from Utils.getFileNameFromUrl, and the raw
                    // last URL segment is checked as well. Either one must stay inside storage.
                    if (planUrl.isNotBlank() &&
                        isInStorageDir("$topicDirPath/${Utils.getFileNameFromUrl(planUrl)}") &&
                        isInStorageDir("$topicDirPath/${planUrl.substringAfterLast("/")}")
                    ) {

                        // Turns the enum name into a label. QUESTION_BANK becomes "question_bank",
                        // is split into "question" and "bank", capitalised, and joined as
                        // "Question Bank".
                        val planTypeName =
                            planType.name.lowercase().split("_").joinToString(" ") { str ->
                                if (str.isNotEmpty()) {
                                    str.substring(0, 1).uppercase() + str.substring(1)
                                } else str
                            }

                        // Each plan resets the dialog bar and names the topic and plan being
                        // fetched.
                        alertDialogDownloadBinding?.let {
                            it.progressBarDownload.setProgress(0, false)
                            it.textViewOfflineDescription.text =
                                "Downloading Topic : ${topic.title} - $planTypeName"
                            it.textViewOfflineDescription.visibility = View.VISIBLE
                        }

                        // This suspends until the download reports 100, so the zip exists before
                        // the unzip step below reads it. Question banks keep the name that the
                        // single-topic path and the offline reader use. A failed download ends the
                        // sync with its error.
                        if (downloadFileSynchronously(
                                this@StudyPlanDetailsActivity, topicDirPath, planUrl,
                                if (planType == PlanType.QUESTION_BANK) "question_bank_${topic.id}.html" else null
                            ) != 1
                        ) return@launch endSyncWithError("Download failed: ${topic.title} - $planTypeName")
                        Timber.d("Download Completed.")

                        // UNZIP IF DIGITAL CONTENT FILES
                        if (planType == PlanType.DIGITAL_CONTENT) {
                            // DOWNLOADED COMPRESSED FILE
                            val zipFile = File(
                                FileUtils.getFileStoragePath(), "$topicDirPath/${Utils.getFileNameFromUrl(planUrl)}"
                            )

                            // EXTRACTED DIRECTORY
                            val extractTo = zipFile.parentFile!!.resolve("digital_content_${topic.id}")

                            // The same bar is reused for extraction, starting from zero.
                            alertDialogDownloadBinding?.run {
                                progressBarDownload.setProgress(0, false)
                                textViewOfflineDescription.text =
                                    "Extracting Topic : ${topic.title} Digital Content Files"
                            }

                            // This suspends the sync loop until extraction ends. Topics and plan
                            // types are therefore processed strictly one after another, never in
                            // parallel. A failed extraction ends the sync with its error.
                            var unzipError: String? = null
                            // suspendCoroutine resumes exactly once, from onExtractionComplete,
                            // with 1 for success and 0 for failure.
                            if (suspendCoroutine { continuation ->
                                    FileUtils.unzipDownloadedFile(zipFile, extractTo,
                                        object : FileUtils.UnzipListener {
                                            override fun onProgress(progress: Int) {
                                                alertDialogDownloadBinding?.progressBarDownload?.setProgress(
                                                    progress, true
                                                )
                                            }

                                            override fun onExtractionComplete(
                                                success: Boolean,
                                                outputPath: String?,
                                                errorMessage: String?,
                                            ) {
                                                // The message is stored before resuming, so it can
                                                // be read once the coroutine continues at 582.
                                                unzipError = errorMessage
                                                continuation.resume(if (success) 1 else 0)
                                            }
                                        })
                                } != 1) {
                                // Partial output is removed so a later sync or a single-topic open
                                // does not find an incomplete folder.
                                extractTo.deleteRecursively()
                                return@launch endSyncWithError(unzipError)
                            }
                            Timber.d("Unzip Completed.")
                        }
                    }

                }


            }

            // Reached only when every download and extraction of every topic returned success.
            Toast.makeText(
                this@StudyPlanDetailsActivity,
                "Subject content downloaded / synced successfully.",
                Toast.LENGTH_SHORT,
            ).show()

            // A half-second pause before the dialog closes.
            delay(500L)
            alertDialogDownload?.dismiss()
        }

    }

    /**
     * A null message, for example from an extraction that failed without one, falls back to a
     * general text.
     */
    private fun endSyncWithError(message: String?) {
        Toast.makeText(this, message ?: "Something Went Wrong, Please Try Again", Toast.LENGTH_LONG).show()
        alertDialogDownload?.dismiss()
    }

    // Downloads a file (as text under fileName when one is given) and suspends until the download
    // reaches 100 % or fails
    suspend fun downloadFileSynchronously(
        context: Context, fileDir: String, fileUrl: String, fileName: String? = null,
    ): Int {
        // This returns 1 once the observed progress reaches 100, and 0 when the download fails
        // (progress -1). The observer is bound to this activity's lifecycle, so progress is
        // delivered only while the activity is at least started.
        return suspendCoroutine { continuation ->
            val progressLiveData =
                (if (fileName == null) fileDownloadViewModel.downloadFile(context, fileDir, fileUrl)
                else fileDownloadViewModel.downloadAsText(context, fileDir, fileUrl, fileName))
            progressLiveData.observe(this@StudyPlanDetailsActivity, object : Observer<Int> {
                override fun onChanged(value: Int) {
                    Timber.d("Download: $value %")
                    alertDialogDownloadBinding?.progressBarDownload?.setProgress(value, true)
                    // The observer is removed before resuming. A later value would otherwise
                    // resume the same continuation a second time, and Kotlin rejects that with an
                    // IllegalStateException.
                    if (value == 100 || value < 0) {
                        progressLiveData.removeObserver(this)
                        continuation.resume(if (value == 100) 1 else 0)
                    }
                }
            })
        }
    }
}
