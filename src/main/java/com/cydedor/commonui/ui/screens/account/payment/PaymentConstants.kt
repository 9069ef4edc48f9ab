/*
 * Top-level compile-time string constants for the payment screens: web page addresses, payment
 * method codes, identifiers ending in _FRAGMENT, server status and error codes, and payment slip
 * field keys. Each const val is inlined wherever it is read. Renaming a constant is therefore
 * harmless, but changing a value changes every comparison that uses it. Several names differ from
 * their values, so match by value. No two constants share a value, so equality checks over them
 * stay unambiguous.
 */
package com.cydedor.commonui.ui.screens.account.payment

/**
 * Web page addresses, kept apart from the plain code strings below.
 */
const val A_VOUCHER_LINK = "https://avaucer.com/pronadji-avoucher/"
const val ALTA_PAY_LINK = "https://www.altapay.rs/nasi-zastupnici"
const val MOZZART_BETTING_SHOP_LINK = "https://www.betting-operator.example/sr/kontakt/uplatna-mesta#/"
const val TENFORE_LINK = "https://www.tenfore.rs/lokacije?payment=2#mapHash"
const val PAYSPOT_LINK = "https://www.payspot.rs/lokator/"
/**
 * Payment method codes, each equal to its constant's name except where noted below.
 */
const val AVOUCHER = "AVOUCHER"
const val BH_EVAUCER = "BH_EVAUCER"
const val MTEL_EVAUCER = "MTEL_EVAUCER"
const val ABON = "ABON"
const val APPS_N_MOBILE = "APPS_N_MOBILE"
const val GLOVO_VOUCHER = "GLOVO_VOUCHER"
const val PAYSTACK = "PAYSTACK"
const val PAYSTACK_CARD = "PAYSTACK_CARD"
const val PAYSTACK_BANK = "PAYSTACK_BANK"
const val MPESA_PAYIN = "MPESA_PAYIN"
const val MPESA_PAYOUT = "MPESA_PAYOUT"
const val IPS = "IPS"
const val FOREIGN_CREDIT_CARDS = "FOREIGN_CREDIT_CARDS"
const val MAESTRO_CARD = "MAESTRO_CARD"
const val DINERS_CARD = "DINERS_CARD"
const val BOSNA_DEBIT_CARD = "BOSNA_DEBIT_CARD"
const val BOSNA_VISA_CARD = "BOSNA_VISA_CARD"
const val DEPOZITRON = "DEPOZITRON"
const val DEPOZITRON_TRANSFER = "DEPOZITRON_TRANSFER"
const val BOSNA_MAESTRO_CARD = "BOSNA_MAESTRO_CARD"
const val KLADOMAT = "KLADOMAT"
const val KLIKER_PAYIN = "KLIKER_PAYIN"
const val MOJ_KIOSK = "MOJ_KIOSK"
const val GERMANIA_BON = "GERMANIA_BON"
const val SAFECHARGE = "SAFECHARGE"
const val MTEL_SMS = "MTEL_SMS"
const val MTEL_SMS_PREPAID = "MTEL_SMS_PREPAID"
const val MTEL_SMS_POSTPAID = "MTEL_SMS_POSTPAID"
const val A1_SMS = "A1_SMS"
const val TMOBILE_SMS = "TMOBILE_SMS"
const val BOSNA_SMS = "BOSNA_SMS"
const val X_BON = "X_BON"
const val SKRILL_PAYIN = "SKRILL_PAYIN"
/**
 * The value drops the _PAYOUT suffix: the payout code is the bare method name, while its pay-in
 * sibling above keeps a _PAYIN suffix.
 */
const val SKRILL_PAYOUT = "SKRILL"
const val NETELLER = "NETELLER"
const val BANK_TRANSFER = "BANK_TRANSFER"
/**
 * Same pattern: the bare name is the payout code, and the _TRANSFER code further down is a
 * separate value.
 */
const val AIRCASH_PAYOUT = "AIRCASH"
const val OPAY_PAYOUT = "OPAY_PAYOUT"
const val NIS_PETROL = "NIS_PETROL"
const val DIRECTA = "DIRECTA"
const val SAFETYPAY = "SAFETYPAY"
/**
 * The short name AGENT holds a longer value ending in _FRAGMENT, so a text search for that value
 * will miss uses written as AGENT.
 */
