// Stand-in for Play Games' GamesClient (obfuscated name).
package c.c.b.b.i;

public interface e_2 {
}
