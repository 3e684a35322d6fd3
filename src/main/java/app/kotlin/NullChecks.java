/*
 * Null-check helpers that throw NullPointerException with a stack trace that starts at the calling
 * code. Each check builds its exception inside this class and passes it through
 * sanitizeStackTrace, which cuts away the frames that belong to this class.
 */
package app.kotlin;

import java.util.Arrays;

public class NullChecks {
    public static void checkNotNull(Object object) {
        if (object == null) {
            throw NullChecks.sanitizeStackTrace(new NullPointerException());
        }
    }

    public static void checkNotNullParameter(Object object, java.lang.String paramName) {
        if (object == null) {
            // Reads a fixed depth of the current stack to name the method that received the null:
            // 0 is this method, 1 the method that called it.
            StackTraceElement classAndMethod = new Throwable().getStackTrace()[1];
            String message = "Parameter specified as non-null is null: method " + classAndMethod.getClassName() + "." + classAndMethod.getMethodName() + ", parameter " + paramName;
            throw NullChecks.sanitizeStackTrace(new NullPointerException(message));
        }
    }

    /**
     * Finds the deepest frame whose class is this one and keeps only the frames after it. Example:
     * in a trace [checkNotNull, caller, ...] the last own frame is at index 0, so copying starts
     * at 1. With no own frames the index stays -1 and the whole trace is kept.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        String intrinsicsClassName = NullChecks.class.getName();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;
        int lastIntrinsic = -1;
        for (int i = 0; i < size; ++i) {
            StackTraceElement stackTraceElement = stackTrace[i];
            if (!intrinsicsClassName.equals(stackTraceElement.getClassName())) continue;
            lastIntrinsic = i;
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size));
        return throwable;
    }

    public static boolean areEqual(Object object, Object other) {
        // Null-safe equality: two nulls are equal, and null never equals a non-null value.
        return object == null ? other == null : object.equals(other);
    }

    public static void checkNotNullWithMessage(Object object, java.lang.String message) {
        if (object == null) {
            throw NullChecks.sanitizeStackTrace(new NullPointerException(message + " must not be null"));
        }
    }

    public static java.lang.String concat(java.lang.String receiver, Object other) {
        return receiver + other;
    }
}
