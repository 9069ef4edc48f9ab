/*
 * Registers BaseTicketViewModel with Hilt's view model lookup through two Dagger modules, each
 * installed in a different component.
 */
package com.cydedor.commonui.ui.scaffold.viewmodel;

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

/**
 * Hilt modules generated for BaseTicketViewModel. The view model is made available through the map
 * keyed by its class, in the view model component.
 */
@OriginatingElement(
    topLevelClass = BaseTicketViewModel.class
)
public final class BaseTicketViewModel_HiltModules {
  /**
   * The private constructor exists because the outer class only groups the two modules and is
   * never instantiated.
   */
  private BaseTicketViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected BaseTicketViewModel into the ViewModel map under its class key, so a
     * lookup by that class yields this instance in the view model component.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BaseTicketViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BaseTicketViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the key set in the activity-retained component. The returned true is only
     * a marker; what matters is that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BaseTicketViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
