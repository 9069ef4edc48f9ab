/*
 * Adds a Boolean helper that picks one of two nullable values.
 */
@file:JvmName("SportServicesCommonPayloadRequestKt")

package com.cydedor.data.datasource.sport.common

/**
 * false.takeIfElse(true, null) yields null, which is the request's uberOffer default.
 */
fun <T> Boolean.takeIfElse(ifTrue: T?, ifFalse: T?): T? = if (this) ifTrue else ifFalse
