/*
 * Sources a stream can come from, as held in StreamInfo.provider.
 */
package com.cydedor.commonui.ui.screens.livebet

enum class StreamProvider {
    BETRADAR,
    ARENA,
    OTHER
}
