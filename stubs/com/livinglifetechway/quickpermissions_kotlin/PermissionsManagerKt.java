// Stand-in for quickpermissions-kotlin (not served): runs an action once the permissions are granted, asking for them first.
package com.livinglifetechway.quickpermissions_kotlin;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.livinglifetechway.quickpermissions_kotlin.util.PermissionCheckerFragment;
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions;

import kotlin.jvm.functions.Function0;

public final class PermissionsManagerKt {
    private PermissionsManagerKt() {
    }

    /** Runs onGranted at once when every permission is held; otherwise asks (the context must be a FragmentActivity). */
    public static void runWithPermissions(Context context, String[] permissions, QuickPermissionsOptions options, Function0<?> onGranted) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onGranted.invoke();
            return;
        }
        PermissionCheckerFragment fragment = PermissionCheckerFragment.newInstance(permissions, options, onGranted);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, "QuickPermissions").commitAllowingStateLoss();
    }
}
