/*
 * Builds each string triple on first request, caches it in the inherited contents array, and hands
 * back the cached array on later calls. A null slot sends control through the switch, which stores
 * a three-element String array of Polish text, an optional one-letter string, and null.
 */
package com.ibm.clio.support;

/**
 * contents is inherited from ClioResources, so its length bounds the accepted indexes; an index
 * outside it throws ArrayIndexOutOfBoundsException before the switch is reached.
 */
public class ClioResources_pl extends ClioResources {

    //  Copyright statement.
    private static final String copyright = "Licensed Materials -- Property of Acme\n(c) Copyright Acme, 1999, 2001, 2002.\nAll Rights Reserved.\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Acme.";

    //
    //  Custom baseOffset for _pl
    //
    private static final int baseOffset  =                                0;

    // -----------------------------------------------------------------------
    // FUNCTIONS
    // -----------------------------------------------------------------------
    public Object[] getContents(int index)
    {
        //
        //  Check if we need to initialize the arrays.
        //
        if (null == contents[index])
        {
            // baseOffset is zero, so the case label equals the slot: index 3 stores {"Przenieś
            // wyżej", "w", null} at contents[3]. An index with no case leaves the slot null.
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
                    "Anuluj",
                    null,
                    null};
                break;
            case 2:
                contents[index] = new String [] {
                    "Pomoc",
                    null,
                    null};
                break;
            // Only this case and the next fill the second element; every other entry leaves both
            // trailing positions null.
            case 3:
                contents[index] = new String [] {
                    "Przenieś wyżej",
                    "w",
                    null};
                break;
            case 4:
                contents[index] = new String [] {
                    "Przenieś niżej",
                    "n",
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
                "Instrukcje",
                null,
                null};
                break;
            case 7:
                contents[index] = new String [] {
                "Schematy źródłowe",
                null,
                null};
                break;
            case 8:
                contents[index] = new String [] {
                "Schemat docelowy",
                null,
                null};
                break;
            case 9:
                contents[index] = new String [] {
                "Element <{0}> nie jest elementem głównym schematu.",
                null,
                null};
                break;
            }
        }

        // Returns the same cached array on each call, so a caller that edits its elements changes
        // what later callers see.
        return contents[index];
    }

};
