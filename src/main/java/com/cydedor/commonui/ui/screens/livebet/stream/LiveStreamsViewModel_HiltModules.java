/*
 * Registers LiveStreamsViewModel with Hilt's view model machinery through two modules. BindsModule
 * is installed in the view model component and puts the view model into the map keyed by its
 * class. KeyModule is installed in the activity-retained component and adds the same class key to
 * the key set.
 */
package com.cydedor.commonui.ui.screens.livebet.stream;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = LiveStreamsViewModel.class
)
public final class LiveStreamsViewModel_HiltModules {
  private LiveStreamsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LiveStreamsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LiveStreamsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the class key matters for the key set; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LiveStreamsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
