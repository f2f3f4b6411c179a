/*
 * Exercises the nested-relational engine directly on a hand-built purchase order type. The tests
 * cover root registration per side, leaf path listing, type variable expansion with a cycle limit,
 * and real-to-display path mapping. They also cover correspondence line round trips, cover file
 * reading, logging, the type name table and message bundles. setUp builds the po record with the
 * rcd and atomic helpers, including a part record that refers to itself through partVar, and
 * registers it on side 1 wrapped in a TypeVariable. The tests rely on that registration and on the
 * shared part instance.
 */
package com.ibm.clio.nrengine;

import static org.junit.Assert.*;

import com.ibm.clio.chocolate.engine.ChocVC;
import com.ibm.clio.nrengine.filters.XPathEngineOld;
import com.ibm.clio.nrengine.filters.XSDFilter;
import com.ibm.clio.nrengine.syntax.types.*;
import com.ibm.clio.nrengine.typecheck.typesVisitor;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.schemaconverter.xml2relational.TypeTranslator;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import org.junit.Before;
import org.junit.Test;

/** The engine rules the generators rest on, on a tree shaped as the schema readers build it. */
public class EngineTest {

    private Engine engine;
    private RecordType po;
    private RecordType part;
    private TypeVariable partVar;

    /**
     * Builds an atomic type from the index TypeConstants gives the type name.
     */
    private static AtomicType atomic(String name) {
        return new AtomicType(TypeConstants.getInt(name));
    }

    /**
     * Takes alternating label and type arguments; the fourth AtomicLabel argument is true exactly
     * when the label starts with @, and an odd-length list fails with an index error on the
     * missing type.
     */
    private static RecordType rcd(Object... labelsAndTypes) throws Exception {
        RecordType r = new RecordType();
        for (int i = 0; i < labelsAndTypes.length; i += 2) {
            String name = (String) labelsAndTypes[i];
            r.addField(new AtomicLabel(name, false, false, name.startsWith("@")), (Type) labelsAndTypes[i + 1]);
        }
        return r;
    }

    /**
     * po{ @orderDate, shipTo{@country, name}, dummy1: Set(Rcd{item{@partNum, quantity,
     * dummy3: Set(Rcd{keyword{value()}})}}), dummy5: Union{a, b}, part } with
     * part{ id, part: var P } recursive through a TypeVariable bound to the shared part record.
     */
    @Before
    public void setUp() throws Exception {
        engine = new Engine(new EngineOptions());
        RecordType keyword = rcd(XSDFilter.VALUE, atomic("string"));
        RecordType item = rcd("@partNum", atomic("string"), "quantity", atomic("positiveInteger"),
            "dummy3", new SetType(rcd("keyword", keyword)));
        UnionType choice = new UnionType();
        choice.addField(new AtomicLabel("a", false, false, false), atomic("string"));
        choice.addField(new AtomicLabel("b", false, false, false), atomic("int"));
        partVar = new TypeVariable("P");
        part = rcd("id", atomic("ID"), "part", partVar);
        // Binding partVar only after part exists closes the cycle: part contains partVar, which
        // points back to that same instance.
        partVar.setBoundType(part);
        po = rcd("@orderDate", atomic("date"), "shipTo", rcd("@country", atomic("NMTOKEN"), "name", atomic("string")),
            "dummy1", new SetType(rcd("item", item)), "dummy5", choice, "part", part);
        // The root is registered through a wrapper variable, yet collectSchemaRoots later returns
        // po itself, so roots come back expanded.
        engine.registerSchema(1, "po", new TypeVariable("__%I%po", po));
    }

    @Test
    public void schemaRootsAreExpandedPerSide() {
        AssociativeArray roots = engine.getInternalEngine().getContext().collectSchemaRoots(1, 0);
        assertEquals(1, roots.size());
        assertEquals("po", roots.keyAt(0));
        assertSame(po, roots.elementAt(0));
        assertEquals(0, engine.getInternalEngine().getContext().collectSchemaRoots(2, 0).size());
        // Registering the name po again on side 1 replaces the earlier root, and clearSchemas with
        // 0 leaves side 1 empty.
        engine.registerSchema(1, "po", part);
        assertSame(part, engine.getInternalEngine().getContext().collectSchemaRoots(1, 0).elementAt(0));
        engine.clearSchemas(0);
        assertTrue(engine.getInternalEngine().getContext().collectSchemaRoots(1, 0).isEmpty());
    }

    @Test
    public void leafPathsInSchemaOrderWithRecursionBound() {
        IEngine ie = engine.getInternalEngine();
        // Leaf paths skip the set and union labels and the value() step, so keyword's text leaf is
        // reported as po/item/keyword. They keep schema order and follow the recursive part field,
        // and with the arguments 0 and 1 part/id appears at four depths before the walk stops.
        AssociativeArray leaves = ie.getLeafPaths("po", 0, 1);
        Vector keys = new Vector();
        for (int i = 0; i < leaves.size(); i++) {
            keys.add(leaves.keyAt(i));
            assertTrue(leaves.elementAt(i) instanceof AtomicType);
        }
        assertEquals(Arrays.asList("po/@orderDate", "po/shipTo/@country", "po/shipTo/name", "po/item/@partNum",
            "po/item/quantity", "po/item/keyword", "po/a", "po/b", "po/part/id", "po/part/part/id",
            "po/part/part/part/id", "po/part/part/part/part/id"), keys);
        assertTrue(ie.isAttribute("po/item/@partNum"));
        // The display-form path to quantity, with its set step, must not count as an attribute.
        assertFalse(ie.isAttribute("/po/dummy1/*/item/quantity"));
    }

