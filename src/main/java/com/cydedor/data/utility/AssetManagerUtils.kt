/*
 * Extends AssetManager to open a named asset, read its bytes into one buffer sized by available(),
 * and return them as UTF-8 text.
 */
package com.cydedor.data.utility

import android.content.res.AssetManager
import java.io.InputStream

fun AssetManager.readFile(fileName: String): String {
    val inputStream: InputStream = this.open(fileName)

    val bytes = ByteArray(inputStream.available())
    inputStream.read(bytes)
    inputStream.close()

    return String(bytes)
}
