package com.cydedor;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the view-model scope of the component graph; the nested implementation reaches the
 * singleton and activity-retained scopes through the references it stores.
 */
public abstract class AppComponentBase {

  /**
   * One instance is created per SavedStateHandle and ViewModelLifecycle pair, and all 102
   * providers it holds share that handle and lifecycle.
   */
  private static final class ViewModelCImpl extends NewDawnAwakening_HiltComponents.ViewModelC {
    /**
     * The numbered provider fields are filled only during construction, by initializeProviders and
     * initializeMoreProviders, and read by getHiltViewModelMap; their number must equal the
     * position of the key they are paired with there.
     */
    private Provider viewModelProvider1;
    private Provider viewModelProvider2;
    private Provider viewModelProvider3;
    private Provider viewModelProvider4;
    private Provider viewModelProvider5;
    private Provider viewModelProvider6;
    private Provider viewModelProvider7;
    private Provider viewModelProvider8;
    private Provider viewModelProvider9;
    private Provider viewModelProvider10;
    private Provider viewModelProvider11;
    private Provider viewModelProvider12;
    private Provider viewModelProvider13;
    private Provider viewModelProvider14;
    private Provider viewModelProvider15;
    private Provider viewModelProvider16;
    private Provider viewModelProvider17;
    private Provider viewModelProvider18;
    private Provider viewModelProvider19;
    private Provider viewModelProvider20;
    private Provider viewModelProvider21;
    private Provider viewModelProvider22;
    private Provider viewModelProvider23;
    private Provider viewModelProvider24;
    private Provider viewModelProvider25;
    private Provider viewModelProvider26;
    private Provider viewModelProvider27;
    private Provider viewModelProvider28;
    private Provider viewModelProvider29;
    private Provider viewModelProvider30;
    private Provider viewModelProvider31;
    private Provider viewModelProvider32;
    private Provider viewModelProvider33;
    private Provider viewModelProvider34;
    private Provider viewModelProvider35;
    private Provider viewModelProvider36;
    private Provider viewModelProvider37;
    private Provider viewModelProvider38;
    private Provider viewModelProvider39;
    private Provider viewModelProvider40;
    private Provider viewModelProvider41;
    private Provider viewModelProvider42;
    private Provider viewModelProvider43;
    private Provider viewModelProvider44;
    private Provider viewModelProvider45;
    private Provider viewModelProvider46;
    private Provider viewModelProvider47;
    private Provider viewModelProvider48;
    private Provider viewModelProvider49;
    private Provider viewModelProvider50;
    private Provider viewModelProvider51;
    private Provider viewModelProvider52;
    private Provider viewModelProvider53;
    private Provider viewModelProvider54;
    private Provider viewModelProvider55;
    private Provider viewModelProvider56;
    private Provider viewModelProvider57;
    private Provider viewModelProvider58;
    private Provider viewModelProvider59;
    private Provider viewModelProvider60;
    private Provider viewModelProvider61;
    private Provider viewModelProvider62;
    private Provider viewModelProvider63;
    private Provider viewModelProvider64;
    private Provider viewModelProvider65;
    private Provider viewModelProvider66;
    private Provider viewModelProvider67;
    private Provider viewModelProvider68;
    private Provider viewModelProvider69;
    private Provider viewModelProvider70;
    private Provider viewModelProvider71;
    private Provider viewModelProvider72;
    private Provider viewModelProvider73;
    private Provider viewModelProvider74;
    private Provider viewModelProvider75;
    private Provider viewModelProvider76;
    private Provider viewModelProvider77;
    private Provider viewModelProvider78;
    private Provider viewModelProvider79;
    private Provider viewModelProvider80;
    private Provider viewModelProvider81;
    private Provider viewModelProvider82;
    private Provider viewModelProvider83;
    private Provider viewModelProvider84;
    private Provider viewModelProvider85;
    private Provider viewModelProvider86;
    private Provider viewModelProvider87;
    private Provider viewModelProvider88;
    private Provider viewModelProvider89;
    private Provider viewModelProvider90;
    private Provider viewModelProvider91;
    private Provider viewModelProvider92;
    private Provider viewModelProvider93;
    private Provider viewModelProvider94;
    private Provider viewModelProvider95;
    private Provider viewModelProvider96;
    private Provider viewModelProvider97;
    private Provider viewModelProvider98;
    private Provider viewModelProvider99;
    private Provider viewModelProvider100;
    private Provider viewModelProvider101;
    private Provider viewModelProvider102;
    /**
     * Refers to this same object so nested providers can be handed the view-model scope under the
     * same name used for the other scopes.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    /**
     * Both parent scope references are final and are fixed in the constructor before any provider
     * is created.
     */
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    // View model providers keyed by their lazy class keys
    @Override
    public Map getHiltViewModelMap() {
      // Each key is paired with the provider of the same number, so adding, removing or
      // renumbering one means editing the field, the key and this entry together. The expected
      // size of 102 matches the entry count; it only presizes the builder, and a wrong figure
      // changes capacity, not contents. Guava's builder rejects null keys and values, so the map
      // must not be built before the provider fields are filled; a null here throws instead of
      // yielding a partial map. Two entries with the same key make build() throw, so every key
      // must be distinct.
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider>builderWithExpectedSize(102)
          .put(LazyClassKeyProvider.viewModelKey1, viewModelProvider1)
          .put(LazyClassKeyProvider.viewModelKey2, viewModelProvider2)
          .put(LazyClassKeyProvider.viewModelKey3, viewModelProvider3)
          .put(LazyClassKeyProvider.viewModelKey4, viewModelProvider4)
          .put(LazyClassKeyProvider.viewModelKey5, viewModelProvider5)
          .put(LazyClassKeyProvider.viewModelKey6, viewModelProvider6)
          .put(LazyClassKeyProvider.viewModelKey7, viewModelProvider7)
          .put(LazyClassKeyProvider.viewModelKey8, viewModelProvider8)
          .put(LazyClassKeyProvider.viewModelKey9, viewModelProvider9)
          .put(LazyClassKeyProvider.viewModelKey10, viewModelProvider10)
          .put(LazyClassKeyProvider.viewModelKey11, viewModelProvider11)
          .put(LazyClassKeyProvider.viewModelKey12, viewModelProvider12)
          .put(LazyClassKeyProvider.viewModelKey13, viewModelProvider13)
          .put(LazyClassKeyProvider.viewModelKey14, viewModelProvider14)
          .put(LazyClassKeyProvider.viewModelKey15, viewModelProvider15)
          .put(LazyClassKeyProvider.viewModelKey16, viewModelProvider16)
          .put(LazyClassKeyProvider.viewModelKey17, viewModelProvider17)
          .put(LazyClassKeyProvider.viewModelKey18, viewModelProvider18)
          .put(LazyClassKeyProvider.viewModelKey19, viewModelProvider19)
          .put(LazyClassKeyProvider.viewModelKey20, viewModelProvider20)
          .put(LazyClassKeyProvider.viewModelKey21, viewModelProvider21)
          .put(LazyClassKeyProvider.viewModelKey22, viewModelProvider22)
          .put(LazyClassKeyProvider.viewModelKey23, viewModelProvider23)
          .put(LazyClassKeyProvider.viewModelKey24, viewModelProvider24)
          .put(LazyClassKeyProvider.viewModelKey25, viewModelProvider25)
          .put(LazyClassKeyProvider.viewModelKey26, viewModelProvider26)
          .put(LazyClassKeyProvider.viewModelKey27, viewModelProvider27)
          .put(LazyClassKeyProvider.viewModelKey28, viewModelProvider28)
          .put(LazyClassKeyProvider.viewModelKey29, viewModelProvider29)
          .put(LazyClassKeyProvider.viewModelKey30, viewModelProvider30)
          .put(LazyClassKeyProvider.viewModelKey31, viewModelProvider31)
          .put(LazyClassKeyProvider.viewModelKey32, viewModelProvider32)
          .put(LazyClassKeyProvider.viewModelKey33, viewModelProvider33)
          .put(LazyClassKeyProvider.viewModelKey34, viewModelProvider34)
          .put(LazyClassKeyProvider.viewModelKey35, viewModelProvider35)
          .put(LazyClassKeyProvider.viewModelKey36, viewModelProvider36)
          .put(LazyClassKeyProvider.viewModelKey37, viewModelProvider37)
          .put(LazyClassKeyProvider.viewModelKey38, viewModelProvider38)
          .put(LazyClassKeyProvider.viewModelKey39, viewModelProvider39)
          .put(LazyClassKeyProvider.viewModelKey40, viewModelProvider40)
          .put(LazyClassKeyProvider.viewModelKey41, viewModelProvider41)
          .put(LazyClassKeyProvider.viewModelKey42, viewModelProvider42)
          .put(LazyClassKeyProvider.viewModelKey43, viewModelProvider43)
          .put(LazyClassKeyProvider.viewModelKey44, viewModelProvider44)
          .put(LazyClassKeyProvider.viewModelKey45, viewModelProvider45)
          .put(LazyClassKeyProvider.viewModelKey46, viewModelProvider46)
          .put(LazyClassKeyProvider.viewModelKey47, viewModelProvider47)
          .put(LazyClassKeyProvider.viewModelKey48, viewModelProvider48)
          .put(LazyClassKeyProvider.viewModelKey49, viewModelProvider49)
          .put(LazyClassKeyProvider.viewModelKey50, viewModelProvider50)
          .put(LazyClassKeyProvider.viewModelKey51, viewModelProvider51)
          .put(LazyClassKeyProvider.viewModelKey52, viewModelProvider52)
          .put(LazyClassKeyProvider.viewModelKey53, viewModelProvider53)
          .put(LazyClassKeyProvider.viewModelKey54, viewModelProvider54)
          .put(LazyClassKeyProvider.viewModelKey55, viewModelProvider55)
          .put(LazyClassKeyProvider.viewModelKey56, viewModelProvider56)
          .put(LazyClassKeyProvider.viewModelKey57, viewModelProvider57)
          .put(LazyClassKeyProvider.viewModelKey58, viewModelProvider58)
          .put(LazyClassKeyProvider.viewModelKey59, viewModelProvider59)
          .put(LazyClassKeyProvider.viewModelKey60, viewModelProvider60)
          .put(LazyClassKeyProvider.viewModelKey61, viewModelProvider61)
          .put(LazyClassKeyProvider.viewModelKey62, viewModelProvider62)
          .put(LazyClassKeyProvider.viewModelKey63, viewModelProvider63)
          .put(LazyClassKeyProvider.viewModelKey64, viewModelProvider64)
          .put(LazyClassKeyProvider.viewModelKey65, viewModelProvider65)
          .put(LazyClassKeyProvider.viewModelKey66, viewModelProvider66)
          .put(LazyClassKeyProvider.viewModelKey67, viewModelProvider67)
          .put(LazyClassKeyProvider.viewModelKey68, viewModelProvider68)
          .put(LazyClassKeyProvider.viewModelKey69, viewModelProvider69)
          .put(LazyClassKeyProvider.viewModelKey70, viewModelProvider70)
          .put(LazyClassKeyProvider.viewModelKey71, viewModelProvider71)
          .put(LazyClassKeyProvider.viewModelKey72, viewModelProvider72)
          .put(LazyClassKeyProvider.viewModelKey73, viewModelProvider73)
          .put(LazyClassKeyProvider.viewModelKey74, viewModelProvider74)
          .put(LazyClassKeyProvider.viewModelKey75, viewModelProvider75)
          .put(LazyClassKeyProvider.viewModelKey76, viewModelProvider76)
          .put(LazyClassKeyProvider.viewModelKey77, viewModelProvider77)
          .put(LazyClassKeyProvider.viewModelKey78, viewModelProvider78)
          .put(LazyClassKeyProvider.viewModelKey79, viewModelProvider79)
          .put(LazyClassKeyProvider.viewModelKey80, viewModelProvider80)
          .put(LazyClassKeyProvider.viewModelKey81, viewModelProvider81)
          .put(LazyClassKeyProvider.viewModelKey82, viewModelProvider82)
          .put(LazyClassKeyProvider.viewModelKey83, viewModelProvider83)
          .put(LazyClassKeyProvider.viewModelKey84, viewModelProvider84)
          .put(LazyClassKeyProvider.viewModelKey85, viewModelProvider85)
          .put(LazyClassKeyProvider.viewModelKey86, viewModelProvider86)
          .put(LazyClassKeyProvider.viewModelKey87, viewModelProvider87)
          .put(LazyClassKeyProvider.viewModelKey88, viewModelProvider88)
          .put(LazyClassKeyProvider.viewModelKey89, viewModelProvider89)
          .put(LazyClassKeyProvider.viewModelKey90, viewModelProvider90)
          .put(LazyClassKeyProvider.viewModelKey91, viewModelProvider91)
          .put(LazyClassKeyProvider.viewModelKey92, viewModelProvider92)
          .put(LazyClassKeyProvider.viewModelKey93, viewModelProvider93)
          .put(LazyClassKeyProvider.viewModelKey94, viewModelProvider94)
          .put(LazyClassKeyProvider.viewModelKey95, viewModelProvider95)
          .put(LazyClassKeyProvider.viewModelKey96, viewModelProvider96)
          .put(LazyClassKeyProvider.viewModelKey97, viewModelProvider97)
          .put(LazyClassKeyProvider.viewModelKey98, viewModelProvider98)
          .put(LazyClassKeyProvider.viewModelKey99, viewModelProvider99)
          .put(LazyClassKeyProvider.viewModelKey100, viewModelProvider100)
          .put(LazyClassKeyProvider.viewModelKey101, viewModelProvider101)
          .put(LazyClassKeyProvider.viewModelKey102, viewModelProvider102)
          .build());
    }

