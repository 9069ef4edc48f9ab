/*
 * Subcomponent builder for view components, inheriting every method from ViewComponentBuilder.
 */
package com.cydedor;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

@Subcomponent.Builder
interface NewDawnAwakening_HiltComponents$ViewC$Builder extends ViewComponentBuilder {
}
