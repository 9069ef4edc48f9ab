/*
 * Creates a platform TrackChangeEvent builder, passing the given track type straight to its
 * constructor unchecked.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

/** Factory methods for {@link TrackChangeEvent}. */
public abstract class K0 {

  public static TrackChangeEvent.Builder a(int trackType) {
    return new TrackChangeEvent.Builder(trackType);
  }
}
