/*
 * Declares the Room database over the account and topic-video tables at schema version 2, with
 * myDao as its single data access entry point.
 */
package com.galvovio.gradeplus_teach.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [UserAccountModel::class, UserTopicVideoModel::class], version = 2, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {
    abstract fun myDao(): MyDao
}
