package com.ibm.clio.mappings;

import com.ibm.clio.ClioModel;
import com.ibm.clio.nrengine.Mapping;
import com.ibm.clio.nrengine.ValueCorrespondence;
import com.ibm.clio.nrengine.filters.XPathEngineOld;

import java.util.Vector;

/**
 * The value correspondences of a model. They form one query, which is the current one.
 */
public class MappingState {

    protected ClioModel clioModel;

    private boolean dirtyFlag;

    public MappingState(ClioModel clioModel) {
        this.clioModel = clioModel;
    }

    public void setDirtyFlag(boolean dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }

    public Vector getValueCorrespondences() {
        return new Vector();
    }

    public int getCurrentQueryIndex() {
        return 0;
    }

    public int numberOfQueries() {
        return 1;
    }

    /** The correspondences of query index. */
    public Vector getValueCorrespondencesFor(int index) {
        return index == 0 ? getValueCorrespondences() : new Vector();
    }

    /**
     * How query index gives targetPath its value: a target reference when one correspondence
     * maps a source path to it, a function when one has a constant or several sources.
     */
    public Mapping getTargetElementValue(String targetPath, int index) {
        Vector vcs = getValueCorrespondencesFor(index);
        String target = XPathEngineOld.getRealXPath(targetPath);
        for (int i = 0; i < vcs.size(); i++) {
            ValueCorrespondence vc = (ValueCorrespondence) vcs.elementAt(i);
            if (target != null && target.equals(XPathEngineOld.getRealXPath(vc.getTargetPath()))) {
                Vector sources = vc.getSourcePaths();
                boolean function = sources.size() != 1 || String.valueOf(sources.elementAt(0)).startsWith("\"");
                return new Mapping(function, !function);
            }
        }
        return new Mapping(false, false);
    }
}
