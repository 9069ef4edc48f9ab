/*
 * Builds the promotions repository from four separate network data sources: banners, promotion
 * lists, categories and single promotions. The constructor and create store one provider per
 * source. get() resolves all four and forwards them to the static provide method. That method asks
 * RepositoryProvidesModule.INSTANCE for the repository and throws if it returns null. Nothing is
 * resolved until get() is called.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.promotions.categories.network.PromotionsCategoriesNetworkDataSource;
import com.cydedor.data.datasource.promotions.promotions.network.PromotionsNetworkDataSource;
import com.cydedor.data.datasource.promotions.promotionsBanners.network.PromotionsBannersNetworkDataSource;
import com.cydedor.data.datasource.promotions.singlePromotion.network.SinglePromotionNetworkDataSource;
import com.cydedor.data.repository.promotions.IPromotionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This class holds no repository between calls even though it carries Singleton scope metadata.
 * Any single instance comes from how the component wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvidePromotionsRepository$data_bosnaReleaseFactory implements Factory<IPromotionsRepository> {
  /**
   * The four provider fields are read only in get(), in the order banners, promotions, categories,
   * single promotion. That same order is used by the constructor, create and the provide method.
   */
  private final Provider<PromotionsBannersNetworkDataSource> promotionsBannersNetworkDataSourceProvider;

  private final Provider<PromotionsNetworkDataSource> promotionsNetworkDataSourceProvider;

  private final Provider<PromotionsCategoriesNetworkDataSource> promotionsCategoriesNetworkDataSourceProvider;

  private final Provider<SinglePromotionNetworkDataSource> singlePromotionNetworkDataSourceProvider;

  /**
   * Only keeps references to the providers, so building this factory triggers no network data
   * source creation.
   */
  public RepositoryProvidesModule_ProvidePromotionsRepository$data_bosnaReleaseFactory(
      Provider<PromotionsBannersNetworkDataSource> promotionsBannersNetworkDataSourceProvider,
      Provider<PromotionsNetworkDataSource> promotionsNetworkDataSourceProvider,
      Provider<PromotionsCategoriesNetworkDataSource> promotionsCategoriesNetworkDataSourceProvider,
      Provider<SinglePromotionNetworkDataSource> singlePromotionNetworkDataSourceProvider) {
    this.promotionsBannersNetworkDataSourceProvider = promotionsBannersNetworkDataSourceProvider;
    this.promotionsNetworkDataSourceProvider = promotionsNetworkDataSourceProvider;
    this.promotionsCategoriesNetworkDataSourceProvider = promotionsCategoriesNetworkDataSourceProvider;
    this.singlePromotionNetworkDataSourceProvider = singlePromotionNetworkDataSourceProvider;
  }

  @Override
  public IPromotionsRepository get() {
    // Resolves the providers left to right. If one throws, those after it are not called and the
    // module is never reached. Each call repeats all four lookups.
    return providePromotionsRepository$data_bosnaRelease(promotionsBannersNetworkDataSourceProvider.get(), promotionsNetworkDataSourceProvider.get(), promotionsCategoriesNetworkDataSourceProvider.get(), singlePromotionNetworkDataSourceProvider.get());
  }

  /**
   * Does the same as the constructor. Because the four parameter types differ, passing providers
   * in the wrong position does not compile.
   */
  public static RepositoryProvidesModule_ProvidePromotionsRepository$data_bosnaReleaseFactory create(
      Provider<PromotionsBannersNetworkDataSource> promotionsBannersNetworkDataSourceProvider,
      Provider<PromotionsNetworkDataSource> promotionsNetworkDataSourceProvider,
      Provider<PromotionsCategoriesNetworkDataSource> promotionsCategoriesNetworkDataSourceProvider,
      Provider<SinglePromotionNetworkDataSource> singlePromotionNetworkDataSourceProvider) {
    return new RepositoryProvidesModule_ProvidePromotionsRepository$data_bosnaReleaseFactory(promotionsBannersNetworkDataSourceProvider, promotionsNetworkDataSourceProvider, promotionsCategoriesNetworkDataSourceProvider, singlePromotionNetworkDataSourceProvider);
  }

  /**
   * Lets a caller with ready data source instances build the repository directly, bypassing
   * providers, with the same null check.
   */
  public static IPromotionsRepository providePromotionsRepository$data_bosnaRelease(
      PromotionsBannersNetworkDataSource promotionsBannersNetworkDataSource,
      PromotionsNetworkDataSource promotionsNetworkDataSource,
      PromotionsCategoriesNetworkDataSource promotionsCategoriesNetworkDataSource,
      SinglePromotionNetworkDataSource singlePromotionNetworkDataSource) {
    // A null result from the module becomes a NullPointerException thrown here.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.providePromotionsRepository$data_bosnaRelease(promotionsBannersNetworkDataSource, promotionsNetworkDataSource, promotionsCategoriesNetworkDataSource, singlePromotionNetworkDataSource));
  }
}
