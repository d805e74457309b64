// Stand-in for Volley's BasicNetwork: the answer's bytes; an error status is an IOException.
package h1;

import g1.m_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class b_2 {
    final f_2 stack;

    public b_2(f_2 stack) {
        this.stack = stack;
    }

    public byte[] a(m_2 request) throws IOException {
        HttpURLConnection connection = stack.a(request);
        if (connection.getResponseCode() / 100 != 2) {
            throw new IOException("HTTP " + connection.getResponseCode() + " from " + request.url);
        }
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            answer.write(buffer, 0, n);
        }
        connection.disconnect();
        return answer.toByteArray();
    }
}
