/*
 * Declares no members, so it carries only the inherited ticket actions.
 */
package com.cydedor.virtual.base

import com.cydedor.commonui.ui.scaffold.OnBaseTicketActions

interface OnVirtualTicketActions : OnBaseTicketActions
