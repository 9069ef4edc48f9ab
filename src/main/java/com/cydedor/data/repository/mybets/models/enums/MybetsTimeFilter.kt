/*
 * Plain constants for the bet-list time filter, including NULL and CUSTOM_DATE.
 */
package com.cydedor.data.repository.mybets.models.enums

enum class MybetsTimeFilter {
    NULL, THREE_DAYS, SEVEN_DAYS, ONE_MONTH, CUSTOM_DATE;
}
