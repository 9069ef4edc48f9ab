package app.files

import java.io.File

/**
 * A file filter that either accepts every file or rejects directories
 */
class FileSelector(val includeAll: Boolean) : (File) -> Boolean {
    /**
     * When includeAll is false, only non-directories pass. When it is true, every file passes.
     */
    override fun invoke(file: File): Boolean = includeAll || !file.isDirectory
}
