/*
 * Declares the Hilt entry point through which the activity component injects SplashActivity;
 * Hilt_SplashActivity casts its generated component to this interface and calls inject.
 */
package com.cydedor.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SplashActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
    void inject(SplashActivity splashActivity);
}
