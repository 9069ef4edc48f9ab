/*
 * Entry point installed in the activity component. Hilt_WheelOfFortuneActivity.inject casts the
 * component to this type and calls inject to fill the activity's fields.
 */
package com.cydedor.ui.activities.wheelOfFortune;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = WheelOfFortuneActivity.class)
@GeneratedEntryPoint
public interface WheelOfFortuneActivity_GeneratedInjector {
	void inject(WheelOfFortuneActivity wheelOfFortuneActivity);
}
