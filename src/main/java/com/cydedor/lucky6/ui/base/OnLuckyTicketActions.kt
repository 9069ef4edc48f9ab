/*
 * Lucky 6 ticket actions, adding no members to the base contract.
 */
package com.cydedor.lucky6.ui.base

import com.cydedor.commonui.ui.scaffold.OnBaseTicketActions

interface OnLuckyTicketActions : OnBaseTicketActions
