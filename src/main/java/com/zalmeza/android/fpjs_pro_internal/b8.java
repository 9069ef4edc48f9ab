/*
 * Collects sensor readings into caller-owned objects. Each callback counts down the shared latch,
 * then, when the event carries values, appends a list of its first three values to the shared
 * LinkedList.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;

import kotlin.collections.CollectionsKt;

public final class b8 implements SensorEventListener {
    public final CountDownLatch a;
    public final LinkedList b;

    public b8(CountDownLatch latch, LinkedList samples) {
        this.a = latch;
        this.b = samples;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Counting down before the null check means even an event without values releases a
        // waiting thread.
        a.countDown();
        float[] sensorValues = event != null ? event.values : null;
        if (sensorValues == null) {
            return;
        }
        // Needs at least three values, since a shorter array throws ArrayIndexOutOfBoundsException
        // here.
        b.add(CollectionsKt.listOf(sensorValues[0], sensorValues[1], sensorValues[2]));
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
