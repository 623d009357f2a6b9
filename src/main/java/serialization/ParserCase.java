package serialization;

/** Selects a parameters parsing function by its case number. */
public final class ParserCase {
    public final int caseId;

    public ParserCase(int caseId) {
        this.caseId = caseId;
    }
}
