/*
 * Shows a dialog with a finger-drawn signature pad; on "Simpan" it writes the drawing to a PNG
 * file and passes the file's path to a FinishSignatureListener. onCreateDialog puts the pad inside
 * signature_layout. It wires the buttons only once the dialog is shown, so an empty pad or a
 * failed save leaves the dialog open. SignatureView keeps every stroke in one Path with an empty
 * flag, and save renders the whole view into a bitmap under Util.LOKASI_SIGNATURE.
 */
package com.braranex.sadix.ui.kunjungan.submissioncontract;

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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.braranex.sadix.R;
import com.braranex.sadix.databinding.SignatureLayoutBinding;
import com.braranex.sadix.fragment.customer.FinishSignatureListener;
import com.braranex.sadix.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad of the submission form (signature_layout). "Simpan" writes the drawing as a PNG
 * under Util.LOKASI_SIGNATURE and hands its path to the listener.
 */
public class SubmissionSignatureFragment extends DialogFragment {

    /**
     * Set only by newInstance. After the framework recreates the fragment it is null until
     * onCreateDialog looks for a listener in the parent fragment or the activity.
     */
    private FinishSignatureListener listener;
    /**
     * Picks the dialog title; it is also kept in the arguments so it survives recreation.
     */
    private boolean isUpdate;
    private SignatureView signatureView;

    public static SubmissionSignatureFragment newInstance(boolean isUpdate, FinishSignatureListener listener) {
        SubmissionSignatureFragment fragment = new SubmissionSignatureFragment();
        Bundle args = new Bundle();
        args.putBoolean("isUpdate", isUpdate);
        fragment.setArguments(args);
        fragment.isUpdate = isUpdate;
        fragment.listener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() != null) {
            isUpdate = getArguments().getBoolean("isUpdate", isUpdate);
        }
        // The parent fragment is tried before the activity. If neither implements the listener and
        // none was passed, saving still writes the file but reports the path to no one.
        if (listener == null && getParentFragment() instanceof FinishSignatureListener) {
            listener = (FinishSignatureListener) getParentFragment();
        } else if (listener == null && getActivity() instanceof FinishSignatureListener) {
            listener = (FinishSignatureListener) getActivity();
        }
        SignatureLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.signature_layout, null, false);
        signatureView = SignatureView.addTo((ViewGroup) binding.getRoot());

        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(isUpdate ? "Ubah Tanda Tangan" : "Tanda Tangan")
                .setView(binding.getRoot())
                .setPositiveButton("Simpan", null)
                .setNeutralButton("Hapus", null)
                .setNegativeButton("Batal", (d, w) -> dismiss())
                .create();
        // The buttons are wired after show so that an empty pad and "Hapus" keep the dialog open.
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> signatureView.clear());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                // The flag clears on the first move or lift, so even a single tap counts as a
                // signature.
                if (signatureView.isEmpty()) {
                    Util.Toast(getContext(), "Tanda tangan belum diisi!");
                    return;
                }
                String path = signatureView.save("SUBMISSION_");
                // save returns null when the folder or file cannot be written; the dialog stays
                // open so the user can try again.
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

    /**
     * Draws the finger strokes in black on white; also used by the BIWS signing dialogs.
     */
    public static class SignatureView extends View {
        /**
         * One Path holds every stroke; empty stays true until a stroke adds a line.
         */
        private final Paint paint = new Paint();
        private final Path path = new Path();
        private boolean empty = true;

        /**
         * Draws with round caps and joins and a 5-pixel line. The white background is part of what
         * getBitmap draws, so the PNG shows white behind the ink rather than transparency.
         */
        public SignatureView(Context context) {
            super(context);
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(5f);
            setBackgroundColor(Color.WHITE);
        }

        /**
         * Puts a pad into the bordered frame of a signature layout: the last FrameLayout child of
         * root, or root itself when it is a FrameLayout.
         */
        public static SignatureView addTo(ViewGroup root) {
            // The scan runs from the last child back and stops at the first FrameLayout it meets;
            // for example, children [TextView, FrameLayout, FrameLayout] pick the third. With no
            // FrameLayout child the pad goes into root itself, and when root is a FrameLayout the
            // loop does not run.
            ViewGroup frame = root;
            for (int i = root.getChildCount() - 1; i >= 0 && !(root instanceof FrameLayout); i--) {
                if (root.getChildAt(i) instanceof FrameLayout) {
                    frame = (ViewGroup) root.getChildAt(i);
                    break;
                }
            }
            SignatureView view = new SignatureView(root.getContext());
            frame.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        /**
         * ACTION_DOWN starts a new sub-path and stops parents such as a scroll view from taking
         * the gesture; returning true is what delivers the later move and up events. Any other
         * action, including cancel, is refused and draws nothing.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    getParent().requestDisallowInterceptTouchEvent(true);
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

        /**
         * Forgets all strokes and marks the pad empty, so "Simpan" refuses again until something
         * is drawn.
         */
        public void clear() {
            path.reset();
            empty = true;
            invalidate();
        }

        public boolean isEmpty() {
            return empty;
        }

        public Bitmap getBitmap() {
            // At least 1×1, because Bitmap.createBitmap throws for a zero size, as happens before
            // layout.
            int w = Math.max(getWidth(), 1);
            int h = Math.max(getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            return bitmap;
        }

        /**
         * Writes the drawing as Util.LOKASI_SIGNATURE + prefix + time + ".png"; the path, or null
         * when it can't be written.
         */
        public String save(String prefix) {
            File folder = new File(Util.LOKASI_SIGNATURE);
            // If mkdirs fails, opening the stream throws FileNotFoundException, which is an
            // IOException, and null is returned.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // Millisecond time keeps names apart; for example, prefix "SUBMISSION_" and time 12345
            // give SUBMISSION_12345.png.
            File file = new File(folder, prefix + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG ignores the quality argument. Try-with-resources closes the stream before
                // the path is returned.
                getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
                return file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
