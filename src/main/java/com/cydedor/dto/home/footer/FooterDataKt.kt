/*
 * Converts the footer response into the display model. Null text and image fields become empty
 * strings, and a null payment image list becomes an empty list. toFooterData reaches every nested
 * converter, walking the info text, payment methods, each secure image, betting partners and
 * social media profiles.
 */
@file:JvmName("FooterDataKt")

package com.cydedor.dto.home.footer

/**
 * Missing translations become empty strings, so callers cannot tell absent text from blank text.
 */
fun FooterDTOResponse.TranslationText.toTranslationText(): TranslationText {
    return TranslationText(
        en = en ?: "",
        sr = sr ?: "",
        hr = hr ?: ""
    )
}

fun FooterDTOResponse.SocialMediaResponse.toSocialMedia(): SocialMedia {
    return SocialMedia(
        type = type ?: "",
        icon = icon ?: "",
        url = url ?: ""
    )
}

fun FooterDTOResponse.PaymentMethodsResponse.toPaymentMethods(): PaymentMethods {
    return PaymentMethods(
        name = name.toTranslationText(),
        images = images ?: emptyList()
    )
}

fun FooterDTOResponse.SecureImage.toSecureImage(): SecureImage {
    return SecureImage(
        icon = icon ?: "",
        url = url ?: ""
    )
}

fun FooterDTOResponse.BettingPartnersResponse.toBettingPartners(): BettingPartners {
    // BettingPartners allows a null image, but this mapping always yields a string.
    return BettingPartners(
        name = name.toTranslationText(),
        image = image ?: ""
    )
}

fun FooterDTOResponse.SocialMediasResponse.toSocialMedias(): SocialMedias {
    return SocialMedias(
        name = name.toTranslationText(),
        profiles = profiles.map { it.toSocialMedia() }
    )
}

fun FooterDTOResponse.toFooterData(): FooterData {
    return FooterData(
        infoText = infoText.toTranslationText(),
        paymentMethods = paymentMethods.toPaymentMethods(),
        secureImages = secureImages.map { it.toSecureImage() },
        bettingPartners = bettingPartners.toBettingPartners(),
        socialMedias = socialMedias.toSocialMedias()
    )
}
