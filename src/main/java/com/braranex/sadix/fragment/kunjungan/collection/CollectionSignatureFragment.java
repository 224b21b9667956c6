package com.braranex.sadix.fragment.kunjungan.collection;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.braranex.sadix.R;
import com.braranex.sadix.fragment.customer.FinishSignatureListener;
import com.braranex.sadix.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad dialog (signature_layout). "Simpan" writes the drawing as a PNG under
 * Util.LOKASI_SIGNATURE and hands the file path to the listener; the caller makes the Base64.
 */
public class CollectionSignatureFragment extends DialogFragment {

    private FinishSignatureListener listener;
    private boolean isUpdate;
    private SignatureView signatureView;

    public static CollectionSignatureFragment newInstance(boolean isUpdate, FinishSignatureListener listener) {
        CollectionSignatureFragment fragment = new CollectionSignatureFragment();
        fragment.isUpdate = isUpdate;
        fragment.listener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.signature_layout, null, false);
        // the framed area of the layout (its second child) holds the pad
        FrameLayout frame = (FrameLayout) ((ViewGroup) view).getChildAt(1);
        signatureView = new SignatureView(getContext());
        frame.addView(signatureView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(isUpdate ? "Ubah Tanda Tangan" : "Tanda Tangan")
                .setView(view)
                .setPositiveButton("Simpan", null)
                .setNeutralButton("Hapus", null)
                .setNegativeButton("Batal", (d, w) -> dismiss())
                .create();
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> signatureView.clear());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (signatureView.isEmpty()) {
                    Util.Toast(getContext(), "Tanda tangan belum diisi!");
                    return;
                }
                String path = save();
                if (path == null) {
                    Util.showDialogInfo(getContext(), "Tanda tangan gagal disimpan!");
                    return;
                }
                if (listener != null) {
                    listener.inFinishSignature(path);
                }
                dismiss();
            });
        });
        return dialog;
    }

    private String save() {
        File folder = new File(Util.LOKASI_SIGNATURE);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, "TTD_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            signatureView.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Draws the finger strokes in black on white. */
    static class SignatureView extends View {
        private final Paint paint = new Paint();
        private final Path path = new Path();
        private boolean empty = true;

        SignatureView(Context context) {
            super(context);
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(5f);
            setBackgroundColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(x, y);
                    return true;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    path.lineTo(x, y);
                    empty = false;
                    break;
                default:
                    return false;
            }
            invalidate();
            return true;
        }

        void clear() {
            path.reset();
            empty = true;
            invalidate();
        }

        boolean isEmpty() {
            return empty;
        }

        Bitmap getBitmap() {
            int w = Math.max(getWidth(), 1);
            int h = Math.max(getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            draw(canvas);
            return bitmap;
        }
    }
}
