package com.cydedor.data.repository.sport.gameConfig

import com.cydedor.data.service.Result

/**
 * Returns onSuccess of the data or onError of the error, whichever branch the result holds.
 */
internal inline fun <T, E, R> Result<T, E>.fold(onSuccess: (T) -> R, onError: (E) -> R): R =
    if (isSuccess) onSuccess(data) else onError(error)
