// Stand-in for quickpermissions-kotlin (not served): a headless fragment that asks for permissions and hands on the answer.
package com.livinglifetechway.quickpermissions_kotlin.util;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({"deprecation", "unchecked"})
public class PermissionCheckerFragment extends Fragment {
    private static final int REQUEST = 199;
    private String[] permissions;
    private QuickPermissionsOptions options;
    private Function0<?> onGranted;
    private boolean asked;

    public static PermissionCheckerFragment newInstance(String[] permissions, QuickPermissionsOptions options, Function0<?> onGranted) {
        PermissionCheckerFragment fragment = new PermissionCheckerFragment();
        fragment.permissions = permissions;
        fragment.options = options;
        fragment.onGranted = onGranted;
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (permissions != null && !asked) {
            asked = true;
            requestPermissions(permissions, REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
        if (requestCode != REQUEST) return;
        List<String> denied = new ArrayList<>();
        boolean permanently = false;
        for (int i = 0; i < asked.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(asked[i]);
                if (!shouldShowRequestPermissionRationale(asked[i])) permanently = true;
            }
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (denied.isEmpty()) {
            onGranted.invoke();
            return;
        }
        QuickPermissionsRequest request = options.createRequest(asked, denied.toArray(new String[0]));
        // A null handler falls through to permissionsDeniedMethod in this stub (or to nothing),
        // whereas quickpermissions shows its own dialog with the rationale or permanently denied
        // message.
        if (permanently && options.handlePermanentlyDenied && options.permanentDeniedMethod != null) {
            options.permanentDeniedMethod.invoke(request);
        } else if (!permanently && options.handleRationale && options.rationaleMethod != null) {
            options.rationaleMethod.invoke(request);
        } else if (options.permissionsDeniedMethod != null) {
            options.permissionsDeniedMethod.invoke(request);
        }
    }
}
