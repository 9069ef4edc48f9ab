/*
 * Encodes a bitmap as PNG bytes.
 */
package com.daldario.cloud.integration.utils

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

@Deprecated("No longer supported: internal class.")
fun Bitmap.toByteArray(): ByteArray {
    val stream = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.PNG, 100, stream)
    val byteArray = stream.toByteArray()
    // The bitmap is recycled after encoding, so callers must not draw or reuse it afterwards.
    this.recycle()
    return byteArray
}
