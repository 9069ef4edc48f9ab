/*
 * Carries a message plus an email, which toUIError forwards in EmailNotAllowedPayload.
 */
package com.cydedor.data.service.exception

class NotAllowedEmailException(message: String, val email: String) : APIException(message)
