/*
 * Saves WebDAV settings entered on the backup screen. Given a URL, user name and password, it
 * writes each to its preference, resets two cached view-model values, marks the setting button as
 * set and, when auto backup is on, replaces the tip text. All three strings are checked before
 * anything is written, so a null leaves every preference unchanged.
 */
package app.settings.callbacks;

import android.widget.TextView;

import cn.rentetra.moneybox.page.settings.BackupActivity;

import app.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebDavSettingsAction extends Lambda implements Function3 {
    public final BackupActivity host;

    public WebDavSettingsAction(BackupActivity host) {
        super(3);
        this.host = host;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive as URL, name and password, matching PROPERTIES[0], [1] and [2] below.
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        // Checks run in the order url, name, password, and the first null throws naming that
        // parameter.
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "url");
            throw null;
        } else if (str2 == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        } else if (str3 != null) {
            BackupActivity backupActivity = this.host;
            // The backupActivity locals all hold the same host, so all three values go to one
            // activity.
            backupActivity.webDavUrlPref.setValue(backupActivity, BackupActivity.PROPERTIES[0], str);
            BackupActivity backupActivity2 = this.host;
            backupActivity2.webDavUserNamePref.setValue(backupActivity2, BackupActivity.PROPERTIES[1], str2);
            BackupActivity backupActivity3 = this.host;
            backupActivity3.webDavPasswordPref.setValue(backupActivity3, BackupActivity.PROPERTIES[2], str3);
            // The view model's cached WebDAV clients are dropped, so the next job signs in with the
            // saved values instead of the first ones.
            backupActivity3.getViewModel().setWebDavClient(null);
            // Both resets happen only after all three values are stored.
            backupActivity3.getViewModel().setProgressObserver(null);
            TextView textView = (TextView) this.host.findCachedView(ViewIds.btWebDavSetting);
            Intrinsics.checkExpressionValueIsNotNull(textView, "btWebDavSetting");
            // The button then shows fixed status text in place of its previous label.
            textView.setText("已设置");
            // When auto backup is off, the tip text is left as it was, because this action never
            // resets it.
            if (this.host.isAutoBackupEnabled()) {
                TextView textView2 = (TextView) this.host.findCachedView(ViewIds.tvAutoBackupTip);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "tvAutoBackupTip");
                // This tip mentions both local and WebDAV backup, now that WebDAV settings exist.
                textView2.setText("退出App前自动备份当前账单到本地以及WebDav云盘");
            }
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "password");
            throw null;
        }
    }
}
