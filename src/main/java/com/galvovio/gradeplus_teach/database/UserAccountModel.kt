package com.galvovio.gradeplus_teach.database

import com.galvovio.gradeplus_teach.models.ModelAccount

data class UserAccountModel(
    var userName: String,
    var userType: String? = null,
    var userYearGroup: String? = null,
    var userImage: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var updatedAt: String? = null

) {
    /**
     * Throws NullPointerException when modelAccount is null. updatedAt is not filled here and
     * stays null.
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
