/*
 * Sends an upload_failed notification to the given delegate; when the delegate is null, no
 * notification is sent.
 */
package com.daldario.cloud.ui.messenger

import com.daldario.cloud.core.utils.Notification
import com.daldario.cloud.ui.structure.handlers.ChatDelegate

internal object UploadFailureNotifier : (ChatDelegate?) -> Unit {
    override fun invoke(delegate: ChatDelegate?) {
        delegate?.notify(Notification("upload_failed"))
    }
}
