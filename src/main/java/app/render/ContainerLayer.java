/*
 * Layer that hosts a nested CompositionLayer with empty contents and forwards bounds, key-path
 * resolution and drawing to it. The nested layer gets a synthetic model named __container that
 * reuses this layer's id, and its contents are set to empty lists right after it is built.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

import app.anim.KeyPath;
import app.anim.LayerModel;
import app.anim.LottieComposition;
import app.layer.CompositionLayer;

public class ContainerLayer extends BaseLayer {

    private final CompositionLayer compositionLayer;

    public ContainerLayer(LottieComposition composition, LayerModel layerModel) {
        super(composition, layerModel);
        LayerModel fakeCompModel = new LayerModel("__container", layerModel.getId(), false);
        compositionLayer = new CompositionLayer(composition, this, fakeCompModel);
        compositionLayer.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // This layer's own bounds are computed first; the nested layer's bounds are then taken
        // against the inherited boundsMatrix rather than parentMatrix.
        compositionLayer.getBounds(outBounds, boundsMatrix, applyParents);
    }

    @Override public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
        KeyPath currentPartialKeyPath) {
        compositionLayer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }

    @Override public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        compositionLayer.drawLayer(canvas, parentMatrix, parentAlpha);
    }
}
