/*
 * Maps each SMS purpose to the integer code it carries.
 */
package com.cydedor.data.repository.registration

enum class SmsMessagePurpose(val code: Int) {
    ACTIVATION(1),
    PHONE_NUMBER_CHANGE(2),
    PASSWORD_CHANGE(3)
}
