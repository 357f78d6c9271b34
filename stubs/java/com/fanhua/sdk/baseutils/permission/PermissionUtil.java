// Stand-in for the vendor util library's PermissionUtil: asks the system for runtime permissions through a headless
// fragment and reports the granted and the denied ones to the listener.
package com.fanhua.sdk.baseutils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtil {

    private PermissionUtil() {
    }

    public static boolean checkPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** activity must be a FragmentActivity: the request runs in a fragment added to it. */
    public static void requestPermission(Activity activity, String[] permissions, IPermissionListener listener) {
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.class.getName()).commitNow();
        fragment.requestPermissions(permissions, 1);
    }

    public static class RequestFragment extends Fragment {
        IPermissionListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // a fragment re-created by the system has lost its listener
            if (listener == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
            }
            if (!granted.isEmpty()) {
                listener.onGranted(granted.toArray(new String[0]));
            }
            if (!denied.isEmpty()) {
                listener.onDenied(denied.toArray(new String[0]));
            }
        }
    }
}
