/*
 * Shares the file that the export step stored in ExportActivity.exportFile through the system
 * chooser, using an ACTION_SEND intent that accepts any MIME type. On Android N and later it
 * passes a FileProvider content URI and grants read and write access, because file URIs exposed to
 * other apps fail there. Older versions get a plain file URI.
 */
package app.settings.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import cn.rentetra.moneybox.page.settings.ExportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import q0.q.c.i;

import java.io.File;

public final class ShareFileAction extends Lambda implements Function0 {
    public final ExportActivity activity;

    @Override
    public Object invoke() {
        // A null exportFile, meaning no export has set it, ends in an exception before any intent
        // is built.
        final File exportFile = activity.exportFile;
        if (exportFile == null) {
            i.e();
            throw null;
        }
        final Intent share = new Intent(Intent.ACTION_SEND);
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.setType("*/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            share.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", exportFile));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(exportFile));
        }
        final ExportActivity exportActivity = activity;
        exportActivity.startActivity(Intent.createChooser(share, "分享"));
        return Unit.INSTANCE;
    }

    public ShareFileAction(final ExportActivity activity) {
        super(0);
        this.activity = activity;
    }
}
