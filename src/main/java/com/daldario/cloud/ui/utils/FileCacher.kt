package com.daldario.cloud.ui.utils

import java.io.File

/**
 * Lets the caller decide where downloaded attachment data is stored and how it is cleared.
 */
@Deprecated("Candidate for deprecation in future release")
interface FileCacher {

    /** Store a file in your custom location. Return a file or `null` if an error occurred. */
    fun cacheFile(fileName: String, data: ByteArray): File?

    /** Clean up the files stored in the cache directory. If everything was cleared successfully the return value is true. */
    fun cleanUpCacheDirectory(): Boolean
}
