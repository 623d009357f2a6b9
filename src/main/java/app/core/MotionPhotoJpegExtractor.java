/*
 * Walks a JPEG's marker segments looking for XMP metadata that places an embedded MP4, then seeks
 * to that video and hands every later read to an Mp4MediaExtractor through offset wrappers. sniff
 * accepts only a start-of-image marker followed by an APP1 Exif segment, with at most one APP0
 * segment skipped between them. read is a state machine: the marker, segment-header and
 * segment-data states repeat until start of scan. At that point either reading ends, or the
 * motion-photo state sets up the MP4 extractor and the MP4 state forwards each call. init must run
 * before endReading or the MP4 setup, because both require extractorOutput.
 */
package app.core;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Reads JPEG segments and, when the XMP metadata describes an embedded MP4 video,
 * hands the video part to an MP4 extractor.
 */
public final class MotionPhotoJpegExtractor implements MediaExtractor {
    private static final int MARKER = 65505; /* 0xFFE1, APP1 marker */
    private static final int SEGMENT_HEADER_LENGTH = 2; /* size of a marker and of a segment length field */

    private static final int STATE_READING_MARKER = 0;
    private static final int STATE_READING_SEGMENT_HEADER = 1;
    private static final int STATE_READING_SEGMENT_DATA = 2;
    private static final int STATE_READ_CONTENTS_AS_MOTION_PHOTO = 4;
    private static final int STATE_READING_MP4 = 5;
    private static final int STATE_ENDED = 6;

    private static final int RESULT_CONTINUE = 0;
    private static final int RESULT_SEEK = 1;
    private static final int RESULT_END_OF_INPUT = -1;

    /**
     * Six bytes is the largest read here: sniff checks a four-byte Exif tag plus two zero bytes.
     */
    public final ParsableBytes scratch = new ParsableBytes(6);

    /**
     * Starts at 0, STATE_READING_MARKER. The start-of-image marker 0xFFD8 falls in the no-length
     * range, so the first marker is consumed without a segment header.
     */
    public int state;
    public MediaOutput extractorOutput;
    /**
     * Stays -1 until XMP gives a video start. Start of scan checks it to choose between ending and
     * reading the MP4.
     */
    public long mp4StartPosition = -1L;
    public Mp4MediaExtractor mp4Extractor;
    /**
     * The last input seen in STATE_READING_MP4. A different input object causes the offset wrapper
     * to be rebuilt.
     */
    public ExtractorInput input;
    public OffsetMediaInput sniffInput;
    public MotionPhotoInfo motionPhotoDescription;
    /**
     * Set in STATE_READING_MARKER and consumed in STATE_READING_SEGMENT_DATA. sniff also
     * overwrites it.
     */
    public int marker;
    public int segmentLength;

