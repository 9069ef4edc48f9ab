/*
 * Navigates to the betting offer route for one menu item; the class is itself the click callback.
 */
package com.cydedor.ui.home.widgets.betting

import androidx.navigation.NavController
import com.cydedor.sportbet.ui.home.ParentMenuSectionItem

class OpenOfferAction(private val controller: NavController, private val item: ParentMenuSectionItem): () -> Unit {

    private fun openOfferRoute() {
        // A null offer type yields an empty SPECIAL_FILTER value.
        var specialFilterParam = item.sportOffer?.pageOfferType ?: ""
        controller.navigate("BETTING_OFFER_ROUTE?RESET_OFFER=false&SPECIAL_FILTER=$specialFilterParam")

    }

    override fun invoke() {
        openOfferRoute()
    }


}
