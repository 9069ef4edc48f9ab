/*
 * Holds authenticationKey with an empty message; toUIError forwards it in RiskyUserPayload under
 * RISKY_USER.
 */
package com.cydedor.data.service.exception

class RestrictRiskyUserException(val authenticationKey: String): APIException("")
