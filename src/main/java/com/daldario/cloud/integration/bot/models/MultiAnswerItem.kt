/*
 * Holds one entry of a multi-answer reply; its option list is parsed from JSON under either
 * options or persistentOptions.
 */
package com.daldario.cloud.integration.bot.models

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class MultiAnswerItem @JvmOverloads constructor(
    val title: String,
    val subtitle: String,
    val imageUrl: String? = null,
    val imageTargetLink: String? = null,
    val isDefault: Boolean = false,
    @SerializedName(
        value = "options",
        alternate = ["persistentOptions"]
    ) var persistentOptions: List<QuickOption>? = null
)
