/*
 * Contract for an exclusion choice: an Int for its text and a duration in milliseconds.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude

interface ExclusionOptionInterface {
    val text: Int
    val durationMillis: Long
}
