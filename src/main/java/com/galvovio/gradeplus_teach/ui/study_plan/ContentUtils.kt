/*
 * Locates offline content folders nested as curr, then curr/currYear, then subject and topic
 * folders named by an id and an underscore. The get methods create missing folders, while the
 * check and find methods only read them.
 */
package com.galvovio.gradeplus_teach.ui.study_plan

import com.galvovio.gradeplus_teach.utils.FileUtils
import java.io.File

class ContentUtils {
    companion object {
        fun getOfflineBaseDir(): File {
            return File(FileUtils.getFileStoragePath() + FileUtils.FILE_DIR_MY_CONTENT).apply {
                if (!exists()) mkdirs()
            }
        }

        fun getContentBaseDir(curr: String): File {
            return getOfflineBaseDir().resolve(curr).apply { if (!exists()) mkdirs() }
        }

        fun getContentBaseDir(curr: String, currYear: String): File {
            return getOfflineBaseDir().resolve(curr + File.separator + currYear)
                .apply { if (!exists()) mkdirs() }
        }

        // Subject directories are named "<idSubject>_..."
        fun checkOfflineSubjectAvailable(curr: String, currYear: String, idSubject: String): Boolean {
            // The underscore stops id "1" from matching a folder for id "12". If the folder is
            // absent, listFiles gives null and the result is false.
            return getOfflineBaseDir().resolve(curr + File.separator + currYear).listFiles { _, fileName ->
                fileName.startsWith(idSubject + "_")
            }?.firstOrNull()?.exists() == true
        }

        /**
         * When several folders match, this returns whichever one listFiles gives first.
         */
        fun findOfflineSubjectDir(curr: String, currYear: String, idSubject: String): File? {
            return getOfflineBaseDir().resolve(curr + File.separator + currYear)
                .listFiles { _, fileName ->
                    fileName.startsWith(idSubject + "_")
                }?.firstOrNull()
        }

        fun findOfflineTopicDir(curr: String, currYear: String, idSubject: String, idTopic: String): File? {
            // Lists every entry in the subject folder, files included, and returns null if there
            // is no subject folder or no match.
            return findOfflineSubjectDir(curr, currYear, idSubject)?.listFiles()
                ?.find { it.name.startsWith(idTopic + "_") }
        }

        /**
         * Returns null when the folder is absent and an empty array when nothing matches.
         */
        fun findOfflineSubjectDirs(curr: String, currYear: String, idSubject: String): Array<File>? {
            return getOfflineBaseDir().resolve(curr + File.separator + currYear)
                .listFiles { _, fileName ->
                    fileName.startsWith(idSubject + "_")
                }
        }
    }
}
