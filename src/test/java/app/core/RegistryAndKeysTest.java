/*
 * Tests PrimitiveRegistry's registration rules using small test factories and wrappers whose
 * equality rests only on a tag, then checks the AES-GCM-SIV variant mappings,
 * ChaCha20Poly1305Parameters and AesKeyFactory. Registering something equal to what is already
 * stored keeps the stored instance. Registering something unequal under the same key throws
 * GeneralSecurityException.
 */
package app.core;

import static org.junit.Assert.*;

import java.security.GeneralSecurityException;
import org.junit.Test;

public class RegistryAndKeysTest {
  /** Constructors of one key class; equal when their tags are. */
  static final class Factory extends KeyFactory {
    final int tag;

    Factory(int tag) {
      super(String.class);
      this.tag = tag;
    }

    @Override
    public CryptoPrimitive createPrimitive(shared.CaseHandler key) {
      return null;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof Factory && ((Factory) o).tag == tag;
    }

    @Override
    public int hashCode() {
      return tag;
    }
  }

  static final class Wrapper implements PrimitiveWrapperBase {
    final int tag;

    Wrapper(int tag) {
      this.tag = tag;
    }

    @Override
    public Class getInputPrimitiveClass() {
      // Wrappers are keyed by this class, so every Wrapper shares one slot.
      return Integer.class;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof Wrapper && ((Wrapper) o).tag == tag;
    }

    @Override
    public int hashCode() {
      return tag;
    }
  }

  @Test
  public void registryKeepsFirstEqualAndRejectsOthers() throws Exception {
    PrimitiveRegistryData data = new PrimitiveRegistryData();
    Factory first = new Factory(1);
    // The data is seeded before the registry is built, so the registry starts out holding first.
    data.constructors.put(new PrimitiveConstructorId(String.class, DefaultPrimitive.class), first);
    PrimitiveRegistry registry = new PrimitiveRegistry(data);
    registry.registerConstructor(new Factory(1));
    // Factory(1) equals first, so registering it leaves first in place.
    assertSame(first, registry.constructors.get(
        new PrimitiveConstructorId(String.class, DefaultPrimitive.class)));
    GeneralSecurityException e =
        assertThrows(GeneralSecurityException.class, () -> registry.registerConstructor(new Factory(2)));
    // The message names the key class and primitive type of the clashing slot.
    assertTrue(e.getMessage().endsWith("String with primitive type: DefaultPrimitive"));
    assertThrows(NullPointerException.class, () -> registry.registerConstructor(null));

    Wrapper wrapper = new Wrapper(1);
    registry.registerWrapper(wrapper);
    registry.registerWrapper(new Wrapper(1));
    // The same rule holds for wrappers: the equal Wrapper(1) does not replace the first one.
    assertSame(wrapper, registry.wrappers.get(Integer.class));
    assertThrows(GeneralSecurityException.class, () -> registry.registerWrapper(new Wrapper(2)));
    // The registry copied the maps: the data keeps no wrapper.
    assertTrue(data.wrappers.isEmpty());
  }

  @Test
  public void gcmSivMapping() throws Exception {
    assertSame(AesGcmSivVariant.TINK, AesGcmSivProtoSerialization.toVariant(OutputPrefix.TINK));
    // LEGACY and CRUNCHY both map to the CRUNCHY variant, so the reverse mapping of CRUNCHY gives
    // CRUNCHY, not LEGACY.
    assertSame(AesGcmSivVariant.CRUNCHY, AesGcmSivProtoSerialization.toVariant(OutputPrefix.LEGACY));
    assertSame(AesGcmSivVariant.NO_PREFIX, AesGcmSivProtoSerialization.toVariant(OutputPrefix.RAW));
    assertSame(AesGcmSivVariant.CRUNCHY, AesGcmSivProtoSerialization.toVariant(OutputPrefix.CRUNCHY));
    assertSame(OutputPrefix.TINK, AesGcmSivProtoSerialization.toOutputPrefixType(AesGcmSivVariant.TINK));
    assertSame(OutputPrefix.CRUNCHY, AesGcmSivProtoSerialization.toOutputPrefixType(AesGcmSivVariant.CRUNCHY));
    assertSame(OutputPrefix.RAW, AesGcmSivProtoSerialization.toOutputPrefixType(AesGcmSivVariant.NO_PREFIX));
    // Each parser and serializer is checked against the case id of its function.
    assertEquals(25, AesGcmSivProtoSerialization.parametersParser.function.caseId);
    assertEquals(29, AesGcmSivProtoSerialization.parametersSerializer.function.caseId);
    assertEquals(20, AesGcmSivProtoSerialization.keyParser.function.caseId);
    assertEquals(18, AesGcmSivProtoSerialization.keySerializer.function.caseId);
  }

  @Test
  public void gcmSivMappingErrors() {
    // An unknown prefix puts its number in the message, and a null variant prints as null.
    assertEquals("Unable to parse OutputPrefixType: 0", assertThrows(GeneralSecurityException.class,
        () -> AesGcmSivProtoSerialization.toVariant(OutputPrefix.UNKNOWN_PREFIX)).getMessage());
    assertEquals("Unable to serialize variant: null", assertThrows(GeneralSecurityException.class,
        () -> AesGcmSivProtoSerialization.toOutputPrefixType(null)).getMessage());
  }

  @Test
  public void chaChaParameters() {
    ChaCha20Poly1305Parameters tink = new ChaCha20Poly1305Parameters(ChaCha20Poly1305Variant.TINK);
    ChaCha20Poly1305Parameters raw = new ChaCha20Poly1305Parameters(ChaCha20Poly1305Variant.NO_PREFIX);
    // TINK needs an id and NO_PREFIX does not; equality follows the variant.
    assertTrue(tink.hasIdRequirement());
    assertFalse(raw.hasIdRequirement());
    assertEquals(tink, new ChaCha20Poly1305Parameters(ChaCha20Poly1305Variant.TINK));
    assertEquals(tink.hashCode(), new ChaCha20Poly1305Parameters(ChaCha20Poly1305Variant.TINK).hashCode());
    assertNotEquals(tink, raw);
    assertEquals("ChaCha20Poly1305 Parameters (variant: NO_PREFIX)", raw.toString());
  }

  @Test
  public void aesKeyFactoryMakesFreshKeys() throws Exception {
    CryptoParameters parameters = new ChaCha20Poly1305Parameters(ChaCha20Poly1305Variant.TINK);
    AesKey key = (AesKey) new AesKeyFactory().createKey(new AesKeyFormat(parameters), 7);
    AesKey other = (AesKey) new AesKeyFactory().createKey(new AesKeyFormat(parameters), null);
    // The key keeps the same parameters instance and the id requirement it was given, here 7 or
    // null.
    assertSame(parameters, key.parameters);
    assertEquals(Integer.valueOf(7), key.idRequirement);
    assertNull(other.idRequirement);
    assertEquals(32, key.keyBytes.length);
    // Two keys made one after the other get different 32-byte values.
    assertFalse(java.util.Arrays.equals(key.keyBytes, other.keyBytes));
  }
}
