/*
 * Supplies CreationExtras on demand, preferring the supplied producer over the activity's
 * defaults.
 */
package com.cydedor.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Function0<CreationExtras> - delegates to defaultViewModelCreationExtras
class CreationExtrasProviderEcho(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * A null producer, or a producer that returns null, both fall back to the defaults.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
