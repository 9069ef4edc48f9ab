package com.cydedor.common.os.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Asks for runtime permissions and tells a callback which were granted and which were denied:
 * {@code askForPermissions(...).withCallback(callback).makeRequest(context)}. Permissions already
 * held are granted at once. The others are requested when the context is an activity (through a
 * headless fragment); a request made with another context (the application) cannot show the
 * system dialog, so those permissions are reported as denied.
 */
public class RuntimePermissionHelper {

    public interface PermissionsCallback {
        void permissionsGranted(ArrayList<String> granted);

        void permissionsDenied(ArrayList<String> denied);
    }

    private static final String FRAGMENT_TAG = "RuntimePermissionHelper";

    /**
     * Results are reported over this whole list, not only over the permissions that were missing.
     */
    private final String[] permissions;
    private PermissionsCallback callback;

    private RuntimePermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static RuntimePermissionHelper askForPermissions(String... permissions) {
        return new RuntimePermissionHelper(permissions);
    }

    public RuntimePermissionHelper withCallback(PermissionsCallback callback) {
        this.callback = callback;
        return this;
    }

    public void makeRequest(Context context) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Below API 23 permissions are granted at install, so every one is reported as granted.
        if (missing.isEmpty() || Build.VERSION.SDK_INT < 23) {
            report(new ArrayList<>(Arrays.asList(permissions)), new ArrayList<>());
        } else if (context instanceof FragmentActivity) {
            // The helper is set as a field, not an argument. A fragment recreated by the system
            // has no helper and removes itself without reporting.
            PermissionFragment fragment = new PermissionFragment();
            fragment.helper = this;
            Bundle arguments = new Bundle();
            arguments.putStringArray("permissions", missing.toArray(new String[0]));
            fragment.setArguments(arguments);
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        } else {
            // Held permissions count as granted; the missing ones are reported as denied.
            ArrayList<String> granted = new ArrayList<>(Arrays.asList(permissions));
            granted.removeAll(missing);
            report(granted, missing);
        }
    }

    private void report(ArrayList<String> granted, ArrayList<String> denied) {
        // Without a callback the results are dropped.
        if (callback == null) {
            return;
        }
        // Only one list reaches the callback: the denied ones if any, otherwise the granted ones.
        if (denied.isEmpty()) {
            callback.permissionsGranted(granted);
        } else {
            callback.permissionsDenied(denied);
        }
    }

    /** Requests the permissions when added and removes itself once they are answered. */
    public static class PermissionFragment extends Fragment {
        RuntimePermissionHelper helper;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            String[] requested = getArguments() != null ? getArguments().getStringArray("permissions") : null;
            if (requested == null || helper == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // One request per fragment, so the result does not check the request code.
            requestPermissions(requested, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            ArrayList<String> granted = new ArrayList<>();
            ArrayList<String> denied = new ArrayList<>();
            for (String permission : helper.permissions) {
                int index = Arrays.asList(permissions).indexOf(permission);
                // A permission not asked for (already held) counts as granted. One missing from
                // grantResults counts as denied, so an empty result array from an interrupted
                // request denies every permission asked for.
                if (index < 0 || (index < grantResults.length && grantResults[index] == PackageManager.PERMISSION_GRANTED)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                }
            }
            // The fragment removes itself before reporting; it is not reused.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            helper.report(granted, denied);
        }
    }
}
