/*
 * Supplies the two button callbacks of a dialog for the PermissionCheckerFragment held by a
 * BudgetSplitHolder. Kind 0 builds an intent for the Android app-details settings screen of this
 * package and passes it with 199 to the fragment's C0. Kind 1 calls the fragment's E0. The
 * DialogInterface argument is only checked for null.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.livinglifetechway.quickpermissions_kotlin.util.PermissionCheckerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionSettingsDialogAction extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public PermissionSettingsDialogAction(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                if (((DialogInterface) it) != null) {
                    PermissionCheckerFragment permissionCheckerFragment = ((BudgetSplitHolder) this.owner).fragment;
                    // When the fragment's a0 field is null, no intent is built, yet Unit is still
                    // returned.
                    if (permissionCheckerFragment.a0 != null) {
                        // Uri.fromParts with scheme "package" yields a package URI for this app's
                        // name; if g() returns null, the name part is null.
                        Activity activity = permissionCheckerFragment.g();
                        permissionCheckerFragment.C0(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.fromParts("package", activity != null ? activity.getPackageName() : null, null)), 199);
                    }
                    return Unit.INSTANCE;
                } else {
                    q0.q.c.i.f("it");
                    throw null;
                }
            case 1:
                if (((DialogInterface) it) != null) {
                    ((BudgetSplitHolder) this.owner).fragment.E0();
                    return Unit.INSTANCE;
                }
                q0.q.c.i.f("it");
                throw null;
            default:
                // Kinds other than 0 and 1 end in throw null, raising a NullPointerException.
                throw null;
        }
    }
}
