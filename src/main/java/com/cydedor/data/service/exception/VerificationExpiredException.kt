/*
 * API error carrying only a message; toUIError maps it to VERIFICATION_EXPIERD.
 */
package com.cydedor.data.service.exception

class VerificationExpiredException(message: String):APIException(message)
