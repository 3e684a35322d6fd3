// Stand-in for the Google Play services TaskApiCall (obfuscated name) and its builder.
package c.c.b.b.e.m.m;

import c.c.b.b.e.m.c_2;

public class s<R> {

    /** The work of a call, done against the client it runs on. */
    public interface Call<R> {
        R a(c_2 client) throws Exception;
    }

    public final Call<R> a;
    public final int b;

    public s(Call<R> call, int method) {
        a = call;
        b = method;
    }

    public static class a_2<R> {
        public Call<R> a;
        /** Method key. */
        public int d;

        public s<R> a() {
            return new s<>(a, d);
        }
    }
}
