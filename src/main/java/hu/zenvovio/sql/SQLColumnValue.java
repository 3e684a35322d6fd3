/*
 * Pairs a column name with a cell value; SQLLite.rawQuery builds one for each cell of each row it
 * reads.
 */
package hu.zenvovio.sql;

public class SQLColumnValue<A, B> {

    private A mColumn;
    private B mValue;

    public SQLColumnValue(A pColumn, B pValue) {
        mColumn = pColumn;
        mValue = pValue;
    }

    public A getColumn() {
        return mColumn;
    }

    public B getValue() {
        return mValue;
    }
}
