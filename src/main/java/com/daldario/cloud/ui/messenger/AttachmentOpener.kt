/*
 * Opens an attachment URI with an optional MIME type, returning the Intent used or null.
 */
package com.daldario.cloud.ui.messenger

import android.content.Intent
import android.net.Uri

@Deprecated("This ui library has been deprecated and will EOL December 2025")
interface AttachmentOpener {
    fun openFile(uri: Uri, mimeType: String?): Intent?
}
