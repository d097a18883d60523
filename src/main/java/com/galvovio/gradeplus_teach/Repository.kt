/*
 * Wraps RetrofitApiEndPoints so that each suspend method forwards to exactly one endpoint. Some
 * methods first turn plain arguments into a request body: a Gson JsonObject, a DataTypeModel, a
 * multipart form or nested YouTube comment models. Results come back as raw retrofit Response
 * objects with no caching, retry or error mapping here, so callers must check isSuccessful and
 * body() themselves. The two YouTube methods pass a full URL built from
 * RetrofitApiClient.YOUTUBE_API_URL, while every other call uses the endpoint definitions as
 * declared.
 */
package com.galvovio.gradeplus_teach

import android.os.Build
import com.google.gson.JsonObject
import com.galvovio.gradeplus_teach.models.DataResponseModel
import com.galvovio.gradeplus_teach.models.DataTypeModel
import com.galvovio.gradeplus_teach.models.ModelAccount
import com.galvovio.gradeplus_teach.models.ModelActivityChapter
import com.galvovio.gradeplus_teach.models.ModelActivitySubject
import com.galvovio.gradeplus_teach.models.ModelAdsItem
import com.galvovio.gradeplus_teach.models.ModelAppPurchasePlan
import com.galvovio.gradeplus_teach.models.ModelCalendarNew
import com.galvovio.gradeplus_teach.models.ModelContentSubject
import com.galvovio.gradeplus_teach.models.ModelContentTopic
import com.galvovio.gradeplus_teach.models.ModelCourseSeries
import com.galvovio.gradeplus_teach.models.ModelMeeting
import com.galvovio.gradeplus_teach.models.ModelMeetingConfig
import com.galvovio.gradeplus_teach.models.ModelMeetingInvitee
import com.galvovio.gradeplus_teach.models.ModelPaymentDetails
import com.galvovio.gradeplus_teach.models.ModelPaymentParams
import com.galvovio.gradeplus_teach.models.ModelPyqChapter
import com.galvovio.gradeplus_teach.models.ModelStudyChapterDetails
import com.galvovio.gradeplus_teach.models.ModelStudySubject
import com.galvovio.gradeplus_teach.models.ModelStudyTopic
import com.galvovio.gradeplus_teach.models.ModelUser
import com.galvovio.gradeplus_teach.models.ModelWorksheet
import com.galvovio.gradeplus_teach.models.ResponseModel
import com.galvovio.gradeplus_teach.models.StringArrayModel
import com.galvovio.gradeplus_teach.models.YoutubeCommentModel
import com.galvovio.gradeplus_teach.models.YoutubeCommentSnippet
import com.galvovio.gradeplus_teach.models.YoutubeCommentThreadModel
import com.galvovio.gradeplus_teach.models.YoutubeCommentThreadSnippet
import com.galvovio.gradeplus_teach.models.YoutubeListModel
import java.io.File
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

class Repository @Inject constructor(private val retrofitApiEndPoints: RetrofitApiEndPoints) {

  // Public Functions
  suspend fun getProductDemoLink(): Response<DataResponseModel> {
    return retrofitApiEndPoints.getProductDemoLink()
  }

  suspend fun getAccountInfo(accountName: String): Response<ModelAccount> {
    return retrofitApiEndPoints.getAccountInfo(accountName)
  }


  // User Login / Trial User, Check for Updates, & Send / Verify OTP
  suspend fun attemptLoginNew(obj: JsonObject, myPrefs: SharedPrefs): Response<ModelUser> {
    // Adds these properties to the caller's own JsonObject, so that object still carries them
    // after the call. Gson's addProperty replaces any property already stored under the same name.
    // The FCM token is read from SharedPrefs at call time, so whatever value is stored when login
    // runs is the one sent.
    obj.addProperty("fcmId", myPrefs.fcmToken)
    obj.addProperty("androidVersion", Build.VERSION.RELEASE)
    obj.addProperty("androidVersionCode", Build.VERSION.SDK_INT.toString())
    obj.addProperty("appVersion", "1.0")
    obj.addProperty("appVersionCode", "20713")
    return retrofitApiEndPoints.attemptLoginNew(obj)
  }

