package ad.remote.report;

/**
 * Takes the quads a frame draws.
 */
public interface DrawTarget {
    void submit(DrawCommand command);
}
