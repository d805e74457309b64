// Stand-in for Volley's HurlStack: sends a request over HttpURLConnection.
package h1;

import g1.m_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class f_2 {
    public HttpURLConnection a(m_2 request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        // Only method codes 0 to 3 get a verb here, unlike HurlStack, which also handles Volley's
        // other methods such as PATCH.
        connection.setRequestMethod(new String[]{"GET", "POST", "PUT", "DELETE"}[request.method]);
        if (request.e() != null) {
            String body = "";
            for (Map.Entry<String, String> field : request.e().entrySet()) {
                body += (body.isEmpty() ? "" : "&") + URLEncoder.encode(field.getKey(), "UTF-8") + "="
                        + URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8");
            }
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(body.getBytes("UTF-8"));
        }
        return connection;
    }
}
