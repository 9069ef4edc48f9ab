/*
 * Activity-scoped component type. It combines the field injectors of the listed screens with
 * Hilt's activity-level entry points for view model factories and for building fragment and view
 * components. Each screen's injector interface adds one inject method, so this one component can
 * fill the fields of any of those activities. It is created through the nested Builder. The
 * activity-retained component supplies that builder through its activity component builder entry
 * point.
 */
package com.cydedor;

import com.cydedor.commonui.ui.casinoGameWebView.CasinoGameWebViewActivity_GeneratedInjector;
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoGameWebViewWithHeaderActivity_GeneratedInjector;
import com.cydedor.commonui.ui.screens.account.login.LogInActivity_GeneratedInjector;
import com.cydedor.commonui.ui.screens.account.payment.activity.BosniaDebitCardWebActivity_GeneratedInjector;
import com.cydedor.commonui.ui.screens.account.payment.activity.DebitCardPaymentActivity_GeneratedInjector;
import com.cydedor.fastcasino.FastCasinoGameActivity_GeneratedInjector;
import com.cydedor.livecasino.LiveCasinoGameWebViewActivity_GeneratedInjector;
import com.cydedor.ui.activities.wheelOfFortune.WheelOfFortuneActivity_GeneratedInjector;
import com.cydedor.ui.home.HomeActivity_GeneratedInjector;
import com.cydedor.ui.splash.SplashActivity_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class NewDawnAwakening_HiltComponents$ActivityC implements CasinoGameWebViewActivity_GeneratedInjector,
    CasinoGameWebViewWithHeaderActivity_GeneratedInjector,
    LogInActivity_GeneratedInjector,
    BosniaDebitCardWebActivity_GeneratedInjector,
    DebitCardPaymentActivity_GeneratedInjector,
    FastCasinoGameActivity_GeneratedInjector,
    LiveCasinoGameWebViewActivity_GeneratedInjector,
    WheelOfFortuneActivity_GeneratedInjector,
    HomeActivity_GeneratedInjector,
    SplashActivity_GeneratedInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent {
  /**
   * Builder Hilt calls to create this component for one activity instance. All of its methods come
   * from ActivityComponentBuilder.
   */
  @Subcomponent.Builder
  interface Builder extends ActivityComponentBuilder {
  }
}
