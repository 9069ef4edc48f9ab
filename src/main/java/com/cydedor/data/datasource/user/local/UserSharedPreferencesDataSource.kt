package com.cydedor.data.datasource.user.local

private const val USER_SHARED_PREFERENCES_TAG = "UserSharedPreferencesDataSource"
/**
 * Older key, kept apart from the keys below so data stored under it can still be found.
 */
internal const val CURRENT_USER_OLD = "current:user"

internal const val SESSION_TOKEN_KEY = "session_token"
internal const val OMEGA_TOKEN_KEY = "omega_token"
internal const val PLAYS_CASINO_KEY = "plays_casino"
internal const val CLUB_ACTIVATED_KEY = "club_activated"
internal const val DOCUMENT_EXPIRED_KEY = "document_expired"
internal const val IDENTITY_NUMBER_KEY = "identity_number"
internal const val DISPLAY_NAME_KEY = "display_name"
internal const val ASK_FOR_POLITICAL_DATA_AGAIN_KEY = "ask_for_political_data_again"
internal const val DATA_COMPLETE_KEY = "data_complete"
internal const val USERNAME_KEY = "username"
internal const val USER_RESTRICTIONS_KEY = "user_restrictions"
internal const val JWT_KEY = "jwt"
internal const val EMAIL_KEY = "email"
internal const val USER_ID_KEY = "user_id"
internal const val COUNTRY_ID_KEY = "country_id"
internal const val USER_SESSION_CONFIGURATION_KEY = "user_session_configuration"
internal const val USER_VERIFICATION_STATUS_KEY = "user_verification_status"
internal const val BANK_ACCOUNT_KEY = "bank_account"
internal const val BANK_ACCOUNT_CONFIRMATION_STATUS = "bank_account_confirmation_status"
/**
 * The stored key text ends in "_key", unlike the other values; changing it would orphan data
 * already saved.
 */
internal const val RISKY_PLAYER_STATUS_KEY = "risky_player_status_key"
internal const val TARGET_GROUPS = "target_groups"
/**
 * Marks that user data was written at least once, as distinct from values that are merely empty.
 */
internal const val USER_DATA_STORED_AT_LEAST_ONCE = "user_data_stored"
internal const val LC_MEMBER_ID = "lc_member_id"
