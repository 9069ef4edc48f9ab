package com.cydedor.sportbet.ui.home

interface LiveMatchesDataFlow {
}
