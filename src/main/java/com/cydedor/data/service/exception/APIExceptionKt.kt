/*
 * Converts any API exception into the UI error model. The concrete subclass picks a
 * NetworkErrorType, three subclasses also pass their fields on as a payload, and the throwable's
 * message becomes the text.
 */
@file:JvmName("APIExceptionKt")

package com.cydedor.data.service.exception

import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.UIErrorPayload

/**
 * Lets callers turn a caught APIException into a UIError.NetworkError without knowing its
 * subclass. The result always has a type, a payload (possibly EmptyPayload) and a non-null
 * message.
 */
fun APIException.toUIError(): UIError {
    // The when covers the sealed APIException with no else branch, so adding a subclass without a
    // branch here stops compilation. Each subclass maps to exactly one type.
    val type = when(this) {
        is APIAuthenticationException -> NetworkErrorType.API_AUTHENTICATION
        is APIConflictException -> NetworkErrorType.API_CONFLICT
        is APIFileLimitExceededException -> NetworkErrorType.API_FILE_LIMIT_EXCEEDED
        is APIJsonFormatException -> NetworkErrorType.API_JSON_FORMAT
        is APINetworkError -> NetworkErrorType.API_NETWORK
        is CombinationExistsException -> NetworkErrorType.COMBINATION_EXISTS
        is CombinationLimitReachedException -> NetworkErrorType.COMBINATION_LIMIT_REACHED
        is DataExtractionFailedException -> NetworkErrorType.DATA_EXTRACTION_FAILED
        is DepositLimitException -> NetworkErrorType.DEPOSIT_LIMIT
        is EmptyBodyException -> NetworkErrorType.EMPTY_BODY
        is InvalidGameTypeException -> NetworkErrorType.INVALID_GAME_TYPE
        is LiveBetPaymentNotAllowedException -> NetworkErrorType.LIVE_BET_PAYMENT_NOT_ALLOWED
        is MaxPayInReachedException -> NetworkErrorType.MAX_PAY_IN_REACHED
        is NextDrawNotAvailableException -> NetworkErrorType.NEXT_DRAW_NOT_AVAILABLE
        is NoNextLottoGameException -> NetworkErrorType.NO_NEXT_LOTTO_GAME
        is NoTransactionsException -> NetworkErrorType.NO_TRANSACTION
        is NotAllowedSmsException -> NetworkErrorType.NOT_ALLOWED_SMS
        is NotAllowedEmailException -> NetworkErrorType.NOT_ALLOWED_EMAIL
        is OpayWalletInvalidException -> NetworkErrorType.OPAY_WALLET_INVALID
        is RestrictRiskyUserException -> NetworkErrorType.RISKY_USER
        is SafeChargeException -> NetworkErrorType.SAFE_CHARGE
        is TermsNotAcceptedException -> NetworkErrorType.TERMS_NOT_ACCEPTED
        is TicketChangeRequestedException -> NetworkErrorType.TICKET_CHANGE_REQUESTED
        is TicketPaymentNotAcceptedException -> NetworkErrorType.TICKET_PAYMENT_NOT_ACCEPTED
        is TicketPaymentPendingException -> NetworkErrorType.TICKET_PAYMENT_PENDING
        is TicketVerificationException -> NetworkErrorType.TICKET_VERIFICATION
        // Matched by equality instead of a type check, so this branch compares against a single
        // instance.
        UnknownError -> NetworkErrorType.UNKNOWN
        is UserExcludedException -> NetworkErrorType.USER_EXCLUDED
        is UserSelfExcludedException -> NetworkErrorType.USER_SELF_EXCLUDED
        is OIBExcludedException -> NetworkErrorType.OIB_EXCLUDED
        is VerificationExpiredException -> NetworkErrorType.VERIFICATION_EXPIERD
        is VirtualOfferNotAvailableException -> NetworkErrorType.VIRTUAL_OFFER_NOT_AVAILABLE
        is WrongGroupationException -> NetworkErrorType.WRONG_GROUPATION
        is WebSocketNotConnectedException -> NetworkErrorType.WEB_SOCKET_NOT_CONNECTED
    }

    // Extra data carried by specific error types; empty for all others
    val payload: UIErrorPayload = when {
        // A smart cast exposes the subclass fields. For example, UserExcludedException(null, jwt)
        // yields UserExcludedPayload(null, jwt) with type USER_EXCLUDED and an empty message.
        this is UserExcludedException -> UIErrorPayload.UserExcludedPayload(excludedUntil, jwt)
        this is RestrictRiskyUserException -> UIErrorPayload.RiskyUserPayload(authenticationKey)
        this is NotAllowedEmailException -> UIErrorPayload.EmailNotAllowedPayload(email)
        else -> {
            // Reached by every other subclass, including those holding their own fields, such as
            // MaxPayInReachedException and SafeChargeException.
            UIErrorPayload.EmptyPayload
        }
    }

    // The elvis operator turns a null Throwable message into an empty string; subclasses built
    // with "" already give empty text.
    return UIError.NetworkError(message ?: "", type, payload)
}
