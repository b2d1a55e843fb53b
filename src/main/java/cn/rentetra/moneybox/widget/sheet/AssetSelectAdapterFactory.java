/*
 * A stateless zero-argument function that creates a new HomeAssetAdapter2 each time it is invoked;
 * AssetSelectSheet passes the shared INSTANCE as its adapter initializer.
 */
package cn.rentetra.moneybox.widget.sheet;

import app.ui.adapter2.HomeAssetAdapter2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AssetSelectAdapterFactory extends Lambda implements Function0 {
    public static final AssetSelectAdapterFactory INSTANCE = new AssetSelectAdapterFactory();

    @Override
    public Object invoke() {
        return new HomeAssetAdapter2();
    }

    public AssetSelectAdapterFactory() {
        super(0);
    }
}
