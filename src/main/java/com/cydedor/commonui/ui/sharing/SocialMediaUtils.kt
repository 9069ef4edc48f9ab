/*
 * Routes sharing and social-link actions to Android intents: opening a url in a given app or any
 * handler, sending plain text to a messaging app, copying to the clipboard and building ticket
 * share links. createSharingIntent sends the link to each listed package with ACTION_SEND and
 * falls back to shareByLink, which opens the post prefix plus the encoded link or shows a
 * not-installed toast. The two dispatch functions match a type string against the private codes
 * below and call one of these helpers.
 */
package com.cydedor.commonui.ui.sharing

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.scaffold.TicketType
import com.cydedor.commonui.ui.utils.help.openUrl

const val TWITTER_X_POST_URL = "https://twitter.com/intent/tweet?url="
const val FACEBOOK_POST_URL = "https://www.facebook.com/sharer/sharer.php?u="

/**
 * Type codes compared in the dispatch functions; the matching ShareOption entries use the same
 * strings as their platformCode.
 */
private const val WHATSAPP = "WHATSAPP"
private const val VIBER = "VIBER"
private const val INSTAGRAM = "INSTAGRAM"
private const val FACEBOOK = "FACEBOOK"
private const val TWITTER = "TWITTER"

private const val YOUTUBE = "YOUTUBE"
private const val COPY_LINK = "COPY_LINK"
private const val TIKTOK = "TIKTOK"

const val YOU_TUBE_URL = "https://www.youtube.com/user/examplebrand"
const val TIK_TOK_URL = "https://www.tiktok.com/@examplebrand"
const val TWITTER_URL = "https://x.com/examplebrand?lang=en"
const val TWITTER_PACKAGE = "com.twitter.android"
const val FACEBOOK_URL = "https://www.facebook.com/examplebrand/?fref=ts"

val FACEBOOK_PACKAGES = listOf(
    "com.facebook.orca",
    "com.facebook.katana",
    "com.example.facebook" ,//DUMMY PACKAGE
    "com.facebook.android",
)

const val WHATSAPP_PACKAGE = "com.whatsapp"
const val VIBER_PACKAGE = "com.viber.voip"
const val INSTAGRAM_URL = "https://www.instagram.com/examplebrand/?hl=en"
const val INSTAGRAM_PACKAGE = "com.instagram.android"


/**
 * Getters, so each read yields a new list; both lists hold the same four apps in the same order.
 */
val ticketSharingOptions: List<SocialApp>
    get() = listOf(
        SocialApp.Facebook,
        SocialApp.TwitterX,
        SocialApp.Viber,
        SocialApp.WhatsApp
    )

val myBetsSharingOptions: List<SocialApp>
    get() = listOf(
        SocialApp.Facebook,
        SocialApp.TwitterX,
        SocialApp.Viber,
        SocialApp.WhatsApp
    )

/**
 * WhatsApp and Viber get only the text, Facebook and X get url plus text, copy link copies the
 * text, and any other type opens only the url.
 */
fun Context.handlePromotionsSocialMediaClick(type: String, url: String, text: String) {
    when (type) {
        WHATSAPP -> openMessagingApp(text, WHATSAPP_PACKAGE)
        VIBER -> openMessagingApp(text, VIBER_PACKAGE)
        FACEBOOK -> openFacebookApp(url + text)
        TWITTER -> openApp(url + text, TWITTER_PACKAGE)
        COPY_LINK -> copyToClipboard(text)
        else -> openApp(url)
    }
}

fun Context.handleSocialMediaClick(type: String, url: String) {
    when (type) {
        FACEBOOK -> openFacebookApp(url)
        INSTAGRAM -> openApp(url, INSTAGRAM_PACKAGE)
        else -> openApp(url)
    }
}

/**
 * Exact, case-sensitive match against a fixed set of ticket type names; any other value, including
 * lower case, returns false.
 */
fun hasSharingOptions(ticketType: String): Boolean {
    return ticketType in listOf(
        "SPORT",
        "SPORTS_BETTING",
        "SPORT_SHARE",
        "SPORT_BETTING",
        "LOTO",
        "BALLS_OPPOSITE",
        "TOMBO",
        "LOTTO")
}

/**
 * With a package, the view intent is pinned to that app; if that app is absent, the same url is
 * retried without a package so that any handler can open it.
 */
fun Context.openApp(url: String, packageString: String = "") {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
        if (packageString.isNotEmpty()) {
            setPackage(packageString)
        }
    }

    try {
        startActivity(intent)
    } catch (_: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

/**
 * Tries the Facebook packages in list order and starts the first one that is installed and
 * resolves the intent; a missing package throws NameNotFoundException and is skipped, and if none
 * fits, the url opens without a package.
 */
fun Context.openFacebookApp(url: String) {
    val packageManager = packageManager
    for (packageName in FACEBOOK_PACKAGES) {
        try {
            packageManager.getPackageInfo(packageName, 0)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                setPackage(packageName)
            }
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
                return
            }
        } catch (_: PackageManager.NameNotFoundException) {
            continue
        }
    }
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun Context.copyToClipboard(textToCopy: String) {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("text", textToCopy)
    clipboardManager.setPrimaryClip(clipData)
    Toast.makeText(this, textToCopy, Toast.LENGTH_LONG).show()
}

