// Stand-in for quickpermissions-kotlin (not served): how a permission request handles rationale and denial.
package com.livinglifetechway.quickpermissions_kotlin.util;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public class QuickPermissionsOptions {
    public boolean handleRationale;
    public String rationaleMessage;
    public boolean handlePermanentlyDenied;
    public String permanentlyDeniedMessage;
    /** Each is called with the request (of createRequest's class); null means nothing is shown. */
    public Function1 rationaleMethod;
    public Function1 permanentDeniedMethod;
    public Function1 permissionsDeniedMethod;

    public QuickPermissionsOptions(boolean handleRationale, String rationaleMessage, boolean handlePermanentlyDenied,
                                   String permanentlyDeniedMessage, Function1 rationaleMethod,
                                   Function1 permanentDeniedMethod, Function1 permissionsDeniedMethod) {
        this.handleRationale = handleRationale;
        this.rationaleMessage = rationaleMessage;
        this.handlePermanentlyDenied = handlePermanentlyDenied;
        this.permanentlyDeniedMessage = permanentlyDeniedMessage;
        this.rationaleMethod = rationaleMethod;
        this.permanentDeniedMethod = permanentDeniedMethod;
        this.permissionsDeniedMethod = permissionsDeniedMethod;
    }

    /** The request object that the handlers receive. */
    protected QuickPermissionsRequest createRequest(String[] permissions, String[] denied) {
        return new QuickPermissionsRequest(this, permissions, denied);
    }
}
