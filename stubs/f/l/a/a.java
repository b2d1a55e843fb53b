// Forwarder: shrunk name of com.thegrizzlylabs.sardineandroid.DavResource (a_4 href, b_3 properties, c log).
package f.l.a;

import com.thegrizzlylabs.sardineandroid.DavResource;

import java.net.URI;
import java.util.Date;
import java.util.logging.Logger;

public class a extends DavResource {
    public static final Logger c = Logger.getLogger(DavResource.class.getName());
    public final URI a_4;
    public final Props b_3;

    public a(DavResource resource) {
        super(resource.getHref(), resource.getContentType(), resource.getModified(), resource.getContentLength());
        a_4 = resource.getHref();
        b_3 = new Props(resource.getContentType(), resource.getModified());
    }

    /** The resource's properties: a_4 content type, b_3 last modified. */
    public static final class Props {
        public final String a_4;
        public final Date b_3;

        Props(String contentType, Date modified) {
            a_4 = contentType;
            b_3 = modified;
        }
    }
}
