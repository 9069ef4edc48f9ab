/*
 * Names the filter categories, used for both chip selection and sheet content.
 */
package com.cydedor.commonui.ui.mybets.mainScreen.components

enum class MyBetsFilterType {
    BET_STATUS,
    TICKET_TYPE,
    VIRTUAL_TYPE,
    DATE_RANGE,
    CALENDAR_PICKER,
}
