/*
 * Starts a restore from a chosen backup. For a remote file it shows the remote progress bar,
 * targets a same-named file in the app's external "backup" folder and builds a WebDavRestoreJob
 * with the saved WebDAV URL, user name and password. For a local file it shows the local progress
 * bar and builds a LocalRestoreCoroutine from the name. Each job goes with the settings view model
 * to n.Y1, whose result is returned.
 */
package app.settings.callbacks;

import android.view.View;
import android.widget.ProgressBar;

import cn.rentetra.moneybox.page.settings.BackupActivity;

import app.ViewIds;
import app.viewmodel.LocalRestoreCoroutine;
import app.viewmodel.SettingsViewModel;
import app.viewmodel.WebDavRestoreJob;

import j0.a.s0_2;

import java.io.File;

import n0.b.k.n;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackupRunAction extends Lambda implements Function0 {
    public final BackupActivity activity;
    public final String fileName;
    /**
     * true selects the WebDAV branch and false the local one.
     */
    public final boolean isRemote;

    /**
     * The argument order is activity, isRemote, fileName, which differs from the field order.
     */
    public BackupRunAction(BackupActivity activity, boolean z, String str) {
        super(0);
        this.activity = activity;
        this.isRemote = z;
        this.fileName = str;
    }

    @Override
    public Object invoke() {
        if (this.isRemote) {
            // Remote file: fetch it from WebDav into the app's "backup" folder
            ProgressBar progressBar = (ProgressBar) this.activity.findCachedView(ViewIds.pbRemoteProgress);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "pbRemoteProgress");
            // The bar is made visible before any null check runs.
            progressBar.setVisibility(View.VISIBLE);
            // The target is fileName inside the "backup" folder of the external files dir, so
            // "bill.zip" lands at backup/bill.zip there.
            File file = new File(this.activity.getExternalFilesDir("backup"), this.fileName);
            SettingsViewModel viewModel = this.activity.getViewModel();
            // The credentials are read fresh on each invocation rather than captured at
            // construction.
            String webDavUrl2 = this.activity.getWebDavUrl2();
            String webDavUserName2 = this.activity.getWebDavUserName2();
            String webDavPassword2 = this.activity.getWebDavPassword2();
            String str = this.fileName;
            // The checks run in order: view model, url, username, password, fileName. The first
            // null throws and names that parameter, except for the view model, which gets a bare
            // throw null.
            if (viewModel == null) {
                throw null;
            } else if (webDavUrl2 == null) {
                Intrinsics.checkNotNullParameter(null, "url");
                throw null;
            } else if (webDavUserName2 == null) {
                Intrinsics.checkNotNullParameter(null, "username");
                throw null;
            } else if (webDavPassword2 == null) {
                Intrinsics.checkNotNullParameter(null, "password");
                throw null;
            } else if (str != null) {
                // Note the constructor order: user name, password, URL, file name, target file.
                // This is not the order in which they were read.
                return n.Y1(n.x1(viewModel), s0_2.b_3, null, new WebDavRestoreJob(viewModel, webDavUserName2, webDavPassword2, webDavUrl2, str, file, null), 2, null);
            } else {
                Intrinsics.checkNotNullParameter(null, "fileName");
                throw null;
            }
        } else {
            // Local file: the file name is used as the path
            ProgressBar progressBar2 = (ProgressBar) this.activity.findCachedView(ViewIds.pbLocalProgress);
            Intrinsics.checkExpressionValueIsNotNull(progressBar2, "pbLocalProgress");
            // As in the remote branch, the bar is shown before the checks.
            progressBar2.setVisibility(View.VISIBLE);
            SettingsViewModel viewModel2 = this.activity.getViewModel();
            String str2 = this.fileName;
            if (viewModel2 == null) {
                // A null view model is checked first, then a null name throws naming "path".
                throw null;
            } else if (str2 != null) {
                // No backup folder is prepended here, unlike the remote branch.
                return n.Y1(n.x1(viewModel2), s0_2.b_3, null, new LocalRestoreCoroutine(viewModel2, str2, null), 2, null);
            } else {
                Intrinsics.checkNotNullParameter(null, "path");
                throw null;
            }
        }
    }
}
