/*
 * Activity-retained component type, which in Hilt survives configuration changes of one activity.
 * Through its entry points it hands out the builder for per-activity components and access to the
 * retained lifecycle. It adds no members, and the nested Builder creates it.
 */
package com.cydedor;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class NewDawnAwakening_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  @Subcomponent.Builder
  interface Builder extends ActivityRetainedComponentBuilder {
  }
}
