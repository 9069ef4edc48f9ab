/*
 * Installed in the activity component so Hilt_HomeActivity.inject can cast the component to it and
 * fill HomeActivity's fields.
 */
package com.cydedor.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = HomeActivity.class)
@GeneratedEntryPoint
public interface HomeActivity_GeneratedInjector {
	void inject(HomeActivity homeActivity);
}
