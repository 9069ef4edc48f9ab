/*
 * Income source choices, each with a label string resource and the same two false-by-default flags
 * as EmploymentStatus; SALARY and SAVINGS are primary, and OTHER alone requires detail.
 */
package com.cydedor.commonui.ui.screens.account.sourceOfProperty

import com.cydedor.commonui.StringResources

enum class IncomeSource(
    val labelResId: Int,
    val primary: Boolean = false,
    val requiresDetail: Boolean = false,
) {
    /**
     * Declaration order is not display order, because the view model builds its own ordered list
     * for each market.
     */
    SALARY(StringResources.salary, primary = true),
    PENSION(StringResources.pension),
    INHERITANCE(StringResources.inheritance),
    SAVINGS(StringResources.savings, primary = true),
    SALE_OF_PROPERTY(StringResources.sale_of_property),
    OTHER(StringResources.other, requiresDetail = true),
    SELF_EMPLOYED(StringResources.self_employed),
    DIVIDEND(StringResources.dividend),
    SALE_OF_SHARES(StringResources.sale_of_shares),
    RENTAL_INCOME(StringResources.rental_income),
    GAMES_OF_CHANCE_WIN(StringResources.games_of_chance_win),
    LOAN(StringResources.loan),
    GIFT(StringResources.gift),
    COMPENSATION(StringResources.compensation),
}
