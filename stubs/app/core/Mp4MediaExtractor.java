/* Stand-in for a full MP4 extractor: it recognises an MP4 by its ftyp box and reads the input to
   its end without parsing boxes or writing samples, then reports an unseekable map. */
package app.core;

import java.util.List;

public final class Mp4MediaExtractor implements MediaExtractor {
  private final byte[] buffer = new byte[4096];
  private MediaOutput output;

  /** flags and subtitleFactories tune parsing, which this stand-in does not do. */
  public Mp4MediaExtractor(int flags, SubtitleFactories subtitleFactories) {}

  /** True when the first box (size at 0..4) is ftyp (4..8). */
  @Override
  public boolean sniff(ExtractorInput input) {
    byte[] header = new byte[8];
    if (!input.peekFullyAllowEnd(header, 0, 8, true)) {
      return false;
    }
    input.resetPeekPosition();
    return header[4] == 'f' && header[5] == 't' && header[6] == 'y' && header[7] == 'p';
  }

  @Override
  public void init(MediaOutput output) {
    this.output = output;
  }

  @Override
  public int read(ExtractorInput input, SeekPosition positionHolder) {
    if (input.read(buffer, 0, buffer.length) != -1) {
      return RESULT_CONTINUE;
    }
    output.endTracks();
    output.seekMap(new UnseekableMap(-9223372036854775807L, 0L));
    return RESULT_END_OF_INPUT;
  }

  @Override
  public void seek(long position, long timeUs) {
    // Nothing is held between reads.
  }

  @Override
  public List getEmptyList() {
    return ArrayFrozenList.EMPTY;
  }
}
