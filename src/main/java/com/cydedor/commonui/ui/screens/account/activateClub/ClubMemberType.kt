package com.cydedor.commonui.ui.screens.account.activateClub

/**
 * The two pages of the club activation form: personal data first, then the additional data.
 */
enum class ClubMemberType {
    /**
     * Declared first, so its ordinal is 0 and ADDITIONAL's is 1.
     */
    PERSONAL,
    ADDITIONAL
}
