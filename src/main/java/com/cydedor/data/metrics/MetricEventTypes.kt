/*
 * String constants that name kinds of metric events, such as registration, login, deposit or a
 * placed bet.
 */
package com.cydedor.data.metrics

object MetricEventTypes {
	const val REGISTRATION_EVENT_KEY = "registration"
	const val LOGIN_EVENT_KEY = "login"
	const val OTP_ACTIVATION_KEY = "otp_activation"
	const val DEPOSIT_KEY = "deposit"
	const val PAGE_VIEW_KEY = "page_view"
	const val DEEP_LINK_KEY = "deep_link"
	const val BET_PLACED_KEY = "bet_placed"
}
