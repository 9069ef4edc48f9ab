/*
 * Converts a UserData value into the mutable legacy User model and into the UserEntity used for
 * local storage. Nested restrictions and session configuration are converted alongside, each
 * through its own mapper or an inline constructor, and a null nested value stays null in the
 * result. The functions only read their receiver and build new objects, so they need no particular
 * call order.
 */
package com.cydedor.data.repository.user

import com.cydedor.data.datasource.user.local.UserEntity
import com.cydedor.data.service.model.authentication.UserRestrictionsResponse
import com.cydedor.dto.account.SessionLimitResponse
import com.cydedor.models.user.User

fun UserData.toLegacyUserData(): User {
    // Inside apply, both the new User and the UserData are receivers, and unqualified names
    // resolve to the User first. Each source value therefore needs the this@toLegacyUserData
    // label; without it, each User property would be assigned to itself.
    return User().apply {
        sessionToken = this@toLegacyUserData.sessionToken
        username = this@toLegacyUserData.username
        displayName = this@toLegacyUserData.displayName
        isClubActivated = this@toLegacyUserData.isClubActivated
        userId = this@toLegacyUserData.userId
        identityNumber = this@toLegacyUserData.userIdentityNumber
        jwt = this@toLegacyUserData.jwt
        // A null lcMemberId stays null here; a value of 42 becomes "42".
        loyaltyCardId = this@toLegacyUserData.lcMemberId?.toString()
        omegaToken = this@toLegacyUserData.omegaToken
        isDataComplete = this@toLegacyUserData.isDataComplete
        // Null restrictions leave the legacy field null rather than producing an empty
        // restrictions object.
        userRestrictions = this@toLegacyUserData.userRestrictions?.toLegacyUserRestrictions()
        askForPoliticalDataAgain = this@toLegacyUserData.askForPoliticalDataAgain
        documentExpired = this@toLegacyUserData.documentExpired
        email = this@toLegacyUserData.email
        playsCasino = this@toLegacyUserData.playsCasino
        // A null configuration passes through as null into the differently named legacy field.
        userSessionConfiguration = this@toLegacyUserData.sessionConfiguration?.toLegacySessionConfiguration()
        userVerificationStatus = this@toLegacyUserData.userVerificationStatus
        bankAccount = this@toLegacyUserData.bankAccount
        bankAccountConfirmationStatus = this@toLegacyUserData.bankAccountConfirmationStatus
        riskyPlayerStatus = this@toLegacyUserData.riskyPlayerStatus ?: ""
    }
}

/**
 * Copies the three restriction flags into the legacy model's mutable properties. The fully
 * qualified return type tells it apart from the receiver class of the same simple name.
 */
fun UserRestrictions.toLegacyUserRestrictions(): com.cydedor.models.user.UserRestrictions {
    return com.cydedor.models.user.UserRestrictions().apply {
        restrictMoneyTransfers = this@toLegacyUserRestrictions.restrictMoneyTransfers
        warnOnLogin = this@toLegacyUserRestrictions.warnOnLogin
        warnOnMoneyTransfer = this@toLegacyUserRestrictions.warnOnMoneyTransfer
    }
}

/**
 * Copies the three duration settings field for field into SessionLimitResponse's nested
 * configuration class, with no unit conversion.
 */
fun SessionConfiguration.toLegacySessionConfiguration(): SessionLimitResponse.SessionConfiguration {
    return SessionLimitResponse.SessionConfiguration().apply {
        sessionDuration = this@toLegacySessionConfiguration.sessionDuration
        pendingSessionDuration = this@toLegacySessionConfiguration.pendingSessionDuration
        pendingSessionActivationInterval = this@toLegacySessionConfiguration.pendingSessionActivationInterval
    }
}

fun UserData.toUserEntity(): UserEntity {
    // Unlike the legacy mapping, lcMemberId keeps its Long? type here, and the nested values are
    // rebuilt as authentication service models. The unnamed 0 is a positional argument that fills
    // the constructor parameter placed right after playsCasino.
    return UserEntity(
        sessionToken = this.sessionToken,
        username = this.username,
        displayName = this.displayName,
        clubActivated = this.isClubActivated,
        userId = this.userId,
        identityNumber = this.userIdentityNumber,
        jwt = this.jwt,
        lcMemberId = this.lcMemberId,
        omegaToken = this.omegaToken,
        dataComplete = this.isDataComplete,
        userRestrictions = this.userRestrictions?.let { userRestrictions ->
            UserRestrictionsResponse(
                warnOnLogin = userRestrictions.warnOnLogin,
                warnOnMoneyTransfer = userRestrictions.warnOnMoneyTransfer,
                restrictMoneyTransfers = userRestrictions.restrictMoneyTransfers
            )
        },
        askForPoliticalDataAgain = this.askForPoliticalDataAgain,
        documentExpired = this.documentExpired,
        email = this.email,
        playsCasino = this.playsCasino,
        0,
        userSessionConfiguration = this.sessionConfiguration?.let { sessionConfiguration ->
            com.cydedor.data.service.model.authentication.SessionConfiguration(
                sessionDuration = sessionConfiguration.sessionDuration,
                pendingSessionDuration =  sessionConfiguration.pendingSessionDuration,
                pendingSessionActivationInterval = sessionConfiguration.pendingSessionActivationInterval
            )
        },
        userVerificationStatus = this.userVerificationStatus,
        bankAccount = this.bankAccount,
        bankAccountConfirmationStatus = this.bankAccountConfirmationStatus,
        riskyPlayerStatus = this.riskyPlayerStatus,
        targetGroups = this.targetGroups
    )
}
