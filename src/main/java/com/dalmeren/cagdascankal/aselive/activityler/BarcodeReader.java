package com.dalmeren.cagdascankal.aselive.activityler;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Barcode scanner that TrackingActivity starts for result. It shows the camera preview, decodes
 * each preview frame with ZXing and, on the first barcode read, returns RESULT_OK with the number
 * under the "barcodeno" extra. Back returns RESULT_CANCELED.
 */
public class BarcodeReader extends Activity implements Camera.PreviewCallback, SurfaceHolder.Callback {

    Camera camera;
    MultiFormatReader reader = new MultiFormatReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurfaceView onizleme = new SurfaceView(this);
        onizleme.getHolder().addCallback(this);
        setContentView(onizleme);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
            camera.setPreviewCallback(this);
        } catch (Exception ex) {
            // No camera can be had: the screen stays open until Back.
            camera = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            if (camera != null) {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Preview frames are NV21, whose first width*height bytes are the luminance ZXing reads.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        Camera.Size boyut = cam.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource kaynak = new PlanarYUVLuminanceSource(data, boyut.width, boyut.height,
                0, 0, boyut.width, boyut.height, false);
        try {
            Result sonuc = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(kaynak)));
            Intent geri = new Intent();
            geri.putExtra("barcodeno", sonuc.getText());
            setResult(RESULT_OK, geri);
            finish();
        } catch (ReaderException ex) {
            // No barcode in this frame; wait for the next one.
        } finally {
            reader.reset();
        }
    }
}
