// Stand-in for the Facebook SDK's HttpMethod (obfuscated name).
package c.b;

public enum y {
    POST
}