/**
 * ACTION_SEND is pinned to one package, so a missing app produces the not-installed toast instead
 * of a chooser.
 */
fun Context.openMessagingApp(text: String, packageString: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        `package` = packageString
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    try {
        startActivity(intent)
    } catch (_: ActivityNotFoundException) {
        Toast.makeText(this, StringResources.app_not_installed, Toast.LENGTH_SHORT).show()
    }
}

/**
 * A non-null link is used as it is; otherwise the chat uri is built from number.
 */
fun Context.openViber(number: String? = null, link: String? = null) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data =
        Uri.parse(link ?: "viber://chat?number=$number")
    intent.setPackage(VIBER_PACKAGE)

    try {
        startActivity(intent)
    } catch (_: ActivityNotFoundException) {
        Toast.makeText(this, StringResources.app_not_installed, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Opens the prefix plus Uri.encode(ticketLink) through openUrl, so a link a/b is sent as a%2Fb; an
 * empty prefix means there is no web fallback, and the not-installed toast is shown instead.
 */
fun Context.shareByLink(ticketLink: String?, postBaseLink: String) {
    if (postBaseLink.isNotEmpty()) {
        openUrl("$postBaseLink${Uri.encode(ticketLink)}")
        return
    }
    Toast.makeText(this, StringResources.app_not_installed, Toast.LENGTH_SHORT).show()
}

/**
 * A null link ends in an error toast; otherwise each package gets its own plain-text send, and a
 * missing app triggers shareByLink in its place. With an empty package list, shareByLink runs
 * directly.
 */
fun Context.createSharingIntent(ticketLink: String?, appPackages: List<String>, postBaseLink: String) {
    if (ticketLink == null) {
        Toast.makeText(this, StringResources.error_sharing, Toast.LENGTH_SHORT).show()
        return
    }
    println("SHARING LINK: $ticketLink")
    for (appPackage in appPackages) {
        Intent(Intent.ACTION_SEND).also {
            it.type = "text/plain"
            it.`package` = appPackage
            it.putExtra(Intent.EXTRA_TEXT, ticketLink)

            try {
                startActivity(it)
            } catch (_: ActivityNotFoundException) {
                shareByLink(ticketLink, postBaseLink)
            }
        }
    }
    if(appPackages.isEmpty()) {
        shareByLink(ticketLink, postBaseLink)
    }
}

/**
 * Runs the same per-package loop as the other overload, but builds the link with
 * getTicketShareLink, and an empty package list does nothing.
 */
@Deprecated("use createSharingIntent(String?, List<String>, String) instead")
fun Context.createSharingIntent(
    ticketType: String,
    ticketId: String,
    appPackages: List<String>,
    postBaseLink: String,
    shareCode: String? = null,
    sharingBaseUrl: String?,
    baseUrlWithShareCode: String?
) {
    val ticketLink = getTicketShareLink(ticketType, ticketId, shareCode, sharingBaseUrl, baseUrlWithShareCode)

    if (ticketLink == null) {
        Toast.makeText(this, StringResources.error_sharing, Toast.LENGTH_SHORT).show()
        return
    }
    println("SHARING LINK: $ticketLink")
    for (appPackage in appPackages) {
        Intent(Intent.ACTION_SEND).also {
            it.type = "text/plain"
            it.`package` = appPackage
            it.putExtra(Intent.EXTRA_TEXT, ticketLink)

            try {
                startActivity(it)
            } catch (_: ActivityNotFoundException) {
                shareByLink(ticketLink, postBaseLink)
            }
        }
    }
}

@Deprecated("move to commonui repository for better separation of concerns")
fun getTicketShareLink(
    ticketType: String,
    tid: String,
    shareCode: String?,
    sharingBaseUrl: String?,
    baseUrlWithShareCode: String?
): String? {
    // For a SPORT ticket with share code AB1 and a non-empty baseUrlWithShareCode B, the result is
    // B plus AB1; if that base is empty it is sharingBaseUrl plus AB1. Any other type, or a
    // missing code, gives sharingBaseUrl plus tid, and a null chosen base returns null.
    var baseUrl = sharingBaseUrl
    if (ticketType == TicketType.SPORT.value && !shareCode.isNullOrEmpty()
        && !baseUrlWithShareCode.isNullOrEmpty()
    ) baseUrl = baseUrlWithShareCode

    if (baseUrl == null) {
        return null
    }
    return if (ticketType == TicketType.SPORT.value && !shareCode.isNullOrEmpty()) {
        baseUrl + shareCode
    } else{
        baseUrl + tid
    }

}
