/*
 * Shows a grid of cloud files and folders and lets the user move into folders and back, create
 * folders, start an upload, open files and delete items. The folder being viewed is kept as a
 * stack of folder names in parentPathStack. getCurrentPath joins that stack into the path sent to
 * CloudFilesViewModel, shown as the action bar subtitle and used to build new or deleted paths.
 * Folder taps, the back button and the home button change the stack, then call onResume, which
 * reloads the list when online. Results come back through the filesList LiveData and go to the
 * adapter, which also toggles the empty-state images. Opening a file downloads it through
 * FileDownloadViewModel, and isFileOpening blocks a second open until a list arrives or the
 * download ends.
 */
package com.galvovio.gradeplus_teach.ui.cloud_storage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.FragmentCloudStorageBinding
import com.galvovio.gradeplus_teach.models.DataTypeModel
import com.galvovio.gradeplus_teach.ui.file_upload.FileUploadActivity
import com.galvovio.gradeplus_teach.ui.image_viewer.FullScreenImageActivity
import com.galvovio.gradeplus_teach.utils.FileDownloadViewModel
import com.galvovio.gradeplus_teach.utils.FileUtils
import com.galvovio.gradeplus_teach.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CloudStorageFragment : Hilt_CloudStorageFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * because of the non-null assertion.
     */
    private var _binding: FragmentCloudStorageBinding? = null
    private val binding get() = _binding!!

    private lateinit var mContext: Context
    private val cloudFilesViewModel by viewModels<CloudFilesViewModel>()
    private lateinit var adapterCloudFiles: AdapterCloudFiles
    private val fileDownloadViewModel by viewModels<FileDownloadViewModel>()

    /**
     * One entry per folder level below the root; an empty stack means the root folder.
     */
    private val parentPathStack = ArrayDeque<String>()
    /**
     * For example, ["a", "b"] gives "a/b", ["a"] gives "a", and an empty stack gives null, which
     * the callers treat as the root.
     */
    private fun getCurrentPath(): String? {
        return if (parentPathStack.size > 1) parentPathStack.joinToString("/")
        else parentPathStack.lastOrNull()
    }

    /**
     * Guard flag shared by the adapter's open callback, the list observer and the download
     * observer.
     */
    private val isFileOpening = MutableLiveData(false)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_cloud_storage, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext = requireContext()
        // Lets binding expressions in the layout follow LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        //change the On BackPressed Behaviour
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // Back pops one folder level and reloads; at the root the callback disables itself and
            // dispatches again so the activity's own back handling runs.
            if (parentPathStack.isNotEmpty()) {
                parentPathStack.removeLast()
                // onResume is called directly so the subtitle and the file list both follow the
                // new path.
                onResume()
            } else {
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        addMenu()
        initUI()
        initObservers()

        //Retry Button Click Listener
        binding.recyclerViewFiles.errorBinding.retryButton.setOnClickListener {
            with(binding.recyclerViewFiles) {
                showLoadingView()
                // Retry asks for the same folder again without touching the path stack.
                if (Utils.checkIsConnectedToInternet()) {
                    cloudFilesViewModel.getFilesInFolder(mContext, getCurrentPath())
                } else {
                    // The loading view stays up for half a second before the offline error
                    // replaces it.
                    lifecycleScope.launch {
                        delay(500)
                        showErrorView("Please Check Your Internet Connection And Retry")
                    }
                }
            }
        }

        //Create Folder Fab Click
        binding.floatingActionButtonCreateFolder.setOnClickListener {
            Utils.createAlertDialog(mContext, null,
                R.layout.layout_custom_alert_dialog,
                inputFeedbackFaculty = "Enter Folder Name Here",
                message = "Create Folder",
                alertCallback = object : Utils.AlertCallback {
                    override fun btnPositive(
                        v: View?,
                        dialog: AlertDialog,
                        input: Editable?
                    ) {
                        // An empty name is not sent; the dialog stays open for a name or Cancel.
                        if (input.isNullOrBlank()) return
                        // With current path "a/b" and input "docs" this gives "a/b/docs"; at the
                        // root, or with a blank path, it is just "docs".
                        val folderName =
                            getCurrentPath()?.takeIf { it.isNotBlank() }?.let { "$it/$input" }
                                ?: "$input"
                        cloudFilesViewModel.createNewFolder(mContext, folderName)
                        dialog.dismiss()
                    }

                    override fun btnNegative(v: View?, dialog: AlertDialog) {
                        Toast.makeText(mContext, "Folder Creation Cancelled", Toast.LENGTH_SHORT)
                            .show()
                        dialog.dismiss()

                    }
                }
            )
        }

        //Upload File Fab Click
        binding.floatingActionButtonUploadFile.setOnClickListener {
            Utils.createAlertDialog(mContext, null,
                R.layout.layout_custom_alert_dialog,
                inputFeedbackFaculty = null,
                message = "Are You Sure You want to upload a file?",
                alertCallback = object : Utils.AlertCallback {
                    override fun btnPositive(
                        v: View?,
                        dialog: AlertDialog,
                        input: Editable?
                    ) {
                        val i = Intent(mContext, FileUploadActivity::class.java)
                        // At the root the extra is an empty string instead of null.
                        i.putExtra("parentPath", getCurrentPath() ?: "")
                        startActivity(i)
                        dialog.dismiss()
                    }

                    override fun btnNegative(v: View?, dialog: AlertDialog) {
                        dialog.dismiss()

                    }
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = getCurrentPath()
        if (Utils.checkIsConnectedToInternet()) {
            cloudFilesViewModel.getFilesInFolder(mContext, getCurrentPath())
        } else {
            // Offline, the list is hidden and the error view takes its place; no request is made.
            binding.recyclerViewFiles.recyclerView.visibility = View.GONE
            binding.recyclerViewFiles.showErrorView("Please Check Your Internet Connection And Retry")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subtitle is cleared so the path does not stay on the action bar after this screen is
        // gone.
        _binding = null
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = null
    }

    private fun initUI() {
        adapterCloudFiles = getAdapterCloudFiles()
        val recyclerView = binding.recyclerViewFiles.recyclerView
        recyclerView.setHasFixedSize(true)
        // The column count comes from a resource integer, so it can differ per screen
        // configuration.
        recyclerView.layoutManager = GridLayoutManager(
            mContext, recyclerView.resources.getInteger(
                R.integer.fileSpanCount
            )
        )
        recyclerView.adapter = adapterCloudFiles
    }

    private fun initObservers() {
        //Observe for the files list and submit it to the adapter with callback
        cloudFilesViewModel.filesList.observe(viewLifecycleOwner) { files ->
            isFileOpening.postValue(false)
            // The callback runs once the adapter has applied the new list, so the views switch
            // only after the grid holds the new items; a null or empty list shows the two
            // empty-state images.
            adapterCloudFiles.submitList(files) {
                if (!files.isNullOrEmpty()) {
                    binding.imageViewMyFilesEmptyView.visibility = View.GONE
                    binding.imageViewMyFilesEmptyArrowPath.visibility = View.GONE
                    binding.recyclerViewFiles.hideAllViews()
                    binding.recyclerViewFiles.recyclerView.visibility = View.VISIBLE
                } else {
                    // In this branch the recycler view's visibility is left unchanged.
                    binding.recyclerViewFiles.hideAllViews()
                    binding.imageViewMyFilesEmptyView.visibility = View.VISIBLE
                    binding.imageViewMyFilesEmptyArrowPath.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun addMenu() {
        activity?.apply {
            addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // The toolbar home button pops one folder level like back does; at the root it
                    // returns false so other handlers can take the event.
                    return if (menuItem.itemId == android.R.id.home && parentPathStack.isNotEmpty()) {
                        parentPathStack.removeLast()
                        onResume()
                        true
                    } else {
                        false
                    }
                }
            }, viewLifecycleOwner)
        }
    }

    private fun getAdapterCloudFiles(): AdapterCloudFiles {
        return AdapterCloudFiles(mContext, object : AdapterCloudFiles.FileListener {
            override fun open(dataTypeModel: DataTypeModel) {
                // Blocks repeated taps while a folder loads or a file downloads. The flag is
                // cleared when the next file list arrives or when a download reaches 100 or fails.
                if (isFileOpening.value == true) return
                else isFileOpening.value = true
                if (dataTypeModel.type == "Folder") {
                    // The item's data is pushed as the next path segment, and onResume then loads
                    // that folder.
                    parentPathStack.addLast(dataTypeModel.data)
                    onResume()
                } else {
                    // Every file opened here is downloaded to and read from this one directory.
                    val fileDir = FileUtils.FILE_DIR_OTHERS
                    val url = dataTypeModel.data
                    val fileName = FileUtils.getFileNameFromUrl(url)
                    lifecycleScope.launch {
                        // downloadFile returns a LiveData of progress values observed with the
                        // view's lifecycle; 100 means done and -1 means failure, and other values
                        // are ignored.
                        fileDownloadViewModel.downloadFile(mContext, fileDir!!, url)
                            .observe(viewLifecycleOwner) {
                                if (it == 100) {
                                    // PDFs and unmatched types both go to openDownloadedFile; only
                                    // images go to the full-screen viewer.
                                    if (FileUtils.checkIsPdf(url, null)) {
                                        FileUtils.openDownloadedFile(mContext, fileDir, fileName)
                                    } else if (FileUtils.checkIsImage(url, null)) {
                                        val i =
                                            Intent(mContext, FullScreenImageActivity::class.java)
                                        // The viewer receives a one-item list holding the decoded
                                        // URI string of the downloaded image, plus the directory
                                        // it sits in.
                                        i.putStringArrayListExtra(
                                            "image_current_list", arrayListOf(
                                                Uri.decode(
                                                    FileUtils.getDownloadedFileUri(
                                                        mContext, fileDir,
                                                        fileName
                                                    ).toString()
                                                )
                                            )
                                        )
                                        i.putExtra("image_file_dir", fileDir)
                                        mContext.startActivity(i)
                                    } else {
                                        FileUtils.openDownloadedFile(mContext, fileDir, fileName)
                                    }
                                    isFileOpening.postValue(false)
                                } else if (it == -1) isFileOpening.postValue(false)
                            }
                    }
                }
            }

            override fun delete(dataTypeModel: DataTypeModel) {
                // Only the last part of the item's data is kept as the name; the full path is
                // rebuilt from the current folder below.
                val fileName = Utils.getFileNameFromUrl(dataTypeModel.data)
                Utils.createAlertDialog(mContext, null,
                    R.layout.layout_custom_alert_dialog,
                    inputFeedbackFaculty = null,
                    message = "Are you sure you want to delete '$fileName' ?",
                    alertCallback = object : Utils.AlertCallback {
                        override fun btnPositive(
                            v: View?,
                            dialog: AlertDialog,
                            input: Editable?
                        ) {
                            // For current path "a" and name "x.pdf" the data is "a/x.pdf", and at
                            // the root it is just "x.pdf"; the type is "Folder" for folders and an
                            // empty string for anything else.
                            val body = DataTypeModel(
                                type = if (dataTypeModel.type == "Folder") "Folder" else "",
                                data = "${getCurrentPath()?.plus("/") ?: ""}$fileName"
                            )
                            cloudFilesViewModel.deleteFileOrFolder(mContext, body)
                            // Any local download of the same name is also removed from the files
                            // directory.
                            FileUtils.deleteDownloadedFile(FileUtils.FILE_DIR_OTHERS, fileName)
                            dialog.dismiss()
                        }

                        override fun btnNegative(v: View?, dialog: AlertDialog) {
                            dialog.dismiss()

                        }
                    }
                )
            }
        })
    }
}
