// Stand-in for the Google Mobile Ads RequestConfiguration (obfuscated name); -1 means "not set".
package c.c.b.b.a;

public class s {
    /** Tag for child-directed treatment. */
    public int a = -1;
    /** Tag for users under the age of consent. */
    public int b = -1;
}
