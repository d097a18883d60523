/*
 * Lets the user pick one file, shows a preview of it and uploads it to the cloud folder named by
 * the launching intent. onCreate reads the parent path and registers the picker callback. Above
 * API 28 it opens the picker at once; on older versions it first asks for storage permissions. A
 * picked file flows through handleFile into modelLocalFile, which the upload button reads. Any way
 * of leaving the screen ends in onDestroy, which releases the picked file.
 */
package com.galvovio.gradeplus_teach.ui.file_upload

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.ActivityFileUploadBinding
import com.galvovio.gradeplus_teach.ui.cloud_storage.CloudFilesViewModel
import com.galvovio.gradeplus_teach.utils.FileUtils
import com.galvovio.gradeplus_teach.utils.ModelLocalFile
import com.galvovio.gradeplus_teach.utils.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FileUploadActivity : Hilt_FileUploadActivity() {

    private lateinit var binding: ActivityFileUploadBinding
    private val mContext: Context = this
    private lateinit var parentPath: String
    private var modelLocalFile: ModelLocalFile? = null

    private val cloudFilesViewModel : CloudFilesViewModel by viewModels()

    companion object {
        const val PARENT_PATH = "parentPath"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFileUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // The launching intent must carry PARENT_PATH. If the key is missing, the !! throws. If
        // there are no extras at all, parentPath stays uninitialized until the upload button reads
        // it.
        intent.extras?.run { parentPath = getString(PARENT_PATH)!! }
        FileUtils.initSingleFilePickerProvider(this, mContext, 10, 2
        ) { modelFile ->
            handleFile(modelFile)
        }

        // SDK_INT above P means API 29 or newer, where the picker is opened without asking for
        // storage permissions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            FileUtils.launchFilePickerProvider(false)
        } else {
            initStoragePermissionsProvider()
        }

        binding.imageViewUploadFileRemove.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.buttonUploadFile.setOnClickListener { _ ->
            modelLocalFile?.file?.let {
                // If uploadFile returns null, nothing is observed and the screen stays open.
                // Otherwise each emitted value shows the toast and navigates back.
                cloudFilesViewModel.uploadFile(this, it, parentPath)?.observe(this) {
                    Toast.makeText(mContext, "File Uploaded Successfully", Toast.LENGTH_SHORT).show()
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    // Shows a preview of the picked file, or closes the screen if none was picked
    private fun handleFile(modelFile: ModelLocalFile?)  {
        modelFile?.let {
            // isImage is nullable, so a null value is treated as not an image and gets an audio or
            // document icon.
            if (it.isImage == true) {
                Glide
                    .with(mContext)
                    .load(it.filePath)
                    .transform(CenterCrop(), RoundedCorners(16))
                    .into(binding.imageViewUploadFilePreview)
            } else {
                if (FileUtils.checkIsAudio(it.filePath, null)) {
                    binding.imageViewUploadFilePreview.setImageResource(R.drawable.ic_headphones_solid)
                } else {
                    binding.imageViewUploadFilePreview.setImageResource(R.drawable.ic_document)
                }
            }
            binding.textViewUploadFilePreview.text = it.fileName
            binding.linearLayoutUploadFilePreview.visibility = View.VISIBLE
            modelLocalFile = it
        } ?: run {
            binding.linearLayoutUploadFilePreview.visibility = View.GONE
            finish()
        }
    }

    // For platforms below android Q
    private fun initStoragePermissionsProvider() {
        val permissionsRequired = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PermissionUtils.initRuntimePermissionProvider(this)
        PermissionUtils.launchRuntimePermissionProvider(this, permissionsRequired) {
            // If the permission is denied, the picker never opens and the screen stays with its
            // preview hidden.
            if (it) {
                FileUtils.launchFilePickerProvider(false)
            }
        }
    }

    // clear File data
    private fun clearFileData() {
        modelLocalFile?.let {
            // The preview is reset and the reference dropped only when FileUtils reports that the
            // picked file was cleared.
            if (FileUtils.clearPickedFile(mContext, it)) {
                modelLocalFile = null
                binding.imageViewUploadFilePreview.setImageResource(R.drawable.image_progress_animation)
                binding.textViewUploadFilePreview.setText(R.string.filename)
                binding.linearLayoutUploadFilePreview.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        // Cleanup runs before super.onDestroy while the binding and context are still usable.
        clearFileData()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow goes through the back dispatcher, so it closes the screen the same
        // way the system back action does.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

}
