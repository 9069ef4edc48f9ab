/*
 * Maps a jackpot platform code to fixed display settings: a name plus resource ids for background,
 * logo, total-value title and see-all title. The companion lookup turns a raw code from data into
 * one of the three entries.
 */
package com.cydedor.casino.ui.home.composables

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources

enum class CasinoJackpotItemType(
    val displayName: String,
    val platformCode: String,
    val backgroundRes: Int,
    val logoRes: Int,
    val totalValueTitleRes: Int,
    val seeAllTitleRes: Int
) {
    MOZZART(
        displayName = "Mozzart JP",
        platformCode = "MOZZART",
        backgroundRes = DrawableResources.bg_mozzart,
        logoRes = DrawableResources.ic_mozzart_logo_expanded,
        totalValueTitleRes = StringResources.mozzart_total_value_title,
        seeAllTitleRes = StringResources.mozzart_see_all_title
    ),
    AMUSNET(
        displayName = "Amusnet",
        platformCode = "EGT_CAS",
        backgroundRes = DrawableResources.bg_amusnet,
        logoRes = DrawableResources.logo_amusnet,
        totalValueTitleRes = StringResources.amusnet_total_value_title,
        seeAllTitleRes = StringResources.amusnet_see_all_title
    ),
    FAZI(
        displayName = "Fazi",
        platformCode = "FAZI",
        backgroundRes = DrawableResources.bg_fazi,
        logoRes = DrawableResources.logo_fazi,
        totalValueTitleRes = StringResources.fazi_total_value_title,
        seeAllTitleRes = StringResources.fazi_see_all_title
    );

    companion object {
        /**
         * Matching is exact and case-sensitive. Null, unknown codes and "MOZZART" all fall through
         * to MOZZART, so "EGT_CAS" gives AMUSNET while "egt_cas" gives MOZZART.
         */
        fun findByPlatformCode(code: String?): CasinoJackpotItemType {
            return when (code) {
                AMUSNET.platformCode -> AMUSNET
                FAZI.platformCode -> FAZI
                else -> MOZZART
            }
        }
    }
}
