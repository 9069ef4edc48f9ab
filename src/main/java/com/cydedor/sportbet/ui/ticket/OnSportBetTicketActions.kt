/*
 * Declares a sport-bet ticket actions type that adds nothing beyond OnBaseTicketActions.
 */
package com.cydedor.sportbet.ui.ticket

import com.cydedor.commonui.ui.scaffold.OnBaseTicketActions

interface OnSportBetTicketActions : OnBaseTicketActions {}
