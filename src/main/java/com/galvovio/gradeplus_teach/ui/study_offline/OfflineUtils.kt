/*
 * Builds the on-disk folder tree for offline content: a base folder under the FileUtils storage
 * path, then a curr folder, a currYear folder inside it, and subject folders below that. The
 * directory getters create missing folders with mkdirs before returning, while
 * checkOfflineSubjectAvailable only tests existence and creates nothing.
 */
package com.galvovio.gradeplus_teach.ui.study_offline

import com.galvovio.gradeplus_teach.utils.FileUtils
import java.io.File

class OfflineUtils {
    companion object {

        fun getOfflineBaseDir(): File {
            val offlineDir =
                File(FileUtils.getFileStoragePath() + FileUtils.FILE_DIR_OFFLINE_CONTENT)
            if (!offlineDir.exists()) {
                offlineDir.mkdirs()
            }
            return offlineDir
        }

        fun getContentBaseDir(curr: String): File {
            val baseDir = getOfflineBaseDir()
            val currBaseDir = baseDir.resolve(curr)
            if (!currBaseDir.exists()) {
                currBaseDir.mkdirs()
            }
            return currBaseDir
        }

        fun getContentBaseDir(curr: String, currYear: String): File {
            val baseDir = getOfflineBaseDir()
            // Example: curr A and currYear 7 resolve to <offline base>/A/7.
            val currBaseDir = baseDir.resolve(curr + File.separator + currYear)
            if (!currBaseDir.exists()) {
                currBaseDir.mkdirs()
            }
            return currBaseDir
        }

        /**
         * Returns false until the subject folder exists; it does not check that the path is a
         * directory.
         */
        fun checkOfflineSubjectAvailable(curr: String, currYear: String, subject: String): Boolean {
            val baseDir = getOfflineBaseDir()
            val currBaseDir = baseDir.resolve(curr + File.separator + currYear + File.separator + subject)
            return currBaseDir.exists()
        }

    }
}
