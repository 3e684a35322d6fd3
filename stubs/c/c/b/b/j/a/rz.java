// Stand-in for the Google Mobile Ads mediation adapter creator (obfuscated name).
package c.c.b.b.j.a;

public class rz {
}
