/*
 * Drives an in-app update. getInitialInfo loads the update config in the background and stores its
 * URL, version, mandatory flag and modules in the shared updateState flow that the UI observes.
 * downloadUpdate then passes that URL to the system DownloadManager, and openWebsiteManualInstall
 * opens the same URL in a browser. Both parse updateURL, so they depend on getInitialInfo having
 * filled it first.
 */
package com.cydedor.commonui.ui.screens.update.viewmodel

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment

import com.cydedor.common_data.network.home.HomeBackend
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class UpdateViewModel
@Inject constructor(
    @ApplicationContext val context: Context,
    private val homeBackend: HomeBackend,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineContext = coroutineDispatcher) {
    // Only this class writes the state; the UI reads it through the read-only updateState.
    private val _updateState: MutableStateFlow<UpdateState2> = MutableStateFlow(UpdateState2())
    val updateState: StateFlow<UpdateState2> = _updateState
    // Holds the id that enqueue returns for the latest request, and stays 0 until a download is
    // queued.
    var downloadId: Long = 0

    // The system DownloadManager runs the download on its own, so the state moves to
    // WAITING_INSTALL as soon as the request is queued, not when the file arrives.
    private fun startDownload() {
        val request = DownloadManager.Request(Uri.parse(_updateState.value.updateURL))
        request.setTitle("UpdatedAPK")
        request.setDescription("Downloading update")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // A version of 5 gives the file appUpdate5.apk in the public Downloads folder.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "appUpdate${_updateState.value.updateVersion}.apk")

        var downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadId = downloadManager.enqueue(request)

        _updateState.update { value ->
            value.copy(
                inProgress = false,
                stateOfUpdate = UpdateState.WAITING_INSTALL
            )
        }
    }
    var apkUri: Uri? = null

    fun downloadUpdate() {
        _updateState.update { it.copy(inProgress = true) }
        startDownload()
    }


    // Returns a fixed image address rather than one taken from the update config.
    fun getExplainImageUrl(): String {
        return "https://update-assets.example/serbia/v1/home/home_update_notification_explain_image.png"
    }


    fun getInitialInfo() {
        execute(
            errHandler = {
                if (!_updateState.value.updateURL.isNullOrEmpty()) {
                    // Falls back to a browser only when an earlier load already stored a URL.
                    openWebsiteManualInstall()
                }
            },
            block = {
                homeBackend.loadUpdateConfig()
            },
            blockOnMain = { config ->
                config?.let { update ->
                    _updateState.update {
                        it.copy(
                            mandatoryUpdate = update.isMandatory,
                            updateURL = update.fileUrl,
                            stateOfUpdate = UpdateState.READY_TO_DOWNLOAD,
                            updateDownloadProgress = 0f,
                            updateVersion = update.version,
                            module = update.modulesForUpdate,
                        )
                    }
                }
            })
    }

    fun openWebsiteManualInstall() {
        val browserIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse(_updateState.value.updateURL))
        // NEW_TASK is needed because the activity is started from the application context.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(browserIntent)
    }
}
