// Stand-in for Volley's DiskBasedCache; no request of the app is read back, so it keeps nothing.
package h1;

import java.io.File;

public class d_2 {
    public d_2(File folder) {
    }
}
