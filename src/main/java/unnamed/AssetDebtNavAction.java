/*
 * Runs one of two fixed calls from an AssetFragment. Kind 0 puts 41 under "type" in a Bundle and
 * kind 1 puts 42, and both pass the Bundle with AssetDebtActivity.class to n.w3. Any other kind
 * throws a NullPointerException through throw null.
 */
package unnamed;

import android.os.Bundle;

import cn.rentetra.moneybox.page.asset.AssetDebtActivity;
import cn.rentetra.moneybox.page.main.AssetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import n0.b.k.n;

public final class AssetDebtNavAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public AssetDebtNavAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 skips this block and reaches the type 41 branch below; only kind 1 gets past the
        // inner check.
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            AssetFragment fragment = (AssetFragment) this.target;
            Bundle bundle = new Bundle();
            bundle.putInt("type", 42);
            n.w3(fragment, AssetDebtActivity.class, bundle, null, 4);
            return Unit.INSTANCE;
        }
        AssetFragment fragment2 = (AssetFragment) this.target;
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 41);
        n.w3(fragment2, AssetDebtActivity.class, bundle2, null, 4);
        return Unit.INSTANCE;
    }
}
