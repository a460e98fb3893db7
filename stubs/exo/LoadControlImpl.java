// Stand-in for vivo ExoPlayer fork: the load control (buffer sizes); the stand-in buffers nothing.
package exo;

public class LoadControlImpl {
}