  /**
   * Sends the same five device and version properties as attemptLoginNew, but to the trial login
   * endpoint. If a field is added or changed in one method, the other must change too or the two
   * logins will report different data.
   */
  suspend fun attemptLoginFree(obj: JsonObject, myPrefs: SharedPrefs): Response<ModelUser> {
    obj.addProperty("fcmId", myPrefs.fcmToken)
    obj.addProperty("androidVersion", Build.VERSION.RELEASE)
    obj.addProperty("androidVersionCode", Build.VERSION.SDK_INT.toString())
    obj.addProperty("appVersion", "1.0")
    obj.addProperty("appVersionCode", "20713")
    return retrofitApiEndPoints.attemptTrialLogin(obj)
  }

  /**
   * Builds a fresh object, so unlike the login methods no fcmId is sent. The app name comes from
   * the string resource and is passed as a separate argument. This reads MyApplication.instance,
   * so it must not run before the Application's onCreate has set it.
   */
  suspend fun checkVersionUpdates(): Response<JsonObject> {
    val obj = JsonObject()
    obj.addProperty("androidVersion", Build.VERSION.RELEASE)
    obj.addProperty("androidVersionCode", Build.VERSION.SDK_INT.toString())
    obj.addProperty("appVersion", "1.0")
    obj.addProperty("appVersionCode", "20713")
    return retrofitApiEndPoints.checkUpdates(MyApplication.instance.getString(R.string.app_name), obj)
  }

  /**
   * The OTP flow uses two calls: this one sends phone, deviceId and appName, and trialVerifyOtp
   * sends those same three properties plus the entered otp.
   */
  suspend fun trialSendOtp(phone: String, deviceId: String, appName: String): Response<ResponseModel> {
    val obj = JsonObject().apply {
      addProperty("phone", phone)
      addProperty("deviceId", deviceId)
      addProperty("appName", appName)
    }
    return retrofitApiEndPoints.trialSendOtp(obj)
  }

  suspend fun trialVerifyOtp(phone: String, deviceId: String, otp: String, appName: String): Response<ResponseModel> {
    val obj = JsonObject().apply {
      addProperty("phone", phone)
      addProperty("deviceId", deviceId)
      addProperty("otp", otp)
      addProperty("appName", appName)
    }
    return retrofitApiEndPoints.trialVerifyOtp(obj)
  }

  // Change Curriculum, & Get Available Curriculums List
  suspend fun changeCourse(curr: String, currYear: String): Response<ModelUser> {
    // Uses the property keys "curr" and "currYear", the same keys the offline subject requests
    // build from their curriculum arguments.
    val obj = JsonObject().apply {
      addProperty("curr", curr)
      addProperty("currYear", currYear)
    }
    return retrofitApiEndPoints.changeCourse(obj)
  }

  suspend fun getCourseList(): Response<List<StringArrayModel>> {
    return retrofitApiEndPoints.getCourseList()
  }

  suspend fun getCurriculumList(course: String): Response<StringArrayModel> {
    return retrofitApiEndPoints.getCurriculumList(course)
  }


  // Get Subjects List based on Curriculum & Curriculum Year Level
  suspend fun getSubjects(curriculum: String, curriculumYear: String): Response<List<ModelStudySubject>> {
    return retrofitApiEndPoints.getSubjects(curriculum, curriculumYear)
  }

  // Get Chapters / Topics of the Subject
  suspend fun getTopics(modelSubject: ModelStudySubject): Response<List<ModelStudyTopic>> {
    // Passes the whole ModelStudySubject to the endpoint rather than a single field from it.
    return retrofitApiEndPoints.getChapters(modelSubject)
  }

