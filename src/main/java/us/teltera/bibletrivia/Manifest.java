/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package us.teltera.bibletrivia;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="us.teltera.bibletrivia.permission.C2D_MESSAGE";
    }
}
