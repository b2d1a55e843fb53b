// Forwarder: shrunk name of com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest (d, f_4 = its messages).
package f.h.a.b;

import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions;
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest;

/**
 * Copies the rationale and permanently-denied messages into d and f_4.
 */
public class b extends QuickPermissionsRequest {
    public final String d;
    public final String f_4;

    public b(QuickPermissionsOptions options, String[] permissions, String[] deniedPermissions) {
        super(options, permissions, deniedPermissions);
        d = rationaleMessage;
        f_4 = permanentlyDeniedMessage;
    }
}
