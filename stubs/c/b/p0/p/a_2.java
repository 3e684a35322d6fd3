// Stand-in for the Facebook SDK's ShareDialog (obfuscated name): hands link content to FacebookActivity, which answers it shared.
package c.b.p0.p;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookActivity;

import java.util.List;

public class a_2 {

    public final Activity a_5;
    /** The dialog's request code. */
    public final int d = 0xFB10;
    /** The mode handlers, in the order they are tried (made by the caller). */
    public List<c.b.n0.o.a_2> c_4;

    public a_2(Activity activity) {
        a_5 = activity;
    }

    /** Whether content of a type can be shown: link content can. */
    public static boolean e(Class<?> contentType) {
        return c.b.p0.o.f_2.class.isAssignableFrom(contentType);
    }

    /** The dialog feature a content type needs: none here. */
    public static c.b.n0.m f(Class<?> contentType) {
        return null;
    }

    /** A call to FacebookActivity under the dialog's request code. */
    public c.b.n0.a_2 a() {
        return new c.b.n0.a_2(new Intent(a_5, FacebookActivity.class), d);
    }

    /** A mode of the dialog; only e_2 takes content here. */
    abstract class Mode extends c.b.n0.o.a_2 {
        @Override
        public Object c() {
            return c.b.n0.o.e;
        }

        @Override
        public boolean a(Object content, boolean isBestEffort) {
            return false;
        }

        /** The share call: FacebookActivity with the action "com.facebook.SHARE" and the link under "link". */
        @Override
        public c.b.n0.a_2 b(Object content) {
            c.b.n0.a_2 call = a_2.this.a();
            call.b.setAction("com.facebook.SHARE").putExtra("link", String.valueOf(((c.b.p0.o.d_2) content).d));
            return call;
        }
    }

    /** Shares link content. */
    public class e_2 extends Mode {
        public e_2(Object unused) {
        }

        @Override
        public boolean a(Object content, boolean isBestEffort) {
            return content instanceof c.b.p0.o.f_2;
        }
    }

    /** Modes that need the Facebook app; they take no content here. */
    public class b_2 extends Mode {
        public b_2(Object unused) {
        }
    }

    public class c_2 extends Mode {
        public c_2(Object unused) {
        }
    }

    public class f_2 extends Mode {
        public f_2(Object unused) {
        }
    }

    public class g extends Mode {
        public g(Object unused) {
        }
    }
}
