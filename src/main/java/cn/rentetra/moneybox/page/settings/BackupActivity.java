/*
 * Backup screen that starts local and WebDav backup, restore and listing work, and shows the
 * results. initListeners binds each button and tip label to an ActionClickHandler, whose id picks
 * one of the static helpers here; each helper shows a progress bar and hands a task holding the
 * view model to n.Y1. afterInit attaches ResultObservers to the view model's LiveData, and those
 * observers hide the progress bars, show messages or open the restore sheet. The three WebDav
 * settings and the auto-backup flag live in delegated properties that are read together with the
 * PROPERTIES entries.
 */
package cn.rentetra.moneybox.page.settings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseToolbarActivity;
import cn.rentetra.moneybox.widget.sheet.BillRestoreSelectSheet;
import cn.rentetra.moneybox.widget.sheet.WebDavSettingSheet;

import app.ViewIds;
import app.settings.callbacks.BackupFileAction;
import app.settings.callbacks.BackupFilesAction;
import app.settings.callbacks.BackupNoOp;
import app.settings.callbacks.BackupRunAction;
import app.settings.callbacks.LocalRestoreSelectedTask;
import app.settings.callbacks.WebDavSettingsAction;
import app.viewmodel.DeleteWebDavFilesTask;
import app.viewmodel.ListWebDavFilesTask;
import app.viewmodel.LocalBackupCoroutine;
import app.viewmodel.LoadBackupFilesAction;
import app.viewmodel.SettingsViewModel;
import app.viewmodel.WebDavBackupJob;

import j0.a.s0_2;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import n0.b.k.n;
import androidx.lifecycle.MutableLiveData;
import n0.o.m;
import n0.o.o0_2;

import q0.d;
import q0.f_2;
import q0.q.c.j;
import q0.q.c.l;
import q0.q.c.u;
import q0.u.g;

public final class BackupActivity extends BaseToolbarActivity {
  /**
   * The getters use these entries by position: 0 url, 1 user name, 2 password, 3 auto-backup, so
   * reordering the array hands each delegate the wrong descriptor.
   */
  public static final g[] PROPERTIES;

  // Property references used by the delegated preferences below.
  static {
    g[] properties = new g[4];
    l webDavUrlProperty = new l(u.a(BackupActivity.class), "webDavUrl",
        "getWebDavUrl()Ljava/lang/String;");
    u.b(webDavUrlProperty);
    properties[0] = webDavUrlProperty;
    l webDavUserNameProperty = new l(u.a(BackupActivity.class), "webDavUserName",
        "getWebDavUserName()Ljava/lang/String;");
    u.b(webDavUserNameProperty);
    properties[1] = webDavUserNameProperty;
    l webDavPasswordProperty = new l(u.a(BackupActivity.class), "webDavPassword",
        "getWebDavPassword()Ljava/lang/String;");
    u.b(webDavPasswordProperty);
    properties[2] = webDavPasswordProperty;
    l autoBackupProperty = new l(u.a(BackupActivity.class), "autoBackup", "getAutoBackup()Z");
    u.b(autoBackupProperty);
    properties[3] = autoBackupProperty;
    PROPERTIES = properties;
  }

  /**
   * Created on first use by findCachedView and keyed by view id.
   */
  public HashMap viewCache;

  /**
   * isRemote picks the path: true starts DeleteWebDavFilesTask on the view model with the WebDav
   * settings read at this moment; false starts LocalRestoreSelectedTask with the activity.
   * fileNames is passed on as received. Note the argument order user name, password, url, which
   * differs from WebDavBackupJob.
   */
  public static final void restoreBackup(BackupActivity activity, boolean isRemote, List fileNames) {
    if (isRemote) {
      SettingsViewModel viewModel = activity.getViewModel();
      String url = activity.getWebDavUrl();
      String userName = activity.getWebDavUserName();
      String password = activity.getWebDavPassword();
      n.Y1(n.x1(viewModel), s0_2.b_3, null,
          new DeleteWebDavFilesTask(viewModel, userName, password, url, fileNames, null), 2, null);
    } else {
      n.Y1(m.b(activity), s0_2.b_3, null,
          new LocalRestoreSelectedTask(activity, fileNames, null), 2, null);
    }
  }

  /** The restore sheet's batch callback (manage mode, delete) reaches restoreBackup by this name. */
  public static final void onBackupFilesLoaded(BackupActivity activity, boolean isRemote, List fileNames) {
    restoreBackup(activity, isRemote, fileNames);
  }

