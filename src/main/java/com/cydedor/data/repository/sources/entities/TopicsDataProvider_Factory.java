/*
 * Supplies TopicsDataProvider to the Dagger graph. get() resolves the SQL provider and
 * source-strategy Providers on each call and builds a new instance through newInstance. The
 * ScopeMetadata annotation carries no scope, so nothing here ties instances to a scope.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.TopicsSqlProvider;
import com.cydedor.data.repository.sources.DefaultSourceStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TopicsDataProvider_Factory implements Factory<TopicsDataProvider> {
  private final Provider<TopicsSqlProvider> topicsSqlProvider;

  private final Provider<DefaultSourceStrategy> sourceStrategyProvider;

  public TopicsDataProvider_Factory(Provider<TopicsSqlProvider> topicsSqlProvider,
      Provider<DefaultSourceStrategy> sourceStrategyProvider) {
    this.topicsSqlProvider = topicsSqlProvider;
    this.sourceStrategyProvider = sourceStrategyProvider;
  }

  @Override
  public TopicsDataProvider get() {
    // Both Providers are resolved again on every call, so each TopicsDataProvider gets whatever
    // instances they return at that moment.
    return newInstance(topicsSqlProvider.get(), sourceStrategyProvider.get());
  }

  public static TopicsDataProvider_Factory create(Provider<TopicsSqlProvider> topicsSqlProvider,
      Provider<DefaultSourceStrategy> sourceStrategyProvider) {
    return new TopicsDataProvider_Factory(topicsSqlProvider, sourceStrategyProvider);
  }

  public static TopicsDataProvider newInstance(TopicsSqlProvider topicsSqlProvider,
      DefaultSourceStrategy sourceStrategy) {
    return new TopicsDataProvider(topicsSqlProvider, sourceStrategy);
  }
}
