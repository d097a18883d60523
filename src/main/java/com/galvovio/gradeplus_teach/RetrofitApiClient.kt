package com.galvovio.gradeplus_teach

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * The network stack. The server's address is a setting, the system property gradeplus.base_url
 * (ending in "/"); by default the stub server in stubs/ on this machine. Web pages lie under
 * BASE_URL, the API under BASE_URL_API.
 */
@Module
object RetrofitApiClient {

    val BASE_URL: String
        get() = System.getProperty("gradeplus.base_url", "http://localhost:8080/")

    val BASE_URL_API: String
        get() = BASE_URL + "api/"

    /**
     * Base of the YouTube Data API, the system property gradeplus.youtube_api_url (ending in "/");
     * by default the stub server.
     */
    val YOUTUBE_API_URL: String
        get() = System.getProperty("gradeplus.youtube_api_url", BASE_URL)

    @Provides
    @Singleton
    fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // BASIC, not BODY: a logged body would be read whole before streamed downloads see it.
        return HttpLoggingInterceptor().apply {
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BASIC else HttpLoggingInterceptor.Level.NONE
        }
    }

    @Provides
    @Singleton
    fun providesOkHttpClient(
        networkConnectivityInterceptor: NetworkConnectivityInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        myPrefs: SharedPrefs
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(networkConnectivityInterceptor)
            .addInterceptor { chain ->
                // The stored access token goes as it is, with no "Bearer", as TokenAuthenticator
                // sends a renewed one.
                val original = chain.request()
                val request = original.newBuilder()
                myPrefs.accessToken?.takeIf { it.isNotEmpty() && original.url.host == BASE_URL.toHttpUrl().host }
                    ?.let { request.header("Authorization", it) }
                chain.proceed(request.build())
            }
            .addInterceptor(httpLoggingInterceptor)
            .authenticator(tokenAuthenticator)
            .build()
    }

    @Provides
    @Singleton
    fun providesRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BASE_URL_API)
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun providesApiService(retrofit: Retrofit): RetrofitApiEndPoints {
        return retrofit.create(RetrofitApiEndPoints::class.java)
    }

    /**
     * Failed requests (no connection, timeouts, unreadable bodies) end here and are logged.
     */
    @Provides
    @Singleton
    fun providesNetworkExceptionHandler(): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
    }
}
