/*
 * Holds a nullable special type with its odd values as plain strings.
 */
package com.cydedor.commonui.ui.screens.livebet

data class SubGameInfo(
    val specialType: String?,
    val oddValues: List<String>
)
