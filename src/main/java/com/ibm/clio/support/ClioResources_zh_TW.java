/*
 * Stores each traditional Chinese string triple in the inherited contents array on first use and
 * returns that cached array on every later call. A null slot runs the switch once, then its
 * three-element array of text, an optional one-letter string, and null is kept.
 */
package com.ibm.clio.support;

/**
 * The contents array is inherited from ClioResources. Its length limits valid indexes, and a
 * negative or too-large index throws ArrayIndexOutOfBoundsException.
 */
public class ClioResources_zh_TW extends ClioResources {

    //  Copyright statement.
    private static final String copyright = "Licensed Materials -- Property of Acme\n(c) Copyright Acme, 1999, 2001, 2002.\nAll Rights Reserved.\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Acme.";

    //
    //  Custom baseOffset for _zh_TW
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
            // baseOffset adds zero, so index 4 reaches case 4 and stores {"下移", "D", null} at
            // contents[4]. An unmatched index stays null.
            switch(index+baseOffset)
            {
            case 0:
                contents[index] = new String [] {
                    "確定",
                    null,
                    null};
                break;
            case 1:
                contents[index] = new String [] {
                    "取消",
                    null,
                    null};
                break;
            case 2:
                contents[index] = new String [] {
                    "說明",
                    null,
                    null};
                break;
            // Only this case and the next give the second element a value; elsewhere it is null.
            case 3:
                contents[index] = new String [] {
                    "上移",
                    "U",
                    null};
                break;
            case 4:
                contents[index] = new String [] {
                    "下移",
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
                "陳述式",
                null,
                null};
                break;
            case 7:
                contents[index] = new String [] {
                "來源綱目",
                null,
                null};
                break;
            case 8:
                contents[index] = new String [] {
                "目標綱目",
                null,
                null};
                break;
            case 9:
                contents[index] = new String [] {
                "<{0}> 不是綱目的根元素。",
                null,
                null};
                break;
            }
        }

        // The returned array is the cached object, so it is shared by all callers asking for the
        // same slot.
        return contents[index];
    }

};
