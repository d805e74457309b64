// Stand-in for Volley's NetworkDispatcher: performs each request, delivers on the main thread.
package g1;

import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;

public class j_2 extends Thread {
    public volatile boolean f;
    final BlockingQueue<m_2> queue;
    final h1.b_2 network;
    final Handler delivery;

    public j_2(BlockingQueue<m_2> queue, h1.b_2 network, h1.d_2 cache, Handler delivery) {
        this.queue = queue;
        this.network = network;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (!f) {
            try {
                m_2 request = queue.take();
                try {
                    byte[] answer = network.a(request);
                    delivery.post(() -> request.c(answer));
                } catch (IOException error) {
                    // Only an IOException reaches the error listener here, unlike Volley, which
                    // wraps failures in VolleyError and also catches runtime exceptions.
                    delivery.post(() -> request.errorListener.a(error));
                }
                synchronized (request.i.b) {
                    request.i.b.remove(request);
                }
            } catch (InterruptedException quit) {
            }
        }
    }
}
