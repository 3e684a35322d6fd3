package hu.zenvovio.sql;

/**
 * One row of TABLE_TRUEFALSE without _id, bound column by column in insertBatchToTrueFalseTable.
 */
public class TrueFalseGameTable {
    public String kerdes;
    public String valaszok;
    public String jovalasz;
    public String komment;

    public TrueFalseGameTable(String kerdes, String valaszok, String jovalasz,String komment) {
        this.kerdes=kerdes;
        this.valaszok=valaszok;
        this.jovalasz=jovalasz;
        this.komment=komment;
    }
}
