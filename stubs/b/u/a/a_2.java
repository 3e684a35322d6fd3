// Stand-in for androidx PagerAdapter (obfuscated name): the pages a b_2 pager shows.
package b.u.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {

    /** The number of pages. */
    public abstract int a();

    /** Makes the page at a position: adds its view to the container and returns the page. */
    public abstract Object e(ViewGroup container, int position);

    /** Removes a page that e made. */
    public abstract void b(ViewGroup container, int position, Object page);

    /** Whether a view is the view of a page. */
    public abstract boolean c(View view, Object page);
}
