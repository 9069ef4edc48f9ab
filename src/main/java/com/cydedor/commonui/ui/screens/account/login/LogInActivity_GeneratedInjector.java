package com.cydedor.commonui.ui.screens.account.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for dagger hilt.
 */
@OriginatingElement(
    topLevelClass = LogInActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LogInActivity_GeneratedInjector {
  /**
   * Component method that fills the injected fields of the given activity inside
   * ActivityComponent.
   */
  void injectLogInActivity(LogInActivity activity);
}
