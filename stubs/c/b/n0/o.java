// Stand-in for the Facebook SDK's FacebookDialogBase (obfuscated name): the automatic mode and the mode handler type.
package c.b.n0;

public class o {

    /** The automatic mode. */
    public static final Object e = new Object();

    /** One way a dialog can show content. */
    public abstract static class a_2 {

        /** Its mode. */
        public abstract Object c();

        /** Whether it can show the content. */
        public abstract boolean a(Object content, boolean isBestEffort);

        /** The call that shows the content. */
        public abstract c.b.n0.a_2 b(Object content);
    }
}
