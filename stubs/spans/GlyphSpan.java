// Stand-in for emoji2's EmojiSpan (a span covering one glyph).
package spans;

public class GlyphSpan {
}
