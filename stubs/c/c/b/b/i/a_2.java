// Stand-in for Play Games' AchievementsClient (obfuscated name).
package c.c.b.b.i;

public interface a_2 {
}
