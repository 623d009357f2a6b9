/*
 * Immutable value pairing a microsecond time with a position. Equality compares both fields, and
 * ZERO is a shared instance for time 0 at position 0.
 */
package app.core;

import app.util.StringUtil;

/** A time in microseconds paired with a position. */
public final class TimeUsPosition {

  public static final TimeUsPosition ZERO = new TimeUsPosition(0, 0);

  /** The time, in microseconds. */
  public final long timeUs;
  public final long position;

  public TimeUsPosition(long timeUs, long position) {
    this.timeUs = timeUs;
    this.position = position;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TimeUsPosition that = (TimeUsPosition) o;
    return timeUs == that.timeUs && position == that.position;
  }

  @Override
  public int hashCode() {
    // Each long is cast to int, keeping only its low 32 bits. For example, timeUs 2 and position 5
    // give 31 * 2 + 5 = 67.
    return 31 * (int) timeUs + (int) position;
  }

  @Override
  public String toString() {
    return StringUtil.newBuilder("[timeUs=").append(timeUs).append(", position=").append(position).append("]").toString();
  }
}
