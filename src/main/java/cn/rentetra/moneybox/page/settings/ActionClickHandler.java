/*
 * Maps an action id to one BackupActivity operation, so a single class can serve as the click
 * callback for every control on the backup screen. The id fixed at construction picks the branch
 * that d() runs, and the host is cast to BackupActivity inside each branch. Ids 1 to 8 come in
 * pairs that share an operation: local backup, local restore, WebDav backup and WebDav listing. Id
 * 0 opens the WebDav settings sheet, filled in with the values held by the activity.
 */
package cn.rentetra.moneybox.page.settings;

import cn.rentetra.moneybox.base.BaseBottomSheet;
import cn.rentetra.moneybox.widget.sheet.WebDavSettingSheet;

import androidx.fragment.app.FragmentManager;

import q0.l;
import q0.q.b.a;
import q0.q.c.j;

public final class ActionClickHandler extends j implements a {
  public final int actionId;
  public final Object host;

  @Override
  public final Object d() {
    // Any id outside 0 to 8 reaches the default branch, where throw null raises a
    // NullPointerException.
    switch (this.actionId) {
      case 0:
        WebDavSettingSheet webDavSettingSheet = (WebDavSettingSheet)
            ((BackupActivity) this.host).webDavSheet.getValue();
        String url = ((BackupActivity) this.host).getWebDavUrl();
        String userName = ((BackupActivity) this.host).getWebDavUserName();
        String password = ((BackupActivity) this.host).getWebDavPassword();
        // The three values are copied into the sheet before showDialog, so it opens with what the
        // activity's getters return at the moment of the click.
        webDavSettingSheet.url = url;
        webDavSettingSheet.userName = userName;
        webDavSettingSheet.password = password;
        BaseBottomSheet baseBottomSheet = (WebDavSettingSheet)
            ((BackupActivity) this.host).webDavSheet.getValue();
        FragmentManager supportFragmentManager =
            ((BackupActivity) this.host).getSupportFragmentManager();
        baseBottomSheet.showDialog(supportFragmentManager);
        return l.a;
      case 1:
        BackupActivity.backupLocal((BackupActivity) this.host);
        return l.a;
      case 2:
        BackupActivity.backupLocal((BackupActivity) this.host);
        return l.a;
      case 3:
        BackupActivity.restoreLocal((BackupActivity) this.host);
        return l.a;
      case 4:
        BackupActivity.restoreLocal((BackupActivity) this.host);
        return l.a;
      case 5:
        BackupActivity.backupToWebDav((BackupActivity) this.host);
        return l.a;
      case 6:
        BackupActivity.backupToWebDav((BackupActivity) this.host);
        return l.a;
      case 7:
        BackupActivity.listWebDavBackups((BackupActivity) this.host);
        return l.a;
      case 8:
        BackupActivity.listWebDavBackups((BackupActivity) this.host);
        return l.a;
      default:
        throw null;
    }
  }

  /**
   * obj must be a BackupActivity because every branch casts it, but nothing checks it here, so a
   * wrong type fails only when d() runs.
   */
  public ActionClickHandler(int i, Object obj) {
    super(0);
    this.actionId = i;
    this.host = obj;
  }
}
