// Stand-in for the Facebook SDK's ShareVideoContent (obfuscated name).
package c.b.p0.o;

public class w extends d_2 {
}
