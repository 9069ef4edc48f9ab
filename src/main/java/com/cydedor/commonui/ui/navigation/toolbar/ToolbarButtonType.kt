/*
 * Names the toolbar button behind a press, passed to callbacks such as onClickAction.
 */
package com.cydedor.commonui.ui.navigation.toolbar

enum class ToolbarButtonType {
    HELP,
    LOGIN,
    REGISTER,
    HAMBURGER,
    TICKETS,
    ACCOUNT,
    HOME,
    PAYIN,
    INBOX,
    REGISTER_X,
    DEMO
}
