// Stand-in for Volley's CacheDispatcher; the cache keeps nothing, so each request goes on to the
// network queue.
package g1;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

public class d_2 extends Thread {
    public volatile boolean f;
    final BlockingQueue<m_2> cacheQueue, networkQueue;

    /**
     * The cache and delivery arguments are ignored here, where Volley's dispatcher reads the cache
     * first.
     */
    public d_2(BlockingQueue<m_2> cacheQueue, BlockingQueue<m_2> networkQueue, h1.d_2 cache, Handler delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
    }

    @Override
    public void run() {
        while (!f) {
            try {
                networkQueue.put(cacheQueue.take());
            } catch (InterruptedException quit) {
            }
        }
    }
}
