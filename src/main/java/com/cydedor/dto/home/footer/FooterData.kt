/*
 * Assembled footer content. lastTimeDownloaded stays 0 unless set, because toFooterData never sets
 * it.
 */
package com.cydedor.dto.home.footer

data class FooterData(
    val infoText: TranslationText,
    val paymentMethods: PaymentMethods,
    val secureImages: List<SecureImage>,
    val bettingPartners: BettingPartners,
    val socialMedias: SocialMedias,
    val lastTimeDownloaded: Long = 0
)
