/*
 * Maps the MyDao operations onto SQL over the user_accounts and user_topic_videos tables of a Room
 * database. Writes run through performSuspending or performBlocking inside a transaction, and
 * reads run read-only without one. Each query prepares a statement, binds its placeholders from
 * index 1 in order, steps the rows, copies columns into UserAccountModel or UserTopicVideoModel,
 * and closes the statement in a finally block. The three adapters built in init carry the SQL and
 * binding for the entity-based insert and deletes and are reused on every call. Only findByName
 * returns LiveData, which re-runs when user_accounts changes.
 */
package com.galvovio.gradeplus_teach.database

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Holds one database reference and three adapters for its whole life. Each method borrows a
 * connection from that database only for the length of a single call, so an instance keeps no
 * per-call state between calls.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MyDao_Impl(
  __db: RoomDatabase,
) : MyDao {
  /**
   * The database every method runs against; performSuspending, performBlocking and the
   * invalidation tracker used by findByName all take their connections from it.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init; binds all seven user_accounts columns, including updated_at, which the
   * parameter-based insert further down leaves out.
   */
  private val __insertAdapterOfUserAccountModel: EntityInsertAdapter<UserAccountModel>

  /**
   * Identifies the row to delete by username alone; the other fields of the passed model play no
   * part in the match.
   */
  private val __deleteAdapterOfUserAccountModel: EntityDeleteOrUpdateAdapter<UserAccountModel>

  /**
   * Matches on both username and topic_id, so the video_id in the passed model is ignored.
   */
  private val __deleteAdapterOfUserTopicVideoModel: EntityDeleteOrUpdateAdapter<UserTopicVideoModel>
  init {
    this.__db = __db
    // Column order in the INSERT text fixes the placeholder numbers used in bind: username is 1
    // and updated_at is 7. OR ABORT makes a uniqueness conflict throw instead of replacing the
    // existing row.
    this.__insertAdapterOfUserAccountModel = object : EntityInsertAdapter<UserAccountModel>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `user_accounts` (`username`,`user_type`,`user_year_group`,`user_image_path`,`first_name`,`last_name`,`updated_at`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserAccountModel) {
        // userName is bound directly because it is read as a non-null String; the six nullable
        // fields that follow bind SQL NULL when absent, so all seven placeholders are always set.
        statement.bindText(1, entity.userName)
        val _tmpUserType: String? = entity.userType
        if (_tmpUserType == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUserType)
        }
        val _tmpUserYearGroup: String? = entity.userYearGroup
        if (_tmpUserYearGroup == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUserYearGroup)
        }
        val _tmpUserImage: String? = entity.userImage
        if (_tmpUserImage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUserImage)
        }
        val _tmpFirstName: String? = entity.firstName
        if (_tmpFirstName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpFirstName)
        }
        val _tmpLastName: String? = entity.lastName
        if (_tmpLastName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLastName)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpUpdatedAt)
        }
      }
    }
    this.__deleteAdapterOfUserAccountModel = object : EntityDeleteOrUpdateAdapter<UserAccountModel>() {
      protected override fun createQuery(): String = "DELETE FROM `user_accounts` WHERE `username` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserAccountModel) {
        // This DELETE has a single placeholder, so only the key field is bound.
        statement.bindText(1, entity.userName)
      }
    }
    this.__deleteAdapterOfUserTopicVideoModel = object : EntityDeleteOrUpdateAdapter<UserTopicVideoModel>() {
      protected override fun createQuery(): String = "DELETE FROM `user_topic_videos` WHERE `username` = ? AND `topic_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserTopicVideoModel) {
        statement.bindText(1, entity.userName)
        // Binding order must follow the WHERE clause: username at 1, topic_id at 2.
        statement.bindText(2, entity.topicId)
      }
    }
  }

  /**
   * Hands the whole vararg array to the insert adapter, which runs its INSERT OR ABORT for the
   * entities in turn. The transaction flag wraps the batch, so if one element hits a conflict and
   * throws, rows inserted earlier in the same call do not persist.
   */
  public override suspend fun insertAll(vararg users: UserAccountModel?): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserAccountModel.insert(_connection, users)
  }

  /**
   * Runs the username-keyed DELETE in a transaction; the count of removed rows that the adapter
   * reports is dropped, so deleting a username that has no row completes without error.
   */
  public override suspend fun delete(user: UserAccountModel?): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfUserAccountModel.handle(_connection, user)
  }

  /**
   * Removes the rows matching both username and topic_id of the passed model; its video_id does
   * not need to match.
   */
  public override suspend fun deleteVideoId(userTopicVideoModel: UserTopicVideoModel?): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfUserTopicVideoModel.handle(_connection, userTopicVideoModel)
  }

  /**
   * Returns every user_accounts row in whatever order SQLite yields them, since the query has no
   * ORDER BY; an empty table gives an empty list, never null.
   */
  public override suspend fun getAll(): List<UserAccountModel> {
    val _sql: String = "SELECT * FROM user_accounts"
    // The true/false flags request a read-only connection with no transaction, which is all a
    // single SELECT needs.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once per call rather than assumed, so the mapping
        // holds whatever order SELECT * returns the columns in; a missing column throws before any
        // row is read.
        val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfUserType: Int = getColumnIndexOrThrow(_stmt, "user_type")
        val _columnIndexOfUserYearGroup: Int = getColumnIndexOrThrow(_stmt, "user_year_group")
        val _columnIndexOfUserImage: Int = getColumnIndexOrThrow(_stmt, "user_image_path")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<UserAccountModel> = mutableListOf()
        // step returns true while a row is available, so the loop builds one model per row and
        // ends after the last.
        while (_stmt.step()) {
          val _item: UserAccountModel
          val _tmpUserName: String
          _tmpUserName = _stmt.getText(_columnIndexOfUserName)
          // Each nullable column is checked with isNull first so that a SQL NULL reaches the model
          // as a Kotlin null rather than being read as text.
          val _tmpUserType: String?
          if (_stmt.isNull(_columnIndexOfUserType)) {
            _tmpUserType = null
          } else {
            _tmpUserType = _stmt.getText(_columnIndexOfUserType)
          }
          val _tmpUserYearGroup: String?
          if (_stmt.isNull(_columnIndexOfUserYearGroup)) {
            _tmpUserYearGroup = null
          } else {
            _tmpUserYearGroup = _stmt.getText(_columnIndexOfUserYearGroup)
          }
          val _tmpUserImage: String?
          if (_stmt.isNull(_columnIndexOfUserImage)) {
            _tmpUserImage = null
          } else {
            _tmpUserImage = _stmt.getText(_columnIndexOfUserImage)
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          // Argument order must match the UserAccountModel constructor: username, type, year
          // group, image path, first name, last name, updated_at.
          _item = UserAccountModel(_tmpUserName,_tmpUserType,_tmpUserYearGroup,_tmpUserImage,_tmpFirstName,_tmpLastName,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or step
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Filters by exact equality on user_type. A null argument binds SQL NULL, and since user_type =
   * NULL is never true in SQL, such a call returns an empty list even when rows have no type.
   */
  public override suspend fun findByType(userType: String?): List<UserAccountModel> {
    val _sql: String = "SELECT * FROM user_accounts WHERE user_type = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The query has one placeholder, so the index stays at 1.
      var _argIndex: Int = 1
      try {
        if (userType == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userType)
        }
        val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfUserType: Int = getColumnIndexOrThrow(_stmt, "user_type")
        val _columnIndexOfUserYearGroup: Int = getColumnIndexOrThrow(_stmt, "user_year_group")
        val _columnIndexOfUserImage: Int = getColumnIndexOrThrow(_stmt, "user_image_path")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<UserAccountModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserAccountModel
          val _tmpUserName: String
          _tmpUserName = _stmt.getText(_columnIndexOfUserName)
          val _tmpUserType: String?
          if (_stmt.isNull(_columnIndexOfUserType)) {
            _tmpUserType = null
          } else {
            _tmpUserType = _stmt.getText(_columnIndexOfUserType)
          }
          val _tmpUserYearGroup: String?
          if (_stmt.isNull(_columnIndexOfUserYearGroup)) {
            _tmpUserYearGroup = null
          } else {
            _tmpUserYearGroup = _stmt.getText(_columnIndexOfUserYearGroup)
          }
          val _tmpUserImage: String?
          if (_stmt.isNull(_columnIndexOfUserImage)) {
            _tmpUserImage = null
          } else {
            _tmpUserImage = _stmt.getText(_columnIndexOfUserImage)
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _item = UserAccountModel(_tmpUserName,_tmpUserType,_tmpUserYearGroup,_tmpUserImage,_tmpFirstName,_tmpLastName,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * LIMIT 1 caps the result at one row, so a single step decides the outcome: a row gives a model,
   * no row gives null. A null userName binds NULL, which equality never matches, so it always
   * yields null.
   */
  public override suspend fun findByUserName(userName: String?): UserAccountModel? {
    val _sql: String = "SELECT * FROM user_accounts WHERE username = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        if (userName == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userName)
        }
        val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfUserType: Int = getColumnIndexOrThrow(_stmt, "user_type")
        val _columnIndexOfUserYearGroup: Int = getColumnIndexOrThrow(_stmt, "user_year_group")
        val _columnIndexOfUserImage: Int = getColumnIndexOrThrow(_stmt, "user_image_path")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: UserAccountModel?
        if (_stmt.step()) {
          val _tmpUserName: String
          _tmpUserName = _stmt.getText(_columnIndexOfUserName)
          val _tmpUserType: String?
          if (_stmt.isNull(_columnIndexOfUserType)) {
            _tmpUserType = null
          } else {
            _tmpUserType = _stmt.getText(_columnIndexOfUserType)
          }
          val _tmpUserYearGroup: String?
          if (_stmt.isNull(_columnIndexOfUserYearGroup)) {
            _tmpUserYearGroup = null
          } else {
            _tmpUserYearGroup = _stmt.getText(_columnIndexOfUserYearGroup)
          }
          val _tmpUserImage: String?
          if (_stmt.isNull(_columnIndexOfUserImage)) {
            _tmpUserImage = null
          } else {
            _tmpUserImage = _stmt.getText(_columnIndexOfUserImage)
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _result = UserAccountModel(_tmpUserName,_tmpUserType,_tmpUserYearGroup,_tmpUserImage,_tmpFirstName,_tmpLastName,_tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds the SQL before touching the database because the number of placeholders depends on the
   * input. For listOf("a","b","c") the text becomes ... IN (?,?,?) and the loop below binds "a",
   * "b" and "c" to 1, 2 and 3. An empty list yields IN (), which SQLite accepts and which matches
   * no row.
   */
  public override suspend fun findByUsernames(userNames: List<String>?): List<UserAccountModel> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM user_accounts WHERE username IN (")
    // A null list still gets one placeholder, bound to NULL below.
    val _inputSize: Int = if (userNames == null) 1 else userNames.size
    // appendPlaceholders writes the comma-separated question marks, so _inputSize must equal the
    // number of bind calls made below.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        if (userNames == null) {
          _stmt.bindNull(_argIndex)
        } else {
          // Each element advances _argIndex by one after binding, so the n-th name lands on
          // placeholder n. A null element binds NULL, which IN never matches, so it adds no rows.
          for (_item: String? in userNames) {
            if (_item == null) {
              _stmt.bindNull(_argIndex)
            } else {
              _stmt.bindText(_argIndex, _item)
            }
            _argIndex++
          }
        }
        // Rows come back in the order SQLite yields them, not in the order of userNames, and a
        // name listed twice still returns its row only once: listOf("a","a") gives a single model
        // for "a".
        val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfUserType: Int = getColumnIndexOrThrow(_stmt, "user_type")
        val _columnIndexOfUserYearGroup: Int = getColumnIndexOrThrow(_stmt, "user_year_group")
        val _columnIndexOfUserImage: Int = getColumnIndexOrThrow(_stmt, "user_image_path")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<UserAccountModel> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: UserAccountModel
          val _tmpUserName: String
          _tmpUserName = _stmt.getText(_columnIndexOfUserName)
          val _tmpUserType: String?
          if (_stmt.isNull(_columnIndexOfUserType)) {
            _tmpUserType = null
          } else {
            _tmpUserType = _stmt.getText(_columnIndexOfUserType)
          }
          val _tmpUserYearGroup: String?
          if (_stmt.isNull(_columnIndexOfUserYearGroup)) {
            _tmpUserYearGroup = null
          } else {
            _tmpUserYearGroup = _stmt.getText(_columnIndexOfUserYearGroup)
          }
          val _tmpUserImage: String?
          if (_stmt.isNull(_columnIndexOfUserImage)) {
            _tmpUserImage = null
          } else {
            _tmpUserImage = _stmt.getText(_columnIndexOfUserImage)
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _item_1 = UserAccountModel(_tmpUserName,_tmpUserType,_tmpUserYearGroup,_tmpUserImage,_tmpFirstName,_tmpLastName,_tmpUpdatedAt)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns LiveData rather than suspending: the query is not run here but by the invalidation
   * tracker once the LiveData is active and again whenever user_accounts changes, so observers get
   * a new result after each write to that table.
   */
  public override fun findByName(first: String?, last: String?): LiveData<UserAccountModel?> {
    // LIKE lets callers pass patterns with % and _ wildcards, and SQLite's LIKE ignores case for
    // ASCII letters by default. With no ORDER BY, which of several matching rows LIMIT 1 returns
    // is not fixed.
    val _sql: String = "SELECT * FROM user_accounts WHERE first_name LIKE ? AND last_name LIKE ? LIMIT 1"
    // inTransaction = false means each recomputation runs as a plain read.
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("user_accounts"),
      inTransaction = false,
      computeFunction = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        try {
          if (first == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, first)
          }
          // The index is set explicitly so first binds to the first placeholder and last to the
          // second; swapping them would compare first names against last_name.
          _argIndex = 2
          if (last == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, last)
          }
          val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "username")
          val _columnIndexOfUserType: Int = getColumnIndexOrThrow(_stmt, "user_type")
          val _columnIndexOfUserYearGroup: Int = getColumnIndexOrThrow(_stmt, "user_year_group")
          val _columnIndexOfUserImage: Int = getColumnIndexOrThrow(_stmt, "user_image_path")
          val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
          val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
          val _result: UserAccountModel?
          if (_stmt.step()) {
            val _tmpUserName: String
            _tmpUserName = _stmt.getText(_columnIndexOfUserName)
            val _tmpUserType: String?
            if (_stmt.isNull(_columnIndexOfUserType)) {
              _tmpUserType = null
            } else {
              _tmpUserType = _stmt.getText(_columnIndexOfUserType)
            }
            val _tmpUserYearGroup: String?
            if (_stmt.isNull(_columnIndexOfUserYearGroup)) {
              _tmpUserYearGroup = null
            } else {
              _tmpUserYearGroup = _stmt.getText(_columnIndexOfUserYearGroup)
            }
            val _tmpUserImage: String?
            if (_stmt.isNull(_columnIndexOfUserImage)) {
              _tmpUserImage = null
            } else {
              _tmpUserImage = _stmt.getText(_columnIndexOfUserImage)
            }
            val _tmpFirstName: String?
            if (_stmt.isNull(_columnIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
            }
            val _tmpLastName: String?
            if (_stmt.isNull(_columnIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _stmt.getText(_columnIndexOfLastName)
            }
            val _tmpUpdatedAt: String?
            if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null
            } else {
              _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
            }
            _result = UserAccountModel(_tmpUserName,_tmpUserType,_tmpUserYearGroup,_tmpUserImage,_tmpFirstName,_tmpLastName,_tmpUpdatedAt)
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    )
  }

  /**
   * Looks up the video entry for one user and topic pair. The query has no LIMIT, but only the
   * first row stepped is mapped; no row, or a null argument, gives null.
   */
  public override suspend fun getVideoId(userName: String?, topicId: String?): UserTopicVideoModel? {
    val _sql: String = "SELECT * FROM user_topic_videos WHERE username = ? AND topic_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        if (userName == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userName)
        }
        _argIndex = 2
        if (topicId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, topicId)
        }
        val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfTopicId: Int = getColumnIndexOrThrow(_stmt, "topic_id")
        // All three columns are read with getText and no isNull check because UserTopicVideoModel
        // is built from three non-null strings.
        val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "video_id")
        val _result: UserTopicVideoModel?
        if (_stmt.step()) {
          val _tmpUserName: String
          _tmpUserName = _stmt.getText(_columnIndexOfUserName)
          val _tmpTopicId: String
          _tmpTopicId = _stmt.getText(_columnIndexOfTopicId)
          val _tmpVideoId: String
          _tmpVideoId = _stmt.getText(_columnIndexOfVideoId)
          _result = UserTopicVideoModel(_tmpUserName,_tmpTopicId,_tmpVideoId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Plain INSERT uses SQLite's default ABORT conflict handling, so a row that violates a
   * uniqueness constraint throws and the surrounding transaction is rolled back. updated_at is not
   * in the column list, so the new row gets that column's table default.
   */
  public override suspend fun insert(
    userName: String?,
    userType: String?,
    userYearGroup: String?,
    userImagePath: String?,
    firstName: String?,
    lastName: String?,
  ) {
    // The six parameters map one to one onto the six placeholders in column order, so the
    // _argIndex assignments below must stay in step with this list.
    val _sql: String = "INSERT INTO user_accounts (username,user_type,user_year_group,user_image_path,first_name,last_name) VALUES (?,?,?,?,?,?)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        if (userName == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userName)
        }
        _argIndex = 2
        if (userType == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userType)
        }
        _argIndex = 3
        if (userYearGroup == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userYearGroup)
        }
        _argIndex = 4
        if (userImagePath == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userImagePath)
        }
        _argIndex = 5
        if (firstName == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, firstName)
        }
        _argIndex = 6
        if (lastName == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, lastName)
        }
        // A single step executes the INSERT; there are no rows to read back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * REPLACE does not edit a row in place: when the new values conflict with an existing row on a
   * unique key, SQLite deletes that row and inserts a new one, and otherwise it simply inserts.
   * Because updated_at is left out, a replaced row loses its old updated_at and takes the column
   * default.
   */
  public override suspend fun update(
    userName: String?,
    userType: String?,
    userYearGroup: String?,
    userImagePath: String?,
    firstName: String?,
    lastName: String?,
  ) {
    val _sql: String = "REPLACE INTO user_accounts (username,user_type,user_year_group,user_image_path,first_name,last_name) VALUES (?,?,?,?,?,?)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        if (userName == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userName)
        }
        _argIndex = 2
        if (userType == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userType)
        }
        _argIndex = 3
        if (userYearGroup == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userYearGroup)
        }
        _argIndex = 4
        if (userImagePath == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userImagePath)
        }
        _argIndex = 5
        if (firstName == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, firstName)
        }
        _argIndex = 6
        if (lastName == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, lastName)
        }
        // Runs the REPLACE once inside the transaction opened by performSuspending.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the other writes, this is not suspend: performBlocking runs the DELETE on the calling
   * thread, which waits until it finishes. It clears user_accounts only and leaves
   * user_topic_videos rows as they are.
   */
  public override fun deleteAll() {
    val _sql: String = "DELETE FROM user_accounts"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE with no WHERE removes every row of the table in one step.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes one user_topic_videos row; if the values conflict with an existing row on a unique key,
   * REPLACE deletes that row first, so a repeated call with the same key values leaves a single
   * row with the newest video_id instead of throwing.
   */
  public override suspend fun updateVideoId(
    userName: String?,
    topicId: String?,
    videoId: String?,
  ) {
    // Placeholders follow the column list: username 1, topic_id 2, video_id 3.
    val _sql: String = "REPLACE INTO user_topic_videos (username,topic_id,video_id)VALUES (?,?,?)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        if (userName == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userName)
        }
        _argIndex = 2
        if (topicId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, topicId)
        }
        _argIndex = 3
        if (videoId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, videoId)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Reports no type converter classes, since every column here is read and written as plain
     * text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
