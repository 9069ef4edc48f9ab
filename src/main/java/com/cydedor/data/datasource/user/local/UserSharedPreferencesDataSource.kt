/*
 * Persists the signed-in user's data in SharedPreferences, one preference key per field, and
 * rebuilds it on read. The field list maps each key to a UserEntity property and a type. The
 * factory passed to the base class turns the map of stored values back into a UserEntity, or into
 * a missing-data error, and a single Boolean metadata entry is declared alongside. The older
 * format keeps the whole user as one JSON string under a separate key, written by storeDataOld and
 * removed by clearDataOld. The private typedValue helper enforces the stored type of each value as
 * the factory reads it.
 */
package com.cydedor.data.datasource.user.local

import android.content.SharedPreferences
import com.cydedor.data.datasource.BaseSharedPreferencesDataSource
import com.cydedor.data.datasource.FieldSpec
import com.cydedor.data.datasource.exception.LocalDataMissingException
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import com.cydedor.data.service.model.authentication.SessionConfiguration
import com.cydedor.data.service.model.authentication.UserRestrictionsResponse
import com.cydedor.data.service.model.authentication.toLegacySessionConfiguration
import com.cydedor.data.utility.remove
import com.cydedor.models.user.User
import com.cydedor.models.user.UserRestrictions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.typeOf

/**
 * Used both as the log tag and as the message of the missing-data exception.
 */
private const val USER_SHARED_PREFERENCES_TAG = "UserSharedPreferencesDataSource"
/**
 * Key of the legacy JSON blob that holds a whole User, separate from the per-field keys below.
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
internal const val RISKY_PLAYER_STATUS_KEY = "risky_player_status_key"
internal const val TARGET_GROUPS = "target_groups"
/**
 * Key of the only metadata field declared in getMetadataFields.
 */
internal const val USER_DATA_STORED_AT_LEAST_ONCE = "user_data_stored"
internal const val LC_MEMBER_ID = "lc_member_id"

/**
 * The factory treats 18 values as required: if any of them is absent, it returns Result.error with
 * LocalDataMissingException instead of a partial user. The loyalty card id, the restrictions and
 * the session configuration may be absent and pass through as null, and missing target groups
 * become an empty list. A value stored with a different type throws from typedValue rather than
 * counting as missing.
 */
