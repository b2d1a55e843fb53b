// Stand-in for RichPath (not served): draws a vector drawable's paths so that named paths can be recoloured.
package com.richpath;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class RichPathView extends View {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final List<RichPath> paths = new ArrayList<>();
    private float viewportWidth = 1, viewportHeight = 1;
    private final Matrix matrix = new Matrix();

    public RichPathView(Context context) {
        this(context, null);
    }

    /**
     * The attrs are only passed on, so a vector named in the layout XML is not loaded, unlike
     * RichPathView's vector attribute; setVectorDrawable must be called.
     */
    public RichPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reads the paths of a vector drawable resource (<vector> with <path> children). */
    public void setVectorDrawable(int resId) {
        paths.clear();
        Resources res = getResources();
        try (XmlResourceParser parser = res.getXml(resId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if ("vector".equals(parser.getName())) {
                    viewportWidth = Float.parseFloat(parser.getAttributeValue(ANDROID, "viewportWidth"));
                    viewportHeight = Float.parseFloat(parser.getAttributeValue(ANDROID, "viewportHeight"));
                } else if ("path".equals(parser.getName())) {
                    String data = parser.getAttributeValue(ANDROID, "pathData");
                    Path path = data == null ? new Path() : PathParser.createPathFromPathData(data);
                    RichPath richPath = new RichPath(parser.getAttributeValue(ANDROID, "name"), path, color(parser));
                    richPath.view = this;
                    paths.add(richPath);
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read vector drawable " + resId, e);
        }
        invalidate();
    }

    private int color(XmlResourceParser parser) {
        int ref = parser.getAttributeResourceValue(ANDROID, "fillColor", 0);
        if (ref != 0) return getContext().getColor(ref);
        String value = parser.getAttributeValue(ANDROID, "fillColor");
        return value == null ? Color.TRANSPARENT : Color.parseColor(value);
    }

    public RichPath findRichPathByName(String name) {
        for (RichPath path : paths) {
            if (name.equals(path.name)) return path;
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float scale = Math.min((getWidth() - getPaddingLeft() - getPaddingRight()) / viewportWidth,
                (getHeight() - getPaddingTop() - getPaddingBottom()) / viewportHeight);
        matrix.setScale(scale, scale);
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        canvas.save();
        canvas.concat(matrix);
        for (RichPath path : paths) {
            canvas.drawPath(path.path, path.paint);
        }
        canvas.restore();
    }
}
