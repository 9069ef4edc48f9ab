/*
 * Declares a file-private log tag with the same text as the tag used by StatementRequest.encode.
 */
@file:JvmName("StatementRequestKt")

package com.daldario.cloud.integration.bot.models

private const val TAG = "Statements.kt"
