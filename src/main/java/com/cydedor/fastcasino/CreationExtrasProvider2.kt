/*
 * Returns extras from the given producer if one was passed, otherwise the activity's default
 * creation extras. The fallback applies only when the producer itself is null.
 */
package com.cydedor.fastcasino

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
