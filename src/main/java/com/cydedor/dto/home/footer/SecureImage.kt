/*
 * Holds an icon string and a URL string, both required and non-null.
 */
package com.cydedor.dto.home.footer

data class SecureImage(
    val icon: String,
    val url: String
)