  suspend fun searchTopics(searchQuery: String): Response<List<ModelStudyTopic>> {
    return retrofitApiEndPoints.searchChapters(searchQuery)
  }

  // Get Chapter Details
  suspend fun getChapterDetails(chapterTid: String): Response<ModelStudyChapterDetails> {
    return retrofitApiEndPoints.getChapterDetails(chapterTid)
  }

  // Get Year Groups for That Curriculum
  suspend fun getYearGroups(curriculum: String): Response<StringArrayModel> {
    return retrofitApiEndPoints.getYearGroups(curriculum)
  }

  // Get Monthly Calendar
  suspend fun getMonthlyCalendar(date: String): Response<List<ModelCalendarNew>> {
    // The second argument is fixed at 1 for every request made through this method, so callers
    // supply only the date string.
    return retrofitApiEndPoints.getCalendar(date, 1)
  }

  // Get Meetings List
  suspend fun getMeetings(date: String): Response<List<ModelMeeting>> {
    return retrofitApiEndPoints.getMeetings(date)
  }

  // Get Meeting Info Based on Meeting Id
  suspend fun getMeetingInfo(meetingId: String): Response<ModelMeeting> {
    return retrofitApiEndPoints.getMeetingInfo(meetingId)
  }

  // Update Meeting Invitee
  suspend fun updateMeetingInvitee(meetingId: String, body: ModelMeetingInvitee): Response<ModelMeetingInvitee> {
    return retrofitApiEndPoints.updateMeetingInvitee(meetingId, body)
  }

  // Remove Meeting Invitee
  suspend fun removeMeetingInvitee(meetingId: String, body: JsonObject): Response<ResponseModel> {
    return retrofitApiEndPoints.removeMeetingInvitee(meetingId, body)
  }

  // Get Meeting Config
  suspend fun getMeetingConfig(meetingId: String): Response<ModelMeetingConfig> {
    return retrofitApiEndPoints.getMeetingConfig(meetingId)
  }

  // Get Filemanager Files Based on Folder, Retrieve Folder & File Lists
  suspend fun getFilesInFolder(folderPath: String): Response<List<DataTypeModel>> {
    // Wraps the folder path in a DataTypeModel whose first field is an empty string;
    // createNewFolder builds the same shape. deleteFile, by contrast, takes a model the caller has
    // already built.
    val body = DataTypeModel("", folderPath)
    return retrofitApiEndPoints.getFilesInFolder(body)
  }

  suspend fun createNewFolder(folderPath: String): Response<List<DataTypeModel>> {
    val body = DataTypeModel("", folderPath)
    return retrofitApiEndPoints.createNewFolder(body)
  }

  suspend fun deleteFile(body: DataTypeModel): Response<List<DataTypeModel>> {
    return retrofitApiEndPoints.deleteFile(body)
  }

  // Upload Selected File To Server, create Multipart Body & finally API call
  suspend fun uploadFile(selectedFile: File, module: String, prefix: String): Response<String> {
    // No media type is given, so the file part carries no Content-Type of its own. OkHttp reads
    // the file only when the request body is written, so a missing or unreadable file fails during
    // the upload call, not here.
    val multipartFormDataRequestBody = selectedFile.asRequestBody()
    // For a selected file "notes.pdf" with module "m" and prefix "p", the form holds three parts:
    // "file" with filename notes.pdf and the file bytes, then text parts "module"=m and
    // "prefix"=p.
    val body: MultipartBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("file", selectedFile.name, multipartFormDataRequestBody)
        .addFormDataPart("module", module)
        .addFormDataPart("prefix", prefix)
        .build()

    return retrofitApiEndPoints.uploadFile(body)
  }

