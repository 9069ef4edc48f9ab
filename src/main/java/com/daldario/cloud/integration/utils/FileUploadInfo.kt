/*
 * Describes a file to upload, filling size and name from the content and path setters.
 */
package com.daldario.cloud.integration.utils

@Deprecated("Deprecated in favor of Messenger.")
class FileUploadInfo {
    @Transient
    var content: ByteArray? = null
        set(content) {
            field = content
            // Setting null content leaves the previous size unchanged.
            content?.let { this.size = it.size }
        }
    var filePath: String? = null
        set(filePath) {
            field = filePath
            // A name set before filePath is kept; otherwise "/dir/a.txt" gives "a.txt".
            if (name.isEmpty()) {
                name = filePath?.substringAfterLast("/") ?: "file_" + System.currentTimeMillis()
            }
        }
    var size: Int = 0
        internal set
    internal var uploadUrl: String? = null
    var name: String = ""
    var type: String = "DEFAULT"

    override fun toString(): String {
        return "name:$name, size:$size, uploadUrl:$uploadUrl, filePath:$filePath"
    }
}
