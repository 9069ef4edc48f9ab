package com.ixrerex.core.models

/**
 * The user's choice of country and document variant.
 */
class SelectionModel(val country: CountryModel, val variant: VariantModel)

class CountryModel(val isoCode: String)

/**
 * A document variant: which capture each credential part uses.
 */
class VariantModel(private val parts: Map<String, VariantPartModel>) {
    /**
     * An unknown part gets a new VariantPartModel with nfc false, never null.
     */
    fun getPart(credentialPart: String): VariantPartModel = parts[credentialPart] ?: VariantPartModel(false)
}

class VariantPartModel(val nfc: Boolean)
