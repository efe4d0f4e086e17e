// Plain stand-in for the Spine animation renderer's view (the renderer isn't rebuilt here): it keeps the scene and its listener and draws nothing.
package com.renlano.client.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import unnamed.SpineSceneListener;

public class SpineTextureView extends TextureView {
    /** The scene shown: the model its animations are drawn from. */
    public Object scene;
    public SpineSceneListener sceneListener;

    public SpineTextureView(Context context) {
        super(context);
    }

    public SpineTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScene(Object scene, SpineSceneListener listener) {
        this.scene = scene;
        this.sceneListener = listener;
    }
}