    /**
     * Returns photo and video ranges, or null when the XML is malformed, the version is not 1, a
     * number fails to parse, fewer than two items are found, or no video range can be placed.
     * length is the file length, because item positions are computed backwards from the end.
     */
    private static MotionPhotoInfo createFromXmp(String xmpString, long length) throws IOException {
        FrozenList metadata = ArrayFrozenList.EMPTY;
        // Stays at this value unless a timestamp attribute holds something other than -1.
        long presentationTimestampUs = -9223372036854775807L;
        ContainerDescription description;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xmlParser = factory.newPullParser();
            xmlParser.setInput(new StringReader(xmpString));
            // The first event must be the x:xmpmeta start tag; otherwise parsing fails as
            // malformed and null is returned.
            xmlParser.next();

            if (!util.CommonUtil.isStartTag(xmlParser, "x:xmpmeta")) {
                throw MediaParseException.malformed("Couldn't find xmp metadata", null);
            }

            outer:
            do {
                xmlParser.next();
                // A Description replaces metadata either with nothing or with a two-item list
                // built from its offset attribute. A Container or GContainer directory replaces it
                // with its own items, so the last one read before x:xmpmeta closes wins.
                if (util.CommonUtil.isStartTag(xmlParser, "rdf:Description")) {
                    String version = null;
                    // The first attribute name that is present supplies the version, and later
                    // names are not consulted.
                    for (String item : XmpAttributeNames.MOTION_PHOTO_ATTRIBUTES) {
                        version = util.CommonUtil.getAttributeValue(xmlParser, item);
                        if (version != null) {
                            break;
                        }
                    }
                    // Only version 1 motion photos are supported.
                    if (version == null || Integer.parseInt(version) != 1) {
                        return null;
                    }

                    presentationTimestampUs = -9223372036854775807L;
                    for (String item : XmpAttributeNames.TIMESTAMP_ATTRIBUTES) {
                        String presentationTimestamp = util.CommonUtil.getAttributeValue(xmlParser, item);
                        if (presentationTimestamp != null) {
                            // A non-numeric value here, or in any other numeric attribute, ends in
                            // the NumberFormatException handler and a null result.
                            long parsedTimestamp = Long.parseLong(presentationTimestamp);
                            if (parsedTimestamp != -1L) {
                                presentationTimestampUs = parsedTimestamp;
                            }
                            break;
                        }
                    }

                    metadata = ArrayFrozenList.EMPTY;
                    for (String item : XmpAttributeNames.OFFSET_ATTRIBUTES) {
                        String offset = util.CommonUtil.getAttributeValue(xmlParser, item);
                        if (offset != null) {
                            long videoLength = Long.parseLong(offset);
                            // The offset is treated as the video's length from the file end. For
                            // example, offset 1000 makes an image item of length 0 and a video
                            // item of length 1000. The backward walk below then puts the video in
                            // the last 1000 bytes and the photo in everything before it.
                            metadata = FrozenList.of(new ContainerItem("image/jpeg", 0L, 0L), new ContainerItem("video/mp4", videoLength, 0L));
                            break;
                        }
                    }
                } else {
                    String containerDirectoryTag;
                    String containerItemTag;
                    // Items are Container:Item elements with Item-prefixed attributes, or
                    // GContainer:Item elements with GContainerItem-prefixed attributes.
                    if (util.CommonUtil.isStartTag(xmlParser, "Container:Directory")) {
                        containerDirectoryTag = "Container";
                        containerItemTag = "Item";
                    } else if (util.CommonUtil.isStartTag(xmlParser, "GContainer:Directory")) {
                        containerDirectoryTag = "GContainer";
                        containerItemTag = "GContainerItem";
                    } else {
                        // continue inside a do-while jumps to its condition, so scanning goes on
                        // until the x:xmpmeta end tag.
                        continue;
                    }

                    FrozenListBuilder builder = new FrozenListBuilder();
                    do {
                        String containerItem = containerDirectoryTag.concat(":Item");
                        xmlParser.next();
                        if (util.CommonUtil.isStartTag(xmlParser, containerItem)) {
                            String itemMime = containerItemTag.concat(":Mime");
                            String itemSemantic = containerItemTag.concat(":Semantic");
                            String itemLength = containerItemTag.concat(":Length");
                            String itemPadding = containerItemTag.concat(":Padding");

                            String mime = util.CommonUtil.getAttributeValue(xmlParser, itemMime);
                            String semantic = util.CommonUtil.getAttributeValue(xmlParser, itemSemantic);
                            String lengthText = util.CommonUtil.getAttributeValue(xmlParser, itemLength);
                            String paddingText = util.CommonUtil.getAttributeValue(xmlParser, itemPadding);

                            // An item without Mime or Semantic empties metadata and resumes the
                            // outer scan. Items already added to this builder are dropped with it.
                            if (mime == null || semantic == null) {
                                metadata = ArrayFrozenList.EMPTY;
                                continue outer;
                            }

                            // A missing Length or Padding counts as 0.
                            long lengthValue = lengthText != null ? Long.parseLong(lengthText) : 0L;
                            long paddingValue = paddingText != null ? Long.parseLong(paddingText) : 0L;
                            builder.add(new ContainerItem(mime, lengthValue, paddingValue));
                        }
                    } while (!util.CommonUtil.isEndTag(xmlParser, containerDirectoryTag.concat(":Directory")));

                    metadata = builder.build();
                }
            } while (!util.CommonUtil.isEndTag(xmlParser, "x:xmpmeta"));

            // Empty when neither a Description offset nor a directory item was found, which yields
            // null.
            if (metadata.isEmpty()) {
                return null;
            }
            description = new ContainerDescription(presentationTimestampUs, metadata);
        } catch (XmlPullParserException e) {
            LogUtil.warn("MotionPhotoXmpParser", "Ignoring unexpected XMP metadata");
            return null;
        } catch (MediaParseException e) {
            LogUtil.warn("MotionPhotoXmpParser", "Ignoring unexpected XMP metadata");
            return null;
        } catch (NumberFormatException e) {
            LogUtil.warn("MotionPhotoXmpParser", "Ignoring unexpected XMP metadata");
            return null;
        }

