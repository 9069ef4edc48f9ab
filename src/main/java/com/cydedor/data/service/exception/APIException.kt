/*
 * Sealed base of all API errors, holding a message and an error body that defaults to empty.
 */
package com.cydedor.data.service.exception

sealed class APIException: RuntimeException {
    var errorBody: String = ""
        private set
    constructor(message: String): super(message)
    constructor(error: String, message: String): this(message) {
        this.errorBody = error
    }
}
