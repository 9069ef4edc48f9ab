/*
 * Entry point in the activity component that injects CasinoGameWebViewWithHeaderActivity's fields;
 * Hilt_CasinoGameWebViewWithHeaderActivity casts its component to this type and calls the method
 * once, when the activity's context first becomes available.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for dagger hilt.
 */
@OriginatingElement(
    topLevelClass = CasinoGameWebViewWithHeaderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CasinoGameWebViewWithHeaderActivity_GeneratedInjector {
  void injectCasinoGameWebViewWithHeaderActivity(CasinoGameWebViewWithHeaderActivity activity);
}
