// Stand-in for skin-support's SkinCompatManager (skin.support, not served by any registry).
package skin.support;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import skin.support.app.SkinLayoutInflater;
import skin.support.content.res.SkinCompatResources;
import skin.support.utils.SkinPreference;

/** Keeps the view inflaters, loads a built-in skin and tells the observers to re-apply it. */
public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;

    public static SkinCompatManager sInstance;

    protected final Context mAppContext;
    private final List<SkinLayoutInflater> mInflaters = new ArrayList<>();
    private final List<Runnable> mObservers = new ArrayList<>();

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    public SkinCompatManager(Context context) {
        mAppContext = context.getApplicationContext();
        sInstance = this;
    }

    public static SkinCompatManager getInstance() {
        return sInstance;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        mInflaters.add(inflater);
        return this;
    }

    public List<SkinLayoutInflater> getInflaters() {
        return mInflaters;
    }

    public void addObserver(Runnable observer) {
        mObservers.add(observer);
    }

    public void loadSkin(String skinName, int strategy) {
        loadSkin(skinName, null, strategy);
    }

    /**
     * Built-in skins only: resources named "<name>_<skinName>" replace "<name>"; "" is the default
     * skin. The choice is saved, then every observer re-applies it.
     */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        String name = skinName == null ? "" : skinName;
        SkinCompatResources.getInstance().setSkinName(name);
        SkinPreference.getInstance().setSkinName(name)
                .setSkinStrategy(name.isEmpty() ? SKIN_LOADER_STRATEGY_NONE : strategy).commitEditor();
        for (Runnable observer : new ArrayList<>(mObservers)) {
            observer.run();
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
