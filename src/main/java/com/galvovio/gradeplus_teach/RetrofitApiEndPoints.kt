package com.galvovio.gradeplus_teach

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
import com.galvovio.gradeplus_teach.models.YoutubeCommentThreadModel
import com.galvovio.gradeplus_teach.models.YoutubeListModel
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The backend's API, relative to RetrofitApiClient.BASE_URL_API. Calls that take a full URL
 * (downloads, the YouTube Data API) pass it with @Url.
 */
interface RetrofitApiEndPoints {

  @GET("demo-link")
  suspend fun getProductDemoLink(): Response<DataResponseModel>

  /**
   * Retrofit URL-encodes the name into the path, so a slash in it stays within this one segment.
   */
  @GET("accounts/{accountName}")
  suspend fun getAccountInfo(@Path("accountName") accountName: String): Response<ModelAccount>

  // Sign-in, trial, updates, OTP
  @POST("login")
  suspend fun attemptLoginNew(@Body obj: JsonObject): Response<ModelUser>

  @POST("trial/login")
  suspend fun attemptTrialLogin(@Body obj: JsonObject): Response<ModelUser>

  /**
   * Sends no body, so the request carries only what the client adds, such as the stored access
   * token header.
   */
  @POST("token/refresh")
  suspend fun refreshToken(): Response<ModelUser>

  /**
   * The reply stays an untyped JsonObject, so callers read its fields by name.
   */
  @POST("updates/{appName}")
  suspend fun checkUpdates(@Path("appName") appName: String, @Body obj: JsonObject): Response<JsonObject>

  @POST("trial/otp/send")
  suspend fun trialSendOtp(@Body obj: JsonObject): Response<ResponseModel>

  @POST("trial/otp/verify")
  suspend fun trialVerifyOtp(@Body obj: JsonObject): Response<ResponseModel>

  // Curriculum and study
  @POST("user/curriculum")
  suspend fun changeCourse(@Body obj: JsonObject): Response<ModelUser>

  /**
   * Unlike getCurriculumList and getYearGroups, which return one StringArrayModel, this returns a
   * list of them.
   */
  @GET("curriculums")
  suspend fun getCourseList(): Response<List<StringArrayModel>>

  @GET("curriculums/{course}")
  suspend fun getCurriculumList(@Path("course") course: String): Response<StringArrayModel>

  @GET("curriculums/{curriculum}/years")
  suspend fun getYearGroups(@Path("curriculum") curriculum: String): Response<StringArrayModel>

  /**
   * Both values go as query parameters, e.g. curriculum "A" and year "5" give
   * subjects?curr=A&currYear=5.
   */
  @GET("subjects")
  suspend fun getSubjects(@Query("curr") curriculum: String, @Query("currYear") curriculumYear: String): Response<List<ModelStudySubject>>

  /**
   * The whole subject is serialized by Gson as the POST body, not just an id.
   */
  @POST("topics")
  suspend fun getChapters(@Body modelSubject: ModelStudySubject): Response<List<ModelStudyTopic>>

  @GET("topics/search")
  suspend fun searchChapters(@Query("q") query: String): Response<List<ModelStudyTopic>>

  @GET("chapters/{tid}")
  suspend fun getChapterDetails(@Path("tid") chapterTid: String): Response<ModelStudyChapterDetails>

  // Calendar and meetings
  @GET("calendar")
  suspend fun getCalendar(@Query("date") date: String, @Query("monthly") monthly: Int): Response<List<ModelCalendarNew>>

  @GET("meetings")
  suspend fun getMeetings(@Query("date") date: String): Response<List<ModelMeeting>>

  @GET("meetings/{id}")
  suspend fun getMeetingInfo(@Path("id") meetingId: String): Response<ModelMeeting>

  /**
   * Returns the invitee as the server sends it back, while removal at the next endpoint takes a
   * plain JsonObject and answers with a ResponseModel.
   */
  @POST("meetings/{id}/invitee")
  suspend fun updateMeetingInvitee(@Path("id") meetingId: String, @Body body: ModelMeetingInvitee): Response<ModelMeetingInvitee>

  @POST("meetings/{id}/invitee/remove")
  suspend fun removeMeetingInvitee(@Path("id") meetingId: String, @Body body: JsonObject): Response<ResponseModel>

  @GET("meetings/{id}/config")
  suspend fun getMeetingConfig(@Path("id") meetingId: String): Response<ModelMeetingConfig>

  // Cloud storage and documents
  @POST("files/list")
  suspend fun getFilesInFolder(@Body body: DataTypeModel): Response<List<DataTypeModel>>

  @POST("files/folder")
  suspend fun createNewFolder(@Body body: DataTypeModel): Response<List<DataTypeModel>>

  /**
   * Two deleteFile overloads exist and Kotlin picks by argument type: a DataTypeModel goes to
   * files/delete and returns a list, a JsonObject goes to documents/delete and returns a
   * ResponseModel.
   */
  @POST("files/delete")
  suspend fun deleteFile(@Body body: DataTypeModel): Response<List<DataTypeModel>>

  @POST("documents/delete")
  suspend fun deleteFile(@Body body: JsonObject): Response<ResponseModel>

  @POST("files/upload")
  suspend fun uploadFile(@Body body: MultipartBody): Response<String>

