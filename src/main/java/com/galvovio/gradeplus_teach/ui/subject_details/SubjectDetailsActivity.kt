/*
 * Shows the topics of one study subject, or the topics matching a search query, and opens a chosen
 * chapter in a web view, either inline beside the list or as a separate screen. onCreate reads the
 * intent extras, registers the menu, records any chapter redelivered after recreation, wires the
 * observers and then asks SubjectDetailsViewModel to search or load. A chapter click goes only to
 * the view model; the activeChapter observer decides what to show and refreshes the menu. Offline
 * download runs from the menu item to a dialog, then to a view model call, then to a URL LiveData,
 * then to FileDownloadViewModel progress, which is written into the dialog's progress bar that the
 * observers share through alertDialogDownloadBinding.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.RetrofitApiClient
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.database.RoomUtils
import com.galvovio.gradeplus_teach.databinding.ActivitySubjectDetailsBinding
import com.galvovio.gradeplus_teach.databinding.LayoutCustomAlertDialogOfflineContentBinding
import com.galvovio.gradeplus_teach.models.ModelStudyChapter
import com.galvovio.gradeplus_teach.models.ModelStudyChapterDetails
import com.galvovio.gradeplus_teach.models.ModelStudySubject
import com.galvovio.gradeplus_teach.models.ModelStudyTopic
import com.galvovio.gradeplus_teach.ui.study_offline.OfflineUtils
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.galvovio.gradeplus_teach.ui.web_view.WebViewFragment
import com.galvovio.gradeplus_teach.ui.worksheet.WorksheetListActivity
import com.galvovio.gradeplus_teach.utils.FileDownloadViewModel
import com.galvovio.gradeplus_teach.utils.FileUtils
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SubjectDetailsActivity : Hilt_SubjectDetailsActivity() {

	companion object {
		/**
		 * Intent extra key for the Parcelable subject; a non-blank search query under the other
		 * key takes priority over it in onCreate.
		 */
		const val MODEL_SUBJECT: String = "modelSubject"
		const val CHAPTER_SEARCH_QUERY: String = "chapter_search_query"
	}

	/**
	 * Created in onCreate before any observer can deliver, because LiveData only delivers once the
	 * activity is started.
	 */
	private lateinit var adapterSubjectTopics: AdapterSubjectTopics

	/**
	 * Nothing in this class sets it back to null, so the getter below only throws if it is used
	 * before onCreate inflates the layout.
	 */
	private var _binding: ActivitySubjectDetailsBinding? = null
	private val binding get() = _binding!!

	@Inject
	lateinit var sharedPrefs: SharedPrefs

	@Inject
	lateinit var roomUtils: RoomUtils

	/**
	 * Null when the screen is opened for a search, in which case no download menu item is added.
	 */
	internal var modelSubject: ModelStudySubject? = null
	private var searchQuery: String? = null

	/**
	 * Assigned only on fixed-drawer layouts; every read of it sits behind the same isDrawerFixed
	 * check, since reading it unassigned throws.
	 */
	private lateinit var webViewFragmentInstance: WebViewFragment

	// Chapter held by the view model when the activity is recreated, which is redelivered once
	private var restoredChapter: ModelStudyChapterDetails? = null

	/**
	 * Expanding mutates the flag on the listed item itself, so notifyItemChanged is needed to
	 * rebind that row.
	 */
	private val topicClickListener = object : AdapterSubjectTopics.ClickListener {
		override fun onTopicItemClicked(position: Int, modelStudyTopic: ModelStudyTopic) {
			modelStudyTopic.isExpanded = !modelStudyTopic.isExpanded
			adapterSubjectTopics.notifyItemChanged(position)
			// Only the last row is scrolled, so its newly shown chapters come into view; with 5
			// topics, expanding position 4 scrolls there.
			if (position == (adapterSubjectTopics.currentList.size - 1)) {
				binding.RecyclerViewChapters.smoothScrollToPosition(position)
			}
		}

		// Navigation is not done here: the view model sets activeChapter and its observer opens
		// the chapter.
		override fun onChapterItemClicked(position: Int, modelStudyChapter: ModelStudyChapter) {
			subjectViewModel.loadActiveChapter(this@SubjectDetailsActivity, modelStudyChapter)
		}
	}

	/**
	 * Both view models outlive recreation, which is why activeChapter can still hold a value when
	 * savedInstanceState is non-null.
	 */
	internal val subjectViewModel: SubjectDetailsViewModel by viewModels()
	private val fileDownloadViewModel: FileDownloadViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		_binding = ActivitySubjectDetailsBinding.inflate(layoutInflater)
		setContentView(binding.root)
		supportActionBar?.apply {
			setDisplayShowHomeEnabled(true)
			setDisplayHomeAsUpEnabled(true)
		}
		adapterSubjectTopics = AdapterSubjectTopics(topicClickListener)
		binding.lifecycleOwner = this
		binding.adapter = adapterSubjectTopics
		binding.RecyclerViewChapters.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
		intent.extras?.apply {
			modelSubject = getParcelable(MODEL_SUBJECT)
			searchQuery = getString(CHAPTER_SEARCH_QUERY)
			// Falls back to "Search Results" when no subject was passed.
			supportActionBar?.title = modelSubject?.subject ?: "Search Results"
		}
		addMenu()
		// Read before setUpObservers, because a new observer immediately receives the current
		// value, and the observer compares against this to skip reopening it.
		if (savedInstanceState != null) restoredChapter = subjectViewModel.activeChapter.value
		setUpObservers()
		// Search and subject loading are exclusive; the offline availability check only runs for a
		// subject.
		if (!searchQuery.isNullOrBlank()) {
			subjectViewModel.searchTopics(this, searchQuery!!)
		} else if (modelSubject != null) {
			subjectViewModel.loadTopics(this, modelSubject!!)
			subjectViewModel.checkSubjectOfflineAvailable(this, modelSubject!!)
		}
		// Layouts with a fixed drawer show the topic inline next to the list
		if (resources.getBoolean(R.bool.isDrawerFixed)) {
			// After recreation the FragmentManager restores the fragment, so it is reused here
			// instead of adding a second one on top.
			val existingFragment = supportFragmentManager
				.findFragmentById(binding.fragmentContainerView?.id!!) as? WebViewFragment
			if (existingFragment != null) {
				webViewFragmentInstance = existingFragment
			} else {
				webViewFragmentInstance = WebViewFragment.newInstance("Topic WebView", "", true)
				supportFragmentManager
					.beginTransaction()
					.add(binding.fragmentContainerView?.id!!, webViewFragmentInstance)
					.commit()
			}
			// Opens the currently active chapter full screen; does nothing when no chapter is
			// active.
			binding.floatingActionButtonOpenFullscreen!!.setOnClickListener {
				subjectViewModel.activeChapter.value?.apply {
					startChapterWebViewActivity(this)
				}
			}
		}
	}

	private fun setUpObservers() {
		subjectViewModel.listTopics.observe(this) {
			adapterSubjectTopics.submitList(it)
		}
		subjectViewModel.activeChapter.observe(this) {
			// These views exist only in some layout variants, hence the nullable access; the
			// placeholder image and the fragment and button are shown in opposite states.
			binding.imageViewEmptyView?.visibility =
				if (it != null) View.GONE else View.VISIBLE
			binding.fragmentContainerView?.visibility =
				if (it != null) View.VISIBLE else View.GONE
			binding.floatingActionButtonOpenFullscreen?.visibility =
				if (it != null) View.VISIBLE else View.GONE
			if (resources.getBoolean(R.bool.isDrawerFixed)) {
				// For a chapter with tid 42 this gives BASE_URL + "user/html/topic/42"; the
				// isSameUrl check avoids reloading the page when the same chapter is delivered
				// again.
				val webViewURL = RetrofitApiClient.BASE_URL + "user/html/topic/" + it.tid
				if (!webViewFragmentInstance.isSameUrl(webViewURL))
					webViewFragmentInstance.reloadUrl(webViewURL)
			} else {
				// On layouts without a fixed drawer, each new chapter emission opens the WebView
				// screen; the chapter redelivered after recreation does not.
				if (it != null && it !== restoredChapter)
					startChapterWebViewActivity(it)
				// Cleared after the first emission so that a later selection of the same chapter
				// object still opens the screen.
				restoredChapter = null
			}
			// The menu contents depend on whether a chapter is active, so it is rebuilt on each
			// change.
			invalidateOptionsMenu()
		}
		subjectViewModel.offlineSubjectAvl.observe(this) {
			// The download item's enabled state reads this value, so the menu is rebuilt when it
			// changes.
			invalidateOptionsMenu()
		}
		// Each emitted URL starts a download whose progress drives the dialog's bar; at 100 the
		// completion handler runs on the main thread in lifecycleScope.
		subjectViewModel.offlineSubjectDownloadUrl.observe(this) { requiredUrl ->
			fileDownloadViewModel.downloadFile(this, FileUtils.FILE_DIR_OTHERS, requiredUrl!!)
				.observe(this) { progress ->
					Timber.d("Download: $progress %")
					alertDialogDownloadBinding?.progressBarDownload!!
						.setProgress(progress!!, true)
					if (progress == 100) {
						this@SubjectDetailsActivity.lifecycleScope.launch(Dispatchers.Main) {
							onSubjectDownloadComplete(this@SubjectDetailsActivity, requiredUrl)
						}
					}
				}
		}
		// Same flow as the subject download, but on completion the downloaded file is handed to
		// MathJaxExtractor.
		subjectViewModel.offlineMathjaxDownloadUrl.observe(this) { requiredUrl ->
			fileDownloadViewModel.downloadFile(this, FileUtils.FILE_DIR_OTHERS, requiredUrl!!)
				.observe(this) { progress ->
					Timber.d("Download: $progress %")
					alertDialogDownloadBinding?.progressBarDownload!!
						.setProgress(progress!!, true)
					if (progress == 100) {
						this@SubjectDetailsActivity.lifecycleScope.launch(Dispatchers.Main) {
							MathJaxExtractor(this@SubjectDetailsActivity, requiredUrl).extract()
						}
					}
				}
		}
	}

	/**
	 * Registered with this activity as lifecycle owner, so the provider is removed when the
	 * activity is destroyed.
	 */
	private fun addMenu() {
		addMenuProvider(object : MenuProvider {
			override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
				// The two branches are exclusive: a fixed drawer with an active chapter gets the
				// chapter menu; otherwise an online connection with a subject gets the single
				// download item.
				if (resources.getBoolean(R.bool.isDrawerFixed)
					&& subjectViewModel.activeChapter.value != null
				) {
					menuInflater.inflate(R.menu.activity_subject_menu, menu)
				} else if (Utils.checkIsConnectedToInternet() && modelSubject != null) {
					// Labelled sync when the subject already exists offline, else download;
					// disabled until offlineSubjectAvl emits true.
					menu.add(
						Menu.NONE, downloadOfflineId, Menu.NONE,
						if (OfflineUtils.checkOfflineSubjectAvailable(
								modelSubject!!.curriculum, modelSubject!!.year, modelSubject!!.subject
							)
						) R.string.sync_content else R.string.download_offline
					).setIcon(R.drawable.ic_download_24)
						.setShowAsActionFlags(
							MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_WITH_TEXT
						)
						.isEnabled = subjectViewModel.offlineSubjectAvl.value ?: false
				}
			}

			override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
				if (menuItem.itemId == android.R.id.home) {
					onBackPressedDispatcher.onBackPressed()
					return true
				}
				if (menuItem.itemId == downloadOfflineId) {
					showOfflineContentDownloadDialog(modelSubject!!)
					return true
				}
				// Chapter actions need an active chapter; without one the click is consumed and
				// nothing happens.
				val selectedChapter = subjectViewModel.activeChapter.value ?: return true
				when (menuItem.itemId) {
					R.id.action_subject_video -> {
						// Only the first video link is passed on.
						if (!selectedChapter.videoLinks.isNullOrEmpty())
							Utils.handleVideoTutorial(this@SubjectDetailsActivity, arrayListOf(selectedChapter.videoLinks!![0]))
						else
							Toast.makeText(this@SubjectDetailsActivity, "Topic Video Un-Available", Toast.LENGTH_SHORT)
								.show()
					}

					R.id.action_subject_practise_test -> {
						// Looks up a video linked to this user and topic; the callback may receive
						// null, in which case no video id is passed to the web view.
						roomUtils.getUserLinkedVideo(sharedPrefs.userData!!.userName, selectedChapter.tid!!) {
							@Suppress("HttpUrlsUsage")
							val webViewURL =
								RetrofitApiClient.BASE_URL + "user/qbank/topic/" + selectedChapter.tid
							startActivity(
								Utils.getWebViewIntent(
									this@SubjectDetailsActivity,
									webViewURL,
									WebViewActivity.BackNavigation.ONLY_FLOATING_MINIMISE,
									null,
									"All Unsaved Changes Will Be Lost, Proceed To Go Back?",
									it?.videoId
								)
							)
						}
					}

					R.id.action_youtube_comments -> {
						roomUtils.getUserLinkedVideo(sharedPrefs.userData!!.userName, selectedChapter.tid!!) {
							// The dialog is shown inside lifecycleScope, so the coroutine is
							// cancelled if the activity is destroyed.
							this@SubjectDetailsActivity.lifecycleScope.launch {
								showLinkVideoDialog(it, selectedChapter)
							}
						}
					}

					R.id.action_subject_worksheet_test -> {
						startActivity(WorksheetListActivity.getIntent(this@SubjectDetailsActivity, selectedChapter))
					}

					else -> return false
				}
				return true
			}
		}, this)
	}

	/**
	 * Same lookup as the practice-test action, but opens the topic page with no back-navigation
	 * confirmation message.
	 */
	private fun startChapterWebViewActivity(selectedChapter: ModelStudyChapterDetails) {
		roomUtils.getUserLinkedVideo(sharedPrefs.userData!!.userName, selectedChapter.tid!!) {
			@Suppress("HttpUrlsUsage")
			val webViewURL = RetrofitApiClient.BASE_URL + "user/html/topic/" + selectedChapter.tid
			startActivity(
				Utils.getWebViewIntent(
					this@SubjectDetailsActivity,
					webViewURL,
					WebViewActivity.BackNavigation.ONLY_FLOATING_MINIMISE,
					null, null, it?.videoId
				)
			)
		}

	}

	// Menu item id of the offline download action
	private val downloadOfflineId = Random.nextInt(99999)
	/**
	 * Replaced each time the dialog is shown; the download observers write progress into whichever
	 * binding is current.
	 */
	internal var alertDialogDownload: AlertDialog? = null
	internal var alertDialogDownloadBinding: LayoutCustomAlertDialogOfflineContentBinding? = null

	/**
	 * Proceed disables itself so a second download cannot start, then fetches MathJax if its
	 * folder is missing and otherwise fetches the subject files.
	 */
	private fun showOfflineContentDownloadDialog(modelSubject: ModelStudySubject) {
		alertDialogDownloadBinding = LayoutCustomAlertDialogOfflineContentBinding.inflate(LayoutInflater.from(this))
		alertDialogDownload = AlertDialog.Builder(this)
			.setView(alertDialogDownloadBinding!!.root)
			.create()
		// Transparent window background so only the custom layout's own shape is visible.
		alertDialogDownload?.window?.setBackgroundDrawableResource(android.R.color.transparent)
		alertDialogDownloadBinding?.apply {
			textViewOfflineTitle.text =
				"Download Offline Subject : ${modelSubject.subject} - ${modelSubject.year} (${modelSubject.curriculum})"
			progressBarDownload.setProgress(0, false)
			buttonCancel.setOnClickListener {
				alertDialogDownload?.dismiss()
			}
			buttonProceed.setOnClickListener {
				alertDialogDownloadBinding?.buttonProceed!!.isEnabled = false
				alertDialogDownloadBinding?.progressBarDownload!!.visibility = View.VISIBLE
				// The MathJax support files are fetched once before any subject content
				if (!OfflineUtils.getOfflineBaseDir().resolve("MathJax").exists()) {
					alertDialogDownloadBinding?.textViewOfflineDescription?.also {
						it.text = "Downloading required support modules files for first time so it may take 2 to 5 minutes depending upon your network connection."
						it.visibility = View.VISIBLE
					}
					subjectViewModel.downloadOfflineMathjax(this@SubjectDetailsActivity)
				} else {
					alertDialogDownloadBinding?.textViewOfflineDescription?.also {
						it.text = "Downloading subject files. It may take 2 to 5 minutes depending upon your network connection."
						it.visibility = View.VISIBLE
					}
					subjectViewModel.downloadSubjectOffline(
						this@SubjectDetailsActivity,
						modelSubject,
					)
				}
			}
		}
		// Not cancelable, so the dialog closes only through the Cancel button.
		alertDialogDownload?.setCancelable(false)
		alertDialogDownload?.show()
	}

}
