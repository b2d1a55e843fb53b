/*
 * Coroutine body that builds the icon picker list from the app's assets. Each subfolder of icon
 * becomes a header entry with a category label, followed by one entry per file in that folder, and
 * the flat list is posted to the view model's icons live data. As in the other actions of this
 * package, create makes a fresh instance per run and invoke executes it at once without
 * suspending.
 */
package app.viewmodel;

import android.content.res.AssetManager;
import android.net.Uri;

import cn.rentetra.moneybox.entity.IconEntity;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "cn.rentetra.moneybox.vm.SettingsViewModel$loadIcons$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadIconsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AssetManager assetManager;
    public final SettingsViewModel viewModel;
    public CoroutineScope scope;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        if (continuation != null) {
            LoadIconsAction action = new LoadIconsAction(this.viewModel, this.assetManager, continuation);
            action.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) action;
        } else {
            q0.q.c.i.f("completion");
            throw null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadIconsAction) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            n0.b.k.n.z3(obj);
            // A null listing skips the loop, and an empty list is posted.
            String[] list = this.assetManager.list("icon");
            ArrayList arrayList = new ArrayList();
            if (list != null) {
                for (final String str : list) {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    q0.q.c.i.b(str, "it");
                    Objects.requireNonNull(settingsViewModel);
                    // Keywords are tried in a fixed order, and the first one the check accepts
                    // picks the label, so a folder matching several keywords gets the earliest
                    // one. Folders matching none get the last, fallback label.
                    String str2 = q0.w.e_2.b(str, "common", false, 2) ? "日常" : q0.w.e_2.b(str, "entertainment", false, 2) ? "休闲娱乐" : q0.w.e_2.b(str, "favor", false, 2) ? "人情往来" : q0.w.e_2.b(str, "car", false, 2) ? "车辆&维修" : q0.w.e_2.b(str, "study", false, 2) ? "学习生活" : q0.w.e_2.b(str, "business", false, 2) ? "生意相关" : q0.w.e_2.b(str, "renovation", false, 2) ? "装修相关" : q0.w.e_2.b(str, "travel", false, 2) ? "旅游相关" : q0.w.e_2.b(str, "baby", false, 2) ? "母婴相关" : q0.w.e_2.b(str, "invest", false, 2) ? "投资理财" : q0.w.e_2.b(str, "food", false, 2) ? "食物" : "其他";
                    // Headers have an empty first argument and flag 1, while the icon entries
                    // below use flag 0, so the two kinds can be told apart in one list.
                    arrayList.add(new IconEntity("", str2, 1));
                    SettingsViewModel settingsViewModel2 = this.viewModel;
                    String[] list2 = this.assetManager.list("icon/" + str);
                    Objects.requireNonNull(settingsViewModel2);
                    if (list2 != null) {
                        ArrayList arrayList2 = new ArrayList(list2.length);
                        for (String str3 : list2) {
                            String str4 = "file:///android_asset/icon/" + Uri.encode(str, "UTF-8") + '/' + str3;
                            // The label is the file name cut before the position that the helper
                            // returns for ".".
                            String substring = str3.substring(0, q0.w.e_2.p(str3, ".", 0, false, 6));
                            q0.q.c.i.b(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                            arrayList2.add(new IconEntity(str4, substring, 0));
                        }
                        arrayList.addAll(arrayList2);
                    } else {
                        // A null listing for a subfolder ends the body in throw null, so nothing
                        // is posted for that run.
                        q0.q.c.i.e();
                        throw null;
                    }
                }
            }
            ((androidx.lifecycle.MutableLiveData) this.viewModel.icons.getValue()).postValue(arrayList);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public LoadIconsAction(SettingsViewModel settingsViewModel, AssetManager assetManager, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
        this.assetManager = assetManager;
    }

    // Rethrows the checked exceptions of AssetManager.list without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
