/*
 * Employment status choices, each with a label string resource and two flags that default to
 * false; only EMPLOYED sets primary and requiresDetail to true.
 */
package com.cydedor.commonui.ui.screens.account.sourceOfProperty

import com.cydedor.commonui.StringResources

enum class EmploymentStatus(
    val labelResId: Int,
    val primary: Boolean = false,
    val requiresDetail: Boolean = false,
) {
    EMPLOYED(
        labelResId = StringResources.employed,
        primary = true,
        requiresDetail = true
    ),
    UNEMPLOYED(
        labelResId = StringResources.unemployed,
    ),
    RETIRED(
        labelResId = StringResources.retired,
    ),
    STUDENT(
        labelResId = StringResources.student,
    ),
}
