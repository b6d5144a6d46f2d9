/*
 * Performs one blocking HTTP request on the calling thread, so callers run it from background
 * tasks, and returns the whole body as text, or null when the status is not 200 or anything
 * throws.
 */
package Healper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Blocking HTTP call for the background threads. */
public class ServiceHandler {

    /** Method 1 is a GET; returns the body, or null on any failure. */
    public String makeServiceCall(String url, int method) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // At most 15 seconds to connect and 30 seconds for each read before an exception,
            // which turns into null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Any status other than 200, including other 2xx codes, returns null without reading
            // the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // The whole body is buffered in memory before it is returned.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            // Decoded as UTF-8 whatever charset the response declares.
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                // In finally so the connection is released on success, on a non-200 status and on
                // errors.
                connection.disconnect();
            }
        }
    }
}
