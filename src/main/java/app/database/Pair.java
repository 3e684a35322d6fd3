/*
 * Mutable two-value holder; QuestionDatabase uses it for a column name and its value.
 */
package app.database;

public class Pair<A, B> {
 
  public A first;
  public B second;
  
  public Pair(A first, B second) {
    this.first = first;
    this.second = second;
  }
}
