package com.cydedor.data.repository.numbers.lotto.offer

// Define a data class to represent a set of parameters for a Lotto game with priority
data class LottoPriorityGameParams(
    var gameId: Int,        // ID of the game
    var numberOfRounds: Int,// Number of rounds in the game
    var priority: Int       // Priority level for the game
)
