/*
 * Holds errorCode and errorMessage; errorMessage also becomes the message; toUIError maps it to
 * SAFE_CHARGE.
 */
package com.cydedor.data.service.exception

class SafeChargeException(val errorCode: Int, val errorMessage: String): APIException(errorMessage)
