/*
 * Forwards a non-null menu sport filter to the given callback; a null filter is ignored.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.sportbet.ui.home.models.MenuSportFilter

class DraftMenuFilterConsumer(private val label: (MenuSportFilter) -> Unit) {
    suspend operator fun invoke(filter: MenuSportFilter?) {
        if(filter != null) {
            label.invoke(filter)
        }
    }
}
