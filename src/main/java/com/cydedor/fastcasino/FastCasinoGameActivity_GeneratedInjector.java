/*
 * Hilt entry point installed in the activity component; Hilt_FastCasinoGameActivity casts the
 * generated component to this interface and calls injectActivity to fill the activity's injected
 * fields.
 */
package com.cydedor.fastcasino;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FastCasinoGameActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FastCasinoGameActivity_GeneratedInjector {
  void injectActivity(FastCasinoGameActivity fastCasinoGameActivity);
}
