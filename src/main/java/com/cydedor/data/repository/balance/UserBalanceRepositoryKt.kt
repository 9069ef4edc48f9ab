/*
 * Holds a file-private log tag constant, compiled into the JVM class UserBalanceRepositoryKt.
 */
@file:JvmName("UserBalanceRepositoryKt")

package com.cydedor.data.repository.balance

private const val TAG = "UserBalanceRepository"
