/*
 * Calls the four-argument Chocolate.getNicknames once with a hard-coded schema and XML document,
 * schema name "schemaowner" and the file source option, then prints the returned DDL.
 */
package com.ibm.clio.chocolate;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Makes calls to the public APIs
 * in class Chocolate
 */
public class ChocolateAPITester {

    /**
     * Application's main()
     */
    public static void main(String args[]) {
        
        URL inputSourceFileURL = null;
        URL xmlSourceFileURL = null;
        try {
            inputSourceFileURL = new URL("file:C:\\ClioSchemas\\Chocolate\\NN-sourceC.xsd");
            xmlSourceFileURL = new URL("file:C:\\ClioSchemas\\Chocolate\\customer.xml");
        } 
        catch (MalformedURLException e) { System.err.println(e); }
        String schemaName = "schemaowner";
        int filepathOption = ChocOptions.FILE_SRC;
        System.out.println(Chocolate.getNicknames(inputSourceFileURL, schemaName, filepathOption, xmlSourceFileURL));
    }
    
} // class ChocolateAPITester
