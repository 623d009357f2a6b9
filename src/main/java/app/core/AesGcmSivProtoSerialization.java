/*
 * Converts between key-format prefix types and AES-GCM-SIV variants, and exposes parser and
 * serializer entries for parameters and keys. Both serializer entries share one type URL string.
 * toVariant and toOutputPrefixType convert in opposite directions, and each throws
 * GeneralSecurityException for a value outside the cases it knows.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class AesGcmSivProtoSerialization {
    /**
     * Shared by both serializer entries, so serialized parameters and serialized keys name the
     * same key type.
     */
    private static final ByteSequence typeUrl =
            AsciiBytes.fromPrintable("type.googleapis.com/google.crypto.tink.AesGcmSivKey");

    public static final ParametersParserEntry parametersParser =
            new ParametersParserEntry(new serialization.ParserCase(25), ProtoParametersData.class);

    public static final ParametersSerializerEntry parametersSerializer =
            new ParametersSerializerEntry(
                    new shared.CaseHandler(29),
                    typeUrl);

    public static final KeyParserEntry keyParser =
            new KeyParserEntry(
                    new KeyParserCase(20, 0),
                    ProtoKeyData.class);

    public static final KeySerializerEntry keySerializer =
            new KeySerializerEntry(
                    new encoding.SerializerCase(18),
                    typeUrl);

    /**
     * Switches on the enum directly, so a null argument throws NullPointerException before any
     * case is reached. Example: RAW becomes NO_PREFIX, and toOutputPrefixType turns that back into
     * RAW.
     */
    public static AesGcmSivVariant toVariant(OutputPrefix outputPrefixType)
            throws GeneralSecurityException {
        // LEGACY and CRUNCHY both map to the crunchy variant.
        switch (outputPrefixType) {
            case TINK:
                return AesGcmSivVariant.TINK;
            case LEGACY:
            case CRUNCHY:
                return AesGcmSivVariant.CRUNCHY;
            case RAW:
                return AesGcmSivVariant.NO_PREFIX;
            // Any other type, UNKNOWN_PREFIX, is rejected, and the message carries the prefix
            // type's number.
            default:
                throw new GeneralSecurityException(
                        common.MessageBuilder.withNumber("Unable to parse OutputPrefixType: ", outputPrefixType.getNumber()));
        }
    }

    /**
     * CRUNCHY is always written as OutputPrefix.CRUNCHY, even when it was parsed from LEGACY,
     * so the round trip is not one-to-one.
     */
    public static OutputPrefix toOutputPrefixType(AesGcmSivVariant variant)
            throws GeneralSecurityException {
        // equals is called on each constant, so a null variant fails all three checks and reaches
        // the exception, whose message then ends in null.
        if (AesGcmSivVariant.TINK.equals(variant)) {
            return OutputPrefix.TINK;
        }
        if (AesGcmSivVariant.CRUNCHY.equals(variant)) {
            return OutputPrefix.CRUNCHY;
        }
        if (AesGcmSivVariant.NO_PREFIX.equals(variant)) {
            return OutputPrefix.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }
}
