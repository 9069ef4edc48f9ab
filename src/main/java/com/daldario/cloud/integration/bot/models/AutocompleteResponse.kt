/*
 * Pairs a query with its suggested answers, and both default to empty.
 */
package com.daldario.cloud.integration.bot.models

class AutocompleteResponse(val query : String = "", val answers: List<AutocompleteAnswer> = listOf())
