// Stand-in for Play Games' games client (obfuscated name): holds where its popups go.
package c.c.b.b.j.j;

import android.view.View;

public class e_2 implements c.c.b.b.i.e_2 {

    private View popupView;
    private int popupGravity;

    /** The view the popups show over. */
    public void f(View view) {
        popupView = view;
    }

    /** The popups' gravity. */
    public void e(int gravity) {
        popupGravity = gravity;
    }
}
