/*
 * Abstract type for the application-wide singleton component. It gathers the Hilt entry points
 * needed at that level: injecting the NewDawnAwakening application, building activity-retained and
 * service components, and reading the fragment context flag. It declares no members of its own, so
 * its whole contract comes from the interfaces it implements.
 */
package com.cydedor;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationComponent implements NewDawnAwakening_GeneratedInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    SingletonComponent,
    GeneratedComponent {
}
