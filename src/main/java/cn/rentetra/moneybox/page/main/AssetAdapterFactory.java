/*
 * d() builds a new HomeAssetAdapter; AssetFragment passes the shared instance as its adapter
 * producer.
 */
package cn.rentetra.moneybox.page.main;

import app.ui.adapter2.HomeAssetAdapter;

import q0.q.b.a;
import q0.q.c.j;

public final class AssetAdapterFactory extends j implements a {
    public static final AssetAdapterFactory instance = new AssetAdapterFactory();

    @Override
    public Object d() {
        return new HomeAssetAdapter();
    }

    public AssetAdapterFactory() {
        super(0);
    }
}
