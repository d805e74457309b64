// Stand-in for Volley's RequestQueue; its caller starts the dispatchers and adds the requests.
package g1;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class o_2 {
    public final AtomicInteger a = new AtomicInteger();
    public final Set<m_2> b = new HashSet<>();
    public final BlockingQueue<m_2> c = new LinkedBlockingQueue<>(), d = new LinkedBlockingQueue<>();
    public final h1.d_2 e;
    public final h1.b_2 f;
    public final Handler g = new Handler(Looper.getMainLooper());
    /**
     * Fixed at four dispatchers, Volley's default pool size, with no size argument.
     */
    public final j_2[] h = new j_2[4];
    public d_2 i;

    public o_2(h1.d_2 cache, h1.b_2 network) {
        e = cache;
        f = network;
    }
}
