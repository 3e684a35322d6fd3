// Stand-in for the Facebook SDK's DialogFeature (obfuscated name).
package c.b.n0;

public interface m {
}
