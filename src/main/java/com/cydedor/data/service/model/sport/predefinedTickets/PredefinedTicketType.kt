/*
 * Enumerates ticket kinds, each carrying an Int code, and maps a constant's name string back to
 * its constant.
 */
package com.cydedor.data.service.model.sport.predefinedTickets

enum class PredefinedTicketType(val value: Int) {
    STANDARD(0),
    MILLIONARE(1),
    SHARECODE(2),
    QUICK(3),
    FANTASY(4);

    companion object {
        /**
         * Matching is exact and case-sensitive against the constant names; any other string yields
         * STANDARD, so this never throws.
         */
        fun getPredefinedTicketType(type: String) = when (type) {
            PredefinedTicketType.MILLIONARE.name -> PredefinedTicketType.MILLIONARE
            PredefinedTicketType.FANTASY.name -> PredefinedTicketType.FANTASY
            PredefinedTicketType.QUICK.name -> PredefinedTicketType.QUICK
            PredefinedTicketType.STANDARD.name -> PredefinedTicketType.STANDARD
            else -> PredefinedTicketType.STANDARD
        }
    }
}
