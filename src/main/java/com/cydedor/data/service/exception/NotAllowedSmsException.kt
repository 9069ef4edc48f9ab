/*
 * API error carrying only a message; toUIError maps it to NOT_ALLOWED_SMS.
 */
package com.cydedor.data.service.exception

class NotAllowedSmsException(message: String): APIException(message)
