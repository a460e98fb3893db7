// Stand-in for vivo ExoPlayer fork: the factory of the TS extractor's elementary-stream readers; the stand-in makes none.
package media;

public class PayloadReaderFactory {
}
