/*
 * Lists the kinds of failure carried by UIError.DataSourceError, so callers can branch on the
 * cause rather than parse message text.
 */
package com.cydedor.data.repository

enum class DataErrorType {
    MISSING_PARAMETERS,
    LOCAL_DATA_MISSING,
    LOCAL_DATA_CLEARED,
    LOCAL_DATA_EXPIRED,
    FAILED_READING_LOCAL_DATA,
    OMEGA_TOKEN_EXPIRED,
    SESSION_EXPIRED,
    SESSION_EXPIRED_CREDENTIALS_AVAILABLE,
    USER_LOGGED_OUT,
    MISSING_LC_MEMBER_ID,
    SOCKET_CONNECTION,
    WEB_VIEW_MY_BETS,
    NOT_FOUND,
    WRONG_TICKET_TYPE,
    UNKNOWN
}
