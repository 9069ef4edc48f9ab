/*
 * Holds a draft ticket with its tax web ticket and, once set, a calculation result; the
 * package-private constructor limits creation to this package, and setTaxObject returns this for
 * chaining.
 */
package com.cydedor.ui.features;

import com.cydedor.models.tax.TaxWebTicket;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.ui.presenters.ticket.CalculationResult;

public class Container {

    public DraftTicket draftTicket;
    public TaxWebTicket taxWebTicket;
    public CalculationResult calculationResult;


    Container(DraftTicket draftTicket, TaxWebTicket taxWebTicket) {
        this.draftTicket = draftTicket;
        this.taxWebTicket = taxWebTicket;
    }

    public Container setTaxObject(CalculationResult calculationResult){
        this.calculationResult = calculationResult;
        return this;
    }

}
