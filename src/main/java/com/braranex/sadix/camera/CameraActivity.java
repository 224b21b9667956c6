/*
 * Runs a full-screen capture screen on the legacy android.hardware.Camera API and returns one JPEG
 * path to the caller. After the camera permission is granted, init opens the back or front camera,
 * wires the buttons and starts an orientation listener that keeps mDegrees current. A capture runs
 * autofocus, then takePicture, then jpegCallback, which hands the bytes to CompressImage. That
 * task releases the camera, rotates the frame by mDegrees, stamps a label and the time, fits it to
 * module59 by module60 and writes it, then shows a preview where btn_ok returns the path with kode
 * or reloadPhoto reopens the camera. A gallery pick skips the camera and returns a compressed copy
 * through onActivityResult.
 */
package com.braranex.sadix.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.util.Util;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.AndroidInjection;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads the extras isGalery, kode, PhotoFile, prefix and MODE from the starting intent; RESULT_OK
 * intents carry data and kode, and gallery results add fileName.
 */
public class CameraActivity extends AppCompatActivity {


    /**
     * Filled by AndroidInjection in onCreate before the module lookups, which are its only use in
     * this class.
     */
    @Inject
    SadixRepository repository;
    /**
     * Set from the isGalery extra; it only decides whether galery_button is shown.
     */
    private boolean isGalery;
    /**
     * Copied unchanged into the kode extra of every RESULT_OK intent, so the caller can match the
     * photo to its request.
     */
    private int kode;
    FrameLayout frame;
    Camera camera;
    ImageView changeSide, flashButton;
    RelativeLayout RLCAMERA, RLPreview;
    SurfaceView surfaceView;
    ImageView captureButton, galery_button, ResultFoto, btn_ok, reloadPhoto;
    PreviewCamera previewCamera;
    /**
     * Request code for the gallery pick; onActivityResult treats any other code as having no
     * photo.
     */
    private int GALERY_CODE_ADD = 29;
    Camera.Parameters params;
    /**
     * The CameraInfo facing constants (back 0, front 1) double as camera ids for Camera.open.
     * FLAG_Rotate is 1 while the front camera is active and flips the sign of the rotation in
     * CompressImage.
     */
    int currentCameraId,FLAG_Rotate = 0;
    /**
     * Written by the orientation listener on the main thread and read by CompressImage on its
     * worker thread; always 0, 90, 180 or 270.
     */
    int mDegrees;
    OrientationEventListener myOrientationEventListener;
    Activity context;
    /**
     * Target output width and height in pixels, from module values 59 and 60; their order also
     * decides in SETROTASION whether the image is turned.
     */
    private int module59, module60;
    private static final int REQUEST_ID_CAMERA_PERMISSION = 200;
    /**
     * jalur is the file the next capture or gallery copy is written to. pathData is the saved
     * capture path that btn_ok returns, cleared to an empty string by reloadPhoto.
     */
    String jalur = null, pathData;
    /**
     * Becomes true only in init, which may run later from onRequestPermissionsResult; onResume,
     * onPause and onBackPressed check it because the listener and views are null until then.
     */
    boolean hasInited = false;

    /**
     * Receives the JPEG bytes from takePicture, decides where they will be saved and passes them
     * to CompressImage.
     */
    Camera.PictureCallback jpegCallback = (imageData, cam) -> {
        String format = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
        String fileName = "/Sadix_" + format + ".jpg";
        jalur = getIntent().getStringExtra("PhotoFile");
        String prefix = getIntent().getStringExtra("prefix");
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Sadix/" + prefix + "/");
        // Without a PhotoFile extra the file goes straight into the folder under Pictures, named
        // with the ddMMyyyy_HHmmss time. With it, the given path is used and only the prefix
        // folder is created, so the path's own folder must already exist.
        if (jalur == null) {
            dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Sadix/");
            jalur = dir.getAbsolutePath() + fileName;
        }
        File pictureFile = new File(jalur);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Decoding and drawing run off the main thread, and the task releases the camera before it
        // starts.
        new CompressImage(imageData, pictureFile).execute();

    };

    private boolean isFlashOn = false;
    private Camera.ShutterCallback mShutterCallback = () -> {

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come before super.onCreate and before the repository reads below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        isGalery = getIntent().getBooleanExtra("isGalery", false);
        kode = getIntent().getIntExtra("kode", 0);
        // Both module values are read once here and kept as ints for the whole capture.
        module59 = repository.getModuleValueWithInteger("59");
        module60 = repository.getModuleValueWithInteger("60");
        // Window features must be requested before setContentView, so this call sits above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_camera);
        context = this;
        // Either calls init now or leaves it to onRequestPermissionsResult.
        askCameraPermissionAndInit();

    }


