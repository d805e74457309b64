// Stand-in for the vendor's registration service: records each POST to
// /ws/service/storeGCM/{vendor} and answers with the record. Run: java <this file> <port>
package vendor;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Vector;

public class RegistrationServer {
    // "vendor=<vendor>&" and the form fields received.
    public static final List<String> registrations = new Vector<>();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ws/service/storeGCM/", exchange -> {
            String record = "vendor=" + exchange.getRequestURI().getPath().substring(21) + "&"
                    + new String(exchange.getRequestBody().readAllBytes());
            if (exchange.getRequestMethod().equals("POST")) {
                registrations.add(record);
                System.out.println("registered " + record);
            }
            exchange.sendResponseHeaders(200, record.length());
            exchange.getResponseBody().write(record.getBytes());
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }
}
