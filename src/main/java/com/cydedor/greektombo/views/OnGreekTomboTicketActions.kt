/*
 * Declares an empty interface that only inherits OnBaseTicketActions, adding no members.
 */
package com.cydedor.greektombo.views

import com.cydedor.commonui.ui.scaffold.OnBaseTicketActions

interface OnGreekTomboTicketActions : OnBaseTicketActions
