package com.galvovio.gradeplus_teach.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MyDao {

    @Query("SELECT * FROM ${Constants.USER_ACCOUNTS_TABLE}")
    suspend fun getAll(): List<UserAccountModel>

    @Query("SELECT * FROM ${Constants.USER_ACCOUNTS_TABLE} WHERE username =:userName LIMIT 1")
    suspend fun findByUserName(userName: String?): UserAccountModel?

    /**
     * Room expands the list into one placeholder per name; an empty list matches no rows.
     */
    @Query("SELECT * FROM ${Constants.USER_ACCOUNTS_TABLE} WHERE username IN (:userNames)")
    suspend fun findByUsernames(userNames: List<String>?): List<UserAccountModel>

    /**
     * LIKE treats % and _ in the arguments as wildcards and ignores ASCII case; with several
     * matches LIMIT 1 returns one of them.
     */
    @Query(
        "SELECT * FROM ${Constants.USER_ACCOUNTS_TABLE} WHERE first_name LIKE :first AND " +
                "last_name LIKE :last LIMIT 1"
    )
    /**
     * Not suspend: the LiveData runs the query off the main thread, emits null when nothing
     * matches, and re-emits when user_accounts changes.
     */
    fun findByName(first: String?, last: String?): LiveData<UserAccountModel?>

    @Query("SELECT * FROM ${Constants.USER_ACCOUNTS_TABLE} WHERE user_type =:userType")
    suspend fun findByType(userType: String?): List<UserAccountModel>

    /**
     * An existing username (primary key) aborts the insert with an exception; on a new row
     * updated_at takes its CURRENT_TIMESTAMP default.
     */
    @Query(
        "INSERT INTO ${Constants.USER_ACCOUNTS_TABLE} " +
                "(username, user_type, user_year_group, user_image_path, first_name, last_name)" +
                "VALUES (:userName,:userType,:userYearGroup,:userImagePath,:firstName,:lastName)"
    )
    suspend fun insert(userName: String?, userType: String?, userYearGroup: String?,
                       userImagePath: String?, firstName: String?, lastName:String?)

    /**
     * ABORT fails the whole batch when a username is already stored, keeping the stored values.
     */
    @Insert(entity = UserAccountModel::class, onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAll(vararg users: UserAccountModel?)

   /**
    * Replaces the row of this username, or inserts it when there is none; updated_at takes its
    * CURRENT_TIMESTAMP default again.
    */
   @Query(
       "REPLACE INTO ${Constants.USER_ACCOUNTS_TABLE} " +
               "(username, user_type, user_year_group, user_image_path, first_name, last_name)" +
               "VALUES (:userName,:userType,:userYearGroup,:userImagePath,:firstName,:lastName)"
   )
   suspend fun update(userName: String?, userType: String?, userYearGroup: String?,
                      userImagePath: String?, firstName: String?, lastName:String?)

    @Delete
    suspend fun delete(user: UserAccountModel?)

    /**
     * Null when the user has no row for this topic.
     */
    @Query("SELECT * FROM ${Constants.USER_TOPIC_VIDEOS_TABLE} WHERE username =:userName AND topic_id =:topicId")
    suspend fun getVideoId(userName: String?, topicId: String?): UserTopicVideoModel?

    /**
     * Stores the video of this user's topic, replacing any earlier one.
     */
    @Query("REPLACE INTO ${Constants.USER_TOPIC_VIDEOS_TABLE} (username,topic_id,video_id)VALUES (:userName,:topicId,:videoId)")
    suspend fun updateVideoId(userName: String?, topicId: String?, videoId: String?)

    /**
     * Matches the row by its composite key, username plus topic_id.
     */
    @Delete
    suspend fun deleteVideoId(userTopicVideoModel: UserTopicVideoModel?)

    /**
     * Blocking call; Room rejects it on the main thread unless main-thread queries are allowed.
     */
    @Query("DELETE FROM ${Constants.USER_ACCOUNTS_TABLE}")
    fun deleteAll()

}
