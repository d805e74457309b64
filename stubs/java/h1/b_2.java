// Stand-in for Volley's BasicNetwork: the answer's bytes; an error status is an IOException.
package h1;

import g1.m_2;

import java.io.IOException;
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
        byte[] answer = connection.getInputStream().readAllBytes();
        connection.disconnect();
        return answer;
    }
}
