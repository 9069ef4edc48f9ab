/*
 * Looks up a predefined ticket by code through PredefinedTicketOfferFeature and passes either the
 * ticket or an error to the attached View. The View is attached in onResume and cleared in onPause
 * and onDestroy, so results that arrive while no View is attached are dropped.
 */
package com.cydedor.ui.presenters

import com.cydedor.models.tickets.DraftTicket
import com.cydedor.ui.features.PredefinedTicketOfferFeature

class BookPresenter(private val feature: PredefinedTicketOfferFeature) {

    private var parentView: View? = null

    interface View {
        fun presentTicket(ticket: DraftTicket)
        fun showError()
    }

    fun onResume(parentView: View?) {
        this.parentView = parentView
    }

    fun onPause() {
        parentView = null
    }

    fun onDestroy() {
        parentView = null
    }

    fun submitCode(code: String) {
        feature.getTicketByCode(code).subscribe({
            parentView?.presentTicket(it)
        }, {
            it.printStackTrace()
            parentView?.showError()
        })
    }
}
