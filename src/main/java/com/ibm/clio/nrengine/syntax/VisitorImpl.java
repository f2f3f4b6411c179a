package com.ibm.clio.nrengine.syntax;

import com.ibm.clio.nrengine.parser.Node;
import com.ibm.clio.nrengine.syntax.types.AnyType;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.CollectionType;
import com.ibm.clio.nrengine.syntax.types.FreshType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.SetType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;
import com.ibm.clio.nrengine.syntax.types.UnionType;

/**
 * The visitor of the type model. Type.accept(visitor, input) calls the visit method of the
 * type's own class; each default hands on to the more general one (SetType to CollectionType to
 * Type to Node), and visit(Node) answers null. The input and the result are the caller's own.
 */
public class VisitorImpl {

    public Object visit(Node node, Object input) {
        return null;
    }

    public Object visit(Type type, Object input) {
        return visit((Node) type, input);
    }

    public Object visit(AtomicType type, Object input) {
        return visit((Type) type, input);
    }

    public Object visit(AnyType type, Object input) {
        return visit((Type) type, input);
    }

    public Object visit(RecordType type, Object input) {
        return visit((Type) type, input);
    }

    public Object visit(UnionType type, Object input) {
        return visit((Type) type, input);
    }

    public Object visit(CollectionType type, Object input) {
        return visit((Type) type, input);
    }

    public Object visit(SetType type, Object input) {
        return visit((CollectionType) type, input);
    }

    public Object visit(FreshType type, Object input) {
        return visit((Type) type, input);
    }

    public Object visit(TypeVariable type, Object input) {
        return visit((Type) type, input);
    }
}
