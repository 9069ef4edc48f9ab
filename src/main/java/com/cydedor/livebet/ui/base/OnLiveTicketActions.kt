/*
 * Live-bet ticket action contract that adds nothing to OnBaseTicketActions.
 */
package com.cydedor.livebet.ui.base

import com.cydedor.commonui.ui.scaffold.OnBaseTicketActions

public interface OnLiveTicketActions : OnBaseTicketActions
