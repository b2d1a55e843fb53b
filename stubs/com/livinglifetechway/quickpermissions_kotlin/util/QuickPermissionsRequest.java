// Stand-in for quickpermissions-kotlin (not served): a permission request that was (partly) denied.
package com.livinglifetechway.quickpermissions_kotlin.util;

/**
 * Unlike the library's request, this one lacks proceed, cancel and openAppSettings.
 */
public class QuickPermissionsRequest {
    public final String[] permissions;
    public final String[] deniedPermissions;
    public final String rationaleMessage;
    public final String permanentlyDeniedMessage;

    public QuickPermissionsRequest(QuickPermissionsOptions options, String[] permissions, String[] deniedPermissions) {
        this.permissions = permissions;
        this.deniedPermissions = deniedPermissions;
        this.rationaleMessage = options.rationaleMessage;
        this.permanentlyDeniedMessage = options.permanentlyDeniedMessage;
    }
}
