/*
 * Opens the system photo picker for images, videos or both, and forwards the chosen URI as an
 * attach-file event. pickMedia reduces the two MIME-type lists to one picker mode and launches the
 * launcher registered in init. A null result, such as a cancel, fires nothing.
 */
package com.daldario.cloud.ui.services

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.fragment.app.Fragment
import com.daldario.cloud.core.utils.EventListener

@Deprecated(message = DEPRECATION_MESSAGE)
internal class MediaPickerService(
    fragment: Fragment,
    eventListenerProvider: () -> EventListener?,
) : AbstractAttachService(fragment, eventListenerProvider), MediaPicker {

    private var mediaPicker: ActivityResultLauncher<PickVisualMediaRequest>

    init {
        mediaPicker =
            fragment.registerForActivityResult(
                PickVisualMedia()
            ) { fileUri: Uri? -> fileUri?.let { fireAttachFileEvent(uri = it) } }
    }

    override fun pickMedia(imageTypes: Array<out String>, videoTypes: Array<out String>) {
        val visualMediaType =
            when {
                // When both lists are non-empty, the individual types are ignored and images and
                // videos of any type are offered.
                imageTypes.isNotEmpty() && videoTypes.isNotEmpty() -> {
                    PickVisualMedia.ImageAndVideo
                }

                imageTypes.isNotEmpty() -> {
                    // A single type is passed through exactly; with two or more, for example
                    // image/png and image/gif, the picker falls back to offering all images.
                    if (imageTypes.size == 1) PickVisualMedia.SingleMimeType(
                        mimeType = imageTypes[0]
                    )
                    else PickVisualMedia.ImageOnly
                }

                videoTypes.isNotEmpty() -> {
                    // Same rule as for images: one type is kept exactly, several widen to all
                    // videos.
                    if (videoTypes.size == 1) PickVisualMedia.SingleMimeType(mimeType = videoTypes[0])
                    else PickVisualMedia.VideoOnly
                }

                else -> {
                    // With both lists empty the function returns without launching the picker.
                    return
                }
            }
        mediaPicker.launch(
            /* input = */ PickVisualMediaRequest(
                /* mediaType = */ visualMediaType
            )
        )
    }
}
