package cn.rentetra.moneybox;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Lists an asset folder as a phone does. Robolectric 4.18.1 (CppApkAssets.ForEachFile) reads a
 * folder of the resource apk from its zip entries and gives each file of a subfolder as
 * "sub/file", since it sees a subfolder only in a folder entry of the zip; a phone gives "sub".
 * No packaging mends that: "assets/icon/01common/01.png" must stay an entry for the file to open,
 * and that entry is listed under "icon". robolectric.properties names this shadow.
 */
@Implements(value = AssetManager.class, minSdk = 34, isInAndroidSdk = false)
public class ShadowAssetFolders extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] names = ShadowArscAssetManager14.nativeList(ptr, path);
        if (names == null) return null;
        Set<String> listed = new LinkedHashSet<>();
        for (String name : names) {
            listed.add(name.split("/")[0]);
        }
        return listed.toArray(new String[0]);
    }
}
