package com.galvovio.gradeplus_teach.utils

import android.net.Uri

object YoutubeHelper {

    /**
     * The video id of a YouTube link (youtu.be/ID, youtube.com/watch?v=ID, /embed/ID, /live/ID,
     * /shorts/ID, /v/ID), or null when the URL is not one.
     */
    fun extractVideoIdFromUrl(url: String): String? {
        val uri = Uri.parse(url.trim())
        val host = uri.host?.lowercase()?.removePrefix("www.")?.removePrefix("m.") ?: return null
        val segments = uri.pathSegments
        val id = when {
            host == "youtu.be" -> segments.firstOrNull()
            host == "youtube.com" || host == "youtube-nocookie.com" -> when (segments.firstOrNull()) {
                "watch" -> uri.getQueryParameter("v")
                "embed", "live", "shorts", "v" -> segments.getOrNull(1)
                else -> null
            }
            else -> null
        }
        return id?.takeIf { it.isNotBlank() }
    }
}
