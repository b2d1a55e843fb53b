/*
 * A zero-argument callback holding a SecurityActivity; invoking it calls the activity's
 * startSystemSettings through the access$startSystemSettings static accessor and returns Unit.
 */
package app.settings.callbacks;

import cn.rentetra.moneybox.page.settings.SecurityActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecurityRefreshAction extends Lambda implements Function0 {
    public final SecurityActivity activity;

    @Override
    public Object invoke() {
        SecurityActivity.access$startSystemSettings(activity);
        return Unit.INSTANCE;
    }

    public SecurityRefreshAction(final SecurityActivity activity) {
        super(0);
        this.activity = activity;
    }
}
