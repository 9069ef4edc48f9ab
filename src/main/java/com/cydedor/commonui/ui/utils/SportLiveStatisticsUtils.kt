/*
 * Loads a template from a stream as UTF-8 text and fills in its language and match-id placeholder
 * tokens.
 */
package com.cydedor.commonui.ui.utils

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

private val JSON_PLACEHOLDER =
    "{\"layout\":\"single\",\"customBrandColor\":\"#0E1C42\",\"pitchLogo\":\"https://cdn.sportsbook.example/public/img2020/logo/white320x48.png\",\"goalBannerImage\":\"https://cdn.sportsbook.example/public/img2020/logo/darkYellow320x48.png\",\"goalBannerCustomBgColor\":\"#0E1C42\",\"logo\":[\"https://cdn.sportsbook.example/public/img2020/logo/darkYellow320x48.png\"],\"detailedScoreboard\":\"disable\",\"matchId\":\"LIVEBETMATCHID\"}"
private val LANGUAGE_PLACEHOLDER = "LANGUAGE_PLACEHOLDER"
private val MATCH_ID_PLACEHOLDER = "LIVEBETMATCHID"

fun convertInputStreamToString(inputStream: InputStream): String {
    val stringBuilder = StringBuilder()

    try {
        BufferedReader(
            InputStreamReader(
                inputStream,
                StandardCharsets.UTF_8
            )
        ).use { bufferedReader ->
            var data: Int
            // Reads one char at a time until read returns -1; use closes the reader, and with it
            // the stream, even on error.
            while ((bufferedReader.read().also { data = it }) != -1) {
                val character = data.toChar()
                stringBuilder.append(character)
            }
        }
    } catch (e: IOException) {
        // An IOException yields an empty string, which callers cannot tell apart from an empty
        // stream.
        e.printStackTrace()
        return ""
    }
    return stringBuilder.toString()
}

fun createHTMLStatsString(htmlString: String, matchId: Long, languageCode: String): String {
    try {
        // The language token is replaced first, then LIVEBETMATCHID; matchId 4521 becomes "m4521".
        // These are regex replacements, so a $ or backslash in languageCode is read as a group
        // reference or escape.
        return htmlString.replace(
                LANGUAGE_PLACEHOLDER.toRegex(),
                languageCode
            )
            .replace(MATCH_ID_PLACEHOLDER.toRegex(), "m$matchId")
    } catch (e: IOException) {
        e.printStackTrace()
        return ""
    }

}
