/*
 * Fills the presenter field of MilionareTicketOfferActivity. create stores a Provider, and each
 * injectMembers call takes one value from it and writes it into the activity.
 */
package com.cydedor.milionare.offer;

import com.cydedor.milionare.offer.presenter.MilionareTicketOfferPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MilionareTicketOfferActivity_MembersInjector implements MembersInjector<MilionareTicketOfferActivity> {
  @Override
  public void injectMembers(MilionareTicketOfferActivity instance) {
    // The provider is asked once per call. Whether the value is shared between activities depends
    // on how the binding is scoped.
    injectMilionareTicketOfferPresenter(instance, milionareTicketOfferPresenterProvider.get());
  }

  public static MembersInjector<MilionareTicketOfferActivity> create(
      Provider<MilionareTicketOfferPresenter> milionareTicketOfferPresenterProvider) {
    return new MilionareTicketOfferActivity_MembersInjector(milionareTicketOfferPresenterProvider);
  }

  @InjectedFieldSignature("com.cydedor.milionare.offer.MilionareTicketOfferActivity.milionareTicketOfferPresenter")
  public static void injectMilionareTicketOfferPresenter(MilionareTicketOfferActivity instance,
      MilionareTicketOfferPresenter milionareTicketOfferPresenter) {
    // Writes the field directly, so milionareTicketOfferPresenter must stay non-private and in
    // this package. The annotation above records which field this is.
    instance.milionareTicketOfferPresenter = milionareTicketOfferPresenter;
  }

  private final Provider<MilionareTicketOfferPresenter> milionareTicketOfferPresenterProvider;

  // Reached only through create.
  private MilionareTicketOfferActivity_MembersInjector(
      Provider<MilionareTicketOfferPresenter> milionareTicketOfferPresenterProvider) {
    this.milionareTicketOfferPresenterProvider = milionareTicketOfferPresenterProvider;
  }
}
