package com.cydedor.commonui.ui.utils.help

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Patterns
import androidx.core.content.ContextCompat
import com.cydedor.commonui.CommonUiBuildConfig
import com.cydedor.commonui.ui.WebViewComposeActivity
import java.util.Locale

// The chat screen reads both extras back by these keys.
private const val DALDARIO_CHAT_ACTIVITY = "com.cydedor.ui.acivities.DaldarioChatActivity"
private const val EXTRA_DEPLOYMENT_ID = "DEPLOYMENT_ID"
private const val EXTRA_DOMAIN = "DOMAIN"
private const val DEFAULT_DALDARIO_DOMAIN = "mypurecloud.de"

/**
 * Opens the url outside the app, in whatever handles ACTION_VIEW for it (usually the browser).
 */
fun openUrl(context: Context, url: String?) {
    // A null or empty url opens nothing.
    if (url.isNullOrEmpty()) return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, or
    // startActivity throws.
    if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * The extension and the top-level function would both compile to a static openUrl(Context,
 * String), so the extension needs its own JVM name.
 */
@JvmName("openUrlFrom")
fun Context.openUrl(url: String?) = openUrl(this, url)

/**
 * Opens the url inside the app, in the compose web view screen.
 */
fun openComposableWebViewActivity(context: Context, url: String?) {
    val intent = Intent(context, WebViewComposeActivity::class.java).apply {
        // The key must match the one the web view screen reads the url from.
        putExtra("mozzart:url", url)
        if (context !is Activity) flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
}

@JvmName("openComposableWebViewActivityFrom")
fun Context.openComposableWebViewActivity(url: String?) = openComposableWebViewActivity(this, url)

/**
 * The web view screen hands urls ending in .pdf to a PDF viewer and shows the rest itself.
 */
fun openPDF(context: Context, url: String?) = openComposableWebViewActivity(context, url)

/**
 * Opens the mail app with the address filled in. Nothing happens for a missing address.
 */
fun sendEmail(context: Context, emailAddress: String?) {
    if (emailAddress.isNullOrEmpty()) return
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailAddress")).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        if (context !is Activity) flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    // The chooser is the intent that is actually started, so it needs the new-task flag of its
    // own.
    context.startActivity(Intent.createChooser(intent, null).apply {
        if (context !is Activity) flags = Intent.FLAG_ACTIVITY_NEW_TASK
    })
}

@JvmName("sendEmailFrom")
fun Context.sendEmail(emailAddress: String?) = sendEmail(this, emailAddress)

/**
 * Opens the dialer with the number filled in; the user still places the call.
 */
fun callNumber(context: Context, number: String?) {
    if (number.isNullOrEmpty()) return
    // Spaces are dropped from the tel: uri, so "12 34 56" is dialled as "123456".
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${number.replace(" ", "")}"))
    if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

@JvmName("callNumberFrom")
fun Context.callNumber(number: String?) = callNumber(this, number)

/**
 * Null and empty fail before the pattern is tried.
 */
fun isEmailValid(email: String?): Boolean =
    !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

@JvmName("isEmailValidText")
fun String?.isEmailValid(): Boolean = isEmailValid(this)

/**
 * True when either location permission is granted.
 */
fun checkLocationPermissions(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

/**
 * Makes the language the default and restarts the activity, so its base context is created again
 * in the new language.
 */
fun changeLanguage(context: Context, languageCode: String?) {
    if (languageCode.isNullOrEmpty()) return
    val locale = Locale(languageCode)
    // New Locale.getDefault() callers see the language at once. The configuration update covers
    // this context's resources, and only an Activity is recreated.
    Locale.setDefault(locale)
    val configuration = context.resources.configuration
    configuration.setLocale(locale)
    @Suppress("DEPRECATION")
    context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    (context as? Activity)?.recreate()
}

fun getVersionName(context: Context): String {
    // From API 33 the flags object overload replaces the deprecated int one.
    val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        @Suppress("DEPRECATION")
        context.packageManager.getPackageInfo(context.packageName, 0)
    }
    // versionName can be null, which is returned as "".
    return packageInfo.versionName ?: ""
}

/**
 * Opens the Daldario chat for the given deployment.
 */
fun startDaldarioChatActivity(context: Context, daldarioDomain: String?, daldarioDeploymentId: String?) {
    // The chat activity is looked up by class name in this app's own package.
    val intent = Intent().setClassName(context.packageName, DALDARIO_CHAT_ACTIVITY).apply {
        putExtra(EXTRA_DEPLOYMENT_ID, daldarioDeploymentId)
        putExtra(EXTRA_DOMAIN, daldarioDomain)
        if (context !is Activity) flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
}

/**
 * Opens the chat with the deployment this build is configured for. The user's email and name go
 * along so the agent sees who is writing; both may be null for a guest.
 */
fun startChatActivity(context: Context, userEmail: String?, userDisplayName: String?) {
    val intent = Intent().setClassName(context.packageName, DALDARIO_CHAT_ACTIVITY).apply {
        // Unlike startDaldarioChatActivity, the deployment and domain come from the build, not
        // from the caller.
        putExtra(EXTRA_DEPLOYMENT_ID, CommonUiBuildConfig.DALDARIO_DEPLOYMENT_ID)
        putExtra(EXTRA_DOMAIN, DEFAULT_DALDARIO_DOMAIN)
        putExtra(Intent.EXTRA_EMAIL, userEmail)
        putExtra(Intent.EXTRA_USER, userDisplayName)
        if (context !is Activity) flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
}

/**
 * For a web view: links with an app scheme (tel:, mailto:, viber:, ...) are handed to the app that
 * owns the scheme and reported as handled; http and https links stay in the web view.
 */
fun Context.webViewSchemeInterceptor(): (String, Boolean) -> Boolean = { url, _ ->
    val scheme = Uri.parse(url).scheme?.lowercase()
    when (scheme) {
        // A url without a scheme, and the schemes the web view loads itself, are left to the web
        // view.
        null, "http", "https", "about", "data", "javascript" -> false
        "mailto" -> {
            sendEmail(this, url.removePrefix("mailto:").substringBefore("?"))
            true
        }
        "tel" -> {
            callNumber(this, url.removePrefix("tel:"))
            true
        }
        else -> {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (this !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // A scheme no app handles is dropped but still reported as handled, so the web view
            // does not try to load it.
            if (intent.resolveActivity(packageManager) != null) startActivity(intent)
            true
        }
    }
}

/**
 * The number as an ordinal in the current language: "1st", "2nd", ... in English, "1.", "2.", ...
 * elsewhere.
 */
fun Context.getOrdinalString(number: Int): String {
    // The first locale of the configuration wins. The default locale is used only when the list is
    // empty.
    val language = resources.configuration.locales[0]?.language ?: Locale.getDefault().language
    if (language != "en") return "$number."
    // 11 to 13 of each hundred take "th": 11th, 112th. Otherwise the last digit decides: 21st,
    // 102nd, 23rd.
    val suffix = if (number % 100 in 11..13) "th" else when (number % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }
    return "$number$suffix"
}
