/*
 * Resolves branding strings. A non-blank value from the supplied map wins; otherwise the text
 * comes from an Android string resource.
 */
package com.daldario.cloud.integration.bold.core

import android.content.Context
import android.util.Log

object BrandingHandler {

    private fun fetchFromContext(context: Context?, stringId: String): String {
        // Resource names cannot hold '#', so "api#chat#email" is looked up as "api_chat_email". A
        // failed lookup gives "", and a null context gives the underscored id.
        val id = stringId.replace('#', '_')
        val value = try {
            context?.let { context.getString(context.resources.getIdentifier(id, "string", context.packageName)) }
        } catch (ex: Exception) {
            Log.w("BOLD", "Missing string resource for $stringId")
            return ""
        }
        return value ?: id
    }

    fun fetchBrandedValues(stringIds: Set<String>,
                           brandedStrings: Map<String, String>?, context: Context?): Map<String, String> {
        return stringIds.associateWith {
            brandedStrings?.get(it)?.ifBlank { null } ?: fetchFromContext(context, it)
        }
    }
}
