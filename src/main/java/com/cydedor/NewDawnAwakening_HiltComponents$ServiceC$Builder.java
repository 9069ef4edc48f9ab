/*
 * Subcomponent builder for service components; every method comes from ServiceComponentBuilder.
 */
package com.cydedor;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

@Subcomponent.Builder
interface NewDawnAwakening_HiltComponents$ServiceC$Builder extends ServiceComponentBuilder {
}