        // At least two items are needed to get both a photo range and a video range.
        if (description.items.size() < 2) {
            return null;
        }

        long photoStartPosition = -1L;
        long photoLength = -1L;
        long videoStartPosition = -1L;
        long videoLength = -1L;
        boolean containsVideo = false;
        // The walk starts at the file end. Each item after the first sits its length before the
        // previous start, and the first item runs from 0 up to the previous start minus its
        // padding. Example: with length 10000, an image item with padding 50 and a video item with
        // length 3000, the video spans 7000 to 10000 and the photo spans 0 to 6950.
        long itemStartPosition = length;

        // Walk the items backwards from the end of the file to find their positions.
        for (int i = description.items.size() - 1; i >= 0; --i) {
            ContainerItem item = (ContainerItem) description.items.get(i);
            // The flag stays set from a video/mp4 item until a non-empty range is assigned, so a
            // zero-length video item passes the claim to the next earlier item that is not empty.
            containsVideo |= "video/mp4".equals(item.mime);

            long itemEndPosition;
            if (i == 0) {
                itemEndPosition = itemStartPosition - item.padding;
                itemStartPosition = 0L;
            } else {
                itemEndPosition = itemStartPosition;
                itemStartPosition = itemStartPosition - item.length;
            }

            if (containsVideo && itemStartPosition != itemEndPosition) {
                videoLength = itemEndPosition - itemStartPosition;
                videoStartPosition = itemStartPosition;
                containsVideo = false;
            }

            if (i == 0) {
                photoLength = itemEndPosition;
                photoStartPosition = itemStartPosition;
            }
        }