    /**
     * Fires once autofocus finishes, whether focus succeeded or not, and only then takes the
     * picture. Any exception is printed and dropped, so no capture happens for that click.
     */
    Camera.AutoFocusCallback mAutoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            try {
                camera.takePicture(mShutterCallback, null, jpegCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Starts auto focus without taking a picture
     */
    public void takeFocusedPicture() {
        // Bound to taps on the preview. It only focuses, with no callback, so no picture follows;
        // capturing goes through captureButton.
        camera.autoFocus(null);
    }

    /**
     * releasing the camera resources
     */
    private void releaseCameraAndPreview() {
        // Clears the preview's reference before release. Calling this again when camera is already
        // null only clears the preview again.
        previewCamera.setCamera(null);
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before init has run there is no listener or camera to restore.
        if (hasInited) {
            myOrientationEventListener.enable();
            // Reopens the camera with the current facing only while the capture layout is showing.
            // In the photo preview the camera stays closed until reloadPhoto opens it. Failures
            // are logged and leave camera null.
            if (camera == null && RLCAMERA.getVisibility() == View.VISIBLE) {
                try {
                    camera = Camera.open(currentCameraId);
                    params = camera.getParameters();
                    setCameraDisplayOrientation(context, currentCameraId, camera);
                    previewCamera.setCamera(camera);
                    camera.setPreviewDisplay(surfaceView.getHolder());
                    camera.startPreview();
                } catch (Exception e) {
                    Log.e("CAMERASADIX", "" + e.getMessage());
                }
            }
        }
    }

    /**
     * Sets capture parameters and the preview rotation. degrees comes from the display rotation,
     * so ROTATION_90 gives 90, and is passed to setRotation for the JPEG. The preview is always
     * turned 90 whatever the display rotation or facing. Exposure is set to its maximum and JPEG
     * quality to 100.
     */
    private void setCameraDisplayOrientation(Activity activity, int cameraId, android.hardware.Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay()
                .getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }

        // Re-reads the parameters into the shared params field, replacing whatever it held.
        params = camera.getParameters();
        params.setExposureCompensation(params.getMaxExposureCompensation());
        if (params.isAutoExposureLockSupported()) {
            params.setAutoExposureLock(false);
        }

        // Both bounds come from entry 0 of the supported list, so the preview runs at the first
        // range the camera reports; an empty list would throw.
        List<int[]> fpsRanges = params.getSupportedPreviewFpsRange();
        int FPS_MIN_INDEX = 0;
        int FPS_MAX_INDEX = 0;
        int minFPS = (fpsRanges.get(FPS_MIN_INDEX))[Camera.Parameters.PREVIEW_FPS_MIN_INDEX];
        int maxFPS = (fpsRanges.get(FPS_MAX_INDEX))[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
        params.setPreviewFpsRange(minFPS, maxFPS);

        params.setJpegQuality(100);
        params.setRotation(degrees);
        camera.setParameters(params);



        camera.setDisplayOrientation(90);
    }



    public void init() {
        // Set first, so lifecycle callbacks treat the activity as initialized even if a later step
        // throws.
        hasInited = true;

        myOrientationEventListener = new OrientationEventListener(CameraActivity.this,
                SensorManager.SENSOR_DELAY_NORMAL) {

            @Override
            public void onOrientationChanged(int orientation) {
                // Maps sensor degrees to the rotation CompressImage applies to the JPEG: 60–119
                // gives 180, 150–209 gives 270, 240–299 gives 0, and 330–29 (through 0) gives 90.
                // Readings in the gaps 30–59, 120–149, 210–239 and 300–329 keep the previous
                // value, so small tilts near a boundary do not flip the result.
                // ORIENTATION_UNKNOWN (-1) falls into the else branch and gives 90.
                if ((orientation < 330) && (orientation >= 30)) {
                    if ((orientation >= 60) && (orientation < 120)) {
                        mDegrees = 180;
                    } else if ((orientation >= 150) && (orientation < 210)) {
                        mDegrees = 270;
                    } else if ((orientation >= 240) && (orientation < 300)) {
                        mDegrees = 0;
                    }
                } else {
                    mDegrees = 90;
                }




            }
        };
        // Without an orientation sensor the activity closes at once without setting a result, so
        // the caller gets RESULT_CANCELED.
        if (myOrientationEventListener.canDetectOrientation() == true) {
            myOrientationEventListener.enable();
        } else {
            finish();
        }

        captureButton = findViewById(R.id.captureButton);
        flashButton = findViewById(R.id.flashButton);
        changeSide = findViewById(R.id.changebutton);
        surfaceView = findViewById(R.id.surfaceView);
        galery_button = findViewById(R.id.galery_button);
        if (isGalery) {
            galery_button.setVisibility(View.VISIBLE);
        } else {
            galery_button.setVisibility(View.GONE);
        }
        // Opens the system picker on the MediaStore images collection; the pick comes back through
        // onActivityResult with GALERY_CODE_ADD.
        galery_button.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, GALERY_CODE_ADD);
        });

