/*
 * Runs one request on the calling thread. It opens an HttpURLConnection with the client's
 * timeouts, copies the method and headers, writes the body if there is one, and reads the whole
 * reply as UTF-8 text. HTTP error statuses become a Response rather than an exception; only
 * connection and I/O failures throw, and the finally block disconnects in every case.
 */
package com.zl.lib.msg.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * 同步执行请求 (HttpURLConnection)
 */
public class SyncExecutable implements Executable {

    public Response execute(RealCall call) throws IOException {
        Request request = call.request;
        HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            conn.setConnectTimeout(call.client.connectTimeout);
            conn.setReadTimeout(call.client.readTimeout);
            conn.setRequestMethod(request.method.name());
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.body != null) {
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                out.write(request.body.bytes());
                out.close();
            }
            int code = conn.getResponseCode();
            // Statuses from 400 upward are read from the error stream, which may be null; for
            // example, a 404 with no body returns an empty string.
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    bytes.write(buf, 0, n);
                }
                in.close();
            }
            return new Response(code, bytes.toString("UTF-8"));
        } finally {
            conn.disconnect();
        }
    }
}