        // A video range never assigned leaves -1 and yields null. The photo range is always set
        // because the loop reaches index 0.
        if (videoStartPosition == -1L || videoLength == -1L || photoStartPosition == -1L || photoLength == -1L) {
            return null;
        }
        long timestampUs = description.presentationTimestampUs;
        return new MotionPhotoInfo(photoStartPosition, photoLength, timestampUs, videoStartPosition, videoLength);
    }

    /**
     * Peeks rather than reads two bytes as an unsigned value, for use by sniff.
     */
    public final int readUnsignedShort(ExtractorInput input) {
        scratch.reset(SEGMENT_HEADER_LENGTH);

        input.peekFullyAllowEnd(scratch.data, 0, SEGMENT_HEADER_LENGTH, /* allowEndOfInput= */ false);
        return scratch.readUnsignedShort();
    }

    /**
     * Ends the tracks, installs an unseekable map and parks in STATE_ENDED, so every later read
     * returns end of input.
     */
    public final void endReading() {
        MediaOutput output = Objects.requireNonNull(extractorOutput);
        output.endTracks();

        UnseekableMap seekMap = new UnseekableMap(-9223372036854775807L, /* startPosition= */ 0L);
        output.seekMap(seekMap);
        state = STATE_ENDED;
    }

    @Override
    public final int read(ExtractorInput input, SeekPosition positionHolder) throws IOException {
        switch (state) {
            case STATE_READING_SEGMENT_HEADER:
                scratch.reset(SEGMENT_HEADER_LENGTH);
                input.readFullyAllowEnd(scratch.data, 0, SEGMENT_HEADER_LENGTH, /* allowEndOfInput= */ false);
                // The stored length counts its own two bytes, so they are subtracted: a length of
                // 18 leaves 16 data bytes.
                segmentLength = scratch.readUnsignedShort() - SEGMENT_HEADER_LENGTH;
                state = STATE_READING_SEGMENT_DATA;
                return RESULT_CONTINUE;
            case STATE_READING_SEGMENT_DATA:
                switch (marker) {
                    case MARKER: { /*0xFFE1*/
                        ParsableBytes xmpPayload = new ParsableBytes(segmentLength);
                        input.readFullyAllowEnd(xmpPayload.data, /* offset= */ 0, segmentLength, /* allowEndOfInput= */ false);
                        // Only the first APP1 segment whose leading null-terminated string is the
                        // XMP namespace gets parsed. Other APP1 payloads, such as Exif, are still
                        // consumed and then ignored.
                        if (motionPhotoDescription == null
                                && "http://ns.adobe.com/xap/1.0/".equals(xmpPayload.readNullTerminatedString())) {
                            String xmpString = xmpPayload.readNullTerminatedString();
                            if (xmpString != null) {
                                long inputLength = ((BufferedExtractorInput) input).streamLength;
                                // Without a known stream length no positions can be computed from
                                // the end, so no description is made.
                                motionPhotoDescription = inputLength != -1L ? createFromXmp(xmpString, inputLength) : null;
                                if (motionPhotoDescription != null) {
                                    mp4StartPosition = motionPhotoDescription.videoStartPosition;
                                }
                            }
                        }
                        break;
                    }
                    default:
                        ((BufferedExtractorInput) input).skipFully(segmentLength);
                }
                state = STATE_READING_MARKER;
                return RESULT_CONTINUE;
            case STATE_READING_MARKER:
                scratch.reset(SEGMENT_HEADER_LENGTH);
                input.readFullyAllowEnd(scratch.data, 0, SEGMENT_HEADER_LENGTH, /* allowEndOfInput= */ false);
                marker = scratch.readUnsignedShort();
                // Start of scan ends the header walk. A known video start leads to the MP4 part;
                // otherwise reading stops.
                if (marker == 65498) { /*0xFFDA, start of scan*/
                    if (mp4StartPosition != -1L) {
                        state = STATE_READ_CONTENTS_AS_MOTION_PHOTO;
                    } else {
                        endReading();
                    }
                } else if ((marker < 65488 || marker > 65497) && marker != 65281) {
                    // Markers 0xFFD0-0xFFD9 and 0xFF01 have no segment length.
                    state = STATE_READING_SEGMENT_HEADER;
                }
                // Standalone markers leave the state unchanged, so the next call reads the
                // following two bytes as another marker.
                return RESULT_CONTINUE;
            case STATE_READ_CONTENTS_AS_MOTION_PHOTO:
                BufferedExtractorInput motionInput = (BufferedExtractorInput) input;
                // First asks the caller to seek to the video start. The next call arrives with the
                // position equal and continues.
                if (motionInput.position != mp4StartPosition) {
                    positionHolder.position = mp4StartPosition;
                    return RESULT_SEEK;
                }
                // With no byte at the video start the file ends there, so reading stops instead of
                // sniffing.
                if (!motionInput.peekFullyAllowEnd(scratch.data, /* offset= */ 0, /* length= */ 1, /* allowEndOfInput= */ true)) {
                    endReading();
                    return RESULT_CONTINUE;
                }
                // Reset the peek position.
                motionInput.bufferPosition = 0;
                if (mp4Extractor == null) {
                    mp4Extractor = new Mp4MediaExtractor(8, SubtitleFactories.DEFAULT);
                }
                sniffInput = new OffsetMediaInput(motionInput, mp4StartPosition);
                if (!mp4Extractor.sniff(sniffInput)) {
                    endReading();
                    return RESULT_CONTINUE;
                }
                mp4Extractor.init(
                        new OffsetMediaOutput(mp4StartPosition, Objects.requireNonNull(extractorOutput)));
                // Publish the motion photo metadata on an image track.
                MotionPhotoInfo motionPhotoMetadata = Objects.requireNonNull(motionPhotoDescription);
                MediaOutput output = Objects.requireNonNull(extractorOutput);
                // Adds a track carrying only a format whose metadata list holds the motion photo
                // description.
                TrackSink track = output.track(/* id= */ 1024, /* type= */ 4);
                FormatBuilder metadataFormat = new FormatBuilder();
                metadataFormat.containerMimeType = MimeTypeUtil.normalize("image/jpeg");
                metadataFormat.metadata = new MetadataList(-9223372036854775807L, new MetadataEntry[] {motionPhotoMetadata});
                track.format(new TrackFormat(metadataFormat));
                state = STATE_READING_MP4;
                return RESULT_CONTINUE;
            case STATE_READING_MP4:
                // Rebuilds the wrapper when this state is entered for the first time after setup,
                // or when a different input object arrives, keeping it anchored at
                // mp4StartPosition.
                if (sniffInput == null || input != this.input) {
                    this.input = input;
                    sniffInput = new OffsetMediaInput((BufferedExtractorInput) input, mp4StartPosition);
                }
                int result = mp4Extractor.read(sniffInput, positionHolder);
                if (result == RESULT_SEEK) {
                    // Seek targets from the MP4 extractor are relative to the video start, so
                    // adding the offset makes them file positions. For example, 100 with the video
                    // at 4000 becomes 4100.
                    positionHolder.position += mp4StartPosition;
                }
                return result;
            case STATE_ENDED:
                return RESULT_END_OF_INPUT;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public final List getEmptyList() {
        return ArrayFrozenList.EMPTY;
    }

    @Override
    public final void init(MediaOutput output) {
        this.extractorOutput = output;
    }

    /**
     * Only peeks at the input. After start of image, an APP0 segment is skipped by its own length,
     * and the next marker must be APP1 whose data begins with the Exif tag and two zero bytes.
     */
    @Override
    public final boolean sniff(ExtractorInput input) {
        if (readUnsignedShort(input) != 65496 /*0xFFD8, start of image*/) {
            return false;
        }

        marker = readUnsignedShort(input);
        if (marker == 65504 /*0xFFE0, APP0*/) {
            scratch.reset(SEGMENT_HEADER_LENGTH);
            BufferedExtractorInput defaultInput = (BufferedExtractorInput) input;
            defaultInput.peekFullyAllowEnd(scratch.data, 0, SEGMENT_HEADER_LENGTH, /* allowEndOfInput= */ false);
            defaultInput.advancePeek(scratch.readUnsignedShort() - SEGMENT_HEADER_LENGTH, /* allowEndOfInput= */ false);
            marker = readUnsignedShort(input);
        }

        if (marker != MARKER /*0xFFE1*/) {
            return false;
        }

        BufferedExtractorInput defaultInput = (BufferedExtractorInput) input;
        // Steps over the APP1 length field to reach the segment data.
        defaultInput.advancePeek(SEGMENT_HEADER_LENGTH, /* allowEndOfInput= */ false);
        scratch.reset(6);
        defaultInput.peekFullyAllowEnd(
                scratch.data, /* offset= */ 0, /* length= */ 6, /* allowEndOfInput= */ false);
        return scratch.readUnsignedInt() == 0x45786966L /*Exif*/ && scratch.readUnsignedShort() == 0;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Seeking to 0 restarts marker parsing and drops the MP4 extractor but keeps
        // mp4StartPosition and the description, so start of scan rebuilds the extractor. Any other
        // position is passed on only in the MP4 state and ignored otherwise.
        if (position == 0) {
            state = STATE_READING_MARKER;
            mp4Extractor = null;
        } else if (state == STATE_READING_MP4) {
            Objects.requireNonNull(mp4Extractor).seek(position, timeUs);
        }
    }
}
