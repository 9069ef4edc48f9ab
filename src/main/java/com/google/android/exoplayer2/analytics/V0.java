package com.google.android.exoplayer2.analytics;

import android.media.metrics.NetworkEvent;

/** Factory methods for {@link NetworkEvent}. */
public abstract class V0 {

  /**
   * Each call returns a new, unset builder, so callers never share builder state.
   */
  public static NetworkEvent.Builder a() {
    return new NetworkEvent.Builder();
  }
}
