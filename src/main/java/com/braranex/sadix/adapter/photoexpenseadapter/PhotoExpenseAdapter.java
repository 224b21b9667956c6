/*
 * Holds expense photos as Bitmaps in memory and shows them in a RecyclerView. addPhoto and
 * removePhoto change the list and redraw every row. When isExist is true, the delete button is
 * hidden in each row. Tapping a photo sends its bitmap to onPhotoSelected, tapping delete sends
 * the position to onPhotoDeletion, and removing the last photo calls hideRecycler.
 */
package com.braranex.sadix.adapter.photoexpenseadapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;

import java.util.ArrayList;
import java.util.List;

public abstract class PhotoExpenseAdapter extends RecyclerView.Adapter<PhotoExpenseAdapter.PhotoViewHolder> {

    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Replaced by each onCreateViewHolder call, so getHolder returns the most recently created
     * holder. The constructor seeds it so the field is non-null before any row exists.
     */
    private PhotoViewHolder photoViewHolder;
    private boolean isExist;

    protected PhotoExpenseAdapter(Context context,boolean isExist) {
        this.isExist = isExist;
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo_expense,null);
        photoViewHolder = new PhotoViewHolder(view);

    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_expense,parent,false);
        photoViewHolder = new PhotoViewHolder(view);
        return photoViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        // This only hides the button, and no branch shows it again, so isExist holds for the
        // adapter's whole life.
        if (isExist) {
            holder.btnDelete.setVisibility(View.GONE);
        }

        holder.photoView.setImageBitmap(bitmaps.get(position));
        holder.btnDelete.setOnClickListener(v -> onPhotoDeletion(holder.getAdapterPosition()));

        holder.photoView.setOnClickListener(v -> onPhotoSelected(bitmaps.get(holder.getAdapterPosition())));
    }

    public abstract void onPhotoSelected(Bitmap bitmap);

    public PhotoViewHolder getHolder() {
        return photoViewHolder;
    }

    /**
     * Needs at least one photo, because get(0) on an empty list throws IndexOutOfBoundsException.
     */
    public Bitmap getPhoto() {
        return bitmaps.get(0);
    }

    public abstract void onPhotoDeletion(int position);

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    public void addPhoto(Bitmap bitmap) {
        bitmaps.add(bitmap);

        /* notify adapter to show bitmap */
        notifyDataSetChanged();
    }

    public abstract void hideRecycler();

    /**
     * position must lie within the list. The recycler is hidden only when this removal leaves the
     * list empty.
     */
    public void removePhoto(int position) {
        bitmaps.remove(position);
        notifyDataSetChanged();

        /* hide empty view */
        if (bitmaps.size() == 0) {
            hideRecycler();
        }
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView photoView;
        private ImageButton btnDelete;

        PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.img_expense);
            btnDelete = itemView.findViewById(R.id.btn_action_delete_image);
        }
    }
}
