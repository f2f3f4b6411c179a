/*
 * Serves Russian string triples by slot number, creating each on demand and keeping it in the
 * inherited contents array so the switch runs at most once per filled slot. Every triple is built
 * the same way, with text first, an optional one-letter string second, and null third. The method
 * both caches and returns, so no separate initialisation call is required.
 */
package com.ibm.clio.support;

/**
 * Relies on the contents array from ClioResources; an index past its end or below zero raises
 * ArrayIndexOutOfBoundsException at the null check.
 */
public class ClioResources_ru extends ClioResources {

    //  Copyright statement.
    private static final String copyright = "Licensed Materials -- Property of Acme\n(c) Copyright Acme, 1999, 2001, 2002.\nAll Rights Reserved.\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Acme.";

    //
    //  Custom baseOffset for _ru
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
            // With baseOffset zero, slot and case coincide, so index 3 stores {"Переместить
            // вверх", "В", null} in contents[3]. An index with no matching case stays null.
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
                    "Отмена",
                    null,
                    null};
                break;
            case 2:
                contents[index] = new String [] {
                    "Справка",
                    null,
                    null};
                break;
            // Cases 3 and 4 are the only ones with a non-null second element.
            case 3:
                contents[index] = new String [] {
                    "Переместить вверх",
                    "В",
                    null};
                break;
            case 4:
                contents[index] = new String [] {
                    "Переместить вниз",
                    "Н",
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
                "Операторы",
                null,
                null};
                break;
            case 7:
                contents[index] = new String [] {
                "Схемы источников",
                null,
                null};
                break;
            case 8:
                contents[index] = new String [] {
                "Схема назначения",
                null,
                null};
                break;
            case 9:
                contents[index] = new String [] {
                "<{0}> - не корневой элемент в схеме.",
                null,
                null};
                break;
            }
        }

        // The result is the cached array itself, so later calls for the same index return that
        // same object, and a slot with no case returns null.
        return contents[index];
    }

};
