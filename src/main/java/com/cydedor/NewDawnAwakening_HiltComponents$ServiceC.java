package com.cydedor;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Per-service component.
 */
public abstract class NewDawnAwakening_HiltComponents$ServiceC implements ServiceComponent,
    GeneratedComponent {
}
