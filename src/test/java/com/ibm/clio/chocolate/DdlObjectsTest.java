/*
 * Builds DDL objects by hand and compares their rendered text, and checks the message lookup in
 * two languages. Column options, nickname options and a later schema qualifier all appear in toDDL
 * output, and a view's text is its appended SELECT fragments inside CREATE VIEW.
 */
package com.ibm.clio.chocolate;

import static org.junit.Assert.*;

import com.ibm.clio.chocolate.engine.ddl.ChocColumn;
import com.ibm.clio.chocolate.engine.ddl.ChocNickname;
import com.ibm.clio.chocolate.engine.ddl.ChocView;
import com.ibm.clio.chocolate.support.ChocResources;
import com.ibm.clio.schemaconverter.xml2relational.TypeTranslator;
import java.sql.Types;
import java.util.Locale;
import org.junit.Test;

public class DdlObjectsTest {

    @Test
    public void nicknameRendersColumnsAndOptions() throws Exception {
        // Constructed for its side effect only; the instance is discarded before any column is
        // rendered.
        new TypeTranslator();
        ChocNickname nn = new ChocNickname();
        nn.setName("item_NN");
        ChocColumn partNum = new ChocColumn("partNum");
        partNum.setDataType(Types.VARCHAR);
        partNum.setLength(48);
        partNum.addOption("XPATH", "./@partNum");
        ChocColumn qty = new ChocColumn("quantity");
        qty.setDataType(Types.INTEGER);
        qty.addOption("XPATH", "./quantity/text()");
        nn.addColumn(partNum);
        nn.addColumn(qty);
        nn.addOption("XPATH", "./item");
        // quantity has no length, so INTEGER is printed bare; each option renders as KEY 'value',
        // and the text ends with a blank line.
        assertEquals("CREATE NICKNAME item_NN(\n"
            + "\tpartNum\t VARCHAR(48)\t OPTIONS(XPATH './@partNum'),\n"
            + "\tquantity\t INTEGER\t OPTIONS(XPATH './quantity/text()'))\n"
            + "  FOR SERVER xml_server\n  OPTIONS(XPATH './item');\n\n", nn.toDDL());
        // The qualifier is set after a first rendering, and the next toDDL prefixes the name with
        // it.
        nn.setSchema("S1");
        assertTrue(nn.toDDL().startsWith("CREATE NICKNAME S1.item_NN("));
    }

    @Test
    public void viewRendersItsSelect() {
        ChocView v = new ChocView();
        v.setName("item");
        v.appendToSelectSQLStatement("\tSELECT item.partNum ");
        v.appendToSelectSQLStatement("\n\tFROM item_NN item");
        assertEquals("CREATE VIEW item AS\n\tSELECT item.partNum \n\tFROM item_NN item;\n\n", v.toDDL());
    }

    @Test
    public void messagesComeFromTheLanguageBundle() {
        // The language is global, so finally restores English for the checks after it and for
        // other tests.
        ChocResources.setLanguage(Locale.GERMAN);
        try {
            assertEquals("Abbruch", ChocResources.get(ChocResources.COMMON_CANCEL_BUTTON));
            // Message 13 takes one argument, filled in as the file name.
            assertEquals("Quellendatei: a.xsd", ChocResources.get(13, "a.xsd"));
        } finally {
            ChocResources.setLanguage(Locale.ENGLISH);
        }
        assertEquals("Source File: a.xsd", ChocResources.get(13, "a.xsd"));
        // The mnemonic comes from the same bundle: 'U' for Move up in English.
        assertEquals('U', ChocResources.getMnemonic(ChocResources.COMMON_MOVEUP_BUTTON));
    }
}
