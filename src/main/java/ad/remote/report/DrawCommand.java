/*
 * Holds everything needed to draw one textured quad, set once at construction: two matrices, a
 * vertex buffer read from firstVertex for vertexCount vertices of coordsPerVertex values each, a
 * texture-coordinate buffer, and the texture id. Instances go to a DrawTarget's submit.
 */
package ad.remote.report;

import java.nio.FloatBuffer;

/**
 * One textured quad to draw: its matrix, vertices, texture coordinates and texture.
 */
public class DrawCommand {
    public final float[] mvpMatrix, texMatrix;
    public final FloatBuffer vertexBuffer, texBuffer;
    /**
     * The strides are stored as passed; nothing here checks them against coordsPerVertex or the
     * buffer sizes.
     */
    public final int firstVertex, vertexCount, coordsPerVertex, vertexStride, textureId, texStride;

    public DrawCommand(float[] mvpMatrix, FloatBuffer vertexBuffer, int firstVertex, int vertexCount, int coordsPerVertex,
                       int vertexStride, float[] texMatrix, FloatBuffer texBuffer, int textureId, int texStride) {
        this.mvpMatrix = mvpMatrix;
        this.vertexBuffer = vertexBuffer;
        this.firstVertex = firstVertex;
        this.vertexCount = vertexCount;
        this.coordsPerVertex = coordsPerVertex;
        this.vertexStride = vertexStride;
        this.texMatrix = texMatrix;
        this.texBuffer = texBuffer;
        this.textureId = textureId;
        this.texStride = texStride;
    }
}
