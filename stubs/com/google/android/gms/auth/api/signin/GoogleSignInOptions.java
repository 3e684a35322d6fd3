// Stand-in for Google Sign-In's GoogleSignInOptions, under the obfuscated member names the code uses.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {

    /** Scopes: openid, Play Games, Play Games lite. */
    public static final String q = "openid";
    public static final String r = "https://www.googleapis.com/auth/games";
    public static final String s = "https://www.googleapis.com/auth/games_lite";

    /** The default options: Play Games sign-in. */
    public static final GoogleSignInOptions o = new GoogleSignInOptions(3, new ArrayList<>(Collections.singletonList(s)),
            null, false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList<Object> e;
    public final Account f;
    public final boolean g, h, i_3;
    public final String j, k, m;
    public final ArrayList<Object> l;

    public GoogleSignInOptions(int version, ArrayList<?> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<?, ?> extensions, String logSessionId) {
        e = new ArrayList<>(scopes);
        f = account;
        g = idTokenRequested;
        h = serverAuthCodeRequested;
        i_3 = forceCodeForRefreshToken;
        j = serverClientId;
        k = hostedDomain;
        l = new ArrayList<>(extensions.values());
        m = logSessionId;
    }

    /** The extension list as a map, by position. */
    public static Map<Integer, Object> D(List<?> extensions) {
        // This stub keys each extension by its position in the list, unlike Google Sign-In, which
        // keys each extension by its type.
        Map<Integer, Object> map = new HashMap<>();
        for (Object extension : extensions) {
            map.put(map.size(), extension);
        }
        return map;
    }
}
