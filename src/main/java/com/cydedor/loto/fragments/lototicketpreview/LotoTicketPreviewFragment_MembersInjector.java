/*
 * Fills a LotoTicketPreviewFragment's injected fields from two providers. The constructor or
 * create only stores the providers, and each injectMembers call asks each provider for a value and
 * writes it into the fragment. Until the fragment has been passed to injectMembers, its
 * userProvider and lotoOffer fields stay unset.
 */
package com.cydedor.loto.fragments.lototicketpreview;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.loto.LotoOffer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotoTicketPreviewFragment_MembersInjector implements MembersInjector<LotoTicketPreviewFragment> {
  private final Provider<UserSessionProvider> userProvider;

  private final Provider<LotoOffer> lotoOfferProvider;

  public LotoTicketPreviewFragment_MembersInjector(Provider<UserSessionProvider> userProvider, Provider<LotoOffer> lotoOfferProvider){
    assert userProvider != null;
    this.userProvider = userProvider;
    assert lotoOfferProvider != null;
    this.lotoOfferProvider = lotoOfferProvider;
  }

  public static MembersInjector<LotoTicketPreviewFragment> create(Provider<UserSessionProvider> userProvider, Provider<LotoOffer> lotoOfferProvider){
      return new LotoTicketPreviewFragment_MembersInjector(userProvider, lotoOfferProvider);
  }

  @Override
  public void injectMembers(LotoTicketPreviewFragment instance) {
    // Rejects null before any field write, so the error names the cause instead of surfacing from
    // an assignment below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProvider = userProvider.get();
    instance.lotoOffer = lotoOfferProvider.get();
  }
}
