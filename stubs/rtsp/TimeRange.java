// Stand-in for an SDP "npt=start-end" range in ms; -9223372036854775807 is an open end.
package rtsp;

import common.ParseError;

public class TimeRange {
    public static final TimeRange DEFAULT = new TimeRange(0, -9223372036854775807L);
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public static TimeRange parse(String s) throws ParseError {
        String[] parts = s.startsWith("npt=") ? s.substring(4).split("-", -1) : new String[0];
        if (parts.length != 2) throw new ParseError("Bad range: " + s);
        try {
            long start = parts[0].equals("now") ? 0 : (long) (Double.parseDouble(parts[0]) * 1000);
            return new TimeRange(start, parts[1].isEmpty() ? DEFAULT.end : (long) (Double.parseDouble(parts[1]) * 1000));
        } catch (NumberFormatException e) {
            throw new ParseError("Bad range: " + s);
        }
    }
}
