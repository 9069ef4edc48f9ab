/*
 * Dagger-generated injector that sets AbstractBetGamePreview's package-private format field.
 * injectMembers takes one MoneyInputFormat from the provider for each instance and hands it to the
 * static injectFormat, which a component can also call directly.
 */
package com.cydedor.ui.views;

import com.cydedor.common.settings.MoneyInputFormat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AbstractBetGamePreview_MembersInjector implements MembersInjector<AbstractBetGamePreview> {
  private final Provider<MoneyInputFormat> formatProvider;

  public AbstractBetGamePreview_MembersInjector(Provider<MoneyInputFormat> formatProvider) {
    this.formatProvider = formatProvider;
  }

  public static MembersInjector<AbstractBetGamePreview> create(Provider<MoneyInputFormat> formatProvider) {
    return new AbstractBetGamePreview_MembersInjector(formatProvider);
  }

  @Override
  public void injectMembers(AbstractBetGamePreview instance) {
    // Whether each call gets a new object or a shared one depends on how the provider is bound.
    injectFormat(instance, formatProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.views.AbstractBetGamePreview.format")
  public static void injectFormat(AbstractBetGamePreview instance, MoneyInputFormat format) {
    instance.format = format;
  }
  
}
