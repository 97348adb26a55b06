package com.dorvodor.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Fetch text from a url.
 * 
 */
public class TextFetcher {
    /**
     * Shared by every fetcher. null means the platform default charset.
     */
    public static String defaultEncoding = null;
    protected final String url;
    protected DefaultHttpClient client = new DefaultHttpClient();

    public TextFetcher(String url) {
        this.url = url;
    }

    /**
     * This is a blocking network call. It returns the body only for HTTP 200, and null for any
     * other status or an IOException. The client's connections are released afterwards, so a
     * fetcher fetches once.
     */
    public String fetch() {
        try {
            HttpGet httpGet = new HttpGet(url);
            HttpResponse resp = client.execute(httpGet);
            if (resp.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                return readStream(resp.getEntity().getContent());
            }

            return null;
        } catch (IOException e) {
            return null;
        } finally {
            client.getConnectionManager().shutdown();
        }
    }

    protected String readStream(InputStream in) {
        return readStreamWithEncoding(in, defaultEncoding);
    }

    protected String readStreamWithEncoding(InputStream in, String encoding) {
        if (in != null) {
            try {
                // An unknown encoding name throws UnsupportedEncodingException, and null is
                // returned.
                BufferedReader reader = new BufferedReader(encoding == null ? new InputStreamReader(in) : new InputStreamReader(in, encoding));
                StringBuffer sb = new StringBuffer();
                try {
                    String line = reader.readLine();
                    while (line != null) {
                        // Every line, including the last, ends with "\n" whatever break the source
                        // used, so "a\r\nb" becomes "a\nb\n".
                        sb.append(line).append("\n");
                        line = reader.readLine();
                    }
                    reader.close();
                } catch (Exception e) {
                    // A body cut off by a read error is not returned as if it were whole.
                    e.printStackTrace();
                    return null;
                } finally {
                    try {
                        // The stream is closed even when reading failed.
                        in.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return sb.toString();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        
        return null;
    }
}
