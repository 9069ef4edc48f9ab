package com.cydedor;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * View-scoped component of views attached to a fragment.
 */
public abstract class NewDawnAwakening_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent,
    GeneratedComponent {
}