const val AGENT = "MOZZART_AGENTS_FRAGMENT"
const val TENFORE = "TENFORE"
const val PAYSPOT = "PAYSPOT"
const val MOZZART_BETTING_SHOP = "MOZZART_BETTING_SHOP"
const val MOZZART_BETTING_SHOP_CARD = "MOZZART_BETTING_SHOP_CARD"
const val CORNER_SHOP = "CORNER_SHOP"
const val BUSINESS_UNIT_PAYOUT = "BUSINESS_UNIT_PAYOUT"
/**
 * Status and error codes start here and continue in later groups, mixed with method codes.
 */
const val BANK_ACCOUNT_NOT_EXISTS = "BANK_ACCOUNT_NOT_EXISTS"
const val PAYIN_LIMIT_EXCEEDED = "PAYIN_LIMIT_EXCEEDED"
const val PAYOUT_LIMIT_REACHED = "PAYOUT_LIMIT_REACHED"
const val DAILY_PAYOUT_LIMIT_REACHED = "DAILY_PAYOUT_LIMIT_REACHED"
const val SUM_OF_PAYOUTS_EXCEEDED = "SUM_OF_PAYOUTS_EXCEEDED"
const val SUM_OF_PAYMENTS_EXCEEDED = "SUM_OF_PAYMENTS_EXCEEDED"
const val SUM_OF_PAYIN_EXCEEDED = "SUM_OF_PAYIN_EXCEEDED"
const val AIRCASH_TRANSFER = "AIRCASH_TRANSFER"
const val ACTIVE_RESERVATIONS_LIMIT_REACHED = "ACTIVE_RESERVATIONS_LIMIT_REACHED"
const val LC_MEMBER_NOT_VERIFIED = "LC_MEMBER_NOT_VERIFIED"
const val PAYOUT_IS_PERMANENTLY_BLOCKED = "PAYOUT_IS_PERMANENTLY_BLOCKED"
const val TEMPORARY_LCMEMBER_SKRILL_PAYOUT_EXCEPTION = "TEMPORARY_LCMEMBER_SKRILL_PAYOUT_EXCEPTION"
const val ERROR_HAS_ACTIVE_WITHDRAWAL = "ERROR_HAS_ACTIVE_WITHDRAWAL"
const val TRUSTLY = "TRUSTLY"
const val OPAY = "OPAY"
const val ALTAPAY = "ALTAPAY"
const val PAYU = "PAYU"
const val TOP_PAY = "TOP_PAY"
const val OCTOCASH = "OCTOCASH"
const val PAYSAFE = "PAYSAFE"
const val TRANSAKS = "TRANSAKS"
const val DEBIT_CARD_FRAGMENT = "DEBIT_CARD_FRAGMENT"
const val SMS_PAYIN = "SMS_PAYIN"
/**
 * This and the next constant differ only by the _FRAGMENT suffix and are separate values.
 */
const val REVOLUT_CARD = "REVOLUT_CARD"
const val REVOLUT_CARD_FRAGMENT = "REVOLUT_CARD_FRAGMENT"
/**
 * The value omits the _STATUS suffix that the name carries.
 */
const val USER_UNVERIFIED_PAYIN_LIMIT_EXCEEDED_STATUS = "USER_UNVERIFIED_PAYIN_LIMIT_EXCEEDED"
const val LC_MEMBER_MISSING_PERSONAL_DOCUMENT = "LC_MEMBER_MISSING_PERSONAL_DOCUMENT"
const val LC_MEMBER_BLOCKED_RESERVATION_NOT_ALLOWED =
    "LC_MEMBER_BLOCKED_RESERVATION_NOT_ALLOWED"
const val PAYMENT_CARD_FRAGMENT = "PAYMENT_CARD_FRAGMENT"
const val MASTER_CARD_FRAGMENT = "MASTER_CARD_FRAGMENT"
/**
 * The MK prefix of the name becomes an _MK suffix in the value, and two lines down a maestro-named
 * constant holds a DEBIT_CARD value.
 */
