/*
 * Subcomponent builder for fragment components; every method comes from FragmentComponentBuilder.
 */
package com.cydedor;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

@Subcomponent.Builder
interface NewDawnAwakening_HiltComponents$FragmentC$Builder extends FragmentComponentBuilder {
}
