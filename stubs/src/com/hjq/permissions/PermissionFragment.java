// Stand-in for the XXPermissions library (not served by any registry): the invisible Fragment that asks the system.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class PermissionFragment extends Fragment {

    private static final Random RANDOM = new Random();

    private List<String> permissions;
    private OnPermissionCallback callback;
    private int requestCode;
    private boolean requested;

    static void launch(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        // Fragment request codes must fit in the lower 16 bits.
        fragment.requestCode = 1 + RANDOM.nextInt(0xFFFF - 1);
        fragment.setRetainInstance(true);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requested) {
            return;
        }
        requested = true;
        if (permissions == null) {
            detach();
            return;
        }
        // Each permission goes through requestPermissions in this stub, unlike XXPermissions,
        // which opens a system settings page for special permissions such as overlay or all-files
        // access.
        requestPermissions(permissions.toArray(new String[0]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int code, @NonNull String[] names, @NonNull int[] results) {
        if (code != requestCode) {
            return;
        }
        OnPermissionCallback cb = callback;
        Activity activity = getActivity();
        callback = null;
        detach();
        if (cb == null || activity == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (XXPermissions.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        for (int i = 0; i < names.length && i < results.length; i++) {
            if (results[i] == PackageManager.PERMISSION_GRANTED && denied.remove(names[i])) {
                granted.add(names[i]);
            }
        }
        if (denied.isEmpty()) {
            cb.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            cb.onGranted(granted, false);
        }
        boolean never = false;
        for (String permission : denied) {
            if (!activity.shouldShowRequestPermissionRationale(permission)) {
                never = true;
                break;
            }
        }
        cb.onDenied(denied, never);
    }

    private void detach() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
