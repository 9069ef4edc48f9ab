/*
 * Builds a network UserRequest from fetch parameters by position, so the argument order must match
 * UserRequest's constructor; saveUserCredentials and isSilentLogin are dropped.
 */
@file:JvmName("UserFetchParamsKt")

package com.cydedor.data.repository.user

import com.cydedor.data.datasource.user.network.UserRequest

fun UserFetchParams.toUserRequest(): UserRequest = UserRequest(
    credentials,
    username,
    userOrigin,
    password,
    fingerprint,
    location,
    dontCreateOmegaSession,
    apiVersion
)