    @Test
    public void expandTypeGivesTheSharedInstance() {
        // expandType follows a chain of bound variables to the shared part instance; an unbound
        // variable comes back unchanged until its name is bound in the context, and then resolves
        // by name.
        TypeVariable chain = new TypeVariable("Q", partVar);
        assertSame(part, engine.expandType(partVar));
        assertSame(part, engine.expandType(chain));
        TypeVariable byName = new TypeVariable("R");
        assertSame(byName, engine.expandType(byName));
        engine.getInternalEngine().getContext().bind("R", part);
        assertSame(part, engine.expandType(byName));
    }

    @Test
    public void cycleDetectionStopsAfterMaxExpansions() {
        Context context = engine.getInternalEngine().getContext();
        AssociativeArray map = new AssociativeArray();
        // The map keeps expansion counts across calls: with a limit of 3, the first three calls on
        // partVar expose part and the fourth returns partVar unexpanded; an unbound variable is
        // returned as given.
        for (int i = 0; i < 3; i++)
            assertSame(part, typesVisitor.completelyExposeTypeVariableWithCycleDetection(partVar, context, map, 3));
        assertSame(partVar, typesVisitor.completelyExposeTypeVariableWithCycleDetection(partVar, context, map, 3));
        TypeVariable unbound = new TypeVariable("X");
        assertSame(unbound, typesVisitor.completelyExposeTypeVariableWithCycleDetection(unbound, context, map, 3));
    }

    @Test
    public void internalizeGivesTheDisplayPathAndBack() {
        String real = "/po/item/keyword/value()";
        String display = engine.internalize(real, 1);
        assertEquals("/po/dummy1/*/item/dummy3/*/keyword/value()", display);
        assertEquals(real, XPathEngineOld.getRealXPath(display));
        assertEquals("/po/dummy5/#/b", engine.internalize("/po/b", 1));
        assertEquals("/po/part/part/id", engine.internalize("/po/part/part/id", 1));
        assertEquals("/po/nothing", engine.internalize("/po/nothing", 1));
        assertEquals("\"abc\"", engine.internalize("\"abc\"", 1));
        assertEquals("/R/t/c", engine.internalize("/R/t/c", 2));
    }

    @Test
    public void correspondenceLineRoundTripsThroughTheVirtualFactory() throws Exception {
        // The anonymous engine overrides the correspondence factory; the later cast of the result
        // parsed from a line shows that the string form also goes through this override.
        Engine choc = new Engine(new EngineOptions()) {
            public ValueCorrespondence createCorrespondence(Vector s, String t, String n) {
                return new ChocVC(s, internalize(s, 1), t, internalize(t, 2), n);
            }
        };
        choc.registerSchema(1, "po", po);
        // The source constant holds a tab and a backslash and the name a newline, yet the printed
        // line must contain no newline and parse back to equal sources, target and text; an empty
        // line throws IllegalArgumentException.
        ChocVC vc = (ChocVC) choc.createCorrespondence(new Vector(Arrays.asList("/po/b", "\"a\tb\\c\"")), "/R/t/old", "n\nx");
        vc.setTargetPath("/R/t/c");
        String line = vc.toString();
        assertFalse(line.contains("\n"));
        ChocVC back = (ChocVC) choc.createCorrespondence(line);
        assertEquals(vc.getSourcePaths(), back.getSourcePaths());
        assertEquals("/R/t/c", back.getTargetPath());
        assertEquals(line, back.toString());
        try {
            choc.createCorrespondence("");
            fail("a blank line is no correspondence");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void coverSectionStopsBeforeTheNextCommand() throws Exception {
        // fromFile reads the two cover lines and stops before the @@_date line, which stays
        // unread; started with 5 it returns 7, the 5 plus the two lines consumed.
        BufferedReader reader = new BufferedReader(new StringReader("c1\nc2\n@@_date: x\n"));
        assertEquals(7, engine.getCoverManager().fromFile(reader, 5));
        assertEquals("@@_date: x", reader.readLine());
    }

    @Test
    public void logReportsToTheLastEngine() throws Exception {
        // The static LOG must reach the engine created last, the one from setUp, and clearing that
        // engine's log also empties its event list.
        EngineException e = new EngineException("m", "", EngineException.WARNING);
        Engine.LOG(e);
        assertTrue(engine.getEventManager().getEvents().contains(e));
        engine.getLog().clearLog();
        assertTrue(engine.getEventManager().getEvents().isEmpty());
    }

    @Test
    public void everyTypeNameIsKnownToTheTypeTranslator() {
        // Each of the 48 names must pass both translator lookups without throwing and map back to
        // its own index, with string at index 0.
        new TypeTranslator();
        assertEquals("string", TypeConstants.NAMES[0]);
        for (int i = 0; i < TypeConstants.NAMES.length; i++) {
            TypeTranslator.getNicknameType(TypeConstants.NAMES[i]);
            TypeTranslator.getTableType(TypeConstants.NAMES[i]);
            assertEquals(i, TypeConstants.getInt(TypeConstants.NAMES[i]));
        }
        assertEquals(48, TypeConstants.NAMES.length);
    }

    @Test
    public void eachLanguageBundleAnswersTheStandardLookupInItsOwnLanguage() {
        // Key 0 must resolve to the Norwegian and Korean texts of the EngineResources bundles.
        String name = com.ibm.clio.nrengine.support.EngineResources.class.getName();
        ResourceBundle no = ResourceBundle.getBundle(name, new Locale("no"));
        ResourceBundle ko = ResourceBundle.getBundle(name, new Locale("ko"));
        assertEquals("Intern programfeil", no.getString("0"));
        assertEquals("내부 엔진 오류", ko.getString("0"));
    }
}