  /** The restore sheet's single-file callback reaches showRestoreConfirm by this name. */
  public static final void onBackupFileSelected(BackupActivity activity, boolean isRemote, String fileName) {
    showRestoreConfirm(activity, isRemote, fileName);
  }

  /**
   * ResultObserver reaches the restore sheet through this cast of the restoreSheet delegate's
   * value.
   */
  public static final BillRestoreSelectSheet getRestoreSheet(BackupActivity activity) {
    return (BillRestoreSelectSheet) activity.restoreSheet.getValue();
  }

  /**
   * The local progress bar is shown before LocalBackupCoroutine starts; ResultObserver type 1
   * hides it again.
   */
  public static final void backupLocal(BackupActivity activity) {
    ProgressBar progressBar = (ProgressBar) activity.findCachedView(ViewIds.pbLocalProgress);
    progressBar.setVisibility(View.VISIBLE);
    SettingsViewModel viewModel = activity.getViewModel();
    n.Y1(n.x1(viewModel), s0_2.b_3, null, new LocalBackupCoroutine(viewModel, null), 2, null);
  }

  /**
   * Only loads the list of files from the external "backup" directory; the restore itself begins
   * later from the sheet. getExternalFilesDir returns null when shared storage is unavailable, and
   * that null is passed on to the task.
   */
  public static final void restoreLocal(BackupActivity activity) {
    ProgressBar progressBar = (ProgressBar) activity.findCachedView(ViewIds.pbLocalProgress);
    progressBar.setVisibility(View.VISIBLE);
    SettingsViewModel viewModel = activity.getViewModel();
    File externalFilesDir = activity.getExternalFilesDir("backup");
    n.Y1(n.x1(viewModel), s0_2.b_3, null,
        new LoadBackupFilesAction(viewModel, externalFilesDir, null), 2, null);
  }

  public static final void showRestoreConfirm(BackupActivity activity, boolean isRemote,
      String fileName) {
    // n.p3 gets a prompt saying that restoring replaces the current data, a warning title, and two
    // labelled entries: restore runs BackupRunAction with the same isRemote and fileName, and
    // cancel runs BackupNoOp.
    n.p3(activity, "还原数据会替换当前数据，是否要还原?",
        q0.m.e_2.o(new f_2[]{new f_2<>("还原", new BackupRunAction(activity, isRemote, fileName)),
            new f_2<>("取消", BackupNoOp.INSTANCE)}), "警告", 0, 8);
  }

  public static final void backupToWebDav(BackupActivity activity) {
    // All three WebDav settings must be non-empty. If any one is empty, no task starts and n.H3
    // only shows a prompt to set up WebDav first; the remote progress bar is shown only on the
    // accepted path.
    if (!(activity.getWebDavUrl().length() == 0) && !(activity.getWebDavUserName().length() == 0)
        && !(activity.getWebDavPassword().length() == 0)) {
      ProgressBar progressBar = (ProgressBar) activity.findCachedView(ViewIds.pbRemoteProgress);
      progressBar.setVisibility(View.VISIBLE);
      SettingsViewModel viewModel = activity.getViewModel();
      String url = activity.getWebDavUrl();
      String userName = activity.getWebDavUserName();
      String password = activity.getWebDavPassword();
      n.Y1(n.x1(viewModel), s0_2.b_3, null,
          new WebDavBackupJob(viewModel, url, userName, password, null), 2, null);
    } else {
      n.H3(activity, "您还没设置WebDav哦,请先设置后再操作吧");
    }
  }

  public static final void listWebDavBackups(BackupActivity activity) {
    // Same three-field guard as backupToWebDav, then ListWebDavFilesTask starts with user name,
    // password, url in that order.
    if (!(activity.getWebDavUrl().length() == 0) && !(activity.getWebDavUserName().length() == 0)
        && !(activity.getWebDavPassword().length() == 0)) {
      ProgressBar progressBar = (ProgressBar) activity.findCachedView(ViewIds.pbRemoteProgress);
      progressBar.setVisibility(View.VISIBLE);
      SettingsViewModel viewModel = activity.getViewModel();
      String url = activity.getWebDavUrl();
      String userName = activity.getWebDavUserName();
      String password = activity.getWebDavPassword();
      n.Y1(n.x1(viewModel), s0_2.b_3, null,
          new ListWebDavFilesTask(viewModel, userName, password, url, null), 2, null);
    } else {
      n.H3(activity, "您还没设置WebDav哦,请先设置后再操作吧");
    }
  }

  public final SettingsViewModel getViewModel() {
    return (SettingsViewModel) this.viewModel.getValue();
  }

