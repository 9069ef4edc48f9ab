/*
 * Converts a UserEntity into the repository UserData by copying every field. A few fields are
 * renamed, such as clubActivated to isClubActivated, identityNumber to userIdentityNumber and
 * userSessionConfiguration to sessionConfiguration, and the two nested service models are rebuilt
 * as repository types. JvmName sets the Java facade class name to UserEntityKt.
 */
@file:JvmName("UserEntityKt")

package com.cydedor.data.datasource.user.local

import com.cydedor.data.repository.user.SessionConfiguration
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.repository.user.UserRestrictions

fun UserEntity.toUserData(): UserData {
    return UserData(
        sessionToken = sessionToken,
        username = username,
        displayName = displayName,
        isClubActivated = clubActivated,
        userId = userId,
        userIdentityNumber = identityNumber,
        jwt = jwt,
        lcMemberId = lcMemberId,
        omegaToken = omegaToken,
        isDataComplete =dataComplete,
        userRestrictions = userRestrictions?.let {
            // A null userRestrictions stays null. Otherwise the three flags are passed by
            // position, so their order must match the UserRestrictions constructor.
            UserRestrictions(it.warnOnLogin, it.warnOnMoneyTransfer, it.restrictMoneyTransfers)
        },
        askForPoliticalDataAgain = askForPoliticalDataAgain,
        documentExpired = documentExpired,
        email = email,
        playsCasino = playsCasino,
        sessionConfiguration = userSessionConfiguration?.let {
            // Nulls are handled the same way as userRestrictions, and the three values are copied
            // unchanged in constructor order.
            SessionConfiguration(it.sessionDuration, it.pendingSessionDuration, it.pendingSessionActivationInterval)

        },
        userVerificationStatus = userVerificationStatus,
        bankAccount = bankAccount,
        bankAccountConfirmationStatus = bankAccountConfirmationStatus,
        riskyPlayerStatus = riskyPlayerStatus,
        targetGroups = targetGroups
    )
}
