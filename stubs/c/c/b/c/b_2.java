// Stand-in for the User Messaging Platform ConsentForm (obfuscated name) and its dismissed listener.
package c.c.b.c;

public interface b_2 {

    /** The form was dismissed; the error is null when all went well. */
    interface a_2 {
        void a(e_2 error);
    }
}
