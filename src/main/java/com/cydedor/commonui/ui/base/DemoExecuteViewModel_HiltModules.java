/*
 * Registers DemoExecuteViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in the ViewModelComponent, puts the view model into the map of ViewModel bindings
 * under its class key. KeyModule, installed in the ActivityRetainedComponent, adds the same class
 * key with the value true to the key set, which marks the class as one Hilt may build.
 */
package com.cydedor.commonui.ui.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DemoExecuteViewModel.class
)
public final class DemoExecuteViewModel_HiltModules {
  private DemoExecuteViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(
      value = ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DemoExecuteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DemoExecuteViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      value = ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DemoExecuteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
