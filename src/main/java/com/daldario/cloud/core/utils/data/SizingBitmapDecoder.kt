/*
 * Decodes image bytes in two passes: a bounds-only pass reads the dimensions, then a full decode
 * subsamples by a power of two so the image fits within 70% of the screen. Both passes share one
 * options object whose densities map the default density to the screen's. The measured sizes are
 * converted with getPx before the sample size is chosen.
 */
package com.daldario.cloud.core.utils.data

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.DisplayMetrics
import android.util.Log
import com.daldario.cloud.core.utils.getPx

@Deprecated("")
internal class SizingBitmapDecoder : BitmapDecoder {

    // Smallest power of two that brings both dimensions below the requested size
    private fun calculateInSampleSize(options: BitmapFactory.Options,
                                      requestedWidth: Int, requestedHeight: Int): Int {

        val (height, width) = options.run {
            outHeight to outWidth
        }

        // An image already smaller than the limits in both directions is decoded at full size.
        if (height < requestedHeight && width < requestedWidth) {
            return 1
        }

        // E.g. a 3000x2000 image with limits 756x1680: 2 gives width 1500, too wide; 4 gives 750
        // and 500, both below, so 4.
        return generateSequence(2) {
            it * 2
        }.find {
            (height / it) < requestedHeight && (width / it) < requestedWidth
        } ?: 2
    }

    override fun decode(bitmapData: ByteArray): Bitmap? {
        val options = BitmapFactory.Options()

        options.inJustDecodeBounds = true

        with (Resources.getSystem().displayMetrics) {
            options.inTargetDensity = this.densityDpi
            options.inScreenDensity = this.densityDpi
            options.inDensity = DisplayMetrics.DENSITY_DEFAULT
        }

        BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.size, options)

        // Limits are 70% of the system screen in pixels, e.g. 1080 wide gives 756.
        val (maxWidth, maxHeight) = (Resources.getSystem().displayMetrics).run {
            (widthPixels * 0.7).toInt() to (heightPixels * 0.7).toInt()
        }

        // A value of -1 means the bounds pass could not read the size, so it is left as is.
        if (options.outWidth > -1) options.outWidth = getPx(options.outWidth)
        if (options.outHeight > -1) options.outHeight = getPx(options.outHeight)

        Log.v("dpi", "BitmapDecoder:decode: outWidth to outHeight = ${options.run {
            outWidth to outHeight
        }}, maxW to maxH = ${maxWidth to maxHeight}")

        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight)
        // Cleared so the second call returns pixels rather than only bounds.
        options.inJustDecodeBounds = false

        return BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.size, options)
    }
}
