// Stand-in for the vendor's registration service at api.example, over TLS (api.example.p12): records
// each request to /ws/service/storeGCM/{vendor} and answers with the record.
package vendor;

import com.sun.net.httpserver.*;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Vector;

import javax.net.ssl.SSLContext;

public class RegistrationServer {
    // "vendor=<vendor>&" and the form fields received.
    public static final List<String> registrations = new Vector<>();

    // Also has this JVM trust the certificate.
    public static HttpsServer start(int port) throws Exception {
        for (String store : new String[]{"key", "trust"}) {
            System.setProperty("javax.net.ssl." + store + "Store", "stubs/server/vendor/api.example.p12");
            System.setProperty("javax.net.ssl." + store + "StorePassword", "registration");
        }
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/ws/service/storeGCM/", exchange -> {
            String record = "vendor=" + exchange.getRequestURI().getPath().substring(21) + "&"
                    + new String(exchange.getRequestBody().readAllBytes());
            registrations.add(record);
            System.out.println("registered " + record);
            exchange.sendResponseHeaders(200, record.length());
            exchange.getResponseBody().write(record.getBytes());
            exchange.close();
        });
        server.start();
        return server;
    }
}
