/*
 * Mutable image record in which every field except the required Int userId may be null.
 */
package com.cydedor.data.repository.verification.data

data class ImageData(
    var imageBase64: String? = null,
    var metadata: String? = null,
    var mime: String? = null,
    var name: String? = null,
    var sessionId: String? = null,
    var type: String? = null,
    var userId: Int
)
