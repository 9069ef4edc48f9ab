/*
 * Maps a network UserResponse onto the local-layer UserEntity by copying each field into the
 * parameter of the same name. The JvmName annotation makes Java callers see this top-level
 * function in a class named UserResponseKt.
 */
@file:JvmName("UserResponseKt")

package com.cydedor.data.datasource.user.network

import com.cydedor.data.datasource.user.local.UserEntity

/**
 * Arguments are passed by name, so reordering UserEntity's constructor parameters does not break
 * this mapping. A new UserEntity parameter without a default value must be set here, or this will
 * not compile. The restriction and session-configuration objects are passed as the same
 * references, not copied.
 */
fun UserResponse.toUserEntity() : UserEntity =
   UserEntity(
       sessionToken = this.sessionToken,
       username = this.username,
       displayName = this.displayName,
       clubActivated = this.clubActivated,
       userId = this.userId,
       identityNumber = this.identityNumber,
       jwt = this.jwt,
       lcMemberId = this.lcMemberId,
       omegaToken = this.omegaToken,
       dataComplete = this.dataComplete,
       userRestrictions = this.userRestrictions,
       askForPoliticalDataAgain = this.askForPoliticalDataAgain,
       documentExpired = this.documentExpired,
       email = this.email,
       playsCasino = this.playsCasino,
       countryId = this.countryId,
       userSessionConfiguration = this.userSessionConfiguration,
       userVerificationStatus = this.userVerificationStatus,
       bankAccount = this.bankAccount,
       bankAccountConfirmationStatus = this.bankAccountConfirmationStatus,
       riskyPlayerStatus = this.riskyPlayerStatus,
       targetGroups = this.targetGroups ?: emptyList(),
   )