  public final String getWebDavUrl() {
    // Each getter passes the delegate this activity and its own PROPERTIES entry, and the index
    // must match the descriptor built in the static block.
    return (String) this.webDavUrlPref.b(this, PROPERTIES[0]);
  }

  public final String getWebDavUserName() {
    return (String) this.webDavUserNamePref.b(this, PROPERTIES[1]);
  }

  public final String getWebDavPassword() {
    return (String) this.webDavPasswordPref.b(this, PROPERTIES[2]);
  }

  /** BackupRunAction reads the three WebDav settings under these names. */
  public final String getWebDavUrl2() {
    return getWebDavUrl();
  }

  public final String getWebDavUserName2() {
    return getWebDavUserName();
  }

  public final String getWebDavPassword2() {
    return getWebDavPassword();
  }

  public final boolean isAutoBackupEnabled() {
    // Unboxing assumes the delegate yields a non-null Boolean; the default set in the constructor
    // is false.
    return ((Boolean) this.autoBackupPref.b(this, PROPERTIES[3])).booleanValue();
  }

  /**
   * The two sheets and the view model are read through getValue; the sheets come from the
   * initializer classes in the constructor.
   */
  public final d webDavSheet;
  public final d restoreSheet;
  public final d viewModel;
  public final q0.r.a webDavUrlPref;
  public final q0.r.a webDavUserNamePref;
  public final q0.r.a webDavPasswordPref;
  public final q0.r.a autoBackupPref;

  public BackupActivity() {
    super(R.layout.activity_backup);
    ViewModelFactoryProvider viewModelFactoryProducer = new ViewModelFactoryProvider(this);
    // The SettingsViewModel is obtained from this activity's own ViewModelStore and default
    // factory, through the two provider classes.
    this.viewModel = new o0_2<>(
        u.a(SettingsViewModel.class),
        new ViewModelStoreProvider(this),
        viewModelFactoryProducer
    );

    // Each setting gets a type, a default and a key. The url has a non-empty default while user
    // name and password default to empty, so a fresh install still fails the three-field check in
    // backupToWebDav and the label in afterInit shows not set.
    this.webDavUrlPref = n.i(u.a(String.class),
        "https://dav.jianguoyun.com/dav/", "webdav_url");
    this.webDavUserNamePref = n.i(u.a(String.class),
        "", "webdav_username");
    this.webDavPasswordPref = n.i(u.a(String.class),
        "", "webdav_password");
    this.autoBackupPref = n.i(u.a(Boolean.class),
        false, "auto_backup");

    // Builds the WebDav sheet with WebDavSettingsAction as its save listener, so saving in the
    // sheet calls back into this activity.
    final class WebDavSheetInitializer extends j implements q0.q.b.a {
      @Override
      public Object d() {
        WebDavSettingsAction saveListener = new WebDavSettingsAction(BackupActivity.this);
        WebDavSettingSheet sheet = new WebDavSettingSheet();
        sheet.saveListener = saveListener;
        return sheet;
      }

      public WebDavSheetInitializer() {
        super(0);
      }
    }
    q0.q.b.a webDavSheetInitializer = new WebDavSheetInitializer();

    this.webDavSheet = n.a2(webDavSheetInitializer);

    // Builds the restore sheet with two callbacks into this activity: BackupFilesAction for a list
    // of files and BackupFileAction for a single file.
    final class RestoreSheetInitializer extends j implements q0.q.b.a {
      @Override
      public Object d() {
        BackupFilesAction batchCallback = new BackupFilesAction(BackupActivity.this);
        BackupFileAction singleCallback = new BackupFileAction(BackupActivity.this);
        BillRestoreSelectSheet sheet = new BillRestoreSelectSheet();
        sheet.batchCallback = batchCallback;
        sheet.singleCallback = singleCallback;
        return sheet;
      }

      public RestoreSheetInitializer() {
        super(0);
      }
    }
    q0.q.b.a restoreSheetInitializer = new RestoreSheetInitializer();

    this.restoreSheet = n.a2(restoreSheetInitializer);
  }

