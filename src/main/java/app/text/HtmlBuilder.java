package app.text;

/**
 * Starts the StringBuilders that the screens append their HTML snippets to.
 */
public class HtmlBuilder {

    public static StringBuilder startWith(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder concat(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
