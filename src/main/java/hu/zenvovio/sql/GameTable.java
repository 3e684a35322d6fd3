/*
 * Holds one question row for TABLE_GAME without its _id; insertBatchToGameTable binds each public
 * field to the column of the same name, so the six field names must keep matching the columns.
 */
package hu.zenvovio.sql;

public class GameTable {
    public String kerdes;
    public String valaszok;
    public String jovalasz;
    public String komment;
    public String o_uj_fullname;
    public String difficulty;

    public GameTable(String kerdes, String valaszok, String jovalasz,String komment,String o_uj_fullname, String difficulty) {
        this.kerdes=kerdes;
        this.valaszok=valaszok;
        this.jovalasz=jovalasz;
        this.komment=komment;
        this.o_uj_fullname=o_uj_fullname;
        this.difficulty=difficulty;
    }
}
