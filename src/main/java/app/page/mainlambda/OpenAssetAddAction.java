/*
 * Opens the add screen for a chosen asset type. It chooses among the credit, debt and common add
 * activities by type number and passes the type entity through n.v3 in a Bundle under the key
 * "type".
 */
package app.page.mainlambda;

import android.os.Bundle;

import cn.rentetra.moneybox.entity.AssetTypeEntity;
import cn.rentetra.moneybox.page.asset.AssetCommonAddActivity;
import cn.rentetra.moneybox.page.asset.AssetCreditAddActivity;
import cn.rentetra.moneybox.page.asset.AssetDebtAddActivity;
import cn.rentetra.moneybox.page.main.MainActivity;

import n0.b.k.n;

import q0.q.b.l;
import q0.q.c.j;

public final class OpenAssetAddAction extends j implements l {
    public final MainActivity owner;

    public OpenAssetAddAction(MainActivity owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object m(Object obj) {
        AssetTypeEntity assetTypeEntity = (AssetTypeEntity) obj;
        if (assetTypeEntity != null) {
            // For example, type 15 opens AssetCreditAddActivity, types 5 and 20 open
            // AssetCommonAddActivity, and type 45 opens AssetDebtAddActivity.
            int i = assetTypeEntity.type;
            // Types 10..19 are credit assets, 40 and above debts, the rest common assets
            Class<?> cls = (10 > i || 20 <= i) ? i >= 40 ? AssetDebtAddActivity.class : AssetCommonAddActivity.class : AssetCreditAddActivity.class;
            MainActivity activity = this.owner;
            Bundle bundle = new Bundle();
            bundle.putParcelable("type", assetTypeEntity);
            n.v3(activity, cls, bundle, null, 4);
            return q0.l.a;
        }
        // A null type goes to i.f and then to throw null, and nothing is opened.
        q0.q.c.i.f("it");
        throw null;
    }
}