const val MK_MASTER_PAYIN = "MASTER_CARD_FRAGMENT_MK"
const val MK_VISA_PAYIN = "MK_VISA_PAYIN"
const val MK_MAESTRO_PAYIN = "DEBIT_CARD_FRAGMENT_MK"
const val DINA_FRAGMENT = "DINA_FRAGMENT"
const val IPAY_FRAGMENT = "IPAY_FRAGMENT"
const val MOZZART_E_VOUCHER = "MOZZART_E_VOUCHER"
const val NOT_PROVIDED_DOCUMENT = "NOT_PROVIDED_DOCUMENT"
const val ERROR_INVALID_SESSION = "ERROR_INVALID_SESSION"
const val INCORRECT_PAYIN_AMOUNT_FOR_GROUPATION = "INCORRECT_PAYIN_AMOUNT_FOR_GROUPATION"
const val SUCCESS_BU_RESERVATION_BLOCKED_PLAYER_MESSAGE = "SUCCESS_BU_RESERVATION_BLOCKED_PLAYER_MESSAGE"
const val SUCCESS_VERIFICATION_DUE_DATE = "SUCCESS_VERIFICATION_DUE_DATE"
const val SUCCESS_VERIFICATION_DOC_NEEDED = "SUCCESS_VERIFICATION_DOC_NEEDED"
const val ERROR_CODE_PIN_NOT_VALID = "ERROR_CODE_PIN_NOT_VALID"
const val ERROR_CODE_ACCOUNT_UNKNOWN = "ERROR_CODE_ACCOUNT_UNKNOWN"
const val ERROR_ENDUSER_IS_BLOCKED = "ERROR_ENDUSER_IS_BLOCKED"
const val BUSINESS_UNIT_PAYOUT_FRAGMENT_DISABLED = "BUSINESS_UNIT_PAYOUT_FRAGMENT_DISABLED"
const val BANK_ACCOUNT_CONFIRMATION_NEEDED = "BANK_ACCOUNT_CONFIRMATION_NEEDED"
const val ERROR_CODE_ACCOUNT_BALANCE_TOO_LOW = "ERROR_CODE_ACCOUNT_BALANCE_TOO_LOW"
const val NOT_VERIFIED = "NOT_VERIFIED"
/**
 * STILL_NOT_VERIFIED ends with NOT_VERIFIED, so only exact equality tells the two apart.
 */
const val STILL_NOT_VERIFIED = "STILL_NOT_VERIFIED"

const val INTERNAL_PROCESSING_ERROR = "INTERNAL_PROCESSING_ERROR"
const val ERROR_CODE_OK = "ERROR_CODE_OK"
/**
 * The value is the bare word SUCCESS, and an exact comparison with it does not match the longer
 * SUCCESS_ codes above.
 */
const val PAYMENT_SUCCESS = "SUCCESS"
const val BAD_CAPTCHA = "BAD_CAPTCHA"
const val SECRET_ANSWER_NOT_MATCH = "SECRET_ANSWER_NOT_MATCH"
const val EMPTY_ACCOUNT_CODE = "EMPTY_ACCOUNT_CODE"

/**
 * Payment slip field keys: each value drops the PAYMENT_SLIP_ prefix, so the key text is the short
 * form, such as AMOUNT.
 */
const val PAYMENT_SLIP_NUMBER_OF_ACCOUNT = "NUMBER_OF_ACCOUNT"
const val PAYMENT_SLIP_PAYMENT_PURPOSE = "PAYMENT_PURPOSE"
const val PAYMENT_SLIP_PAYMENT_REFERENCE_NUMBER = "PAYMENT_REFERENCE_NUMBER"
const val PAYMENT_SLIP_PAYMENT_DESCRIPTION = "PAYMENT_DESCRIPTION"
const val PAYMENT_SLIP_DEPOSITOR = "DEPOSITOR"
const val PAYMENT_SLIP_RECEIVER = "RECEIVER"
const val PAYMENT_SLIP_CURRENCY = "CURRENCY"
const val PAYMENT_SLIP_AMOUNT = "AMOUNT"
const val PAYMENT_SLIP_RECIPIENT_BANK_ACCOUNT = "RECIPIENT_BANK_ACCOUNT"
const val PAYMENT_SLIP_RECEIVER_NUMBER = "RECEIVER_NUMBER"
/**
 * RECEIVER, RECEIVER_NUMBER, RECIPIENT and RECIPIENT_BANK_ACCOUNT are four separate keys despite
 * their similar wording.
 */
const val PAYMENT_SLIP_RECIPIENT = "RECIPIENT"
/**
 * Unlike the slip keys above, this value keeps its full name.
 */
const val PAYMENT_SLIP_FRAGMENT = "PAYMENT_SLIP_FRAGMENT"
