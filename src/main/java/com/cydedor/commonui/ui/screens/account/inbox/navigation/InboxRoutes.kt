/*
 * String constants naming inbox navigation destinations; each value is identical to its name.
 */
package com.cydedor.commonui.ui.screens.account.inbox.navigation

const val ALL_MESSAGES_ROUTE = "ALL_MESSAGES_ROUTE"
const val NEW_MESSAGES_ROUTE = "NEW_MESSAGES_ROUTE"
const val DELETED_MESSAGES_ROUTE = "DELETED_MESSAGES_ROUTE"
const val MESSAGE_DETAILS_ROUTE = "MESSAGE_DETAILS_ROUTE"