        ResultFoto = findViewById(R.id.ResultFoto);
        reloadPhoto = findViewById(R.id.reloadPhoto);
        btn_ok = findViewById(R.id.btn_ok);
        RLCAMERA = findViewById(R.id.RLCAMERA);
        RLPreview = findViewById(R.id.RLPreview);

        // Returns the saved path and kode. pathData is set only in CompressImage.onPostExecute,
        // which is also what shows this preview layout.
        btn_ok.setOnClickListener(view -> {
            Intent result = new Intent();
            result.putExtra("data", pathData);
            result.putExtra("kode", kode);
            setResult(RESULT_OK, result);
            finish();
        });

        // Switches back to the capture layout and reopens the camera with the current facing,
        // reapplying orientation and the preview's best preview and picture sizes. CompressImage
        // has usually released and nulled camera already, so the stop and release calls act only
        // if one is still open.
        reloadPhoto.setOnClickListener(view -> {
            ResultFoto.setVisibility(View.GONE);
            surfaceView.setVisibility(View.VISIBLE);
            RLCAMERA.setVisibility(View.VISIBLE);
            RLPreview.setVisibility(View.GONE);
            pathData = "";
            if(camera!=null) camera.stopPreview();
            if(camera!=null) camera.release();
            int cameraId = currentCameraId;
            camera = android.hardware.Camera.open(cameraId);
            setCameraDisplayOrientation(this, cameraId, camera);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size previewSize = previewCamera.getBestPreviewSize(parameters);
            Camera.Size pictureSize = previewCamera.getBestPictureSize(parameters);
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            camera.setParameters(parameters);

            try {
                camera.setPreviewDisplay(surfaceView.getHolder());
            } catch (IOException e) {
                e.printStackTrace();
            }

            camera.startPreview();
        });
        // Toggles between back and front cameras. The old camera is stopped and released first
        // because Camera.open fails while another client holds it. Flash is hidden for the front
        // camera, and FLAG_Rotate is set so CompressImage negates its rotation.
        changeSide.setOnClickListener(view -> {
            if(camera!=null) camera.stopPreview();
            if(camera!=null) camera.release();

            if (currentCameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
                currentCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
                flashButton.setVisibility(View.GONE);
                changeSide.setImageResource(R.drawable.ic_camera_rear_black_24dp);
FLAG_Rotate = 1;
            } else {
                currentCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
                flashButton.setVisibility(View.VISIBLE);
                changeSide.setImageResource(R.drawable.ic_camera_front_black_24dp);
                FLAG_Rotate = 0;
            }

            camera = android.hardware.Camera.open(currentCameraId);
            // Only the back camera gets auto focus and the steady-photo scene, each applied only
            // if the camera lists it as supported.
            if (currentCameraId == Camera.CameraInfo.CAMERA_FACING_BACK){
            Camera.Parameters params = camera.getParameters();
                List<String> focusModes = params.getSupportedFocusModes();
                List<String> mSceneModes = params.getSupportedSceneModes();
                if (null != focusModes) {
                    if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                        params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    }
                }
                if (null != mSceneModes) {
                    if (mSceneModes.contains(Camera.Parameters.SCENE_MODE_STEADYPHOTO)) {
                        params.setSceneMode(Camera.Parameters.SCENE_MODE_STEADYPHOTO);
                    }
                }
                camera.setParameters(params);
            }

            // setCameraDisplayOrientation writes its own parameters, so the sizes are read fresh
            // afterwards and applied on top.
            setCameraDisplayOrientation(this, currentCameraId, camera);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size previewSize = previewCamera.getBestPreviewSize(parameters);
            Camera.Size pictureSize = previewCamera.getBestPictureSize(parameters);
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            camera.setParameters(parameters);

            try {
                camera.setPreviewDisplay(surfaceView.getHolder());
            } catch (IOException e) {
                e.printStackTrace();
            }

            camera.startPreview();
            Log.d("FLASHMODE", "-" + camera.getParameters().getFlashMode());
            Log.d("FOCUS MODE", "-" + camera.getParameters().getFocusMode());
            Log.d("setSceneMode", "-" + camera.getParameters().getSceneMode());
            Log.d("getColorEffect", "-" + camera.getParameters().getColorEffect());
            Log.d("getWhiteBalance", "-" + camera.getParameters().getWhiteBalance());

        });

        // On a first init camera is null, so this branch builds the preview view and opens the
        // camera the MODE extra asks for. DEPAN opens the front camera and no MODE opens the back
        // one. Any other MODE value opens nothing here, and the exception from the following lines
        // lands in the catch.
        if (camera == null) {
            Log.d("CAMERASADIX", "NULL");
            try {
                previewCamera = new PreviewCamera(this, surfaceView);
                previewCamera.setKeepScreenOn(true);
                frame = findViewById(R.id.frameLayout);
                frame.addView(previewCamera);
                if (getIntent().hasExtra("MODE")) {

                    if (getIntent().getStringExtra("MODE").equals("DEPAN")) {
                        Log.d("CAMERASADIX", "DEPAN");
                        currentCameraId = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
                        flashButton.setVisibility(View.GONE);
                        changeSide.setImageResource(R.drawable.ic_camera_rear_black_24dp);
                        FLAG_Rotate = 1;
                        camera = android.hardware.Camera.open(currentCameraId);
                    }

                } else {
                    Log.d("CAMERASADIX", "BELAKNAG");
                    currentCameraId = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
                    camera = Camera.open(android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK);
                }
                params = camera.getParameters();
                camera.startPreview();
                // On a camera error the instance is released and the default camera reopened; the
                // new camera gets no orientation, preview display or parameters here.
                camera.setErrorCallback((error, mCamera) -> {
                    camera.release();
                    camera = android.hardware.Camera.open();
                });

                // Orientation and capture parameters are applied only on API 16 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    setCameraDisplayOrientation(context, currentCameraId, camera);
                }
                previewCamera.setCamera(camera);
            } catch (Exception e) {
                Log.e("CAMERASADIX", "" + e.getMessage());
            }

        } else {
            // Reached only if camera is already set when init runs. It opens the default camera
            // and applies orientation for id 1.
            Log.d("CAMERASADIX", "NOT NULL");
            try {
                camera = Camera.open();
                params = camera.getParameters();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    setCameraDisplayOrientation(context, 1, camera);
                }
                previewCamera.setCamera(camera);
            } catch (Exception e) {
                Log.e("CAMERASADIX", "" + e.getMessage());
            }
        }


        // Capture runs autofocus first, and mAutoFocusCallback takes the picture when focus
        // completes. A failure is sent to Crashlytics as a log line.
        captureButton.setOnClickListener(view -> {
            try {
                camera.autoFocus(mAutoFocusCallback);
            }   catch (Exception e2)  {
                e2.printStackTrace();
                FirebaseCrashlytics.getInstance().log(e2.getMessage());
            }
        });

        surfaceView.setOnClickListener(v -> takeFocusedPicture());


        // Toggles between torch and off, so the light stays on during the preview rather than
        // firing at capture. isFlashOn tracks the state and starts as off, matching the f1 icon.
        flashButton.setOnClickListener(v -> {
            if (isFlashOn) {
                flashButton.setImageResource(R.drawable.f1);
                params = camera.getParameters();
                params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(params);
                camera.startPreview();
                isFlashOn = false;

                Log.d("FLASHMODE", "-" + camera.getParameters().getFlashMode());
                Log.d("FOCUS MODE", "-" + camera.getParameters().getFocusMode());
                Log.d("setSceneMode", "-" + camera.getParameters().getSceneMode());
                Log.d("getColorEffect", "-" + camera.getParameters().getColorEffect());
                Log.d("getWhiteBalance", "-" + camera.getParameters().getWhiteBalance());
            } else {
                flashButton.setImageResource(R.drawable.f2);
                params = camera.getParameters();
                params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(params);
                camera.startPreview();
                isFlashOn = true;


            }


        });




    }


    /**
     * init runs here only if the permission is already held. Otherwise the system dialog is shown
     * and onRequestPermissionsResult calls init.
     */
    private void askCameraPermissionAndInit() {
        if (this.askPermission(REQUEST_ID_CAMERA_PERMISSION, Manifest.permission.CAMERA)) {

            this.init();
        }


    }

    // With Android Level >= 23, you have to ask the user
    // for permission with device (For example read/write data on the device).
    private boolean askPermission(int requestId, String permissionName) {
        // Below API 23 permissions are granted at install, so true is returned without a check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {


            // Check if we have permission
            int permission = ActivityCompat.checkSelfPermission(this, permissionName);


            if (permission != PackageManager.PERMISSION_GRANTED) {
                // If don't have permission so prompt the user.
                this.requestPermissions(
                        new String[]{permissionName},
                        requestId
                );
                // false tells the caller to wait for the asynchronous permission result instead of
                // initializing.
                return false;
            }
        }
        return true;
    }

    // When you have the request results
    @Override
    public void onRequestPermissionsResult(int requestCode,  @NonNull String[] permissions,  @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {


            case REQUEST_ID_CAMERA_PERMISSION: {
                // An empty grantResults array, which the platform returns when the request is
                // interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Permission granted.


                    this.init();
                }
                // Cancelled or denied.
                else {

                    Toast.makeText(context, "Ijinkan perijinan kamera untuk menggunakan Sadix", Toast.LENGTH_SHORT).show();
                    // A denial closes the activity without a result, after the toast.
                    finish();
                }
                break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (hasInited) {
            // Releasing here lets other apps open the camera. onResume reopens it only when camera
            // is null, and release leaves it null.
            myOrientationEventListener.disable();
            releaseCameraAndPreview();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (hasInited) {
            // releaseCameraAndPreview also runs when onPause has already released the camera, and
            // in that case only clears the preview reference again.
            releaseCameraAndPreview();
        }
    }


    /**
     * Applies contrast pixel by pixel, keeping alpha. Each channel is shifted by -0.5 around mid
     * grey, scaled by ((100 + value) / 100) squared and clamped to 0..255. With value 50 the
     * factor is 2.25, so red 200 becomes ((0.784 - 0.5) * 2.25 + 0.5) * 255 = 290, clamped to 255.
     * Value 0 keeps channels as they are, and -100 turns every channel into 127.
     */
    private Bitmap adjustedContrast(Bitmap src, double value) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap bmOut = Bitmap.createBitmap(width, height, src.getConfig());
        Canvas canvas = new Canvas();
        canvas.setBitmap(bmOut);
        Paint paint = new Paint(Color.BLACK);
        canvas.drawBitmap(src, 0, 0, paint);
        double contrast = Math.pow((100 + value) / 100, 2);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int srcPixel = src.getPixel(x, y);
                int a = Color.alpha(srcPixel);
                double r = Color.red(srcPixel);
                int newR = (int) (((((r / 255.0) - 0.5) * contrast) + 0.5) * 255.0);
                if (255 < newR) newR = 255;
                else if (0 > newR) newR = 0;
                double g = Color.green(srcPixel);
                int newG = (int) (((((g / 255.0) - 0.5) * contrast) + 0.5) * 255.0);
                if (255 < newG) newG = 255;
                else if (0 > newG) newG = 0;
                double b = Color.blue(srcPixel);
                int newB = (int) (((((b / 255.0) - 0.5) * contrast) + 0.5) * 255.0);
                if (255 < newB) newB = 255;
                else if (0 > newB) newB = 0;
                bmOut.setPixel(x, y, Color.argb(a, newR, newG, newB));
            }
        }
        return bmOut;
    }



    /**
     * Stretches bitmap to exactly newWidth by newHeight, scaling each axis on its own, so the
     * aspect ratio changes when the two ratios differ. The source is drawn centred and scaled
     * about the centre. For 4000x3000 to 1280x960 both ratios are 0.32, the draw origin is (640 -
     * 2000, 480 - 1500) = (-1360, -1020), and scaling about (640, 480) maps it to (0, 0).
     */
    public Bitmap BITMAP_RESIZER(Bitmap bitmap,int newWidth,int newHeight) {
        Bitmap scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

        float ratioX = newWidth / (float) bitmap.getWidth();
        float ratioY = newHeight / (float) bitmap.getHeight();
        float middleX = newWidth / 2.0f;
        float middleY = newHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        return scaledBitmap;

    }


    /**
     * Pads in the order top, bottom, right, left, each step making a new white-filled bitmap;
     * 100x80 with 10 on every side ends as 120x100.
     */
    public Bitmap SETBORDER(Bitmap original, int paddingTop, int paddingBottom, int paddingRight, int paddingLeft) {
        return addPaddingLeftForBitmap(
                addPaddingRightForBitmap(
                        addPaddingBottomForBitmap(
                                addPaddingTopForBitmap(original, paddingTop), paddingBottom), paddingRight), paddingLeft);
    }

    /**
     * Copies image to a new ARGB bitmap and draws two labels near the bottom-left. The fixed owner
     * text sits above in size x, and the current date and time sit below in size x / 2. Each is
     * drawn twice, a white 10-pixel stroke and then a black fill, so it reads on both light and
     * dark backgrounds.
     */
    public Bitmap SETTEXT(Bitmap image) {
        Log.d("bitmap.getWidth()", "=" + image.getWidth());
        Log.d(" bitmap.getHeight()", "=" + image.getHeight());
        Bitmap output = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(image, 0, 0, null);

        // x is a tenth of the difference between the longer and shorter side, integer-divided,
        // then raised by 32.5% for landscape or 24.4% for portrait. It is both the text size in sp
        // and the left margin in pixels. For 3000x4000, x = 100 * 1.244 = 124.4. A square image
        // gives x = 0, so both labels get size 0.
        double x = (double) (image.getWidth() > image.getHeight() ? (image.getWidth() - image.getHeight()) / 10 : (image.getHeight() - image.getWidth()) / 10);
        x = image.getWidth() > image.getHeight() ? (x + (0.325 * x)) : (x + (0.244 * x));
        // Both branches give a tenth of the height, 400 for a 4000-pixel-tall image; it is the
        // distance from the bottom edge to the text centre line.
        double y = (double) (image.getWidth() > image.getHeight() ? image.getHeight() / 10 : image.getHeight() / 10);


        Paint textPaint1 = new Paint();
        textPaint1.setColor(Color.BLACK);
        textPaint1.setAntiAlias(true);
        // applyDimension multiplies the sp value by the display's scaled density, so the same
        // photo gets larger text on denser screens.
        textPaint1.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) x / 2, getResources().getDisplayMetrics()));
        textPaint1.setTextAlign(Paint.Align.LEFT);

        TextPaint textPaint2 = new TextPaint();
        textPaint2.setStyle(Paint.Style.STROKE);
        textPaint2.setStrokeWidth(10);
        textPaint2.setAntiAlias(true);
        textPaint2.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) x / 2, getResources().getDisplayMetrics()));
        textPaint2.setColor(Color.WHITE);
        textPaint2.setTextAlign(Paint.Align.LEFT);

        Rect bounds = new Rect();
        textPaint1.getTextBounds(Util.getDateTimeReal(), 0, Util.getDateTimeReal().length(), bounds);
        int textWidth1 = bounds.width();
        Paint.FontMetrics fontMetrics = textPaint1.getFontMetrics();
        // height is the line height of the date paint; the owner label is lifted by 1.5 times this
        // above its own baseline.
        int height = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        int left = Double.valueOf(String.valueOf(x)).intValue();
        // ascent is negative, so subtracting half of descent plus ascent centres the text on the
        // line y pixels above the bottom. With ascent -90 and descent 20, top = H - y + 35.
        int top = (int) ((canvas.getHeight() - y) - ((textPaint1.descent() + textPaint1.ascent()) / 2));


        Paint textPaint3 = new Paint();
        textPaint3.setAntiAlias(true);
        textPaint3.setColor(Color.BLACK);
        textPaint3.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) x, getResources().getDisplayMetrics()));
        textPaint3.setTextAlign(Paint.Align.LEFT);

        TextPaint textPaint4 = new TextPaint();
        textPaint4.setAntiAlias(true);
        textPaint4.setStyle(Paint.Style.STROKE);
        textPaint4.setStrokeWidth(10);
        textPaint4.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) x, getResources().getDisplayMetrics()));
        textPaint4.setColor(Color.WHITE);
        textPaint4.setTextAlign(Paint.Align.LEFT);

        Rect bounds2 = new Rect();
        textPaint1.getTextBounds(Util.getDateTimeReal(), 0, Util.getDateTimeReal().length(), bounds2);
        String owner = "SADIX";
        int textWidth2 = bounds2.width();
        Paint.FontMetrics fontMetrics2 = textPaint3.getFontMetrics();
        int height2 = (int) Math.ceil(fontMetrics2.descent - fontMetrics2.ascent);
        int left2 = Double.valueOf(String.valueOf(x)).intValue();
        // top2 uses the larger owner paint, so its centring differs from top. The draw then raises
        // it by height plus height / 2 in integer division, which is 75 + 37 = 112 for a date line
        // height of 75.
        int top2 = (int) ((canvas.getHeight() - y) - ((textPaint3.descent() + textPaint3.ascent()) / 2));

        canvas.drawText(owner, (float) left2, ((float) top2) - ((float) height) - ((float) (height / 2)), textPaint4);
        canvas.drawText(owner, (float) left2, ((float) top2) - ((float) height) - ((float) (height / 2)), textPaint3);


        String date = Util.getDateTimeReal();
        canvas.drawText(date, (float) left, (float) top, textPaint2);
        canvas.drawText(date, (float) left, (float) top, textPaint1);

        Log.d("textPaint", "SADIX=" + textPaint3.getTextSize());
        Log.d("textPaint2", "date=" + textPaint1.getTextSize());


        return output;
    }


    /**
     * Turns origin by rotation only when its shape disagrees with the target: module59 > module60
     * asks for landscape, and module59 < module60 asks for portrait. A 3000x4000 image with target
     * 1280x960 is turned, and with target 960x1280 it is returned as it is. Equal targets or a
     * square image also return origin unchanged.
     */
    private Bitmap SETROTASION(Bitmap origin, int rotation) {
        if ((module59 > module60) && origin.getWidth() > origin.getHeight()) {
            return origin;
        } else if((module59 > module60) && origin.getWidth() < origin.getHeight()){
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            return Bitmap.createBitmap(origin,0,0,origin.getWidth(),origin.getHeight(),matrix,false);
        } else if ((module59 < module60) && origin.getWidth() > origin.getHeight()) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            return Bitmap.createBitmap(origin,0,0,origin.getWidth(),origin.getHeight(),matrix,false);
        } else if ((module59 < module60) && origin.getWidth() < origin.getHeight()) {
            return origin;
        }
        return origin;
    }


    /**
     * Returns a new ARGB bitmap taller by paddingTop and filled white, with the original drawn
     * below the added rows.
     */
    public Bitmap addPaddingTopForBitmap(Bitmap original, int paddingTop) {
        Bitmap result = Bitmap.createBitmap(original.getWidth(), original.getHeight() + paddingTop, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(original, 0, paddingTop, null);

        return result;
    }

    /**
     * The original stays at the origin, so the added white rows end up at the bottom.
     */
    public Bitmap addPaddingBottomForBitmap(Bitmap original, int paddingBottom) {
        Bitmap result = Bitmap.createBitmap(original.getWidth(), original.getHeight() + paddingBottom, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(original, 0, 0, null);

        return result;
    }

    /**
     * The original stays at the origin, so the added white columns end up on the right.
     */
    public Bitmap addPaddingRightForBitmap(Bitmap original, int paddingRight) {
        Bitmap result = Bitmap.createBitmap(original.getWidth() + paddingRight, original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(original, 0, 0, null);

        return result;
    }

    /**
     * The original is drawn paddingLeft pixels in, so the added white columns sit on the left.
     */
    public Bitmap addPaddingLeftForBitmap(Bitmap original, int paddingLeft) {
        Bitmap result = Bitmap.createBitmap(original.getWidth() + paddingLeft, original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(original, paddingLeft, 0, null);

        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only gallery results are handled; any other request code shows a toast and leaves the
        // activity open.
        if (requestCode == GALERY_CODE_ADD) {
            try {
                // A cancelled pick returns null data, which shows a toast and leaves the activity
                // on the camera.
                if (data != null) {
                    String format = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
                    String fileName = "/Sadix_" + format + ".jpg";
                    // Chooses the target path with the same PhotoFile and prefix rules as
                    // jpegCallback.
                    jalur = getIntent().getStringExtra("PhotoFile");
                    String prefix = getIntent().getStringExtra("prefix");
                    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Sadix/" + prefix + "/");
                    if (jalur == null) {
                        dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Sadix/");
                        jalur = dir.getAbsolutePath() + fileName;
                    }
                    File pictureFile = new File(jalur);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }

                    // Resolves the picked content Uri to a file path through the MediaStore DATA
                    // column. A null cursor or a missing column throws, and the outer catch only
                    // prints it, leaving the activity open.
                    Uri selectedImageUri = data.getData();
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(selectedImageUri, filePath, null, null, null);
                    cursor.moveToFirst();
                    String picturePath = cursor.getString(cursor.getColumnIndex(filePath[0]));
                    cursor.close();
                    try {
                        // Compressor writes a compressed copy of the picked file to its own
                        // location. That copy, not pictureFile, is what the result returns.
                        File compressedImage = new Compressor(this).compressToFile(new File(picturePath));
                        try {

                            // The compressed copy is also decoded and re-encoded at JPEG quality
                            // 20 into pictureFile; a failure here is printed and does not stop the
                            // result below.
                            FileOutputStream fos = new FileOutputStream(pictureFile);
                            Bitmap bb = BitmapFactory.decodeFile(compressedImage.getAbsolutePath());

                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inSampleSize = 2;
                            bb.compress(Bitmap.CompressFormat.JPEG, 20, fos);
                            fos.flush();
                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returning here means the fallback below runs only when compression
                        // itself threw IOException.
                        Intent result = new Intent();
                        result.putExtra("data", compressedImage.getAbsolutePath());

                        result.putExtra("kode", kode);
                        result.putExtra("fileName", compressedImage.getName());
                        setResult(RESULT_OK, result);
                        finish();
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Fallback that returns the path of the original picked file unchanged.
                    Intent result = new Intent();
                    result.putExtra("data", new File(picturePath).getAbsolutePath());

                    result.putExtra("kode", kode);
                    result.putExtra("fileName", new File(picturePath).getName());
                    setResult(RESULT_OK, result);
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "Cancelled", Toast.LENGTH_SHORT)
                            .show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getApplicationContext(), "Photo not available!", Toast.LENGTH_SHORT)
                    .show();
        }

    }


    /**
     * Processes one capture. onPreExecute shows a non-cancelable progress dialog and releases the
     * camera, doInBackground turns the JPEG bytes into the final file and returns its path or
     * null, and onPostExecute swaps to the preview or retries. mDegrees, FLAG_Rotate and the
     * module sizes are read when the background step runs, not when the task is created.
     */
    @SuppressLint("StaticFieldLeak")
    class CompressImage extends AsyncTask<Void, Void, String> {
         File file;
        byte[] dataImages;
        ProgressDialog loading;

        CompressImage(byte[] img, File f) {
            dataImages = img;
            file = f;
        }

        @Override
        @SafeVarargs
        protected final String doInBackground(Void... voids) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            options.inPurgeable = true;
            options.inDither = true;
            options.inJustDecodeBounds = true;
            options.inInputShareable = true;
            // Decodes the full-resolution camera JPEG into memory.
            final Bitmap realImage = BitmapFactory.decodeByteArray(dataImages, 0, dataImages.length);
            Matrix matrix = new Matrix();
            Log.d("mDegrees","="+mDegrees);
            // The back camera rotates by mDegrees and the front by its negative. With mDegrees 90,
            // the back image turns 90 clockwise and the front one 90 counterclockwise.
            if(FLAG_Rotate == 0)
                matrix.setRotate(mDegrees);
            else
                matrix.setRotate(-mDegrees);

            int width = realImage.getWidth();
            int height = realImage.getHeight();
            Log.d("realImage.getWidth()", "=" + realImage.getWidth());
            Log.d("realImage.getHeight()", "=" + realImage.getHeight());

            // createBitmap with a matrix returns the rotated frame at full size; for 90 or 270 the
            // width and height swap.
            Bitmap croppedBitmap = Bitmap.createBitmap(realImage, 0, 0, width, height, matrix, false);
            // The label is stamped before the shape fix and the resize, so it turns and scales
            // with the image.
            Bitmap output = SETTEXT(croppedBitmap);
            Bitmap outputLandscape = SETROTASION(output, -90);
            Bitmap lowResedBitmap = BITMAP_RESIZER(outputLandscape, module59, module60);

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The whole JPEG is encoded at quality 90 in memory and then written to the file in
            // one call.
            lowResedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

            //write the bytes in file
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                fos.write(bytes.toByteArray());
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return file.getPath();


        }
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The dialog is dismissed first in both outcomes.
            loading.dismiss();
            if (s == null) {
                Toast.makeText(context, "Failed to save photo", Toast.LENGTH_SHORT).show();
                // Clicking reloadPhoto from code reuses its reset: the capture layout is shown,
                // pathData is cleared and the camera is reopened.
                reloadPhoto.performClick();
                return;
            }
            pathData = s;
            // Decodes the written file again for display, so the preview shows the saved JPEG
            // rather than the in-memory bitmap.
            ResultFoto.setImageBitmap(BitmapFactory.decodeFile(s));
            ResultFoto.setVisibility(View.VISIBLE);
            surfaceView.setVisibility(View.GONE);
            RLCAMERA.setVisibility(View.GONE);
            RLPreview.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading = new ProgressDialog(CameraActivity.this);
            loading.setMessage("Please Wait..");

            loading.setCancelable(false);

            Log.d("SHOWLOADING", "RUN");
            if (!loading.isShowing())
                loading.show();
            // The camera is released before processing starts. It stays closed during the preview
            // and is reopened by reloadPhoto, or by onResume while the capture layout is visible.
            releaseCameraAndPreview();
        }
    }
}
