// Stand-in for Volley's Request.
package g1;

import android.util.Log;

import java.util.Map;

public abstract class m_2 {
    public final int method;
    public final String url;
    public final p_2.a errorListener;
    // Sequence number h, queue i, whether the answer may be cached j.
    public int h;
    public o_2 i;
    public boolean j = true;

    public m_2(int method, String url, p_2.a errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public void a(String marker) {
        // Every marker is logged here, unlike Volley, which records markers only when its debug
        // log is on.
        Log.v("Volley", h + " " + marker + " " + url);
    }

    // The body's form fields, or null for none.
    public Map<String, String> e() {
        return null;
    }

    // Delivers the answer, on the main thread.
    public abstract void c(byte[] answer);
}
