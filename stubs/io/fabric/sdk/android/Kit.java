// Stand-in for Fabric's io.fabric.sdk.android.Kit (io.fabric.sdk.android:fabric, not served): the type of
// the kits handed to Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit<Result> {
}
