// Stand-in for sardine-android (not served): a WebDAV client on OkHttp (PROPFIND, GET, PUT, DELETE, MKCOL).
package com.thegrizzlylabs.sardineandroid.impl;

import com.thegrizzlylabs.sardineandroid.DavResource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpSardine {
    private static final String DAV = "DAV:";
    private static final String PROPFIND = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<D:propfind xmlns:D=\"DAV:\"><D:allprop/></D:propfind>";
    private OkHttpClient client;

    public OkHttpSardine() {
        this(new OkHttpClient());
    }

    public OkHttpSardine(OkHttpClient client) {
        this.client = client;
    }

    /** Sends these credentials (HTTP Basic) with every later request. */
    public void setCredentials(String username, String password) {
        // The Basic header is sent up front on every request, while the library's two-argument
        // setCredentials answers a 401 challenge through an authenticator, so a server that never
        // challenges still gets the credentials here.
        String header = Credentials.basic(username, password);
        client = client.newBuilder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", header).build()))
                .build();
    }

    private Response execute(Request request) throws IOException {
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("Unexpected response (" + response.code() + " " + response.message() + ") for "
                    + request.method() + " " + request.url());
        }
        return response;
    }

    private Request propfind(String url, int depth) {
        return new Request.Builder().url(url).header("Depth", String.valueOf(depth))
                .method("PROPFIND", RequestBody.create(PROPFIND, MediaType.get("text/xml; charset=utf-8"))).build();
    }

    /** The entries of a folder (the folder itself first), with one level of depth. */
    public List<DavResource> list(String url) throws IOException {
        try (Response response = execute(propfind(url, 1))) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document doc = factory.newDocumentBuilder().parse(response.body().byteStream());
            NodeList responses = doc.getElementsByTagNameNS(DAV, "response");
            List<DavResource> resources = new ArrayList<>();
            for (int i = 0; i < responses.getLength(); i++) {
                Element entry = (Element) responses.item(i);
                boolean collection = entry.getElementsByTagNameNS(DAV, "collection").getLength() > 0;
                String type = collection ? DavResource.HTTPD_UNIX_DIRECTORY_CONTENT_TYPE : text(entry, "getcontenttype");
                String length = text(entry, "getcontentlength");
                resources.add(new DavResource(URI.create(text(entry, "href")), type == null ? "application/octet-stream" : type,
                        date(text(entry, "getlastmodified")), length == null ? -1 : Long.parseLong(length)));
            }
            return resources;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Cannot read the listing of " + url, e);
        }
    }

    private static String text(Element element, String name) {
        NodeList nodes = element.getElementsByTagNameNS(DAV, name);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    private static Date date(String value) {
        if (value == null) return null;
        try {
            return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    public boolean exists(String url) throws IOException {
        try (Response response = client.newCall(propfind(url, 0)).execute()) {
            if (response.isSuccessful()) return true;
            if (response.code() == 404) return false;
            throw new IOException("Unexpected response (" + response.code() + " " + response.message() + ") for PROPFIND " + url);
        }
    }

    public InputStream get(String url) throws IOException {
        return execute(new Request.Builder().url(url).get().build()).body().byteStream();
    }

    public void put(String url, File file, String contentType) throws IOException {
        MediaType type = contentType == null ? null : MediaType.parse(contentType);
        execute(new Request.Builder().url(url).put(RequestBody.create(file, type)).build()).close();
    }

    public void delete(String url) throws IOException {
        execute(new Request.Builder().url(url).delete().build()).close();
    }

    public void createDirectory(String url) throws IOException {
        execute(new Request.Builder().url(url).method("MKCOL", null).build()).close();
    }
}
