/*
 * Holds a date string together with an ExclusionType2 status code.
 */
package com.cydedor.commonui.ui.screens.account.login

data class AccountRestorationData(val date: String, val statusCode: ExclusionType2)
