package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

/** Factory methods for {@link PlaybackMetrics}. */
public abstract class g1 {

  /**
   * Each call returns a new, unset builder, so callers never share builder state.
   */
  public static PlaybackMetrics.Builder a() {
    return new PlaybackMetrics.Builder();
  }
}
