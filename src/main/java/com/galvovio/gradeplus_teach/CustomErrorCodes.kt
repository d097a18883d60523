package com.galvovio.gradeplus_teach

class CustomErrorCodes {
  companion object {
    // Custom Defined App Related Error Codes
    const val APP_PLAN_EXPIRED = "APP-ERR-1002"
    const val APP_PLAN_EXPIRING_SOON = "APP-ERR-1003"
  }
}
