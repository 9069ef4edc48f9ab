package com.cydedor.backend.domain.sport;

import dagger.internal.Factory;

/**
 * get() builds a new BettingOffer on each call; the enum itself holds no state.
 */
public enum BettingOffer_Factory implements Factory<BettingOffer> {
  INSTANCE;

  @Override
  public BettingOffer get() {
    return new BettingOffer();
  }

  public static Factory<BettingOffer> create() {
    return INSTANCE;
  }
}
