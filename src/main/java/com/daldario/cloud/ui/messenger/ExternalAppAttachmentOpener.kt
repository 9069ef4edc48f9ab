/*
 * Opens an attachment in another app by sending an ACTION_VIEW intent for the URI and type. If no
 * app handles it directly, it falls back to a system chooser.
 */
package com.daldario.cloud.ui.messenger

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

@Deprecated("This ui library has been deprecated and will EOL December 2025")
class ExternalAppAttachmentOpener(private val context: Context) : AttachmentOpener {

    private val TAG = "AttachmentOpener"

    override fun openFile(uri: Uri, mimeType: String?): Intent? {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            // Lets the receiving app read the URI without holding its own permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Returns the intent that started: the direct one, the chooser wrapping it, or null when
        // both find no activity. Other exceptions are not caught.
        return try {
            context.startActivity(intent)
            intent
        } catch (ex: ActivityNotFoundException) {
            try {
                val createChooser = Intent.createChooser(intent, null)
                context.startActivity(createChooser)
                createChooser
            } catch (ex: ActivityNotFoundException) {
                Log.e(TAG, "No Activity found to open file")
                null
            }
        }
    }
}
