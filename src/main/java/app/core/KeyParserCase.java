package app.core;

/** Selects a key parsing function by its case number and variant. */
public final class KeyParserCase {
    public final int caseId;
    public final int variant;

    public KeyParserCase(int caseId, int variant) {
        this.caseId = caseId;
        this.variant = variant;
    }
}
