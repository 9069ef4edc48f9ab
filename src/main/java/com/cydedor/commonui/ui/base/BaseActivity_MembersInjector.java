/*
 * Fills the two injectable fields of a BaseActivity from Dagger providers. The constructor or
 * create captures one provider per field, and injectMembers then pulls a value from each and
 * passes it to the matching static setter, which writes straight into the field. The static
 * setters can also be called on their own to set one field without any provider.
 */
package com.cydedor.commonui.ui.base;

import com.cydedor.common_data.di.DependencyContainer;
import com.cydedor.common_data.di.ServiceContainer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ServiceContainer> httpInjectorProvider;

  private final Provider<DependencyContainer> dataProviderInjectorProvider;

  public BaseActivity_MembersInjector(Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    this.httpInjectorProvider = httpInjectorProvider;
    this.dataProviderInjectorProvider = dataProviderInjectorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    return new BaseActivity_MembersInjector(httpInjectorProvider, dataProviderInjectorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Providers are read at injection time, ServiceContainer first and DependencyContainer second,
    // and each get() result is stored as returned.
    injectHttpInjector(instance, httpInjectorProvider.get());
    injectDataProviderInjector(instance, dataProviderInjectorProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.commonui.ui.base.BaseActivity.httpInjector")
  public static void injectHttpInjector(BaseActivity instance, ServiceContainer httpInjector) {
    // Writes the field directly, so the field must be visible to this package; no null check is
    // made on the value.
    instance.httpInjector = httpInjector;
  }

  @InjectedFieldSignature("com.cydedor.commonui.ui.base.BaseActivity.dataProviderInjector")
  public static void injectDataProviderInjector(BaseActivity instance,
      DependencyContainer dataProviderInjector) {
    instance.dataProviderInjector = dataProviderInjector;
  }
}
