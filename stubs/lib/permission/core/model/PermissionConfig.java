// Stand-in for quickpermissions-kotlin (not served): QuickPermissionsOptions under the name ImportActivity gives it.
package lib.permission.core.model;

import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions;
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public class PermissionConfig extends QuickPermissionsOptions {
    /** Bits of mask put the defaults in place of the arguments: true, "", true, "", null, null, null. */
    public PermissionConfig(boolean handleRationale, String rationaleMessage, boolean handlePermanentlyDenied,
                            String permanentlyDeniedMessage, Function1 rationaleMethod, Function1 permanentDeniedMethod,
                            Function1 permissionsDeniedMethod, int mask) {
        super((mask & 1) != 0 || handleRationale, (mask & 2) != 0 ? "" : rationaleMessage,
                (mask & 4) != 0 || handlePermanentlyDenied, (mask & 8) != 0 ? "" : permanentlyDeniedMessage,
                (mask & 16) != 0 ? null : rationaleMethod, (mask & 32) != 0 ? null : permanentDeniedMethod,
                (mask & 64) != 0 ? null : permissionsDeniedMethod);
    }

    @Override
    protected QuickPermissionsRequest createRequest(String[] permissions, String[] denied) {
        return new PermissionRequest(this, permissions, denied);
    }
}
