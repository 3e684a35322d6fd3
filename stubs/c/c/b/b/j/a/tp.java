// Stand-in for the Google Mobile Ads flags (obfuscated name): a flag with its value; a and b choose a start-up thread and are off.
package c.c.b.b.j.a;

public class tp {
    public static final tp a = new tp(false);
    public static final tp b = new tp(false);

    private final Boolean value;

    public tp(boolean value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
