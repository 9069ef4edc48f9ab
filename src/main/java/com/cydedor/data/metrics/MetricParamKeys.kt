/*
 * Attribute names for metric event parameters: deep-link kind, user and referral identifiers, page
 * title, error reason, outcome, registration time, fingerprint and URL.
 */
package com.cydedor.data.metrics

object MetricParamKeys {
    const val DEEP_LINK_TYPE_KEY = "deep_link_type"
    const val EXTERNAL_DEEP_LINK_TYPE_KEY = "external_deep_link_type"

    const val WEB_USER_ID_KEY = "web_user_id"
    /**
     * The same identifier as WEB_USER_ID_KEY in camelCase; the two strings differ, so a receiver
     * matching one will not see the other.
     */
    const val WEB_USER_ID_KEY_CAMEL = "webUserId"
    const val UTM_SOURCE_KEY = "utm_source"
    const val GCLICK_ID_KEY = "gclickid"
    const val AFFILIATE_ID = "affiliate_id"
    const val LC_MEMBER_ID_KEY = "lc_member_id"
    const val USERNAME_KEY = "username"

    const val TITLE_KEY = "title"
    const val ERR_REASON_KEY = "err_reason"
    const val OUTCOME_KEY = "outcome"

    const val REGISTRATION_TIME_KEY = "registration_time"
    const val FINGERPRINT_KEY = "fingerprintid"
    const val URL_KEY = "url"
}
