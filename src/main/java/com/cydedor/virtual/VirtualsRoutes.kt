/*
 * Route names for the virtual screens; each is a plain constant except the VFL route, which
 * carries two path arguments.
 */
package com.cydedor.virtual

const val VIRTUAL_HOME_ROUTE = "VIRTUAL_HOME_ROUTE"

const val VIRTUAL_NSOFT_ROUTE = "VIRTUAL_NSOFT_ROUTE"

const val VIRTUAL_INSPIRED_ROUTE = "VIRTUAL_INSPIRED_ROUTE"

const val GOLDEN_RACE_ROUTE = "GOLDEN_RACE_ROUTE"

const val VIRTUAL_VFL_ROUTE = "vfl/{type}/{name}"

const val VIRTUAL_SINGLE_MATCH_ROUTE = "VIRTUAL_SINGLE_MATCH_ROUTE"
