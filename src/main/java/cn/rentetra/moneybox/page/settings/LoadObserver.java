/*
 * Fills the asset or book label of BillSettingActivity each time the LiveData it observes emits a
 * value, and the index decides how that value is cast.
 */
package cn.rentetra.moneybox.page.settings;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ViewIds;

import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.HomeAssetEntity;

/**
 * Shows the selected asset (index 0) or book (index 1) name, or a placeholder when none is set.
 */
public final class LoadObserver<T> implements Observer<T> {
    public final int index;
    public final Object host;

    public LoadObserver(int i, Object obj) {
        this.index = i;
        this.host = obj;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.index;
        // This text stays in place when the entity is null or its name is null.
        String str = "请选择";
        // Index 1 handles a BookEntity; any index other than 0 or 1 throws a NullPointerException.
        if (i != 0) {
            if (i == 1) {
                BookEntity bookEntity = (BookEntity) t;
                TextView textView = (TextView) ((BillSettingActivity) this.host).findCachedView(ViewIds.tvBook);
                if (bookEntity != null) {
                    String name = bookEntity.getName();
                    if (name != null) {
                        str = name;
                    }
                }
                textView.setText(str);
                return;
            }
            throw null;
        }
        // Index 0 handles a HomeAssetEntity and reads its name field directly rather than through
        // a getter.
        HomeAssetEntity homeAssetEntity = (HomeAssetEntity) t;
        TextView textView2 = (TextView) ((BillSettingActivity) this.host).findCachedView(ViewIds.tvAsset);
        if (homeAssetEntity != null) {
            String assetName = homeAssetEntity.name;
            if (assetName != null) {
                str = assetName;
            }
        }
        textView2.setText(str);
    }
}
