/*
 * Room entity for one user account row, keyed by username and filled from the server's
 * ModelAccount.
 */
package com.galvovio.gradeplus_teach.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galvovio.gradeplus_teach.models.ModelAccount

@Entity(tableName = Constants.USER_ACCOUNTS_TABLE)
data class UserAccountModel(
    @PrimaryKey @ColumnInfo(name = "username") var userName: String,
    @ColumnInfo(name = "user_type") var userType: String? = null,
    @ColumnInfo(name = "user_year_group", defaultValue = "NA") var userYearGroup: String? = null,
    @ColumnInfo(name = "user_image_path") var userImage: String? = null,
    @ColumnInfo(name = "first_name") var firstName: String? = null,
    @ColumnInfo(name = "last_name") var lastName: String? = null,
    @ColumnInfo(name = "updated_at", defaultValue = "CURRENT_TIMESTAMP") var updatedAt: String? = null

) {
    /**
     * Copies six fields from the server model and leaves updatedAt null; a null modelAccount
     * throws NullPointerException at the first argument.
     */
    constructor(modelAccount: ModelAccount?) : this(
        modelAccount!!.accountName,
        modelAccount.accountType,
        modelAccount.accountYeargroup,
        modelAccount.accountImage,
        modelAccount.accountFirstName,
        modelAccount.accountLastName
    )
}
