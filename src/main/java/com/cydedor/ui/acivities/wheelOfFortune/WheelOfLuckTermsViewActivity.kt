/*
 * Shows a web page inside the app theme. launchActivity URL-encodes the address into an intent
 * extra, and onCreate decodes it and passes it to SimpleWebView with a hideNavigation query flag
 * appended.
 */
package com.cydedor.ui.acivities.wheelOfFortune

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.ComponentActivity
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class WheelOfLuckTermsViewActivity : ComponentActivity() {

    companion object {
        @JvmStatic
        fun launchActivity(context: Context, url: String) {
            val intent = Intent(context, WheelOfLuckTermsViewActivity::class.java)

            // The extra key and UTF-8 charset must match the decode in onCreate, or the address
            // will not round-trip.
            intent.putExtra("mozzart:url", URLEncoder.encode(url, StandardCharsets.UTF_8.toString()))
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to an empty string rather than null.
        val decodedUrl = intent.getStringExtra("mozzart:url")?.let {
            URLDecoder.decode(it, StandardCharsets.UTF_8.toString())
        } ?: ""

        setContent {
            MozzartAppTheme {
                // The flag is added with "?", so for example "/terms" becomes
                // "/terms?hideNavigation=true".
                val modifiedUrl = "$decodedUrl?hideNavigation=true"

                SimpleWebView(url = modifiedUrl)
            }
        }
    }
}
