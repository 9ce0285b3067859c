/*
 * Opens the camera while the screen is resumed, shows its preview on a full-screen SurfaceView and
 * tries to decode a QR code from every preview frame. The preview starts only once both the camera
 * is open and the surface exists, whichever comes last: onResume checks mHasSurface and
 * surfaceCreated checks mCamera. The first decoded text ends the screen with the result; a failure
 * opening the camera or starting the preview finishes it without setting a result.
 */
package com.obritor.wenduji.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Scans a QR code from the camera preview and returns its text as "scanResult" with result 123.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private SurfaceView mSurfaceView;
    private Camera mCamera;
    /**
     * Tracks whether the surface exists, because the camera may open before or after it is
     * created.
     */
    private boolean mHasSurface;
    private final QRCodeReader mReader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSurfaceView = new SurfaceView(this);
        setContentView(mSurfaceView);
        mSurfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Any exception here, including a NullPointerException when no camera is returned,
            // lands in the catch and closes the screen.
            mCamera = Camera.open();
            // The screen is portrait, the sensor landscape.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewCallback(this);
            if (mHasSurface) {
                startPreview(mSurfaceView.getHolder());
            }
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Releasing in onPause frees the camera for other apps; releaseCamera nulls mCamera, so
        // the call in onDestroy does nothing after this.
        releaseCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            finish();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // Clearing the callback first stops onPreviewFrame from being called for a camera that
            // is about to be released.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The preview size tells how the byte array is laid out, so it is read for every frame.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 starts with the full-size luminance plane, which is all the decoder needs.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            String text = mReader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            // Releasing here stops further frames from being decoded again before finish takes
            // effect.
            releaseCamera();
            // Result code 123 is used here instead of RESULT_OK.
            setResult(123, new Intent().putExtra("scanResult", text));
            finish();
        } catch (ReaderException e) {
            // No code in this frame; wait for the next one.
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHasSurface = true;
        if (mCamera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
    }
}
