// Stand-in for the Google Mobile Ads request configuration parcel (obfuscated name).
package c.c.b.b.a.d0.a;

import c.c.b.b.a.s;

public class s3 {

    public s3(s configuration) {
    }
}
