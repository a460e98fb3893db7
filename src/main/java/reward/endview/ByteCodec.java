package reward.endview;

/** What the end page's web page calls back into; its calls come from the page's script. */
public interface ByteCodec {
}
