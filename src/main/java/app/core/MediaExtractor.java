package app.core;

import java.io.IOException;
import java.util.List;

/** Extracts media from an {@link ExtractorInput} into a {@link MediaOutput}. */
public interface MediaExtractor {
  int RESULT_CONTINUE = 0;
  int RESULT_SEEK = 1;
  int RESULT_END_OF_INPUT = -1;

  /** Whether the input looks like this extractor's format. */
  boolean sniff(ExtractorInput input) throws IOException;

  void init(MediaOutput output);

  /** Reads some input; on RESULT_SEEK the next read must start at positionHolder.position. */
  int read(ExtractorInput input, SeekPosition positionHolder) throws IOException;

  void seek(long position, long timeUs);

  List getEmptyList();
}
