// Forwarder: shrunk name of com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions.
package f.h.a.b;

import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions;
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Options whose createRequest builds the b request type, so callers get b's message fields.
 */
public class a extends QuickPermissionsOptions {
    public a(boolean handleRationale, String rationaleMessage, boolean handlePermanentlyDenied, String permanentlyDeniedMessage,
             Function1<? super b, Unit> rationaleMethod, Function1<? super b, Unit> permanentDeniedMethod,
             Function1<? super b, Unit> permissionsDeniedMethod) {
        super(handleRationale, rationaleMessage, handlePermanentlyDenied, permanentlyDeniedMessage,
                rationaleMethod, permanentDeniedMethod, permissionsDeniedMethod);
    }

    @Override
    protected QuickPermissionsRequest createRequest(String[] permissions, String[] denied) {
        return new b(this, permissions, denied);
    }
}
