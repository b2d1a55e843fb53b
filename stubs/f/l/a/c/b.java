// Forwarder: shrunk name of com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine (a setCredentials, d delete, e exists, f list).
package f.l.a.c;

import com.thegrizzlylabs.sardineandroid.DavResource;
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * A Sardine client whose one-letter methods forward to the library; f wraps each listed
 * DavResource as f.l.a.a.
 */
public class b extends OkHttpSardine {
    public b(OkHttpClient client) {
        super(client);
    }

    public void a(String username, String password) {
        setCredentials(username, password);
    }

    public void d(String url) throws IOException {
        delete(url);
    }

    public boolean e(String url) throws IOException {
        return exists(url);
    }

    public List<f.l.a.a> f(String url) throws IOException {
        List<f.l.a.a> list = new ArrayList<>();
        for (DavResource resource : list(url)) list.add(new f.l.a.a(resource));
        return list;
    }
}