  @Override
  public void afterInit() {
    TextView textView = (TextView) findCachedView(ViewIds.btWebDavSetting);
    // The label shows set only when url, user name and password are all non-empty; any one empty
    // gives not set.
    textView.setText(getWebDavUrl().length() == 0 ? "未设置"
        : (getWebDavUserName().length() == 0 ? "未设置"
            : (getWebDavPassword().length() == 0 ? "未设置" : "已设置")));
    Switch switchR = (Switch) findCachedView(ViewIds.swAutoBackup);
    switchR.setChecked(isAutoBackupEnabled());
    StringBuilder sb = new StringBuilder();
    sb.append("退出App前自动备份当前账单到本地");
    // The WebDav part of the tip follows the same three-field rule; for example, url and user name
    // set with an empty password gives the local-only text.
    sb.append(getWebDavUrl().length() == 0 ? "" :
        (getWebDavUserName().length() == 0 ? "" : (getWebDavPassword().length() == 0 ? ""
            : "以及WebDav云盘")));
    String tip = sb.toString();
    TextView textView2 = (TextView) findCachedView(ViewIds.tvAutoBackupTip);
    // When auto-backup is off, the whole tip is replaced by the off message.
    textView2.setText(!isAutoBackupEnabled() ? "自动备份已关闭" : tip);
    ((MutableLiveData) getViewModel().restoreTrigger.getValue()).observe(this,
        new ResultObserver<>(0, this));
    getViewModel().getBusy().observe(this, new ResultObserver<>(1, this));
    getViewModel().getRestoreSuccess().observe(this, new ResultObserver<>(2, this));
    getViewModel().getCategoryItems().observe(this, new ResultObserver<>(3, this));
    getViewModel().getBackupSuccess().observe(this, new ResultObserver<>(4, this));
    getViewModel().getExportFinished().observe(this, new ResultObserver<>(5, this));
    getViewModel().getImportFinished().observe(this, new ResultObserver<>(6, this));
  }

  @Override
  public void initListeners() {
    TextView textView = (TextView) findCachedView(ViewIds.btLocalBackup);
    // Each button and its tip label share one operation, so the id pairs 1 and 2, 3 and 4, 5 and
    // 6, 7 and 8 reach the same helper in ActionClickHandler.
    n.v2(textView, 0L, new ActionClickHandler(1, this), 1);
    TextView textView2 = (TextView) findCachedView(ViewIds.tvLocalBackupTip);
    n.v2(textView2, 0L, new ActionClickHandler(2, this), 1);
    TextView textView3 = (TextView) findCachedView(ViewIds.btLocalRestore);
    n.v2(textView3, 0L, new ActionClickHandler(3, this), 1);
    TextView textView4 = (TextView) findCachedView(ViewIds.tvLocalRestoreTip);
    n.v2(textView4, 0L, new ActionClickHandler(4, this), 1);
    TextView textView5 = (TextView) findCachedView(ViewIds.btWebDavBackup);
    n.v2(textView5, 0L, new ActionClickHandler(5, this), 1);
    TextView textView6 = (TextView) findCachedView(ViewIds.tvWebDavBackupTip);
    n.v2(textView6, 0L, new ActionClickHandler(6, this), 1);
    TextView textView7 = (TextView) findCachedView(ViewIds.btWebDavRestore);
    n.v2(textView7, 0L, new ActionClickHandler(7, this), 1);
    TextView textView8 = (TextView) findCachedView(ViewIds.tvWebDavRestoreTip);
    n.v2(textView8, 0L, new ActionClickHandler(8, this), 1);
    Switch switchR = (Switch) findCachedView(ViewIds.swAutoBackup);
    switchR.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        // The new state is stored first, then the tip is rebuilt by the same rule as in afterInit;
        // the two places must be kept in step.
        BackupActivity.this.autoBackupPref
            .a(BackupActivity.this, PROPERTIES[3],
                checked);
        StringBuilder sb = new StringBuilder();
        sb.append("退出App前自动备份当前账单到本地");
        sb.append(
            BackupActivity.this.getWebDavUrl().length() == 0 ? "" :
                (BackupActivity.this.getWebDavUserName().length() == 0 ? ""
                    : (BackupActivity.this.getWebDavPassword().length() == 0 ? "" : "以及WebDav云盘")));
        String tip = sb.toString();
        TextView tvAutoBackupTip = (TextView) BackupActivity.this
            .findCachedView(ViewIds.tvAutoBackupTip);
        if (!checked) {
          tip = "自动备份已关闭";
        }
        tvAutoBackupTip.setText(tip);
      }
    });
    TextView textView9 = (TextView) findCachedView(ViewIds.btWebDavSetting);
    n.v2(textView9, 0L, new ActionClickHandler(0, this), 1);
  }

  @Override
  public View findCachedView(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(i));
    if (view != null) {
      return view;
    }
    // A null result is stored too, but a cached null counts as a miss, so an id with no view is
    // looked up again on every call.
    View findViewById = findViewById(i);
    this.viewCache.put(Integer.valueOf(i), findViewById);
    return findViewById;
  }
}
