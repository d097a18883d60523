/*
 * Supplies the Room database, its DAO, a repository over that DAO and RoomUtils as Dagger
 * singletons, each provider building on the result of the one before. The database is built once,
 * behind a volatile field and a lock. It registers a callback that runs when the file is created,
 * and it is dropped and recreated instead of migrated when no migration path exists.
 */
package com.galvovio.gradeplus_teach.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.galvovio.gradeplus_teach.Repository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler

@Module
object DatabaseModule {

    @Volatile
    private var INSTANCE: MyDatabase? = null

       private val databaseCallback = object : RoomDatabase.Callback() {
           override fun onCreate(db: SupportSQLiteDatabase) {
               super.onCreate(db)
               // Runs only when Room first creates the database file, right after its tables are
               // created.
               db.execSQL("DELETE FROM " + Constants.USER_ACCOUNTS_TABLE)
           }
       }

    @Provides
    @Singleton
    fun providesUserDatabase(@ApplicationContext context: Context): MyDatabase {
        // Once INSTANCE is set, later calls return it straight away without taking the lock.
        return INSTANCE ?: synchronized(this) {
            val instance = Room.databaseBuilder(
                context,
                MyDatabase::class.java,
                Constants.USER_DATABASE
            )
                .addCallback(databaseCallback)
                .fallbackToDestructiveMigration()
                .build()
            INSTANCE = instance
            instance
        }
    }

    @Provides
    @Singleton
    fun providesUserAccountDao(myDatabase: MyDatabase): MyDao {
        return myDatabase.myDao()
    }

    @Provides
    @Singleton
    fun providesUserAccountRepository(myDao: MyDao): MyDatabaseRepository {
        return MyDatabaseRepository(myDao)
    }

    @Provides
    @Singleton
    fun providesRoomUtils(
        myDatabaseRepository: MyDatabaseRepository,
        networkExceptionHandler: CoroutineExceptionHandler,
        repository: Repository,
    ): RoomUtils {
        return RoomUtils(myDatabaseRepository,networkExceptionHandler, repository)
    }
}
