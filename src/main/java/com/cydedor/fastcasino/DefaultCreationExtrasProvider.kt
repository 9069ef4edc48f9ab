/*
 * Yields the producer's creation extras when a producer exists, otherwise the activity's defaults.
 * A non-null producer always wins, since its result is non-null.
 */
package com.cydedor.fastcasino

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
