/*
 * Options and statement string resource for one market's form; the defaults give empty lists.
 */
package com.cydedor.commonui.ui.screens.account.sourceOfProperty

data class SourceOfPropertyFormInfo(
    val sourceOfPropertyOptions: List<IncomeSource> = emptyList(),
    val employmentStatusOptions: List<EmploymentStatus> = emptyList(),
    val statementRes: Int = 0,
)
