/*
 * Renders text as QR or CODE_128 bitmaps by encoding with ZXing on the Default dispatcher and
 * painting each matrix cell into a black-or-white ARGB pixel array. Both functions use the same
 * row-major pixel layout and take the bitmap size from the returned matrix.
 */
package com.cydedor.commonui.ui.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.EnumMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun generateQrCodeBitmap(
    content: String,
    size: Int = 300,
    margin: Int = 0
): Bitmap = withContext(Dispatchers.Default) {
    // H is the highest error correction level, letting the code survive some damage at the cost of
    // density; MARGIN is the quiet zone in modules, 0 by default here.
    val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
        put(EncodeHintType.CHARACTER_SET, "UTF-8")
        put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
        put(EncodeHintType.MARGIN, margin)
    }
    val bitMatrix = QRCodeWriter().encode(
        /* contents = */ content,
        /* format = */ BarcodeFormat.QR_CODE,
        /* width = */ size,
        /* height = */ size,
        /* hints = */ hints
    )

    // Paint each module black or white into an ARGB pixel array
    val width: Int = bitMatrix.width
    val height: Int = bitMatrix.height
    // Row-major: with size 300, cell (x=5, y=2) lands at index 2*300+5 = 605 of 90,000.
    val pixels: IntArray = IntArray(width * height)

    for (y in 0 until height) {
        for (x in 0 until width) {
            pixels[y * width + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
        }
    }
    Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}

/**
 * Draws the value as a CODE_128 barcode, black bars on white. An empty value gives null.
 */
suspend fun generateBarcodeBitmap(
    data: String?,
    width: Int,
    height: Int
): Bitmap? = withContext(Dispatchers.Default) {
    if (data.isNullOrEmpty()) return@withContext null
    // No hints are passed, so the writer's default character set and quiet zone apply.
    val bitMatrix = MultiFormatWriter().encode(data, BarcodeFormat.CODE_128, width, height)
    val pixels = IntArray(bitMatrix.width * bitMatrix.height)
    for (y in 0 until bitMatrix.height) {
        for (x in 0 until bitMatrix.width) {
            pixels[y * bitMatrix.width + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
        }
    }
    Bitmap.createBitmap(pixels, bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
}
