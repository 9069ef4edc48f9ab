package com.cydedor.commonui.ui.screens.account.payment.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for dagger hilt.
 */
@OriginatingElement(
    topLevelClass = DebitCardPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DebitCardPaymentActivity_GeneratedInjector {
  /**
   * Component method that fills the injected fields of the given activity inside
   * ActivityComponent.
   */
  void injectDebitCardPaymentActivity(DebitCardPaymentActivity activity);
}
