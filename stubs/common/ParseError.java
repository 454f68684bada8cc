// Stand-in for a parser's checked error.
package common;

public class ParseError extends Exception {
    public ParseError(String message) {
        super(message);
    }
}
