// Stand-in for the Facebook SDK's SharePhotoContent (obfuscated name).
package c.b.p0.o;

import java.util.ArrayList;
import java.util.List;

public class t extends d_2 {

    public final List<s> j = new ArrayList<>();
}
