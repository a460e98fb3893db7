package element;

/**
 * Handles one child tag of a template element; the parser stands on the tag's start.
 */
public interface ParserCallback<I, O> {
    O parse(I parser);
}
