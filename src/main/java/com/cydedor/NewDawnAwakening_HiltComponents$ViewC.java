package com.cydedor;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * View-scoped component of views attached to an activity.
 */
public abstract class NewDawnAwakening_HiltComponents$ViewC implements ViewComponent,
    GeneratedComponent {
}
