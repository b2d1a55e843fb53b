// Stand-in for quickpermissions-kotlin (not served): QuickPermissionsRequest under the name ImportActivity gives it.
package lib.permission.core.model;

import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions;
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest;

public class PermissionRequest extends QuickPermissionsRequest {
    /** The message for permissions denied for good (permanentlyDeniedMessage). */
    public final String settingsMessage;

    public PermissionRequest(QuickPermissionsOptions options, String[] permissions, String[] deniedPermissions) {
        super(options, permissions, deniedPermissions);
        settingsMessage = permanentlyDeniedMessage;
    }
}
