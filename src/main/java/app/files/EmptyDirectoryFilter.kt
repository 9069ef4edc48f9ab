package app.files

import java.io.File
import java.nio.file.Files

/**
 * File filter to discover empty directories
 */
object EmptyDirectoryFilter : (File) -> Boolean {
    /**
     * Non-directories return false without listing. The use block closes the directory stream
     * after reading at most one entry.
     */
    override fun invoke(file: File): Boolean
        = file.isDirectory && Files.list(file.toPath()).use { !it.findFirst().isPresent }
}
