/*
 * Lazily creates the string triple for a slot, with simplified Chinese text, in the inherited
 * contents array and returns the cached copy afterwards. The switch runs only while a slot is
 * still null, then stores text, an optional one-letter string, and null.
 */
package com.ibm.clio.support;

/**
 * contents comes from ClioResources; an index outside its bounds throws
 * ArrayIndexOutOfBoundsException before any case is tried.
 */
public class ClioResources_zh_CN extends ClioResources {

    //  Copyright statement.
    private static final String copyright = "Licensed Materials -- Property of Acme\n(c) Copyright Acme, 1999, 2001, 2002.\nAll Rights Reserved.\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Acme.";

    //
    //  Custom baseOffset for _zh_CN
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
            // Zero baseOffset means slot equals case: index 3 stores {"上移(U)", "U", null} at
            // contents[3]. An index matching no case leaves its slot null.
            switch(index+baseOffset)
            {
            case 0:
                contents[index] = new String [] {
                    "确定",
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
                    "帮助",
                    null,
                    null};
                break;
            // This case and case 4 are the only entries with a non-null second element.
            case 3:
                contents[index] = new String [] {
                    "上移(U)",
                    "U",
                    null};
                break;
            case 4:
                contents[index] = new String [] {
                    "下移(D)",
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
                "语句",
                null,
                null};
                break;
            case 7:
                contents[index] = new String [] {
                "源模式",
                null,
                null};
                break;
            case 8:
                contents[index] = new String [] {
                "目标模式",
                null,
                null};
                break;
            // The message is stored with its {0} placeholder intact; nothing here fills it in.
            case 9:
                contents[index] = new String [] {
                "<{0}> 不是模式的根元素。",
                null,
                null};
                break;
            }
        }

        // Repeat calls return the same stored array, and an unmatched slot returns null.
        return contents[index];
    }

};
