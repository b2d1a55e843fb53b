/*
 * Opens the system application-details settings screen for this app's own package, using
 * startActivityForResult so the activity gets the result back under request code 101.
 */
package app.page.importlambda;

import cn.rentetra.moneybox.page.eximport.ImportActivity;
import android.content.Intent;
import android.net.Uri;

import q0.l;
import q0.q.b.a;
import q0.q.c.j;

public final class OpenAppSettingsAction extends j implements a {
    public final ImportActivity owner;

    public OpenAppSettingsAction(ImportActivity owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object d() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Uri.fromParts builds a package URI from the activity's package name, which tells the
        // settings screen which app to show.
        intent.setData(Uri.fromParts("package", this.owner.getPackageName(), null));
        this.owner.startActivityForResult(intent, 101);
        return l.a;
    }
}
