/*
 * Reads and writes user account records and per-topic linked video records through
 * myDatabaseRepository, fetching account info from the server through repository when needed. Each
 * public method starts a GlobalScope coroutine and returns at once, so results come back only
 * through the listener interfaces, on a coroutine thread rather than the caller's. Account lookups
 * try the database first unless a reload is asked for, and a server result is written to the
 * database before the listener sees it.
 */
package com.galvovio.gradeplus_teach.database

import com.galvovio.gradeplus_teach.Repository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RoomUtils(
    private val myDatabaseRepository: MyDatabaseRepository,
    private val networkExceptionHandler: CoroutineExceptionHandler,
    private val repository: Repository
) {

    /**
     * Same as passing reloadDetails = false, so a stored row is used when one exists.
     */
    fun getUserAccountInfo(username: String?, listener: UserAccountInfoListener) {
        getUserAccountInfo(username, false, listener)
    }

    /**
     * A stored row is returned as it is until a caller passes reloadDetails = true, which skips
     * the database and goes straight to the server.
     */
    fun getUserAccountInfo(username: String?, reloadDetails: Boolean, listener: UserAccountInfoListener) {
        if (!reloadDetails) {
            GlobalScope.launch {
                val userAccountModel = myDatabaseRepository.findByUserName(username)
                if (userAccountModel != null) {
                    listener.onReceive(userAccountModel)
                } else {
                    // No stored row for this username, so the server fetch runs.
                    getDataFromServer(username, listener)
                }
            }
        } else {
            getDataFromServer(username, listener)
        }
    }

    private fun getDataFromServer(username: String?, listener: UserAccountInfoListener) {
        // An unsuccessful response calls no listener. A null username or body throws, and
        // networkExceptionHandler receives that exception.
        GlobalScope.launch(networkExceptionHandler) {
            val result = repository.getAccountInfo(username!!)
            if (result.isSuccessful) {
                val userAccountModel = UserAccountModel(result.body())
                // The write comes before the listener call, so the database holds the fetched
                // record by the time a caller reacts.
                myDatabaseRepository.update(userAccountModel)
                listener.onReceive(userAccountModel)
            }
        }
    }

    fun getUserLinkedVideo(username: String, topicId: String, listener: UserTopicVideoListener) {
        getLinkedVideo(username, topicId, listener)
    }

    private fun getLinkedVideo(username: String, topicId: String, listener: UserTopicVideoListener) {
        GlobalScope.launch {
            val userTopicVideoModel = myDatabaseRepository.getVideoId(username, topicId)
            // The listener type allows null, so callers must handle a user and topic with no
            // linked video.
            listener.onReceive(userTopicVideoModel)
        }
    }

    /**
     * Fire-and-forget with no callback, so a getUserLinkedVideo call made right after may run
     * before this write finishes.
     */
    fun updateLinkedVideo(username: String, topicId: String, videoId: String) {
        GlobalScope.launch {
            val userTopicVideoModel = UserTopicVideoModel(username, topicId, videoId)
            myDatabaseRepository.updateVideoId(userTopicVideoModel)
        }
    }

    fun deleteLinkedVideo(userTopicVideoModel: UserTopicVideoModel) {
        GlobalScope.launch {
            myDatabaseRepository.deleteVideoId(userTopicVideoModel)
        }
    }

    fun interface UserAccountInfoListener {
        fun onReceive(userAccountInfo: UserAccountModel)
    }

    fun interface UserTopicVideoListener {
        fun onReceive(userTopicVideoModel: UserTopicVideoModel?)
    }
}
