/*
 * Declares CompetitionsDataFlow as an interface with no members.
 */
package com.cydedor.sportbet.ui.home

interface CompetitionsDataFlow
