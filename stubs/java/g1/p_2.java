// Stand-in for Volley's Response: a the error listener, b the answer listener.
package g1;

public final class p_2 {
    public interface a {
        void a(Exception error);
    }

    public interface b<T> {
        void a(T answer);
    }
}