  @Streaming
  @GET
  suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>

  @Streaming
  @GET
  suspend fun downloadAsText(@Url fileUrl: String): Response<ResponseBody>

  // YouTube Data API comment threads
  @GET
  suspend fun getYtCommentsByVideoId(
      @Url url: String,
      @Query("part") part: String,
      @Query("videoId") videoId: String,
      @Query("key") key: String
  ): Response<YoutubeListModel>

  /**
   * Both YouTube calls take an absolute url, so the base URL is dropped; with YOUTUBE_API_URL at
   * its default, BASE_URL, the host matches and the stored token is attached, while another host
   * gets none. The key travels as a query parameter.
   */
  @POST
  suspend fun postYtCommentByVideoId(
      @Url url: String,
      @Query("part") part: String,
      @Query("key") key: String,
      @Body body: YoutubeCommentThreadModel
  ): Response<YoutubeCommentThreadModel>

  // Activities and PYQ
  @GET("activities/subjects")
  suspend fun getActivitiesSubjects(@Query("curr") curr: String, @Query("currYear") currYear: String): Response<List<ModelActivitySubject>>

  @GET("activities/chapters")
  suspend fun getActivitiesChapters(@Query("subject") subject: String): Response<List<ModelActivityChapter>>

  @GET("pyq/subjects")
  suspend fun getPyqSubjects(@Query("curr") curr: String, @Query("currYear") currYear: String): Response<List<ModelActivitySubject>>

  /**
   * Unlike the activities chapters, PYQ chapters are fetched by posting the whole subject object.
   */
  @POST("pyq/chapters")
  suspend fun getPyqChapters(@Body modelActivitySubject: ModelActivitySubject): Response<List<ModelPyqChapter>>

  // Plans and payment
  @GET("plans")
  suspend fun getAppPackagePlans(): Response<List<ModelAppPurchasePlan>>

  @GET("plans/validity")
  suspend fun checkActivePlanValidity(): Response<DataResponseModel>

  /**
   * Sends both values as query parameters on a POST with no body.
   */
  @POST("plans/voucher")
  suspend fun purchasePlanUsingVoucherCode(@Query("code") voucherCode: String, @Query("deviceId") deviceId: String): Response<ResponseModel>

  /**
   * Retrofit binds path parameters by name, not order: paymentId "42" with module "plan" and code
   * "X" gives payments/plan/42?discountCode=X.
   */
  @GET("payments/{module}/{id}")
  suspend fun getPaymentDetails(
      @Path("id") paymentId: String,
      @Path("module") module: String,
      @Query("discountCode") discountCode: String
  ): Response<ModelPaymentParams>

  /**
   * The module fills the same path segment getPaymentDetails uses, here with the details as a Gson
   * body.
   */
  @POST("payments/{module}")
  suspend fun updatePaymentDetails(@Path("module") module: String, @Body body: ModelPaymentDetails): Response<ResponseModel>

  // Offline libraries
  @POST("mathjax")
  suspend fun getMathjax(@Body body: JsonObject): Response<DataResponseModel>

  /**
   * The request goes as a free-form JsonObject; both offline calls answer with a
   * DataResponseModel.
   */
  @POST("offline/subject")
  suspend fun getOfflineSubjectUrl(@Body obj: JsonObject): Response<DataResponseModel>

  @POST("offline/subject/status")
  suspend fun getOfflineSubjectStatus(@Body obj: JsonObject): Response<DataResponseModel>

  // Content lesson plans
  @GET("content/subjects")
  suspend fun getContentSubjects(@Query("curr") curr: String, @Query("currYear") currYear: String): Response<List<ModelContentSubject>>

  /**
   * The subject id fills the middle segment, e.g. "7" gives content/subjects/7/topics.
   */
  @GET("content/subjects/{idSubject}/topics")
  suspend fun getContentSubjectTopics(@Path("idSubject") idSubject: String): Response<List<ModelContentTopic>>

  // Courses
  @GET("courses")
  suspend fun getAdsCourses(@Query("keyword") keyword: String): Response<List<ModelAdsItem>>

  @GET("courses/purchased")
  suspend fun getPurchasedCourses(): Response<List<ModelAdsItem>>

  @GET("courses/{id}")
  suspend fun getCourseDetails(@Path("id") seriesId: String): Response<ModelCourseSeries>

  /**
   * alreadyPurchased and page are sent as decimal numbers: refId "abc" with 1 and 2 gives
   * schedules/abc?alreadyPurchased=1&page=2.
   */
  @GET("schedules/{refId}")
  suspend fun getCourseLectureSchedules(
      @Path("refId") refId: String,
      @Query("alreadyPurchased") alreadyPurchased: Int,
      @Query("page") page: Int
  ): Response<List<ModelMeeting>>

  /**
   * Paged the same way as getCourseLectureSchedules, but under testseries and returning
   * ModelWorksheet entries.
   */
  @GET("testseries/{id}/papers")
  suspend fun getCourseTestPapersList(
      @Path("id") seriesId: String,
      @Query("alreadyPurchased") alreadyPurchased: Int,
      @Query("page") page: Int
  ): Response<List<ModelWorksheet>>

  @GET("testpapers/{id}")
  suspend fun getTestPaperDetails(@Path("id") testPaperId: String): Response<ModelWorksheet>
}
