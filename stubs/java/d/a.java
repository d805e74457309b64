// Stand-in for AppIntro's page transformer; position 0 is the page shown, 1 the next one.
package d;

import android.view.View;

public interface a {
    void a(View page, float position);
}
