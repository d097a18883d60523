/*
 * Lets the user browse a folder tree in cloud storage, open or delete entries, create folders and
 * start uploads into the current folder. The current location is kept as a stack of folder names.
 * Each change to that stack calls onResume, which sets the title and asks CloudFilesViewModel for
 * that folder's listing. The listing arrives through filesList and is passed to the adapter. Files
 * are downloaded through FileDownloadViewModel and opened by type once progress reaches 100, while
 * the isOpening flag is shared by taps, listing updates and download progress so a second open
 * cannot start mid-way.
 */
package com.galvovio.gradeplus_teach.ui.cloud_storage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.ActivityCloudStorageBinding
import com.galvovio.gradeplus_teach.models.DataTypeModel
import com.galvovio.gradeplus_teach.ui.file_upload.FileUploadActivity
import com.galvovio.gradeplus_teach.ui.image_viewer.FullScreenImageActivity
import com.galvovio.gradeplus_teach.utils.FileDownloadViewModel
import com.galvovio.gradeplus_teach.utils.FileUtils
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CloudStorageActivity : Hilt_CloudStorageActivity() {
    private val cloudFilesViewModel: CloudFilesViewModel by viewModels()
    private val fileDownloadViewModel: FileDownloadViewModel by viewModels()
    private val mActivity = this
    private lateinit var binding: ActivityCloudStorageBinding
    /**
     * Holds one entry per opened folder, taken from the tapped item's data; an empty stack means
     * the root, and the entries joined bottom to top form the current path.
     */
    private val parentPathStack = ArrayDeque<String>()

    private val isOpening = MutableLiveData(false)

    private val adapterCloudFiles:AdapterCloudFiles = AdapterCloudFiles(mActivity,object : AdapterCloudFiles.FileListener{
        override fun open(dataTypeModel: DataTypeModel) {
            // Guards against double taps. It is cleared only when a new folder listing arrives or
            // a download reports 100 or fails (-1).
            if (isOpening.value == true) return
            isOpening.value = true

            if (dataTypeModel.type == "Folder") {
                // Pushing "Math" and then "Week1" makes getCurrentPath return "Math/Week1".
                parentPathStack.addLast(dataTypeModel.data)

                // Called directly to reload the listing for the new top of the stack; the
                // resulting filesList update is what clears isOpening.
                onResume()
            } else {
                val fileDirs = FileUtils.FILE_DIR_OTHERS
                val fileUrl = dataTypeModel.data
                val fileName = FileUtils.getFileNameFromUrl(fileUrl)
                lifecycleScope.launch {
                    val downloadProgress = fileDownloadViewModel.downloadFile(mActivity, fileDirs, fileUrl)
                    // A new observer is attached for every download, with the activity as owner,
                    // so it stops when the activity is destroyed.
                    downloadProgress.observe(mActivity) { progress ->
                        if (progress == 100) {
                            // PDFs and other non-image files both go through openDownloadedFile;
                            // only images go to FullScreenImageActivity, as a one-item list
                            // holding the decoded local URI.
                            if (FileUtils.checkIsPdf(fileUrl, null)) {
                                FileUtils.openDownloadedFile(mActivity, fileDirs, fileName)
                            } else if (FileUtils.checkIsImage(fileUrl, null)) {
                                val intent = Intent(mActivity, FullScreenImageActivity::class.java)
                                intent.putStringArrayListExtra(
                                    "image_current_list",
                                    arrayListOf(Uri.decode(FileUtils.getDownloadedFileUri(mActivity, fileDirs, fileName).toString()))
                                )
                                intent.putExtra("image_file_dir", fileDirs)
                                mActivity.startActivity(intent)
                            } else {
                                FileUtils.openDownloadedFile(mActivity, fileDirs, fileName)
                            }
                            // postValue is used here and on failure, while open sets the flag with
                            // value directly.
                            isOpening.postValue(false)
                        } else if (progress == -1) isOpening.postValue(false)
                    }
                }
            }
        }

        override fun delete(dataTypeModel: DataTypeModel) {
            // The name taken from the URL serves both as the prompt text and as the last segment
            // of the path sent for deletion.
            val fileNames = Utils.getFileNameFromUrl(dataTypeModel.data)
            Utils.createAlertDialog(mActivity,null, R.layout.layout_custom_alert_dialog,null,"Are you sure you want to delete '$fileNames' ?",object : Utils.AlertCallback{
                override fun btnPositive(
                    viewposi: View?,
                    dialog: AlertDialog,
                    et: Editable?
                ) {
                    // Only folders are flagged as "Folder"; every other type is sent with an empty
                    // type string.
                    var dataType = ""
                    if (dataTypeModel.type == "Folder"){
                        dataType = "Folder"
                    }

                    // With stack ["Math", "Week1"] and name "notes.pdf" this gives
                    // "Math/Week1/notes.pdf"; at the root it is just "notes.pdf".
                    val filePath = (if (getCurrentPath() != null) getCurrentPath() + "/" else "") + fileNames
                    val data = DataTypeModel(dataType,filePath)
                    cloudFilesViewModel.deleteFileOrFolder(mActivity,data)
                    // Also removes any local copy with the same name from the download folder used
                    // by open.
                    FileUtils.deleteDownloadedFile(FileUtils.FILE_DIR_OTHERS,fileNames)
                    dialog.dismiss()
                }

                override fun btnNegative(viewNega: View?, dialog: AlertDialog) {
                    dialog.dismiss()
                }

            })
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudStorageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.apply {
            lifecycleOwner = this@CloudStorageActivity
            adapterFiles = adapterCloudFiles
        }
        // Every new listing, including one after a delete or a folder change, also ends the
        // isOpening guard.
        cloudFilesViewModel.filesList.observe(this) {
            adapterCloudFiles.submitList(it)
            isOpening.postValue(false)
        }

        binding.floatingActionButtonCreateFolder.setOnClickListener{
            Utils.createAlertDialog(this,null, R.layout.layout_custom_alert_dialog,"Enter Folder Name Here","Create Folder",object : Utils.AlertCallback{
                override fun btnPositive(
                    viewposi: View?,
                    dialog: AlertDialog,
                    et: Editable?
                ) {
                    // The typed text is appended to the current folder, so typing "Quiz" inside
                    // "Math" creates "Math/Quiz", and at the root it creates "Quiz".
                    val path = if (getCurrentPath().isNullOrBlank()){
                        et.toString()
                    } else{
                        "${getCurrentPath()}/${et}"
                    }
                    cloudFilesViewModel.createNewFolder(this@CloudStorageActivity,path)
                    dialog.dismiss()
                }

                override fun btnNegative(viewNega: View?, dialog: AlertDialog) {
                    Toast.makeText(this@CloudStorageActivity, "Folder Creation Cancelled", Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }

            })
        }

        binding.floatingActionButtonUploadFile.setOnClickListener {
            Utils.createAlertDialog(this,null,R.layout.layout_custom_alert_dialog,null,"Are You Sure You want to upload a file?",object : Utils.AlertCallback{
                override fun btnPositive(
                    viewposi: View?,
                    dialog: AlertDialog,
                    et: Editable?
                ) {
                    val intent = Intent(mActivity, FileUploadActivity::class.java)
                    // The root is passed as an empty string rather than left out.
                    intent.putExtra("parentPath", getCurrentPath() ?: "")
                    startActivity(intent)
                    dialog.dismiss()
                }

                override fun btnNegative(viewNega: View?, dialog: AlertDialog) {
                    dialog.dismiss()
                }

            })
        }

        // Back goes up one folder level, or closes the screen at the root
        onBackPressedDispatcher.addCallback(this@CloudStorageActivity) {
            if (parentPathStack.isEmpty()) {
                finish()
            } else {
                // Dropping the last folder makes the following onResume list its parent.
                parentPathStack.removeLast()
                onResume()
            }

        }

    }

    /**
     * Returns null at the root, the single name when one level deep, and all names joined with "/"
     * when deeper.
     */
    private fun getCurrentPath(): String? {
        return when {
            parentPathStack.size > 1 -> parentPathStack.joinToString("/")
            parentPathStack.lastOrNull() != null -> parentPathStack.last()
            else -> null
        }
    }

    /**
     * Runs on each lifecycle resume, for example after returning from FileUploadActivity, and also
     * when called by hand after the stack changes, so the listing always matches the stack's top.
     */
    override fun onResume() {
        super.onResume()
        supportActionBar?.title = getCurrentPath() ?: "My Files"
        cloudFilesViewModel.getFilesInFolder(this, getCurrentPath())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Routes the toolbar Up button through the same back callback, so it also moves up one
            // folder instead of always closing the screen.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


}
