/*
 * Names the tables, database file and schema version that the Room setup and DAO queries use.
 */
package com.galvovio.gradeplus_teach.database

object Constants {

    const val USER_ACCOUNTS_TABLE = "user_accounts"
    const val USER_TOPIC_VIDEOS_TABLE = "user_topic_videos"
    const val OFFLINE_MY_CONTENT_TABLE = "offline_my_content"
    const val USER_DATABASE = "user_database"
    const val USER_DATABASE_VERSION = 2
}