@Singleton
class UserSharedPreferencesDataSource @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseSharedPreferencesDataSource<UserEntity, Boolean>(
    sharedPreferences = sharedPreferences,
    ioDispatcher = ioDispatcher,
    factory = { values: Map<String, *> ->
        val sessionToken = values.typedValue<String>(SESSION_TOKEN_KEY)
        val userId = values.typedValue<Int>(USER_ID_KEY)
        val jwt = values.typedValue<String>(JWT_KEY)
        val omegaToken = values.typedValue<String>(OMEGA_TOKEN_KEY)
        val userEmail = values.typedValue<String>(EMAIL_KEY)
        val userIdentityNumber = values.typedValue<String>(IDENTITY_NUMBER_KEY)
        val userLoyaltyCardId = values.typedValue<Long>(LC_MEMBER_ID)
        val userBankAccount = values.typedValue<String>(BANK_ACCOUNT_KEY)
        val userBankAccountConfirmationStatus =
            values.typedValue<String>(BANK_ACCOUNT_CONFIRMATION_STATUS)

        val username = values.typedValue<String>(USERNAME_KEY)
        val displayName = values.typedValue<String>(DISPLAY_NAME_KEY)
        val clubActivated = values.typedValue<Boolean>(CLUB_ACTIVATED_KEY)
        val dataComplete = values.typedValue<Boolean>(DATA_COMPLETE_KEY)
        val userRestrictions = values.typedValue<UserRestrictionsResponse>(USER_RESTRICTIONS_KEY)
        val askForPoliticalDataAgain = values.typedValue<Boolean>(ASK_FOR_POLITICAL_DATA_AGAIN_KEY)
        val documentExpired = values.typedValue<Boolean>(DOCUMENT_EXPIRED_KEY)
        val playsCasino = values.typedValue<Boolean>(PLAYS_CASINO_KEY)
        val countryId = values.typedValue<Int>(COUNTRY_ID_KEY)
        val userSessionConfiguration = values.typedValue<SessionConfiguration>(USER_SESSION_CONFIGURATION_KEY)
        val userVerificationStatus = values.typedValue<String>(USER_VERIFICATION_STATUS_KEY)
        val riskyPlayerStatusKey = values.typedValue<String>(RISKY_PLAYER_STATUS_KEY)
        val targetGroups = values.typedValue<List<Long>>(TARGET_GROUPS)

        if (sessionToken == null || username == null || displayName == null || clubActivated == null ||
            userId == null || userIdentityNumber == null || jwt == null ||
            omegaToken == null || dataComplete == null || askForPoliticalDataAgain == null ||
            documentExpired == null || userEmail == null || playsCasino == null ||
            countryId == null || userVerificationStatus == null || userBankAccount == null ||
            userBankAccountConfirmationStatus == null || riskyPlayerStatusKey == null
        ) {
            // For example, a store that has every key except email ends here, even when all the
            // other values are present.
            Result.error(LocalDataMissingException(USER_SHARED_PREFERENCES_TAG))

        } else {
            Result.success(
                UserEntity(
                    sessionToken = sessionToken,
                    username = username,
                    displayName = displayName,
                    clubActivated = clubActivated,
                    userId = userId,
                    identityNumber = userIdentityNumber,
                    jwt = jwt,
                    lcMemberId = userLoyaltyCardId,
                    omegaToken = omegaToken,
                    dataComplete = dataComplete,
                    userRestrictions = userRestrictions,
                    askForPoliticalDataAgain = askForPoliticalDataAgain,
                    documentExpired = documentExpired,
                    email = userEmail,
                    playsCasino = playsCasino,
                    countryId = countryId,
                    userSessionConfiguration = userSessionConfiguration,
                    userVerificationStatus = userVerificationStatus,
                    bankAccount = userBankAccount,
                    bankAccountConfirmationStatus = userBankAccountConfirmationStatus,
                    riskyPlayerStatus = riskyPlayerStatusKey,
                    targetGroups = targetGroups ?: listOf()
                )
            )
        }
    }
) {
    override val TAG: String = USER_SHARED_PREFERENCES_TAG

    // Declares one Boolean field whose value is the Boolean itself, passed through the identity
    // lambda.
    override suspend fun getMetadataFields(): List<FieldSpec<Boolean, *>> = listOf(
        FieldSpec<Boolean, Boolean>(USER_DATA_STORED_AT_LEAST_ONCE, typeOf<Boolean>(), { it }, false, false)
    )

    // Deletes only the legacy JSON blob; this method leaves the per-field keys untouched.
    override suspend fun clearDataOld() {
        sharedPreferences.remove(CURRENT_USER_OLD)
    }

    // Each entry pairs a preference key with the Kotlin type used to read it back and the
    // UserEntity property that supplies its value. The factory must read every key listed here
    // with the same type, or typedValue throws. The first nine entries pass true as an extra
    // argument, and email adds false after it. The two nullable types let the restrictions and the
    // session configuration be absent. This is a getter, so a new list is built on each access.
    override val fields: List<FieldSpec<UserEntity, *>> get() =
        listOf(
            FieldSpec(SESSION_TOKEN_KEY, typeOf<String>(), UserEntity::sessionToken, true),
            FieldSpec(USER_ID_KEY, typeOf<Int>(), UserEntity::userId, true),
            FieldSpec(JWT_KEY, typeOf<String>(), UserEntity::jwt, true),
            FieldSpec(OMEGA_TOKEN_KEY, typeOf<String>(), UserEntity::omegaToken, true),
            FieldSpec(EMAIL_KEY, typeOf<String>(), UserEntity::email, true, false),
            FieldSpec(IDENTITY_NUMBER_KEY, typeOf<String>(), UserEntity::identityNumber, true),
            FieldSpec(LC_MEMBER_ID, typeOf<Long>(), UserEntity::lcMemberId, true),
            FieldSpec(BANK_ACCOUNT_KEY, typeOf<String>(), UserEntity::bankAccount, true),
            FieldSpec(
                BANK_ACCOUNT_CONFIRMATION_STATUS,
                typeOf<String>(),
                UserEntity::bankAccountConfirmationStatus,
                true
            ),
            FieldSpec(USERNAME_KEY, typeOf<String>(), UserEntity::username),
            FieldSpec(DISPLAY_NAME_KEY, typeOf<String>(), UserEntity::displayName),
            FieldSpec(CLUB_ACTIVATED_KEY, typeOf<Boolean>(), UserEntity::clubActivated),
            FieldSpec(DATA_COMPLETE_KEY, typeOf<Boolean>(), UserEntity::dataComplete),
            FieldSpec(
                USER_RESTRICTIONS_KEY,
                typeOf<UserRestrictionsResponse?>(),
                UserEntity::userRestrictions
            ),
            FieldSpec(
                ASK_FOR_POLITICAL_DATA_AGAIN_KEY,
                typeOf<Boolean>(),
                UserEntity::askForPoliticalDataAgain
            ),
            FieldSpec(DOCUMENT_EXPIRED_KEY, typeOf<Boolean>(), UserEntity::documentExpired),
            FieldSpec(PLAYS_CASINO_KEY, typeOf<Boolean>(), UserEntity::playsCasino),
            FieldSpec(COUNTRY_ID_KEY, typeOf<Int>(), UserEntity::countryId),
            FieldSpec(
                USER_SESSION_CONFIGURATION_KEY,
                typeOf<SessionConfiguration?>(),
                UserEntity::userSessionConfiguration
            ),
            FieldSpec(
                USER_VERIFICATION_STATUS_KEY,
                typeOf<String>(),
                UserEntity::userVerificationStatus
            ),
            FieldSpec(RISKY_PLAYER_STATUS_KEY, typeOf<String>(), UserEntity::riskyPlayerStatus),
            FieldSpec(TARGET_GROUPS, typeOf<List<Long>>(), UserEntity::targetGroups)
        )

    // Mirrors the entity into the legacy User model and saves it as one JSON string, overwriting
    // any previous blob under the legacy key.
    override suspend fun storeDataOld(data: UserEntity) {
        val userLegacy = User()

        with(data) {
            userLegacy.sessionToken = sessionToken
            userLegacy.displayName = displayName
            userLegacy.isClubActivated = clubActivated
            userLegacy.userId = userId
            userLegacy.identityNumber = identityNumber
            userLegacy.jwt = jwt
            userLegacy.loyaltyCardId = lcMemberId.toString()
            userLegacy.omegaToken = omegaToken
            userLegacy.username = username
            userLegacy.isDataComplete = dataComplete
            userLegacy.setAskForPoliticalDataAgain(askForPoliticalDataAgain)
            userLegacy.setDocumentExpired(documentExpired)
            userLegacy.email = email
            userLegacy.setPlaysCasino(playsCasino)
            userLegacy.verificationStatus = userVerificationStatus
            // The legacy model carries the verification status in two properties, and both receive
            // the same value.
            userLegacy.userVerificationStatus = userVerificationStatus
            userLegacy.countryId = countryId
            userLegacy.bankAccount = bankAccount
            userLegacy.bankAccountConfirmationStatus = bankAccountConfirmationStatus
            userLegacy.targetGroups = targetGroups

            // When the entity has no restrictions or no session configuration, the matching legacy
            // properties keep whatever User() set them to.
            userRestrictions?.let {
                userLegacy.userRestrictions = UserRestrictions().apply {
                    restrictMoneyTransfers = it.restrictMoneyTransfers
                    warnOnLogin = it.warnOnLogin
                    warnOnMoneyTransfer = it.warnOnMoneyTransfer
                }
            }
            userSessionConfiguration?.let {
                userLegacy.userSessionConfiguration =
                    it.toLegacySessionConfiguration()
            }
        }

        // Encoding goes through LegacyUserSerializer, so the layout of the blob is whatever that
        // serializer defines for User.
        val json = Json.encodeToString(LegacyUserSerializer, userLegacy)
        val editor = sharedPreferences.edit()
        editor.putString(CURRENT_USER_OLD, json)
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // the method returns before the data reaches disk and reports no write failure.
        editor.apply()
    }
}

/**
 * Returns the value stored under [key], or null when it is absent; a value of another type is an error.
 */
private inline fun <reified T : Any> Map<String, *>.typedValue(key: String): T? {
    // A null stored under the key is treated the same as a missing key.
    val value = this[key] ?: return null
    // With reified T, the check runs against the runtime class. For generic types such as
    // List<Long>, only the List part is checked, not the element type. For example, an Int stored
    // where a Long is expected fails here with a message naming Long and Integer.
    if (value !is T) {
        throw IllegalStateException(
            "Value for key '$key' is not of expected type ${T::class.javaObjectType.simpleName}, " +
                "but was ${value::class.java.simpleName}."
        )
    }
    return value as T
}
