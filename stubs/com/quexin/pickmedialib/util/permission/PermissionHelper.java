/*
 * Stand-in for com.quexin.pickmedialib (see MediaPickerParameter): runs a callback once the
 * permissions are held, asking the system for those that are not.
 */
package com.quexin.pickmedialib.util.permission;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

public class PermissionHelper {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();

        final class DefaultImpls {
            /** The default on a refusal: nothing happens. */
            public static void onDenied(PermissionCallback callback) {
            }
        }
    }

    public static void requestPermission(ComponentActivity activity, String reason,
                                         PermissionCallback callback, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission:" + reason,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                });
        launcher[0].launch(permissions);
    }
}
