/*
 * Implements MyDatabase for Room. It creates and drops the user_accounts and user_topic_videos
 * tables, checks on open that their shape on disk matches the entities, and hands out one lazily
 * built DAO. Room calls the open delegate on first connection: it creates tables for a new file,
 * runs the migration hooks when the stored version differs from 2, then validates the schema and
 * starts change tracking. No automatic migrations are declared, so together with the destructive
 * fallback set in DatabaseModule, a version change without a manual migration wipes both tables.
 */
package com.galvovio.gradeplus_teach.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class MyDatabase_Impl : MyDatabase() {
  /**
   * lazy defaults to synchronized mode, so concurrent first calls still share one DAO.
   */
  private val _myDao: Lazy<MyDao> = lazy {
    MyDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 2 is compared with the version stored in the file. The identity hash is written into
    // room_master_table and checked on open, so a file created under another schema is detected.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "756bdc35ae9cf7388f24ca31c1b85800", "db0abd0b8d0535be1c23560b01c84681") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The DAO's insert and REPLACE statements leave out updated_at, so every new or replaced
        // row gets CURRENT_TIMESTAMP here, and user_year_group becomes 'NA' when passed as null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_accounts` (`username` TEXT NOT NULL, `user_type` TEXT, `user_year_group` TEXT DEFAULT 'NA', `user_image_path` TEXT, `first_name` TEXT, `last_name` TEXT, `updated_at` TEXT DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`username`))")
        // The composite key allows one video per user and topic, which is why updateVideoId's
        // REPLACE overwrites the earlier row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_topic_videos` (`username` TEXT NOT NULL, `topic_id` TEXT NOT NULL, `video_id` TEXT NOT NULL, PRIMARY KEY(`username`, `topic_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Fixed id 42 with INSERT OR REPLACE keeps exactly one hash row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '756bdc35ae9cf7388f24ca31c1b85800')")
      }

      // Used by the destructive fallback; all rows in both tables are lost.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `user_accounts`")
        connection.execSQL("DROP TABLE IF EXISTS `user_topic_videos`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Installs the change-tracking triggers that let LiveData queries such as findByName refresh
      // after writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each entity, reads the real one from the connection and
      // compares them. The first mismatch returns false with an Expected/Found message, and Room
      // then refuses to open the database.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsUserAccounts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are name, type, not-null, primary-key position (1-based, 0 when outside the
        // key) and default SQL text, e.g. username is TEXT, not null, first key column.
        _columnsUserAccounts.put("username", TableInfo.Column("username", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccounts.put("user_type", TableInfo.Column("user_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The default is kept with its quotes, as 'NA', because it is compared as SQL text with
        // what SQLite reports.
        _columnsUserAccounts.put("user_year_group", TableInfo.Column("user_year_group", "TEXT",
            false, 0, "'NA'", TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccounts.put("user_image_path", TableInfo.Column("user_image_path", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccounts.put("first_name", TableInfo.Column("first_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccounts.put("last_name", TableInfo.Column("last_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccounts.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0,
            "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserAccounts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserAccounts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserAccounts: TableInfo = TableInfo("user_accounts", _columnsUserAccounts,
            _foreignKeysUserAccounts, _indicesUserAccounts)
        val _existingUserAccounts: TableInfo = TableInfo.read(connection, "user_accounts")
        if (!_infoUserAccounts.equals(_existingUserAccounts)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |user_accounts(com.galvovio.gradeplus_teach.database.UserAccountModel).
               Expected:
              |""".trimMargin() + _infoUserAccounts + """
              |
               Found:
              |""".trimMargin() + _existingUserAccounts)
        }
        val _columnsUserTopicVideos: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserTopicVideos.put("username", TableInfo.Column("username", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Position 2 puts topic_id second in the key (username, topic_id); video_id has 0 because
        // it is not part of the key.
        _columnsUserTopicVideos.put("topic_id", TableInfo.Column("topic_id", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserTopicVideos.put("video_id", TableInfo.Column("video_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserTopicVideos: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserTopicVideos: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserTopicVideos: TableInfo = TableInfo("user_topic_videos",
            _columnsUserTopicVideos, _foreignKeysUserTopicVideos, _indicesUserTopicVideos)
        val _existingUserTopicVideos: TableInfo = TableInfo.read(connection, "user_topic_videos")
        if (!_infoUserTopicVideos.equals(_existingUserTopicVideos)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |user_topic_videos(com.galvovio.gradeplus_teach.database.UserTopicVideoModel).
               Expected:
              |""".trimMargin() + _infoUserTopicVideos + """
              |
               Found:
              |""".trimMargin() + _existingUserTopicVideos)
        }
        // Reached only when both tables match their entities.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Watches both tables; there are no shadow or view tables to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_accounts",
        "user_topic_videos")
  }

  public override fun clearAllTables() {
    // Deletes rows from both tables; false says no foreign keys need to be handled.
    super.performClear(false, "user_accounts", "user_topic_videos")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>,
      List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    // Room checks that converters required by MyDao are supplied when the database is built.
    _typeConvertersMap.put(MyDao::class, MyDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The first call builds MyDao_Impl, and later calls return that same instance.
   */
  public override fun myDao(): MyDao = _myDao.value
}
