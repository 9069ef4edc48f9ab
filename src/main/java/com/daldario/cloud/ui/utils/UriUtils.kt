package com.daldario.cloud.ui.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Size in bytes of the content behind this uri, as its provider reports it; null when unknown.
 */
fun Uri.getFileSize(context: Context?): Long? = context?.let { queryColumn(it, OpenableColumns.SIZE) { cursor, index ->
    if (cursor.isNull(index)) null else cursor.getLong(index)
} }

/**
 * Display name of the content behind this uri; null when its provider has none.
 */
fun Uri.getFileName(context: Context?): String? = context?.let { queryColumn(it, OpenableColumns.DISPLAY_NAME) { cursor, index ->
    cursor.getString(index)
} }

/**
 * The whole content behind this uri; null when it can't be read.
 */
fun Uri.getByteArray(context: Context?): ByteArray? = try {
    // The whole content is read into memory. use closes the stream even when reading fails, and
    // any exception gives null.
    context?.contentResolver?.openInputStream(this)?.use { it.readBytes() }
} catch (e: Exception) {
    null
}

private fun <T> Uri.queryColumn(context: Context, column: String, read: (android.database.Cursor, Int) -> T?): T? = try {
    context.contentResolver.query(this, arrayOf(column), null, null, null)?.use { cursor ->
        val index = cursor.getColumnIndex(column)
        // Only the first row is read. A missing column (index -1) or an empty cursor gives null.
        if (index >= 0 && cursor.moveToFirst()) read(cursor, index) else null
    }
} catch (e: Exception) {
    // Query failures, such as a SecurityException for a uri without access, give null.
    null
}
