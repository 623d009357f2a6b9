package encoding;

/** Selects a key serializing function by its case number. */
public final class SerializerCase {
    public final int caseId;

    public SerializerCase(int caseId) {
        this.caseId = caseId;
    }
}
