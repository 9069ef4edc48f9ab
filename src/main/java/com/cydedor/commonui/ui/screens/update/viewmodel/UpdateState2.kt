/*
 * Holds one immutable snapshot of an app update's status: whether it is running, mandatory or
 * fully downloaded, its source URL, stage, version, modules and download progress.
 */
package com.cydedor.commonui.ui.screens.update.viewmodel

/**
 * Every field has a default, so a bare constructor call gives an idle update at READY_TO_DOWNLOAD
 * with zero progress and no modules.
 */
data class UpdateState2(
    val inProgress: Boolean = false,
    val finishedDownload: Boolean = false,
    val mandatoryUpdate: Boolean = false,
    val updateURL: String = "",
    val stateOfUpdate: UpdateState = UpdateState.READY_TO_DOWNLOAD,
    val updateDownloadProgress: Float = 0f,
    val updateVersion: String = "",
    val module: List<String> = listOf(),
) {
    // Text form is reported under the name UpdateState
    override fun toString(): String =
        "UpdateState(inProgress=$inProgress, finishedDownload=$finishedDownload, mandatoryUpdate=$mandatoryUpdate, " +
            "updateURL=$updateURL, stateOfUpdate=$stateOfUpdate, updateDownloadProgress=$updateDownloadProgress, " +
            "updateVersion=$updateVersion, module=$module)"
}
