package com.ixrerex.core.environment

import android.content.Context
import java.io.File

object Environment {
    /**
     * The folder of the SDK's files, created if missing.
     */
    @JvmStatic
    fun getDataDirectory(context: Context): File {
        // Same path on every call; mkdirs does nothing when it exists.
        return File(context.filesDir, "ixrerex").apply { mkdirs() }
    }
}