  // GET N POST -> Retrieve / Add Comment For The Selected Video
  suspend fun getYtCommentsByVideoId(videoId: String): Response<YoutubeListModel> {
    // A full URL is passed per call, so this request goes to the YouTube Data API (its base is a
    // setting, see RetrofitApiClient) rather than the app's own server. The part value asks for
    // each thread's snippet and its replies in one response.
    val ytCommentsListUrl = RetrofitApiClient.YOUTUBE_API_URL + "youtube/v3/commentThreads"

    // The arguments go in the order the endpoint declares: URL, part, video id, then key.
    return retrofitApiEndPoints.getYtCommentsByVideoId(
        ytCommentsListUrl,
        "snippet,replies",
        videoId,
        "YOUR_YOUTUBE_DATA_API_KEY"
    )
  }

  suspend fun postYtCommentByVideoId(videoId: String, comment: String): Response<YoutubeCommentThreadModel> {
    // The constructors take positional arguments, so only the video id in the thread snippet and
    // the comment text in the innermost comment snippet are set. All other fields are null, and
    // the argument order must match the model constructors exactly.
    val youtubeCommentThreadModel = YoutubeCommentThreadModel(
        null,
        null,
        null,
        YoutubeCommentThreadSnippet(
            null,
            videoId,
            YoutubeCommentModel(
                null,
                null,
                null,
                YoutubeCommentSnippet(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    comment
                )
            )
        )
    )

    // This is the same URL as the GET in getYtCommentsByVideoId; the two requests differ by the
    // endpoint's HTTP method and by asking only for "snippet".
    val ytCommentPostUrl = RetrofitApiClient.YOUTUBE_API_URL + "youtube/v3/commentThreads"

    return retrofitApiEndPoints.postYtCommentByVideoId(
        ytCommentPostUrl,
        "snippet",
        "YOUR_YOUTUBE_DATA_API_KEY",
        youtubeCommentThreadModel
    )
  }

  /*
   * Activities Functions
   * To Access / Retrieve Activities Subjects & Chapters
   */

  suspend fun getActivitiesSubjects(curr: String, currYear: String): Response<List<ModelActivitySubject>> {
    return retrofitApiEndPoints.getActivitiesSubjects(curr, currYear)
  }

  suspend fun getActivitiesChapters(modelActivitySubject: ModelActivitySubject): Response<List<ModelActivityChapter>> {
    // Only the subject field of the model is sent, whereas getPyqChapters passes the whole
    // ModelActivitySubject.
    return retrofitApiEndPoints.getActivitiesChapters(modelActivitySubject.subject)
  }


  /*
   * PYQ Functions
   * To Access / Retrieve PYQ Subjects & Chapters
   */

  suspend fun getPyqSubjects(curr: String, currYear: String): Response<List<ModelActivitySubject>> {
    return retrofitApiEndPoints.getPyqSubjects(curr, currYear)
  }

  suspend fun getPyqChapters(modelActivitySubject: ModelActivitySubject): Response<List<ModelPyqChapter>> {
    // The entire model is handed to the endpoint here, unlike getActivitiesChapters, which sends
    // only its subject field.
    return retrofitApiEndPoints.getPyqChapters(modelActivitySubject)
  }


  /*
   * Payment Gateway Related Functions
   */

  suspend fun getAppPackagePlans(): Response<List<ModelAppPurchasePlan>> {
    return retrofitApiEndPoints.getAppPackagePlans()
  }

  suspend fun checkActivePlanValidity(): Response<DataResponseModel> {
    return retrofitApiEndPoints.checkActivePlanValidity()
  }

  suspend fun purchasePlanUsingVoucherCode(voucherCode: String, deviceId: String): Response<ResponseModel> {
    return retrofitApiEndPoints.purchasePlanUsingVoucherCode(voucherCode, deviceId)
  }

  /**
   * The three strings are forwarded unchanged; an empty discount code is passed through as it is,
   * not dropped.
   */
  suspend fun getPaymentDetails(paymentId: String, paymentModule: String, paymentDiscountCode: String): Response<ModelPaymentParams> {
    return retrofitApiEndPoints.getPaymentDetails(paymentId, paymentModule, paymentDiscountCode)
  }

