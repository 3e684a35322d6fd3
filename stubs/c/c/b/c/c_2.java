// Stand-in for the User Messaging Platform ConsentInformation (obfuscated name) and its update listeners.
package c.c.b.c;

public interface c_2 {

    /** The consent information was updated. */
    interface b_2 {
        void a();
    }

    /** The consent information could not be updated. */
    interface a_2 {
        void a(e_2 error);
    }
}
