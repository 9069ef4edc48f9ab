/*
 * Turns raw image bytes into a bitmap, possibly throwing on failure.
 */
package com.daldario.cloud.core.utils.data

import android.graphics.Bitmap

@Deprecated("")
internal interface BitmapDecoder {

    @Throws(OutOfMemoryError::class, Exception::class)
    fun decode(bitmapData: ByteArray): Bitmap?
}
