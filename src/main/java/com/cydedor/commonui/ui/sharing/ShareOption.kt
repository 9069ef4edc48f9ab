/*
 * Enumerates sharing targets, each with a platform code string, an icon and an optional web post
 * prefix; only Facebook and TwitterX carry a non-empty post prefix.
 */
package com.cydedor.commonui.ui.sharing

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources

/**
 * Each platformCode equals one of the type keys matched by handlePromotionsSocialMediaClick; a
 * code matching none of them falls to its else branch, which only opens the url.
 */
enum class ShareOption(
    val platformCode: String,
    private val titleRes: Int,
    private val packages: List<String>,
    val iconRes: Int,
    private val shareUrl: String,
    val postUrl: String = ""
) {
    Facebook(
        "FACEBOOK",
        titleRes = StringResources.facebook,
        packages = FACEBOOK_PACKAGES,
        iconRes = DrawableResources.ic_facebook_circle,
        shareUrl = FACEBOOK_URL,
        postUrl = FACEBOOK_POST_URL
    ),
    Viber(
        "VIBER",
        titleRes = StringResources.viber,
        packages = listOf(VIBER_PACKAGE),
        iconRes = DrawableResources.ic_viber_circle,
        shareUrl = "",
    ),
    WhatsApp(
        "WHATSAPP",
        titleRes = StringResources.whatsapp,
        packages = listOf(WHATSAPP_PACKAGE),
        iconRes = DrawableResources.ic_whatsup_circle,
        shareUrl = ""
    ),
    TwitterX(
        "TWITTER",
        titleRes = StringResources.x_twitter,
        packages = listOf(TWITTER_PACKAGE),
        iconRes = DrawableResources.ic_twitter_circle,
        shareUrl = TWITTER_URL,
        postUrl = TWITTER_X_POST_URL
    ),
    /**
     * Its code routes to copyToClipboard, which copies the text and shows it in a toast, so no app
     * package is involved.
     */
    CopyLink(
        "COPY_LINK",
        titleRes = StringResources.copy_link,
        packages = listOf(""),
        iconRes = DrawableResources.ic_copylink_circle,
        shareUrl = ""
    )
}
