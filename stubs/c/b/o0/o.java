// Stand-in for the Facebook SDK's LoginClient (obfuscated name): its request code, request and result code.
package c.b.o0;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Set;

public class o {

    /** The log-in's request code. */
    public static int M() {
        return c.b.n0.e_2.b_2.Login.b();
    }

    /** A log-in request. */
    public static class d_2 implements Parcelable {

        /** Log-in behaviour, permissions, audience. */
        public final String d;
        public final Set<String> e;
        public final String f;
        /** Id of this attempt. */
        public String h;
        /** Whether it asks again for permissions. */
        public boolean i;
        private final String authType;
        private final String applicationId;

        public d_2(String behavior, Set<String> permissions, String audience, String authType, String applicationId,
                String authId) {
            d = behavior;
            e = permissions;
            f = audience;
            this.authType = authType;
            this.applicationId = applicationId;
            h = authId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(d);
            out.writeStringList(new ArrayList<>(e));
            out.writeString(f);
            out.writeString(authType);
            out.writeString(applicationId);
            out.writeString(h);
            out.writeInt(i ? 1 : 0);
        }
    }

    /** A log-in result. */
    public static class e_2 {
        public enum b_2 {
            ERROR
        }
    }
}