  /**
   * Forwards to the endpoint named updatePaymentDetails, passing paymentModule alongside the
   * details model.
   */
  suspend fun submitPaymentDetails(paymentModule: String, modelPaymentDetails: ModelPaymentDetails): Response<ResponseModel> {
    return retrofitApiEndPoints.updatePaymentDetails(paymentModule, modelPaymentDetails)
  }

  suspend fun getMathjax(): Response<DataResponseModel> {
    // Sends an empty JSON object as the request body, since the endpoint takes a body but this
    // call has no parameters to put in it.
    return retrofitApiEndPoints.getMathjax(JsonObject())
  }

  /*
   * APIs -> OFFLINE Studies - To Get / Retrieve OFFLINE Libraries URLs
   */
  suspend fun getOfflineSubject(curriculum: String, curriculumYear: String, subject: String): Response<DataResponseModel> {
    // Builds the same three-property body as getOfflineSubjectStatus; only the endpoint differs,
    // one fetching the offline library URL and the other its status for update checks.
    val obj = JsonObject().apply {
      addProperty("curr", curriculum)
      addProperty("currYear", curriculumYear)
      addProperty("subject", subject)
    }
    return retrofitApiEndPoints.getOfflineSubjectUrl(obj)
  }

  // To Check for Updates of Offline Libraries
  suspend fun getOfflineSubjectStatus(curriculum: String, curriculumYear: String, subject: String): Response<DataResponseModel> {
    val obj = JsonObject().apply {
      addProperty("curr", curriculum)
      addProperty("currYear", curriculumYear)
      addProperty("subject", subject)
    }
    return retrofitApiEndPoints.getOfflineSubjectStatus(obj)
  }

  /*
   * APIs -> Content Lesson Plan - To Get / Retrieve Content Lesson Plan List of Subjects
   */
  suspend fun getContentSubjects(curr: String, currYear: String): Response<List<ModelContentSubject>> {
    return retrofitApiEndPoints.getContentSubjects(curr, currYear)
  }

  suspend fun getContentSubjectTopics(idSubject: String): Response<List<ModelContentTopic>> {
    return retrofitApiEndPoints.getContentSubjectTopics(idSubject)
  }

  /*
   * APIs -> NEW Courses Related APIs
   */
  suspend fun getAdsCourses(keyword: String): Response<List<ModelAdsItem>> {
    return retrofitApiEndPoints.getAdsCourses(keyword)
  }

  suspend fun getPurchasedCourses(): Response<List<ModelAdsItem>> {
    return retrofitApiEndPoints.getPurchasedCourses()
  }

  suspend fun getCourseDetails(seriesId: String): Response<ModelCourseSeries> {
    return retrofitApiEndPoints.getCourseDetails(seriesId)
  }

  /**
   * The page number and the purchased flag are passed straight through as integers; the caller
   * must track which page comes next. getCourseTestPapersList takes the same two values.
   */
  suspend fun getCourseLectureSchedules(lectureRefId: String, alreadyPurchased: Int, page: Int): Response<List<ModelMeeting>> {
    return retrofitApiEndPoints.getCourseLectureSchedules(lectureRefId, alreadyPurchased, page)
  }

  suspend fun getCourseTestPapersList(testSeriesId: String, alreadyPurchased: Int, page: Int): Response<List<ModelWorksheet>> {
    return retrofitApiEndPoints.getCourseTestPapersList(testSeriesId, alreadyPurchased, page)
  }

  suspend fun getTestPaperDetails(testPaperId: String): Response<ModelWorksheet> {
    // Fetches a single test paper by id, returning the same ModelWorksheet type that
    // getCourseTestPapersList returns as a list.
    return retrofitApiEndPoints.getTestPaperDetails(testPaperId)
  }
}
