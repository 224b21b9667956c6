package com.braranex.sadix.fragment.customer;

import android.app.AlertDialog;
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
import androidx.core.util.Consumer;
import androidx.fragment.app.DialogFragment;

import com.braranex.sadix.R;
import com.braranex.sadix.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad for the customer form (module 88). The drawn signature is written to a PNG file and
 * its path is handed to the listener, which encodes it to Base64.
 */
public class CustomerSignatureFragment extends DialogFragment {

    private Consumer<String> listener;
    private SignatureView signatureView;

    /**
     * cancelable false makes the signature mandatory: the dialog can only be left by saving one.
     */
    static CustomerSignatureFragment newInstance(boolean cancelable, FinishSignatureListener listener) {
        return newInstance(cancelable, (Consumer<String>) listener::inFinishSignature);
    }

    /**
     * Same pad for callers outside this package (customer properties); onSigned gets the PNG path.
     */
    public static CustomerSignatureFragment newInstance(boolean cancelable, Consumer<String> onSigned) {
        CustomerSignatureFragment fragment = new CustomerSignatureFragment();
        Bundle args = new Bundle();
        args.putBoolean("cancelable", cancelable);
        fragment.setArguments(args);
        fragment.listener = onSigned;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean cancelable = getArguments() != null && getArguments().getBoolean("cancelable", true);
        setCancelable(cancelable);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.signature_layout, null);
        // The pad goes into the bordered frame of the layout (its last child).
        ViewGroup root = (ViewGroup) view;
        FrameLayout frame = (FrameLayout) root.getChildAt(root.getChildCount() - 1);
        signatureView = new SignatureView(getActivity());
        frame.addView(signatureView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle("Tanda Tangan")
                .setView(view)
                .setPositiveButton("Simpan", null)
                .setNeutralButton("Ulang", null);
        if (cancelable) builder.setNegativeButton("Batal", (d, w) -> dismiss());
        AlertDialog dialog = builder.create();
        // The buttons are wired after show so that Save with an empty pad and Clear keep the
        // dialog open.
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> save());
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> signatureView.clear());
        });
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    private void save() {
        if (signatureView.isEmpty()) {
            Util.Toast(getActivity(), "Silahkan tanda tangan terlebih dahulu");
            return;
        }
        File file = new File(getActivity().getCacheDir(), "signature_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            signatureView.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Util.showDialogError(getActivity(), e.getMessage());
            return;
        }
        if (listener != null) listener.accept(file.getAbsolutePath());
        dismiss();
    }

    /**
     * Draws the finger strokes; the bitmap is the strokes on white.
     */
    static class SignatureView extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint();
        private boolean empty = true;

        SignatureView(Context context) {
            super(context);
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(5f);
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
                    invalidate();
                    return true;
                default:
                    return false;
            }
        }

        boolean isEmpty() {
            return empty;
        }

        void clear() {
            path.reset();
            empty = true;
            invalidate();
        }

        Bitmap getBitmap() {
            int w = Math.max(getWidth(), 1);
            int h = Math.max(getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            return bitmap;
        }
    }
}
