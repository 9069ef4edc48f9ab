/*
 * Subcomponent builder for views attached to a fragment; every method comes from
 * ViewWithFragmentComponentBuilder.
 */
package com.cydedor;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

@Subcomponent.Builder
interface NewDawnAwakening_HiltComponents$ViewWithFragmentC$Builder extends ViewWithFragmentComponentBuilder {
}
