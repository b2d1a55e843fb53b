/*
 * Reacts to values from the settings view model on the backup screen, with one class serving seven
 * LiveData, each observer picking its branch by the type given at construction. Each branch hides
 * the local or the remote progress bar, then either shows a message through n.H3 or fills the
 * restore sheet and opens it. Types 0 and 3 open the sheet in opposite modes: 0 passes the list as
 * given with singleMode false, and 3 passes names cut from item paths with singleMode true.
 */
package cn.rentetra.moneybox.page.settings;

import android.view.View;
import android.widget.ProgressBar;

import cn.rentetra.moneybox.widget.sheet.BillRestoreSelectSheet;

import app.ViewIds;

import f.l.a.a;

import java.util.ArrayList;
import java.util.List;

import n0.b.k.n;
import n0.o.e0;

public final class ResultObserver<T> implements e0<T> {
  public final int type;
  public final Object host;

  @Override
  public final void a(T t) {
    // The success messages are the defaults, and each Boolean branch swaps in the failure text
    // when the value is false.
    int i = this.type;
    ArrayList<String> fileNames = null;
    String str = "还原成功";
    String str2 = "备份成功";
    String str3 = "还原失败";
    String str4 = "备份失败";
    switch (i) {
      // Local file list: the local progress bar is hidden, and the sheet opens in
      // batch mode.
      case 0:
        List list = (List) t;
        ProgressBar progressBar = (ProgressBar) ((BackupActivity) this.host)
            .findCachedView(ViewIds.pbLocalProgress);
        progressBar.setVisibility(View.GONE);
        BillRestoreSelectSheet restoreSheet = BackupActivity.getRestoreSheet(
            (BackupActivity) this.host);
        restoreSheet.backupFiles = list;
        restoreSheet.singleMode = false;
        BackupActivity.getRestoreSheet((BackupActivity) this.host)
            .showDialog(((BackupActivity) this.host).getSupportFragmentManager());
        return;
      case 1:
        Boolean bool = (Boolean) t;
        ProgressBar progressBar2 = (ProgressBar) ((BackupActivity) this.host)
            .findCachedView(ViewIds.pbLocalProgress);
        progressBar2.setVisibility(View.GONE);
        ProgressBar progressBar3 = (ProgressBar) ((BackupActivity) this.host)
            .findCachedView(ViewIds.pbRemoteProgress);
        progressBar3.setVisibility(View.GONE);
        BackupActivity backupActivity = (BackupActivity) this.host;
        String message;
        // Here null is not a failure: it selects the message saying there is nothing to back up,
        // while true and false give success and failure.
        if (bool != null) {
          message = !bool.booleanValue() ? str4 : str2;
        } else {
          message = "没有数据可以备份哦";
        }
        n.H3(backupActivity, message);
        return;
      case 2:
        // Unlike type 1, types 2, 4, 5 and 6 unbox directly, so a null value there throws a
        // NullPointerException.
        Boolean bool2 = (Boolean) t;
        ProgressBar progressBar4 = (ProgressBar) ((BackupActivity) this.host)
            .findCachedView(ViewIds.pbLocalProgress);
        progressBar4.setVisibility(View.GONE);
        BackupActivity backupActivity2 = (BackupActivity) this.host;
        if (!bool2.booleanValue()) {
          str = str3;
        }
        n.H3(backupActivity2, str);
        return;
      case 3:
        List list2 = (List) t;
        ProgressBar progressBar5 = (ProgressBar) ((BackupActivity) this.host)
            .findCachedView(ViewIds.pbRemoteProgress);
        progressBar5.setVisibility(View.GONE);
        BillRestoreSelectSheet restoreSheet2 = BackupActivity.getRestoreSheet(
            (BackupActivity) this.host);
        // A null list leaves fileNames null, and the sheet still receives that null before it is
        // shown.
        if (list2 != null) {
          Iterable<a> collection = list2;
          fileNames = new ArrayList<>(n.D(collection, 10));
          for (a resource : collection) {
            String name = resource.a_4.getPath();
            try {
              // Keep only the last path segment as the file name.
              if (name.endsWith("/")) {
                // Example: a path of /dav/backup/a.db/ loses its trailing slash and keeps only the
                // text after the last slash, giving a.db; a path without a slash stays whole,
                // because lastIndexOf returns -1.
                name = name.substring(0, name.length() - 1);
              }
              name = name.substring(name.lastIndexOf('/') + 1);
            } catch (StringIndexOutOfBoundsException e) {
              a.c.warning(String.format("Failed to parse name from path %s", name));
              // A name that fails to parse is still added as null, so positions in fileNames match
              // positions in the source list.
              name = null;
            }
            fileNames.add(name);
          }
        }
        restoreSheet2.backupFiles = fileNames;
        BackupActivity.getRestoreSheet((BackupActivity) this.host).singleMode = true;
        BackupActivity.getRestoreSheet((BackupActivity) this.host)
            .showDialog(((BackupActivity) this.host).getSupportFragmentManager());
        return;
      case 4:
        Boolean bool3 = (Boolean) t;
        ProgressBar progressBar6 = (ProgressBar) ((BackupActivity) this.host)
            .findCachedView(ViewIds.pbRemoteProgress);
        progressBar6.setVisibility(View.GONE);
        BackupActivity backupActivity3 = (BackupActivity) this.host;
        if (!bool3.booleanValue()) {
          str2 = str4;
        }
        n.H3(backupActivity3, str2);
        return;
      case 5:
        Boolean bool4 = (Boolean) t;
        ProgressBar progressBar7 = (ProgressBar) ((BackupActivity) this.host)
            .findCachedView(ViewIds.pbRemoteProgress);
        progressBar7.setVisibility(View.GONE);
        BackupActivity backupActivity4 = (BackupActivity) this.host;
        if (!bool4.booleanValue()) {
          str = str3;
        }
        n.H3(backupActivity4, str);
        return;
      case 6:
        Boolean bool5 = (Boolean) t;
        ProgressBar progressBar8 = (ProgressBar) ((BackupActivity) this.host)
            .findCachedView(ViewIds.pbRemoteProgress);
        progressBar8.setVisibility(View.GONE);
        BackupActivity backupActivity5 = (BackupActivity) this.host;
        // Type 6 reports a deletion result rather than a backup or restore result.
        n.H3(backupActivity5, bool5.booleanValue() ? "删除成功" : "删除失败");
        return;
      default:
        throw null;
    }
  }

  public ResultObserver(int i, Object obj) {
    this.type = i;
    this.host = obj;
  }
}