    /**
     * Nothing in this scope is registered for assisted creation, so callers always receive an
     * empty, unmodifiable map.
     */
    @Override
    public Map getHiltViewModelAssistedMap() {
      // The empty ImmutableMap is shared and cannot be modified, so callers cannot add entries to
      // it.
      return ImmutableMap.of();
    }

    /**
     * Arguments are not checked for null here; whatever is passed is stored or forwarded to the
     * provider setup unchanged.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle handle, ViewModelLifecycle lifecycle) {
      // The parent scope fields must be assigned before the initialize calls below, since
      // providers built there take these references; reversing the order would hand them nulls.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Setup is split across two methods, and both must run before the object is used, otherwise
      // getHiltViewModelMap would meet unset provider fields and fail when building the map.
      initializeProviders(handle, lifecycle);
      initializeMoreProviders(handle, lifecycle);
    }

    /**
     * A single provider class serves several bindings; the int id is the only thing that tells
     * instances apart, so each id must stay unique within this scope and match the binding it is
     * meant for.
     */
    private static final class SwitchingProvider implements Provider {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ViewModelCImpl viewModelCImpl;
      /**
       * Fixed at construction and never changed, so a given instance always stands for the same
       * binding.
       */
      private final int id;

      /**
       * Takes all three scope references so one instance can reach dependencies at any of those
       * levels without looking them up again.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
