package com.cydedor.internal;

import android.content.Context;

import com.cydedor.database.DBHelper;
import com.cydedor.internal.sportresults.SportResultsModule;
import com.cydedor.internal.sportresults.SportResultsModule_SportResultsFeatureFactory;
import com.cydedor.internal.sportresults.SportResultsModule_SportResultsPresenterFactory;
import com.cydedor.service.ApiService;
import com.cydedor.sportresults.NewSportResultsActivity;
import com.cydedor.sportresults.NewSportResultsActivity_MembersInjector;
import com.cydedor.sportresults.features.SportResultsFeature;
import com.cydedor.sportresults.presenters.SportResultsPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the sport results screen. The API service, database and context come from the application
 * component on every get. The feature and presenter are built once per component.
 */
public final class DaggerSportResultComponent implements SportResultComponent {
  private Provider<ApiService> apiserviceProvider;
  private Provider<DBHelper> provideDbProvider;
  private Provider<Context> contextProvider;
  private Provider<SportResultsFeature> sportResultsFeatureProvider;
  private Provider<SportResultsPresenter> sportResultsPresenterProvider;
  private MembersInjector<NewSportResultsActivity> newSportResultsActivityMembersInjector;

  private DaggerSportResultComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each of these providers asks the application component again on every get. A null answer
    // throws a NullPointerException.
    this.apiserviceProvider = new Factory<ApiService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ApiService get() {
        return Preconditions.checkNotNull(
            applicationComponent.apiservice(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideDbProvider = new Factory<DBHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DBHelper get() {
        return Preconditions.checkNotNull(
            applicationComponent.provideDb(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            applicationComponent.context(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Cached with DoubleCheck, so every injection through one component shares a single feature
    // and a single presenter. A new component builds new ones.
    this.sportResultsFeatureProvider = DoubleCheck.provider(SportResultsModule_SportResultsFeatureFactory.create(builder.sportResultsModule, apiserviceProvider, provideDbProvider, contextProvider));
    this.sportResultsPresenterProvider = DoubleCheck.provider(SportResultsModule_SportResultsPresenterFactory.create(builder.sportResultsModule, sportResultsFeatureProvider));
    this.newSportResultsActivityMembersInjector = NewSportResultsActivity_MembersInjector.create(sportResultsPresenterProvider);
  }

  @Override
  public void inject(NewSportResultsActivity newSportResultsActivity) {
    newSportResultsActivityMembersInjector.injectMembers(newSportResultsActivity);
  }

  public static final class Builder {
    private SportResultsModule sportResultsModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The module falls back to a default instance. The application component has no default, and
     * its absence throws IllegalStateException.
     */
    public SportResultComponent build() {
      if (sportResultsModule == null) {
        this.sportResultsModule = new SportResultsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSportResultComponent(this);
    }

    public Builder sportResultsModule(SportResultsModule sportResultsModule) {
      this.sportResultsModule = Preconditions.checkNotNull(sportResultsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
