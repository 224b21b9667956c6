package com.braranex.sadix.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;
import java.util.List;

/**
 * Connects the camera to CameraActivity's SurfaceView. The surface view stays where the layout put
 * it; this group is added next to it in the same frame, listens to the surface and starts the
 * preview of the camera handed over by setCamera once the surface exists. It also picks the
 * largest preview and picture sizes the camera offers.
 */
public class PreviewCamera extends ViewGroup implements SurfaceHolder.Callback {

    private static final String TAG = "PreviewCamera";

    private final SurfaceView mSurfaceView;
    private final SurfaceHolder mHolder;
    private Camera mCamera;
    private boolean hasSurface;

    public PreviewCamera(Context context, SurfaceView surfaceView) {
        super(context);
        mSurfaceView = surfaceView;
        mHolder = mSurfaceView.getHolder();
        mHolder.addCallback(this);
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * A null camera only detaches it (the activity releases it). A camera set after the surface
     * was created is attached and previewed at once; otherwise surfaceCreated does it.
     */
    public void setCamera(Camera camera) {
        if (mCamera == camera) {
            return;
        }
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException e) {
                // already released by the activity
                Log.d(TAG, "stopPreview: " + e.getMessage());
            }
        }
        mCamera = camera;
        if (mCamera != null && hasSurface) {
            startPreview(mHolder);
        }
        requestLayout();
    }

    /**
     * The largest supported preview size (by area); null when the camera reports none.
     */
    public Camera.Size getBestPreviewSize(Camera.Parameters parameters) {
        return largest(parameters.getSupportedPreviewSizes());
    }

    /**
     * The largest supported picture size (by area); null when the camera reports none.
     */
    public Camera.Size getBestPictureSize(Camera.Parameters parameters) {
        return largest(parameters.getSupportedPictureSizes());
    }

    private Camera.Size largest(List<Camera.Size> sizes) {
        Camera.Size result = null;
        if (sizes == null) {
            return null;
        }
        for (Camera.Size size : sizes) {
            if (result == null || size.width * size.height > result.width * result.height) {
                result = size;
            }
        }
        return result;
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            Camera.Size previewSize = getBestPreviewSize(parameters);
            Camera.Size pictureSize = getBestPictureSize(parameters);
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }
            if (pictureSize != null) {
                parameters.setPictureSize(pictureSize.width, pictureSize.height);
            }
            mCamera.setParameters(parameters);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "startPreview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (mCamera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera != null && holder.getSurface() != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException e) {
                Log.d(TAG, "stopPreview: " + e.getMessage());
            }
            startPreview(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException e) {
                Log.d(TAG, "stopPreview: " + e.getMessage());
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // holds no children: the surface view is laid out by its own parent
    }
}
