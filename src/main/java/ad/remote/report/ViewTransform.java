/*
 * Keeps one drawable's translation and scale and builds its model matrix lazily. Each setter marks
 * the cached matrix stale, and getMatrix rebuilds it on the next draw. Drawing multiplies the
 * caller's view-projection matrix by that model matrix. The result goes out as a DrawCommand
 * together with the shared RenderContext's vertex and texture data.
 */
package ad.remote.report;

import android.opengl.Matrix;

public class ViewTransform {
    private static final float[] IDENTITY_MATRIX;

    private final RenderContext context;

    private float translateY;
    private float translateX;
    /**
     * Both scales start at 0, so setScale must be called before draw, or every vertex collapses
     * onto the translation point.
     */
    private float scaleY;
    private float scaleX;
    /**
     * Stays -1 until setDrawOrder is called, and is copied into each command.
     */
    private int drawOrder = -1;
    private final float[] transformMatrix = new float[16];
    // True once transformMatrix reflects the current translation and scale
    private boolean matrixDirty = false;
    private final float[] mvpMatrix = new float[16];

    private void updateMatrix() {
        // Translation is applied after scale: with translation (2,0) and scale (3,1), the point
        // (1,0) maps to (5,0).
        Matrix.setIdentityM(transformMatrix, 0);
        Matrix.translateM(transformMatrix, 0, translateX, translateY, 0.0f);
        Matrix.scaleM(transformMatrix, 0, scaleX, scaleY, 1.0f);
        matrixDirty = true;
    }

    private float[] getMatrix() {
        if (!matrixDirty) {
            updateMatrix();
        }
        return transformMatrix;
    }

    public ViewTransform(RenderContext context) {
        this.context = context;
    }

    public void setDrawOrder(int drawOrder) {
        this.drawOrder = drawOrder;
    }

    public void setTranslation(float x, float y) {
        this.translateX = x;
        this.translateY = y;
        matrixDirty = false;
    }

    public void draw(
            DrawTarget drawTarget,
            float[] viewProjectionMatrix) {
        // Placing viewProjection on the left applies the model transform to vertices first.
        Matrix.multiplyMM(mvpMatrix, 0, viewProjectionMatrix, 0, getMatrix(), 0);
        DrawCommand command =
                new DrawCommand(
                        mvpMatrix,
                        context.getVertexBuffer(),
                        0,
                        context.getVertexCount(),
                        context.getCoordsPerVertex(),
                        context.getVertexStride(),
                        IDENTITY_MATRIX,
                        context.getTextureBuffer(),
                        drawOrder,
                        context.getTextureStride());
        drawTarget.submit(command);
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        matrixDirty = false;
    }

    static {
        // Built once and shared by all instances as the fixed identity argument in each
        // DrawCommand.
        IDENTITY_MATRIX = new float[16];
        Matrix.setIdentityM(IDENTITY_MATRIX, 0);
    }
}
