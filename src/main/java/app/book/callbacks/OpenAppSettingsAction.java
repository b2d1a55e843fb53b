/*
 * Opens the system application details settings page for this app. It builds an intent with the
 * APPLICATION_DETAILS_SETTINGS action and a package URI holding the app's own package name.
 */
package app.book.callbacks;

import cn.rentetra.moneybox.page.book.BookAddActivity;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import cn.rentetra.moneybox.page.book.BookAddActivity;

public final class OpenAppSettingsAction extends Lambda<Unit> implements Function0<Unit> {

    public final BookAddActivity owner;

    public OpenAppSettingsAction(BookAddActivity bookAddActivity) {
        super(0);
        this.owner = bookAddActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", this.owner.getPackageName(), null));
        // Started for a result, so the activity's onActivityResult receives request code 101 when
        // the user comes back.
        this.owner.startActivityForResult(intent, 101);
        return Unit.INSTANCE;
    }
}
