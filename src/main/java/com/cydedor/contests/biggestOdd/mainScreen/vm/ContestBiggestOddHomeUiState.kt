/*
 * Immutable snapshot of the contest home screen; its defaults describe the screen before any data
 * arrives.
 */
package com.cydedor.contests.biggestOdd.mainScreen.vm

import com.cydedor.data.repository.biggestOddContest.ContestBiggestOddPeriodData
import com.cydedor.data.repository.biggestOddContest.ContestBiggestOddPeriodRangList

/**
 * Content starts as Loading, with no weeks, tabs or user data.
 */
data class ContestBiggestOddHomeUiState(
    val rangListContent: SectionType = SectionType.Loading,
    val allWeeksRangLists: List<ContestBiggestOddPeriodRangList> = listOf(),
    val configState: ContestBiggestOddConfigViewState = ContestBiggestOddConfigViewState(),
    val userInfo: ContestUserInfo = ContestUserInfo(),
    val periodTabs: List<ContestBiggestOddPeriodData> = emptyList(),
    val selectedRangListIndex: Int? = null,
    val isVerified: Boolean = true,
)
