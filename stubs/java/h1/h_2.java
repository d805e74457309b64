// Stand-in for Volley's StringRequest.
package h1;

import g1.m_2;
import g1.p_2;

public class h_2 extends m_2 {
    final p_2.b<String> listener;

    public h_2(int method, String url, p_2.b<String> listener, p_2.a errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public void c(byte[] answer) {
        // This decodes with the default charset, unlike Volley, which uses the response's charset.
        listener.a(new String(answer));
    }
}
