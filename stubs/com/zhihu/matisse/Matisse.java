// Stand-in for zhihu Matisse (not served): picks images through the system picker and returns their file paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

public final class Matisse {
    /** ArrayList<String> of the picked images' file paths in the result intent. */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    public static final class SelectionCreator {
        private final Activity activity;
        private final Intent intent;

        SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
            this.activity = activity;
            intent = new Intent(activity, MatisseActivity.class);
            ArrayList<String> types = new ArrayList<>();
            for (MimeType type : mimeTypes) types.add(type.mimeType);
            intent.putExtra(MatisseActivity.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }

        /**
         * Ignored in this stub; in Matisse it numbers the picked thumbnails by pick order.
         */
        public SelectionCreator countable(boolean countable) {
            return this;
        }

        public SelectionCreator maxSelectable(int max) {
            intent.putExtra(MatisseActivity.EXTRA_MAX, max);
            return this;
        }

        public SelectionCreator theme(int theme) {
            intent.putExtra(MatisseActivity.EXTRA_THEME, theme);
            return this;
        }

        public SelectionCreator restrictOrientation(int orientation) {
            intent.putExtra(MatisseActivity.EXTRA_ORIENTATION, orientation);
            return this;
        }

        /**
         * Ignored in this stub; in Matisse it scales the grid thumbnails.
         */
        public SelectionCreator thumbnailScale(float scale) {
            return this;
        }

        /**
         * Dropped in this stub, where the system picker draws its own thumbnails; Matisse loads
         * its grid through this engine.
         */
        public SelectionCreator imageEngine(ImageEngine engine) {
            return this;
        }

        public void forResult(int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
