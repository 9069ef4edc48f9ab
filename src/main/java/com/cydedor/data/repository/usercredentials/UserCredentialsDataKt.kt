/*
 * Copies credentials field by field into the entity that the shared-preferences data source
 * stores, using named arguments.
 */
@file:JvmName("UserCredentialsDataKt")

package com.cydedor.data.repository.usercredentials

import com.cydedor.data.datasource.usercredentials.UserCredentialsEntity

fun UserCredentialsData.toUserCredentialsEntity(): UserCredentialsEntity = UserCredentialsEntity(
    email = email,
    username = username,
    password = password
)
