/*
 * Wraps an upstream flow of home asset lists so that each collector receives lists regrouped by
 * AssetGroupCollector. Every collect call subscribes to the upstream anew with a fresh wrapping
 * collector, and a suspension marker is passed back to the caller unchanged.
 */
package app.viewmodel;

import cn.rentetra.moneybox.entity.HomeAssetEntity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class AssetListFlow implements Flow<ArrayList<HomeAssetEntity>> {
    public final Flow upstream;

    public AssetListFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new AssetGroupCollector(collector, this), continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
