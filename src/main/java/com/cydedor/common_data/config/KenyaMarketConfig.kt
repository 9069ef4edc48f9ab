/*
 * Defines file-private constants for the Kenyan market: a country id, a residence name and a
 * grouping id.
 */
package com.cydedor.common_data.config

private const val KENYA_COUNTRY_ID = 91
private const val KENYAN_RESIDENCE = "KENYA"
private const val KENYA_GROUPATION_ID = 10
