/*
 * Its only constructor sets a fixed message, so every instance carries the same text.
 */
package com.cydedor.exceptions;

public class NoNextLottoGameException extends APIException {

    public NoNextLottoGameException() {
        super("No available lotto game");
    }
}
