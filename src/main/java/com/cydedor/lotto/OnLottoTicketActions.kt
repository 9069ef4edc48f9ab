package com.cydedor.lotto

import com.cydedor.commonui.ui.scaffold.OnBaseTicketActions

/**
 * Lotto ticket action interface that adds no members of its own to the base ticket actions.
 */
interface OnLottoTicketActions: OnBaseTicketActions
