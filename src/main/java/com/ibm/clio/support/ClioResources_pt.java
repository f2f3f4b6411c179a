/*
 * Fills one slot of the inherited contents array with a Portuguese string triple the first time
 * that index is asked for, then reuses the stored array. Each triple holds display text, then
 * either a one-letter string or null, then null. getContents both fills the cache and reads it, so
 * callers need no separate setup call.
 */
package com.ibm.clio.support;

/**
 * The shared contents array comes from ClioResources and must already exist. Its length caps valid
 * indexes, and a larger or negative index throws ArrayIndexOutOfBoundsException.
 */
public class ClioResources_pt extends ClioResources {

    //  Copyright statement.
    private static final String copyright = "Licensed Materials -- Property of Acme\n(c) Copyright Acme, 1999, 2001, 2002.\nAll Rights Reserved.\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Acme.";

    //
    //  Custom baseOffset for _pt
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
            // Adding a zero baseOffset keeps case and slot identical: index 4 builds {"Mover para
            // baixo", "D", null}. Indexes above 9 still within the array stay null.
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
                    "Cancelar",
                    null,
                    null};
                break;
            case 2:
                contents[index] = new String [] {
                    "Ajudar",
                    null,
                    null};
                break;
            case 3:
                contents[index] = new String [] {
                    "Mover para cima",
                    "C",
                    null};
                break;
            case 4:
                contents[index] = new String [] {
                    "Mover para baixo",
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
                "Instruções",
                null,
                null};
                break;
            case 7:
                contents[index] = new String [] {
                "Esquemas de Origem",
                null,
                null};
                break;
            case 8:
                contents[index] = new String [] {
                "Esquema de Destino",
                null,
                null};
                break;
            // The message keeps its {0} placeholder unfilled, since this method only stores text.
            case 9:
                contents[index] = new String [] {
                "<{0}> não é um elemento raiz do esquema.",
                null,
                null};
                break;

            }
        }

        // A slot filled earlier skips the switch entirely, so repeated calls return the identical
        // array object.
        return contents[index];
    }

};
