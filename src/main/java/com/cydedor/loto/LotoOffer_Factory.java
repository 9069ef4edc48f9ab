package com.cydedor.loto;

import dagger.internal.Factory;

/**
 * Each get builds a new LotoOffer; this factory keeps no instance itself.
 */
public enum LotoOffer_Factory implements Factory<LotoOffer> {
  INSTANCE;

  @Override
  public LotoOffer get() {
    return new LotoOffer();
  }

  public static Factory<LotoOffer> create() {
    return INSTANCE;
  }
}
