// Stand-in for the Facebook SDK's CallbackManager (obfuscated name).
package c.b;

public interface g {
}
