package hu.zenvovio.sql;

/**
 * One row of TABLE_GAME2 without _id, bound column by column in insertBatchToGameTable2.
 */
public class GameTable2 {
    public String kerdes;
    public String valaszok;
    public String jovalasz;
    public String komment;

    public GameTable2(String kerdes, String valaszok, String jovalasz,String komment) {
        this.kerdes=kerdes;
        this.valaszok=valaszok;
        this.jovalasz=jovalasz;
        this.komment=komment;
    }
}
