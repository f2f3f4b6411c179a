/*
 * Tests the relational model built from XML schemas: type translation to SQL types, artificial
 * keys that link a child table to its parent, renaming and removal of tables and columns, Java
 * serialization of the schema and reduction of display XPaths to real ones. setUp creates po_NN
 * and its child item_NN, then gives po_NN an artificial primary key and item_NN an artificial
 * foreign key to it. That order matters because the foreign key refers to the parent's key name,
 * po_NN_ID.
 */
package com.ibm.clio.schemaconverter;

import static org.junit.Assert.*;

import com.ibm.clio.nrengine.filters.XPathEngineOld;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalAttribute;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;
import com.ibm.clio.schemaconverter.xml2relational.TypeTranslator;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Types;
import org.junit.Before;
import org.junit.Test;

public class RelationalModelTest {

    private TypeTranslator tt;
    private RelationalSchema schema;
    private RelationalTable po, item;

    @Before
    public void setUp() {
        tt = new TypeTranslator();
        schema = new RelationalSchema();
        // The arguments match the table name, the table path later returned by getTablePath, a
        // source path and the two suffixes that appear in the key names asserted below.
        po = new RelationalTable("po_NN", "/Relational_po/po_NN", "/po/", "_ID", "_FID");
        item = new RelationalTable("item_NN", "/Relational_po/item_NN", "/po/item", "_ID", "_FID");
        schema.addRelation("po_NN", po);
        schema.addRelation("item_NN", item);
        po.addAttribute("orderDate", "date", "/po/@orderDate", "/Relational_po/po_NN/orderDate", true,
            TypeTranslator.getNicknameType("date"), TypeTranslator.getTableType("date"), null);
        // The key name is the table name plus the _ID suffix, giving po_NN_ID.
        po.assignArtificialPK(tt);
        item.addAttribute("partNum", "string", "/po/item/@partNum", "/Relational_po/item_NN/partNum", true,
            TypeTranslator.getNicknameType("string"), TypeTranslator.getTableType("string"), "(48)");
        item.assignArtificialFK(po, tt);
    }

    @Test
    public void typeMapsDifferForNicknamesAndTables() {
        // Nickname and table maps differ: long is INTEGER for nicknames but BIGINT for tables.
        // VARCHAR and boolean's nickname type have default qualifiers (48) and (10), while INTEGER
        // has none. The type index lookup is case-sensitive, so varchar gives -1.
        assertEquals(Types.INTEGER, TypeTranslator.getNicknameType("long"));
        assertEquals("BIGINT", TypeTranslator.lookupTypeIndex(TypeTranslator.getTableType("long")));
        assertEquals(Types.DOUBLE, TypeTranslator.getNicknameType("float"));
        assertEquals(Types.DATE, TypeTranslator.getNicknameType("date"));
        assertEquals("(48)", TypeTranslator.getDefaultQualifier(Types.VARCHAR));
        assertEquals("(10)", TypeTranslator.getDefaultQualifier(TypeTranslator.getNicknameType("boolean")));
        assertNull(TypeTranslator.getDefaultQualifier(Types.INTEGER));
        assertTrue(TypeTranslator.isQualified("VARCHAR"));
        assertFalse(TypeTranslator.isQualified("SMALLINT"));
        assertEquals(Types.SMALLINT, TypeTranslator.lookupTypeName("SMALLINT"));
        assertEquals(6, tt.getDB2TypeIndex("VARCHAR(48)"));
        assertEquals(-1, tt.getDB2TypeIndex("varchar"));
    }

    @Test
    public void artificialKeysLinkChildToParent() {
        assertEquals("po_NN_ID", po.getArtificialPKName());
        RelationalAttribute fk = item.getArtificialFK();
        assertEquals("po_NN_FID", fk.getName());
        assertEquals("po_NN_ID", fk.getArtificialFKName());
        assertSame(po, schema.getRootRelationalTable());
        assertEquals(1, schema.getChildRelations(po).size());
        assertSame(item, schema.getChildRelations(po).get(0));
        // A display path with a set step finds the same table as its real path
        // /Relational_po/item_NN.
        assertSame(item, schema.getRelationalTableByPath("/Relational_po/dummy1/*/item_NN"));
        // a second key of the same name is numbered
        po.assignArtificialPK(tt);
        // The number is placed after the table name and before the _ID suffix.
        assertNotNull(po.getAttribute("po_NN1_ID"));
    }

    @Test
    public void renamedTableKeepsItsMappedColumns() {
        // renameTable moves the table path and its columns' target paths to the new name, and
        // refuses a name already taken by another table.
        assertTrue(schema.renameTable(item, "line_NN", "_NN"));
        assertSame(item, schema.getRelationalTable("line_NN"));
        assertEquals("/Relational_po/line_NN", item.getTablePath());
        assertEquals("/Relational_po/line_NN/partNum", item.getAttribute("partNum").getTargetXPath());
        assertNotNull(schema.getRelationalAttribute("/Relational_po/line_NN/partNum"));
        assertFalse(schema.renameTable(item, "po_NN", "_NN"));
    }

    @Test
    public void renamedTableRenamesTheKeyNamedAfterIt() {
        // Renaming the parent also renames the primary key built from its old table name.
        assertTrue(schema.renameTable(po, "order_NN", "_NN"));
        assertEquals("order_NN_ID", po.getArtificialPKName());
        assertEquals("/Relational_po/order_NN/orderDate", po.getAttribute("orderDate").getTargetXPath());
    }

    @Test
    public void removalAndRenameOfColumnsAndTables() {
        RelationalAttribute partNum = item.getAttribute("partNum");
        // A column may not take the name of an existing column, here the foreign key; removing the
        // column and then its table leaves one relation.
        assertFalse(item.renameAttribute(partNum, "po_NN_FID"));
        assertTrue(item.renameAttribute(partNum, "part"));
        assertSame(partNum, item.getAttribute("part"));
        schema.removeTargetAttribute(item, partNum);
        assertNull(item.getAttribute("part"));
        schema.removeTargetTable(item);
        assertEquals(1, schema.getNumRelations());
        assertFalse(schema.containsTable("item_NN"));
    }

    @Test
    public void schemaSurvivesObjectStreams() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // After a Java serialization round trip, the child's parent link must point at the
        // deserialized po_NN object, and column source paths must be kept.
        new ObjectOutputStream(bytes).writeObject(schema);
        RelationalSchema back = (RelationalSchema) new ObjectInputStream(
            new ByteArrayInputStream(bytes.toByteArray())).readObject();
        RelationalTable child = back.getRelationalTable("item_NN");
        assertSame(back.getRelationalTable("po_NN"), child.getParentTable());
        assertEquals("/po/item/@partNum", child.getAttribute("partNum").getSourceXPath());
    }

    @Test
    public void realXPathDropsDisplaySteps() {
        assertEquals("/Relational_po/item_NN/partNum",
            XPathEngineOld.getRealXPath("/Relational_po/dummy3/*/item_NN/partNum"));
        assertEquals("/po/a/@x/value()", XPathEngineOld.getRealXPath("/po/dummy2/#/a/@x/value()"));
        assertEquals("po/item", XPathEngineOld.getRealXPath("po/item"));
    }
}
