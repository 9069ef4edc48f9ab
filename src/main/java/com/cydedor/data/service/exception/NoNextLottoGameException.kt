/*
 * Takes no arguments and uses a fixed message; toUIError maps it to NO_NEXT_LOTTO_GAME.
 */
package com.cydedor.data.service.exception

class NoNextLottoGameException : APIException("No available lotto game")
