package com.galvovio.gradeplus_teach.database

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Passes calls straight to MyDao, mapping model fields to the DAO's column parameters.
 */
class MyDatabaseRepository @Inject constructor(private val mMyDao: MyDao) {

    private var databaseWriteExecutor: ExecutorService = Executors.newFixedThreadPool(4)

    suspend fun getAllUsers(): List<UserAccountModel> {
        return mMyDao.getAll()
    }

    suspend fun findByUserName(username: String?): UserAccountModel? {
        return mMyDao.findByUserName(username)
    }

    suspend fun findByUsernames(userNames: List<String>): List<UserAccountModel> {
        return mMyDao.findByUsernames(userNames)
    }

    /**
     * A username that is already stored makes the insert throw; it is not overwritten.
     */
    suspend fun insert(userAccountModel: UserAccountModel) {
            mMyDao.insert(userAccountModel.userName, userAccountModel.userType, userAccountModel.userYearGroup,
            userAccountModel.userImage, userAccountModel.firstName, userAccountModel.lastName)
    }

    suspend fun update(userAccountModel: UserAccountModel) {
            mMyDao.update(userAccountModel.userName, userAccountModel.userType, userAccountModel.userYearGroup,
            userAccountModel.userImage, userAccountModel.firstName, userAccountModel.lastName)
    }

    /**
     * Goes through insertAll with ABORT, so a username that is already stored keeps its old
     * values and the call throws.
     */
    suspend fun updateMultiple(userAccountModel: UserAccountModel) {
            mMyDao.insertAll(userAccountModel)
    }

    suspend fun delete(userAccountModel: UserAccountModel) {
            mMyDao.delete(userAccountModel)
    }

    /**
     * Null when no video is stored for this username and topic.
     */
    suspend fun getVideoId(username: String, topicId: String): UserTopicVideoModel? {
        return mMyDao.getVideoId(username, topicId)
    }

    /**
     * Replaces the stored video of this user's topic, or stores it when there is none.
     */
    suspend fun updateVideoId(userTopicVideoModel: UserTopicVideoModel) {
        mMyDao.updateVideoId(userTopicVideoModel.userName, userTopicVideoModel.topicId,
                        userTopicVideoModel.videoId)
    }

    suspend fun deleteVideoId(userTopicVideoModel: UserTopicVideoModel) {
        mMyDao.deleteVideoId(userTopicVideoModel)
    }
}
