package com.cydedor.commonui.ui.screens.account.login

/**
 * handleSuccess compares riskyPlayerStatus against this same text to open the info dialog.
 */
private const val STATEMENT_NEEDED = "STATEMENT_NEEDED"
