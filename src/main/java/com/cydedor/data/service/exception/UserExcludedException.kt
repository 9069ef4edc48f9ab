/*
 * Holds a nullable excludedUntil and a jwt, both forwarded in UserExcludedPayload; the message is
 * empty.
 */
package com.cydedor.data.service.exception

class UserExcludedException(val excludedUntil: Long?, val jwt: String): APIException("")
