// Stand-in for sardine-android (not served): one entry of a WebDAV listing.
package com.thegrizzlylabs.sardineandroid;

import java.net.URI;
import java.util.Date;

/**
 * Holds only href, type, date and length; the library's resource also carries etag, display name
 * and custom properties.
 */
public class DavResource {
    public static final String HTTPD_UNIX_DIRECTORY_CONTENT_TYPE = "httpd/unix-directory";
    private final URI href;
    private final String contentType;
    private final Date modified;
    private final long contentLength;

    public DavResource(URI href, String contentType, Date modified, long contentLength) {
        this.href = href;
        this.contentType = contentType;
        this.modified = modified;
        this.contentLength = contentLength;
    }

    public URI getHref() { return href; }
    public String getContentType() { return contentType; }
    public Date getModified() { return modified; }
    public long getContentLength() { return contentLength; }

    public boolean isDirectory() {
        return HTTPD_UNIX_DIRECTORY_CONTENT_TYPE.equals(contentType);
    }

    /** The last segment of the href's path. */
    public String getName() {
        String path = href.getPath();
        if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
