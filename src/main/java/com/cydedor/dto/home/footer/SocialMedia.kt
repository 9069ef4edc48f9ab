/*
 * Describes one profile by type, icon and URL, each a required string.
 */
package com.cydedor.dto.home.footer

data class SocialMedia(
    val type: String,
    val icon: String,
    val url: String
)
