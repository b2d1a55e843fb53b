/*
 * Shows per-category bill totals, each with its amount, its icon and an arc showing its share of a
 * chosen maximum. The isIncome flag picks income or outcome figures, and maxIncome or maxOutcome
 * serves as the matching divisor. HomeBillItemBinder reads all three from the adapter on every
 * bind. Each bind also starts a short animation of the arc from zero to its value.
 */
package app.ui.adapter2;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.widget.CircularArcProgressView;

import java.util.Arrays;
import java.util.List;

public final class HomeBillAdapter extends app.ui.adapter3.MultiTypeAdapter<HomeBillEntity> {
    /**
     * Switches every bound row between income and outcome totals and between the two maxima. Rows
     * already shown change only once they are bound again.
     */
    public boolean isIncome;
    /**
     * Divisor for income ratios. A row with income 100 against a maximum of 400 draws the arc at
     * 0.25.
     */
    public double maxIncome;
    public double maxOutcome;

    public HomeBillAdapter() {
        this.typeResolver = HomeBillLayoutFunction.INSTANCE;
        registerViewHolderBinder(q0.q.c.u.a(HomeBillEntity.class), new HomeBillItemBinder());
    }

    public final class HomeBillItemBinder extends q0.q.c.j implements q0.q.b.s {
        @Override // q0.q.b.s
        public Object n(Object o, Object o1, Object o2, Object o3, Object o4) {
            app.ui.adapter3.MultiTypeAdapter multiTypeAdapter2 = (app.ui.adapter3.MultiTypeAdapter) o;
            RecyclerView.ViewHolder itemViewHolder2 = (app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) o1;
            int intValue = ((Number) o2).intValue();
            HomeBillEntity homeBillEntity2 = (HomeBillEntity) o3;
            List list2 = (List) o4;
            View view = itemViewHolder2.itemView;
            TextView textView = (TextView) view.findViewById(ViewIds.tvName);
            q0.q.c.i.b(textView, "tvName");
            String categoryName = homeBillEntity2.getCategoryName();
            if (categoryName == null) {
                categoryName = "";
            }
            textView.setText(categoryName);
            TextView textView2 = (TextView) view.findViewById(ViewIds.tvMoney);
            StringBuilder q = f.b.a.a.a.m(textView2, "tvMoney", "¥ ");
            HomeBillAdapter homeBillAdapter = HomeBillAdapter.this;
            f.b.a.a.a.p(homeBillAdapter.isIncome ? homeBillEntity2.getTotalIncome() : homeBillEntity2.getTotalOutCome(), q, textView2);
            ImageView imageView = (ImageView) view.findViewById(ViewIds.ivIcon);
            q0.q.c.i.b(imageView, "ivIcon");
            String categoryIcon = homeBillEntity2.getCategoryIcon();
            n0.b.k.n.j2(imageView, categoryIcon, 0, 0, 6);
            double d = homeBillAdapter.isIncome ? homeBillAdapter.maxIncome : homeBillAdapter.maxOutcome;
            if (d == 0.0) {
                // A zero maximum is replaced by 1, so the ratio never divides by zero.
                d = 1.0d;
            }
            float totalIncome = (float) ((homeBillAdapter.isIncome ? homeBillEntity2.getTotalIncome() : homeBillEntity2.getTotalOutCome()) / d);
            ((CircularArcProgressView) view.findViewById(ViewIds.progressBar)).setPercent(totalIncome);
            CircularArcProgressView progressView = (CircularArcProgressView) view.findViewById(ViewIds.progressBar);
            AccelerateInterpolator interpolator = new AccelerateInterpolator();
            if (progressView == null) {
                throw null;
            }
            // Animate the arc from zero up to the percent just set
            float[] values = new float[2];
            values[0] = 0.0F;
            // Reads the value back from the view after setPercent, so the animation ends where the
            // static value was set.
            values[1] = progressView.percent;
            // The "percent" property name lets the animator call the view's setPercent on each
            // frame, from 0 up to that value over 500 ms with acceleration. The animation restarts
            // each time the row is bound.
            ObjectAnimator animator = ObjectAnimator.ofFloat(progressView, "percent", values);
            animator.setInterpolator(interpolator);
            q0.q.c.i.b(animator, "this");
            animator.setDuration(500L);
            animator.start();
            // The float ratio is shown as a percentage with two decimals, so a ratio of 0.5 reads
            // 50.00%.
            String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(totalIncome * 100)}, 1));
            q0.q.c.i.b(format, "java.lang.String.format(format, *args)");
            TextView textView3 = (TextView) view.findViewById(ViewIds.tvPercent);
            StringBuilder q2 = f.b.a.a.a.l(textView3, "tvPercent");
            q2.append(format);
            q2.append('%');
            textView3.setText(q2.toString());
            View findViewById = view.findViewById(ViewIds.divider);
            q0.q.c.i.b(findViewById, "divider");
            // The divider is hidden only on the final row, measured against the adapter's item
            // count.
            findViewById.setVisibility(intValue == multiTypeAdapter2.getItemCount() - 1 ? View.GONE : View.VISIBLE);
            return q0.l.a;
        }

        public HomeBillItemBinder() {
            super(5);
        }
    }
}
