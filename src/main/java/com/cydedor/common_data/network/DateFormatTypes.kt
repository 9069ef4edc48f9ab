/*
 * Names the patterns that formatDateFromType turns into a matching formatter.
 */
package com.cydedor.common_data.network

enum class DateFormatTypes {
    DEFAULT,
    SPORT_FILTER,
    DETAILED,
}
