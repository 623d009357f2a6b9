package shared;

import java.util.LinkedHashSet;
import java.util.Set;

/** Selects a shared function by its case number. */
public final class CaseHandler {
    public final int caseId;

    public CaseHandler(int caseId) {
        this.caseId = caseId;
    }

    /** Returns a set holding both values. */
    public static Set combine(Object first, Object second) {
        Set set = new LinkedHashSet();
        set.add(first);
        set.add(second);
        return set;
    }
}
