/*
 * Splits file names at the last dot and classifies files into FileType values, preferring the MIME
 * top-level type from Android's MimeTypeMap and falling back to extension matching.
 */
package com.daldario.cloud.integration.utils

import android.webkit.MimeTypeMap

import com.daldario.cloud.integration.messenger.attachment.FileType

import java.util.Locale

const val FILE_EXTENSION_SEPARATOR = "."

/**
 * Takes the text after the last dot: "a.tar.gz" gives "gz", and a name without a dot gives an
 * empty string.
 */
fun String.fileExtension(): String =
    if (!this.contains(FILE_EXTENSION_SEPARATOR)) "" else this.substringAfterLast(
        FILE_EXTENSION_SEPARATOR
    )

fun String.fileNameWithoutExtension(): String =
    if (!this.contains(FILE_EXTENSION_SEPARATOR)) this else this.substring(
        0,
        this.lastIndexOf(FILE_EXTENSION_SEPARATOR)
    )

fun String?.specifyFileType(): FileType {
    val fileName = this
    val mimeType = specifyMimeType(fileName)
    // For "photo.png" the MIME type "image/png" becomes "IMAGE"; a null name or an unknown
    // extension leaves type null, which ends as OTHER.
    var type =
        mimeType?.substring(0, mimeType.indexOf("/"))?.uppercase(Locale.ROOT)?.let { typeStr ->
            try {
                FileType.valueOf(typeStr)
            } catch (ex: IllegalArgumentException) {
                // falls back to the only file type that lists the extension
                FileType.entries
                    .singleOrNull { fileType ->
                        fileType.extensions.contains(
                            fileName!!.fileExtension()
                        )
                    }
            }
        }
    if (type == null) {
        type = FileType.OTHER
    }
    return type
}

fun specifyMimeType(fileName: String?): String? = fileName?.let {
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.fileExtension())
}
