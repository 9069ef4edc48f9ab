/*
 * Sealed root of ticket preview list items, as lazy items of itself.
 */
package com.cydedor.sportbet.ui.ticket

import com.cydedor.commonui.ui.scaffold.BaseLazyItem

sealed interface TicketPreviewItem: BaseLazyItem<TicketPreviewItem>
