/*
 * String keys for notification switches, match event alerts, ticket and lotto settings, and inbox
 * and email subscription flags. Each value is spelled exactly like its constant name.
 */
package com.cydedor.common_data.network

const val ShowAllNotifications = "ShowAllNotifications"
const val ShowNewNotificationsForTicketStatus = "ShowNewNotificationsForTicketStatus"
const val ShowNewNotificationsForRecommendations = "ShowNewNotificationsForRecommendations"

/**
 * One key per match event type: start, goal, period end, match end, red card, advance payin and
 * advance payout.
 */
const val ShowNotificationsForMatchStartEvents = "ShowNotificationsForMatchStartEvents"
const val ShowNotificationsForGoalEvents = "ShowNotificationsForGoalEvents"
const val ShowNotificationsForPeriodEndEvents = "ShowNotificationsForPeriodEndEvents"
const val ShowNotificationsForMatchEndEvents = "ShowNotificationsForMatchEndEvents"
const val ShowNotificationsForRedCardEvents = "ShowNotificationsForRedCardEvents"
const val ShowNotificationsForAdvancePayinEvents = "ShowNotificationsForAdvancePayinEvents"
const val ShowNotificationsForAdvancePayoutEvents = "ShowNotificationsForAdvancePayoutEvents"

const val CLEAR_TICKET = "CLEAR_TICKET"
const val LOTTO_OFFER_COLUMNS_NO = "LOTTO_OFFER_COLUMNS_NO"

const val RECEIVE_INBOX = "RECEIVE_INBOX"
const val SUBSCRIBED_TO_EMAIL = "SUBSCRIBED_TO_EMAIL"
