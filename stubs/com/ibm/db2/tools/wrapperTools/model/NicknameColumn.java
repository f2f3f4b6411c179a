/*
 * Stand-in for the DB2 wrapper tools model (com.ibm.db2.tools.wrapperTools.model), which cannot be
 * had here: a nickname column with its data type index and length.
 */
package com.ibm.db2.tools.wrapperTools.model;

import java.util.Hashtable;

public class NicknameColumn extends FederatedObject {

    protected int dataType;
    protected int length;

    protected NicknameColumn(String name, Hashtable options, int dataType) {
        super(name, options);
        this.dataType = dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
