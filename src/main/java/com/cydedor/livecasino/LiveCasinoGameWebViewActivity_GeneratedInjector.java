/*
 * Hilt entry point installed in the activity component. Hilt_LiveCasinoGameWebViewActivity casts
 * its generated component to this interface and calls inject once to fill the activity's
 * dependencies.
 */
package com.cydedor.livecasino;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveCasinoGameWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LiveCasinoGameWebViewActivity_GeneratedInjector {
    void inject(LiveCasinoGameWebViewActivity activity);
}
