/*
 * Makes an image view square by measuring it against its width constraint in both directions.
 */
package cn.rentetra.moneybox.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView measured as a square of its width.
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec gives both sides the same constraint, e.g. an
        // exact 200px width yields a 200px by 200px view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
