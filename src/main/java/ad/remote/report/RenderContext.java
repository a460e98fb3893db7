/*
 * Provides a unit quad for drawing a textured rectangle: four 2D corner vertices centred on the
 * origin, with matching texture coordinates, held in direct float buffers in native byte order.
 * Every instance shares the same two static buffers, so their read positions are shared state.
 */
package ad.remote.report;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Stores vertex and texture coordinates.
 */

public class RenderContext {
    private static final float[] VERTEX_COORDS = new float[] {
            -0.5f, -0.5f,
            0.5f, -0.5f,
            -0.5f, 0.5f,
            0.5f, 0.5f
    };
    /**
     * The bottom vertex row maps to v = 1 and the top row to v = 0, so the image is flipped
     * vertically relative to the vertex y axis.
     */
    private static final float[] TEXTURE_COORDS = new float[] {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
    };

    private static final FloatBuffer VERTEX_BUFFER = createFloatBuffer(VERTEX_COORDS);
    private static final FloatBuffer TEXTURE_BUFFER = createFloatBuffer(TEXTURE_COORDS);

    private final FloatBuffer vertexBuffer;
    private final FloatBuffer textureBuffer;
    private final int coordsPerVertex = 2;
    private final int vertexCount;

    public RenderContext() {
        this.vertexBuffer = VERTEX_BUFFER;
        this.textureBuffer = TEXTURE_BUFFER;
        // 8 coordinates divided by 2 per vertex gives 4 vertices.
        this.vertexCount = VERTEX_COORDS.length / coordsPerVertex;
    }

    private static FloatBuffer createFloatBuffer(float[] coords) {
        // Each float takes 4 bytes, so 8 coordinates need 32 bytes; native order makes the bytes
        // match the platform's own float layout.
        ByteBuffer bb = ByteBuffer.allocateDirect(coords.length * 4);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = bb.asFloatBuffer();
        floatBuffer.put(coords);
        ((Buffer) floatBuffer).position(0);
        return floatBuffer;
    }

    public FloatBuffer getVertexBuffer() {
        return vertexBuffer;
    }

    /**
     * The stride is in bytes: 2 floats times 4 bytes gives 8.
     */
    public int getVertexStride() {
        return coordsPerVertex * 4;
    }

    public int getVertexCount() {
        return vertexCount;
    }

    public int getCoordsPerVertex() {
        return coordsPerVertex;
    }

    public FloatBuffer getTextureBuffer() {
        return textureBuffer;
    }

    public int getTextureStride() {
        return coordsPerVertex * 4;
    }
}
