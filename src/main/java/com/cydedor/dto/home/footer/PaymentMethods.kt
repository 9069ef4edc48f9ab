/*
 * Payment methods section: a translated heading and a list of image strings.
 */
package com.cydedor.dto.home.footer

data class PaymentMethods(
    val name: TranslationText,
    val images: List<String>
)
