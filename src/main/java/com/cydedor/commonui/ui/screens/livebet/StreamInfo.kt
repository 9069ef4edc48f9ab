/*
 * Names a stream by its provider and id, with an omittable period label.
 */
package com.cydedor.commonui.ui.screens.livebet

data class StreamInfo(
    val provider: StreamProvider,
    val id: String,
    val periodLabel: String = ""
)
