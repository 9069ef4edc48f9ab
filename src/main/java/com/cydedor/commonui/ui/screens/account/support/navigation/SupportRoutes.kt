/*
 * Route strings for the support navigation graph; each destination is registered and reached by
 * these exact values.
 */
package com.cydedor.commonui.ui.screens.account.support.navigation

const val SUPPORT_NAVIGATION_ROUTE = "support_navigation_route"

const val SUPPORT_ROUTE = "support_screen_route"
const val CHANGELOG_ROUTE = "changelog_route"
const val REPORT_PROBLEM_ROUTE = "report_problem_screen_route"

const val RESPONSIBLE_GAMBLING_SUPP_ROUTE = "RESPONSIBLE_GAMBLING_ROUTE"
