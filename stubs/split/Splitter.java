// Stand-in for a string splitter on one separator character.
package split;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class Splitter {
    private final char separator;

    private Splitter(char separator) {
        this.separator = separator;
    }

    public static Splitter on(char c) {
        return new Splitter(c);
    }

    public List<String> splitToList(String s) {
        return Arrays.asList(s.split(Pattern.quote(String.valueOf(separator)), -1));
    }
}
