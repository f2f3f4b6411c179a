/*
 * Creates Swedish string triples on demand, one per slot of the inherited contents array, and
 * returns the stored array on every later request. A triple has display text, then a one-letter
 * string for cases 3 and 4 or null elsewhere, then null. Filling and reading both happen inside
 * getContents, so callers need no prior setup.
 */
package com.ibm.clio.support;

/**
 * The contents array used below belongs to ClioResources, and its length decides which indexes are
 * legal; any index outside it throws ArrayIndexOutOfBoundsException.
 */
public class ClioResources_sv extends ClioResources {

    //  Copyright statement.
    private static final String copyright = "Licensed Materials -- Property of Acme\n(c) Copyright Acme, 1999, 2001, 2002.\nAll Rights Reserved.\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Acme.";

    //
    //  Custom baseOffset for _sv
    //
    private static final int baseOffset  =                                0;

    // -----------------------------------------------------------------------
    // FUNCTIONS
    // -----------------------------------------------------------------------
    public Object [] getContents(int index)
    {
        //
        //  Check if we need to initialize the arrays.
        //
        if (null == contents[index])
        {
            // Because baseOffset is zero, index 4 matches case 4 and stores {"Flytta ned", "D",
            // null} at contents[4]. An unmatched index is left null.
            switch(index+baseOffset)
            {
            case 0:
                contents[index] = new String [] {
                    "OK",
                    null,
                    null};
                break;
            case 1:
                contents[index] = new String [] {
                    "Avbryt",
                    null,
                    null};
                break;
            case 2:
                contents[index] = new String [] {
                    "Hjälp",
                    null,
                    null};
                break;
            case 3:
                contents[index] = new String [] {
                    "Flytta upp",
                    "U",
                    null};
                break;
            case 4:
                contents[index] = new String [] {
                    "Flytta ned",
                    "D",
                    null};
                break;
            case 5:
                contents[index] = new String [] {
                "Clio",
                null,
                null};
                break;
            case 6:
                contents[index] = new String [] {
                "Satser",
                null,
                null};
                break;
            case 7:
                contents[index] = new String [] {
                "Källscheman",
                null,
                null};
                break;
            case 8:
                contents[index] = new String [] {
                "Målschema",
                null,
                null};
                break;
            // The {0} in this text is stored unformatted; nothing here substitutes a value for it.
            case 9:
                contents[index] = new String [] {
                "<{0}> är inte ett rotelement för schemat.",
                null,
                null};
                break;
            }
        }

        // Returns the same array object each time for a given slot, so edits made through one
        // reference show up in every later result.
        return contents[index];
    }

};
