package com.cydedor.livebet;

import android.app.Activity;

/**
 * The activity adds no behaviour and inherits all of its lifecycle handling from Activity.
 */
public class LiveBetRootActivity extends Activity {
}
