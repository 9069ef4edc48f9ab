/*
 * Writes byte arrays into files under a subdirectory of the app's cache directory and can empty
 * that subdirectory. Both operations reach the directory through getCacheDirectory, which creates
 * it on demand, so no setup call is needed before either one.
 */
package com.daldario.cloud.ui.utils

import android.content.Context
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@Deprecated("Candidate for deprecation in future release",
    ReplaceWith("DefaultFileCacher will be moved under new SDK-ui with a new module named 'ui-utils.'"))
class DefaultFileCacher(private val context: Context,
                        private val contentDirectory: String =  "Daldario-Mobile-Messenger-SDK/attachments"): FileCacher {

    private fun getCacheDirectory(): File {
        val parentCacheDirectory = File(context.cacheDir, contentDirectory)
        parentCacheDirectory.mkdirs()
        return parentCacheDirectory
    }

    @Throws(IOException::class)
    private fun saveData(data: ByteArray, receiverFile: File) {
        BufferedOutputStream(FileOutputStream(receiverFile)).use { receiverWriter ->
            receiverWriter.write(data)
            receiverWriter.flush()
        }
    }

    override fun cacheFile(fileName: String, data: ByteArray): File? {
        return try {
            val cacheDirectory = getCacheDirectory()
            // An existing file with the same name is deleted so the new bytes replace it; if
            // deletion fails and the file remains, nothing is written and the old file is
            // returned.
            val fileCache = File(cacheDirectory, fileName)

            // Remove outdated file, if any
            fileCache.delete()
            if (!fileCache.exists()) {
                fileCache.createNewFile()
                saveData(data, fileCache)
            }
            fileCache
        } catch (ioException: IOException) {
            null
        } catch (se: SecurityException) {
            null
        }
    }

    override fun cleanUpCacheDirectory(): Boolean {
        val cacheDirectory = getCacheDirectory()
        val cacheFiles = cacheDirectory.listFiles()
        for (cachedFile: File in cacheFiles)
            cachedFile.deleteRecursively()
        return cacheDirectory.list().isEmpty()
    }
}
