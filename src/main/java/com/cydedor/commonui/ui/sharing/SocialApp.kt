/*
 * Describes social apps as sharing targets, each with a title, an icon, app packages for
 * createSharingIntent to try and a post prefix for shareByLink's web fallback.
 */
package com.cydedor.commonui.ui.sharing

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources

enum class SocialApp(
    val titleRes: Int,
    val packages: List<String>,
    val iconRes: Int,
    private val url: String,
    val postUrl: String = ""
) {
    Facebook(
        titleRes = StringResources.facebook,
        packages = FACEBOOK_PACKAGES,
        iconRes = DrawableResources.ic_facebook_letter,
        url = FACEBOOK_URL,
        postUrl = FACEBOOK_POST_URL
    ),
    TwitterX(
        titleRes = StringResources.x_twitter,
        packages = listOf(TWITTER_PACKAGE),
        iconRes = DrawableResources.ic_x_logo,
        url = TWITTER_URL,
        postUrl = TWITTER_X_POST_URL
    ),
    Viber(
        titleRes = StringResources.viber,
        packages = listOf(VIBER_PACKAGE),
        iconRes = DrawableResources.ic_viber_logo,
        url = "",
    ),
    WhatsApp(
        titleRes = StringResources.whatsapp,
        packages = listOf(WHATSAPP_PACKAGE),
        iconRes = DrawableResources.ic_whatsup_logo,
        url = ""
    ),
    /**
     * With no packages, createSharingIntent goes straight to shareByLink, which opens this prefix
     * followed by the encoded ticket link.
     */
    Telegram(
        titleRes = StringResources.telegram,
        packages = emptyList(),
        iconRes = DrawableResources.ic_telegram_logo,
        url = "",
        postUrl = "tg://msg_url?url="
    ),
    /**
     * If the Instagram app cannot take the share, the empty post prefix makes shareByLink show the
     * not-installed toast.
     */
    Instagram(
        titleRes = StringResources.instagram,
        packages = listOf(INSTAGRAM_PACKAGE),
        iconRes = DrawableResources.ic_instagram_logo,
        url = INSTAGRAM_URL
    ),
    /**
     * With neither packages nor a post prefix, sharing through createSharingIntent always ends in
     * shareByLink's not-installed toast.
     */
    TikTok(
        titleRes = StringResources.tik_tok,
        packages = emptyList(),
        iconRes = DrawableResources.ic_tik_tok_logo,
        url = TIK_TOK_URL
    )
}
