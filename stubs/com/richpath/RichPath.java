// Stand-in for RichPath (not served): one named path of a vector drawable, with its own fill colour.
package com.richpath;

import android.graphics.Paint;
import android.graphics.Path;

public class RichPath {
    final String name;
    final Path path;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RichPathView view;

    RichPath(String name, Path path, int fillColor) {
        this.name = name;
        this.path = path;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
    }

    public String getName() {
        return name;
    }

    public void setFillColor(int color) {
        paint.setColor(color);
        if (view != null) view.invalidate();
    }
}
