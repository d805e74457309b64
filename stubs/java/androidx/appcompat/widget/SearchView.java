// Stand-in for AppCompat's SearchView.
package androidx.appcompat.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {
    // Hears each change of the query.
    public interface l_2 {
        default boolean a(String query) {
            return false;
        }
    }

    public SearchView(Context context) {
        super(context);
    }

    public void setOnQueryTextListener(final l_2 listener) {
        setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting never reaches the listener in this stub, unlike AppCompat's
                // SearchView, which passes it to the listener's submit method.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                return listener.a(query);
            }
        });
    }

    public void e() {
        setQuery("", false);
        setIconified(true);
    }
}
