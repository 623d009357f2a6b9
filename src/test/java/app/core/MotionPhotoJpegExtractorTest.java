/*
 * Tests MotionPhotoJpegExtractor on JPEG files built in memory: SOI, an optional APP0, an Exif
 * APP1, an XMP APP1 describing the motion photo, a scan, and then video bytes appended at the end.
 * Each run sniffs, then reads until end of input, reopening the input wherever the extractor asks
 * to seek. It collects the track formats, seek maps and seek positions the extractor publishes.
 * The cases cover the Container and GContainer directory forms, the offset form, sniff rejection,
 * and XMP that yields no video.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class MotionPhotoJpegExtractorTest {
  static final byte[] MP4 = bytes("\0\0\0\20ftypisom\0\0\0\0moov");
  /**
   * The presentation timestamp expected when the XMP gives -1.
   */
  static final long UNSET = -9223372036854775807L;

  final List<TrackFormat> formats = new ArrayList<>();
  final List<UnseekableMap> seekMaps = new ArrayList<>();
  final List<Long> seeks = new ArrayList<>();
  int ends;

  static byte[] bytes(String s) {
    return s.getBytes(StandardCharsets.ISO_8859_1);
  }

  static void segment(ByteArrayOutputStream b, int marker, String payload) {
    byte[] p = bytes(payload);
    b.write(0xFF);
    b.write(marker);
    // A two-byte big-endian length that counts its own two bytes: an 8-byte payload writes 0x00
    // 0x0A.
    b.write((p.length + 2) >> 8);
    b.write(p.length + 2);
    b.writeBytes(p);
  }

  /** SOI, APP0 if given, APP1 Exif, APP1 XMP, SOS with scan data, then the video. */
  static byte[] jpeg(String app0, String xmp) {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    b.writeBytes(new byte[] {(byte) 0xFF, (byte) 0xD8});
    if (app0 != null) {
      segment(b, 0xE0, app0);
    }
    segment(b, 0xE1, "Exif\0\0MM");
    segment(b, 0xE1, "http://ns.adobe.com/xap/1.0/\0" + xmp);
    // The scan data ends with FF D9, the JPEG end-of-image marker, just before the video bytes.
    segment(b, 0xDA, "scan\u00FF\u00D9");
    b.writeBytes(MP4);
    return b.toByteArray();
  }

  static String xmp(String version, String body) {
    return "<x:xmpmeta><rdf:Description Camera:MotionPhoto=\"" + version
        + "\" Camera:MotionPhotoPresentationTimestampUs=\"500\">" + body
        + "</rdf:Description></x:xmpmeta>";
  }

  /** A directory of a primary photo with this Mime (null: none) and padding, then the video. */
  static String dir(String d, String i, String mime, int padding) {
    return "<" + d + ":Directory><rdf:Seq><rdf:li><" + d + ":Item "
        + (mime == null ? "" : i + ":Mime=\"" + mime + "\" ") + i + ":Semantic=\"Primary\" " + i
        + ":Padding=\"" + padding + "\"/></rdf:li><rdf:li><" + d + ":Item " + i
        + ":Mime=\"video/mp4\" " + i + ":Semantic=\"MotionPhoto\" " + i + ":Length=\"" + MP4.length
        + "\"/></rdf:li></rdf:Seq></" + d + ":Directory>";
  }

  static BufferedExtractorInput input(byte[] file, long position) {
    // The stream starts at position and the input reports that same start, so offsets stay
    // absolute within the whole file.
    ByteArrayInputStream in = new ByteArrayInputStream(file, (int) position, file.length);
    return new BufferedExtractorInput(in::read, position, file.length);
  }

  /** Sniffs, then reads to the end, seeking as asked; returns the published motion photo info. */
  MotionPhotoInfo run(byte[] file) throws Exception {
    MotionPhotoJpegExtractor x = new MotionPhotoJpegExtractor();
    assertTrue(x.sniff(input(file, 0)));
    x.init(new MediaOutput() {
      @Override
      public TrackSink track(int id, int type) {
        assertEquals(1024, id);
        return formats::add;
      }

      @Override
      public void endTracks() {
        ends++;
      }

      @Override
      public void seekMap(UnseekableMap seekMap) {
        seekMaps.add(seekMap);
      }
    });
    SeekPosition holder = new SeekPosition();
    BufferedExtractorInput in = input(file, 0);
    int result;
    // On RESULT_SEEK the target is recorded, and reading restarts from a fresh input opened at
    // that file position.
    while ((result = x.read(in, holder)) != MediaExtractor.RESULT_END_OF_INPUT) {
      if (result == MediaExtractor.RESULT_SEEK) {
        seeks.add(holder.position);
        in = input(file, holder.position);
      }
    }
    assertEquals(1, ends);
    assertEquals(1, seekMaps.size());
    // Null when no track format was published; otherwise the first metadata entry of the first
    // format.
    return formats.isEmpty() ? null : (MotionPhotoInfo) formats.get(0).metadata.entries[0];
  }

  static long[] fields(MotionPhotoInfo info) {
    return new long[] {info.photoStartPosition, info.photoSize, info.presentationTimestampUs,
        info.videoStartPosition, info.videoSize};
  }

  @Test
  public void extractsTheVideoOfAMotionPhoto() throws Exception {
    byte[] f = jpeg("JFIF\0\1\1\0\0\1\0\1\0\0", xmp("1", dir("Container", "Item", "image/jpeg", 0)));
    // The video starts right after the JPEG, so the photo spans from 0 up to v.
    long v = f.length - MP4.length;
    assertArrayEquals(new long[] {0, v, 500, v, MP4.length}, fields(run(f)));
    assertEquals("image/jpeg", formats.get(0).containerMimeType);
    assertEquals(List.of(v), seeks);
    assertEquals(v, seekMaps.get(0).startPosition);
  }

  @Test
  public void sniffNeedsSoiThenExif() throws Exception {
    byte[] f = jpeg(null, "");
    assertTrue(new MotionPhotoJpegExtractor().sniff(input(f, 0)));
    // With no APP0, index 6 holds the first letter of the Exif identifier, so changing it makes
    // sniffing fail.
    f[6] = 'X';
    assertFalse(new MotionPhotoJpegExtractor().sniff(input(f, 0)));
    // Bytes that lack the JPEG start marker are rejected as well.
    assertFalse(new MotionPhotoJpegExtractor().sniff(input(MP4, 0)));
  }

  @Test
  public void readsTheOffsetAndGContainerForms() throws Exception {
    byte[] f = jpeg(null, "<x:xmpmeta><rdf:Description GCamera:MicroVideo=\"1\" GCamera:MicroVideoOffset=\""
        + MP4.length + "\" GCamera:MicroVideoPresentationTimestampUs=\"-1\"/></x:xmpmeta>");
    long v = f.length - MP4.length;
    // The offset counts back from the end of the file, and the timestamp -1 comes out as UNSET.
    assertArrayEquals(new long[] {0, v, UNSET, v, MP4.length}, fields(run(f)));
    // The recorded results are cleared before the second run, because run asserts exactly one end
    // and one seek map.
    formats.clear();
    seekMaps.clear();
    ends = 0;
    f = jpeg(null, xmp("1", dir("GContainer", "GContainerItem", "image/jpeg", 2)));
    v = f.length - MP4.length;
    // The primary's padding is cut from the photo's end.
    assertArrayEquals(new long[] {0, v - 2, 500, v, MP4.length}, fields(run(f)));
  }

  @Test
  public void endsWithAnUnseekableMapAtZeroWithoutUsableXmp() throws Exception {
    String[] forms = {
      xmp("1", dir("Container", "Item", null, 0)), xmp("2", dir("Container", "Item", "image/jpeg", 0))
    };
    for (String form : forms) {
      seekMaps.clear();
      ends = 0;
      // A primary item with no Mime, or MotionPhoto version 2, publishes no format, yet still ends
      // the tracks with one seek map at 0.
      assertNull(run(jpeg(null, form)));
      assertEquals(0, seekMaps.get(0).startPosition);
    }
    // Neither form triggers a seek.
    assertTrue(seeks.isEmpty());
  }
}
