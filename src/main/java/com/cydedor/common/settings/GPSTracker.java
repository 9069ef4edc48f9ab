package com.cydedor.common.settings;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.cydedor.R;

/**
 * Follows the device's position through the GPS and network providers while in use: created, it
 * starts listening and takes the last known location; getLocation() refreshes it and
 * stopUsingGPS() stops listening. canGetLocation tells whether any provider is on.
 */
public class GPSTracker implements LocationListener {

    /**
     * Minimum distance between updates, in metres: a new fix closer than 10 m to the last one is
     * not delivered.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * 1000 * 60 = 60,000 ms, so providers report at most about once a minute.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;

    private final Context context;
    private LocationManager locationManager;
    private Location location;
    private double latitude;
    private double longitude;

    /**
     * Public and read directly as well as through canGetLocation(). It is false until a call finds
     * a provider on, and false again after a SecurityException.
     */
    public boolean canGetLocation = false;

    public GPSTracker(Context context) {
        this.context = context;
        getLocation();
    }

    @SuppressLint("MissingPermission")
    public Location getLocation() {
        try {
            // Fetched on every call; stopUsingGPS() removes updates from the manager of the latest
            // call.
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager == null) {
                return location;
            }
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!isGPSEnabled && !isNetworkEnabled) {
                canGetLocation = false;
                return location;
            }
            canGetLocation = true;
            // The network provider is asked first.
            if (isNetworkEnabled) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this, Looper.getMainLooper());
                update(locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
            }
            // GPS is asked only when no position is held yet, neither from an earlier call nor
            // from the network's last known fix.
            if (isGPSEnabled && location == null) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this, Looper.getMainLooper());
                update(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
            }
        } catch (SecurityException e) {
            // Without the location permission there is no position.
            canGetLocation = false;
        } catch (Exception e) {
            // Any other failure only prints; the position held so far, possibly null, is returned.
            e.printStackTrace();
        }
        return location;
    }

    /**
     * A null fix is ignored, so an earlier position is kept.
     */
    private void update(Location newLocation) {
        if (newLocation != null) {
            location = newLocation;
            latitude = newLocation.getLatitude();
            longitude = newLocation.getLongitude();
        }
    }

    public void stopUsingGPS() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    public double getLatitude() {
        // Gives 0.0 until a fix has been received, as does getLongitude().
        return location != null ? location.getLatitude() : latitude;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : longitude;
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    /** Offers to open the location settings, since no location provider is on. */
    public void showSettingsAlert() {
        // The dialog needs an Activity context to be shown.
        new AlertDialog.Builder(context)
                .setTitle(R.string.location_settings_turned_off)
                .setMessage(R.string.turn_on_location_settings)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .show();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Both providers report here, so the latest fix from either one wins.
        update(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
