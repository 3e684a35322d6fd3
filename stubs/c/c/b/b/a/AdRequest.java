// Stand-in for the Google Mobile Ads AdRequest (public-looking name): the same request as f_2.
package c.c.b.b.a;

public class AdRequest extends f_2 {

    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends f_2.a_2 {
    }
}
