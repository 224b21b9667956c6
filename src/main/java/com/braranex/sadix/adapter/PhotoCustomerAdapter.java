/*
 * Shows a list of customer photos, each with a zoomable preview, a photo type spinner and buttons
 * to retake or delete the photo, and hands those actions to the subclass through three abstract
 * callbacks. Photo type choices come from the repository's PHOTO_TYPE configs, observed for the
 * lifetime of the context. Each update rebuilds listConfig with a placeholder entry first, creates
 * a new spinner adapter and rebinds every row. Picking a type writes the config ID into the photo
 * object itself and reports it through onSelectedChange. setError finds a photo by RandomID,
 * scrolls to it and marks its spinner.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomerPhoto;
import com.braranex.sadix.util.Util;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.util.ArrayList;
import java.util.List;

public abstract class PhotoCustomerAdapter extends RecyclerView.Adapter<PhotoCustomerAdapter.PhotoCustomerViewHolder> {
    /**
     * Called with the row's current adapter position when its delete button is tapped.
     */
    public abstract void onDeleteItem(int position);

    public abstract void onPhotoItem(int position);

    /**
     * Called after a photo's PhotoTypeID has been changed from the spinner; isSelected is true in
     * every call made here.
     */
    public abstract void onSelectedChange(int adapterPosition, SadixCustomerPhoto photo, boolean isSelected);

    Context context;
    List<SadixCustomerPhoto> photos;
    CustomerRepository repository;
    /**
     * Spinner entries; once configs arrive, index 0 holds the placeholder CustConfig(true), and
     * spinner positions index straight into this list because the spinner adapter is built from
     * it.
     */
    List<CustConfig> listConfig = new ArrayList<>();
    /**
     * Null until the first config list arrives; bind skips restoring the stored selection while it
     * is null.
     */
    SpinnerAdapter adapter;

    ArrayList<PhotoCustomerViewHolder> myViewHolders = new ArrayList<>();

    protected PhotoCustomerAdapter(Context context, List<SadixCustomerPhoto> photos, CustomerRepository repository) {
        this.photos = photos;
        this.context = context;
        this.repository = repository;
        // The context must also be a LifecycleOwner, because a context that is not one makes this
        // cast throw ClassCastException; the observer stops with that owner's lifecycle.
        repository.getConfigs("PHOTO_TYPE").observe((LifecycleOwner)context, configs -> {
            listConfig.clear();
            listConfig.add(0, new CustConfig(true));
            for (CustConfig custConfig:configs) {
                listConfig.add(custConfig);
            }
            adapter = new SpinnerAdapter(context, listConfig);
            // A full refresh, so rows bound before the configs arrived get the new adapter and
            // have their stored type selected.
            notifyDataSetChanged();
        });
    }

    @Override
    public PhotoCustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_photo_customer, parent, false);
        return new PhotoCustomerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoCustomerViewHolder holder,  final int position) {
        myViewHolders.add(holder);
        holder.bind(photos.get(position));

    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public void updateItem(int index, SadixCustomerPhoto photo){
        // Replaces the photo in place and redraws only that row.
        photos.set(index, photo);
        Log.d("updateItem", "run ="+index);
        notifyItemChanged(index);
    }

    public void addItem(SadixCustomerPhoto photo){
        Log.wtf("Photo Pic", photo.PhotoPic);
        photos.add(photo);
        notifyDataSetChanged();
    }

    public void removeItem(int index){
        photos.remove(index);
        notifyDataSetChanged();
    }

    public List<SadixCustomerPhoto> getList() {
        return photos;
    }

    /**
     * Points the user at a photo whose type is missing; a photo that is not in the list only gets
     * the toast.
     */
    public void setError(SadixCustomerPhoto p, RecyclerView recyclerView){
        int index = indexofPhoto(p);
        if(index >= 0) {
            recyclerView.scrollToPosition(index);
            Log.d("INDEX =", ""+index);
            // Returns null when the row is not attached, which happens when the scroll above has
            // only just brought it on screen.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
            if(holder != null) {
                Spinner spinner = holder.itemView.findViewById(R.id.photo_type);
                Util.setErrorSipnner(spinner, "Please Select");
            } else {
                // the row is not laid out yet after scrolling, retry shortly
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("DELAY", "RUNNING");
                        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
                        if(holder != null) {
                            Spinner spinner = holder.itemView.findViewById(R.id.photo_type);
                            Util.setErrorSipnner(spinner, "Please Select");
                        }
                    }
                }, 500);
                // The toast is shown at once, whether or not the 500 ms retry later finds the row.
                Toast.makeText(context, "Please Select Photo Type", Toast.LENGTH_SHORT).show();
            }
        } else {

            Toast.makeText(context, "Please Select Photo Type", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Matches by RandomID rather than object identity, so a reloaded copy of the same photo is
     * still found; returns the first match, or -1.
     */
    public int indexofPhoto(SadixCustomerPhoto p){
        for (int i = 0; i < photos.size(); i++) {
            if(photos.get(i).RandomID.equals(p.RandomID)) return  i;
        }
        return -1;
    }

    public class PhotoCustomerViewHolder extends RecyclerView.ViewHolder {
        ImageViewTouch photoCustomer;
        Spinner spType;
        ImageButton btnPhoto, btnDelete;
        LinearLayout parentItem;

        public PhotoCustomerViewHolder(View itemView) {
            super(itemView);

            photoCustomer = itemView.findViewById(R.id.image);
            spType = itemView.findViewById(R.id.photo_type);
            btnPhoto = itemView.findViewById(R.id.btn_photo);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            parentItem = itemView.findViewById(R.id.ParentItem);
        }

        public void bind(final SadixCustomerPhoto photo) {
            Util.setImagePreviewBase64(photoCustomer, photo.PhotoPic);
            photoCustomer.setAdjustViewBounds(true);
            photoCustomer.setScaleEnabled(true);
            // Animates the zoom back to the minimum scale over 100 ms on every bind, so each row
            // starts fully zoomed out.
            photoCustomer.zoomTo(photoCustomer.getMinScale(), 100);

            btnPhoto.setOnClickListener(v->{
                // getAdapterPosition is read at click time, so the callback gets the row's current
                // position even after items above it were added or removed.
                onPhotoItem(getAdapterPosition());
            });

            btnDelete.setOnClickListener(v->{
                onDeleteItem(getAdapterPosition());
            });

            spType.setAdapter(adapter);
            if(photo.getPhotoTypeID() != null) {
                // A type ID of "-1" hides the spinner and both buttons, leaving the photo
                // view-only; a null ID leaves the visibilities untouched.
                if (photo.getPhotoTypeID().equals("-1")) {
                    spType.setVisibility(View.GONE);
                    btnDelete.setVisibility(View.GONE);
                    btnPhoto.setVisibility(View.GONE);
                } else {
                    btnDelete.setVisibility(View.VISIBLE);
                    btnPhoto.setVisibility(View.VISIBLE);
                    spType.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        // Finds the spinner position by building a CustConfig from the numeric ID
                        // and asking the adapter for its index; a non-numeric ID makes parseInt
                        // throw NumberFormatException. Passing false to setSelection turns off the
                        // selection animation.
                        int index = adapter.indexOf(new CustConfig(Integer.parseInt(photo.getPhotoTypeID())));
                        Log.w("Index", String.valueOf(index));
                        spType.setSelection(index, false);
                    }
                }
            }

            spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Log.d("PhotoTypeID 1", "="+photo.PhotoTypeID);


                    if(photo.PhotoTypeID != null) {
                        // Only a real change is written back and reported, so the spinner
                        // re-reporting the already stored type does not trigger onSelectedChange.
                        if(!photo.PhotoTypeID.equals(String.valueOf(listConfig.get(position).ConfigId))) {
                            photo.PhotoTypeID = String.valueOf(listConfig.get(position).ConfigId);
                            Log.d("PhotoTypeID 2", "="+photo.PhotoTypeID);
                            onSelectedChange(getAdapterPosition(), photo, true);
                        }
                    } else {
                        // With no stored type, any selection, including the placeholder at
                        // position 0, is written and reported.
                        Log.d("PhotoTypeID 3", "="+photo.PhotoTypeID);
                        photo.PhotoTypeID = String.valueOf(listConfig.get(position).ConfigId);
                        Log.d("PhotoTypeID 4", "="+photo.PhotoTypeID);
                        onSelectedChange(getAdapterPosition(), photo, true);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Falls back to the placeholder entry at index 0 and also stores the photo
                    // back into the list at the row's position.
                    if(photo.PhotoTypeID == null) {
                        photo.PhotoTypeID = String.valueOf(listConfig.get(0).ConfigId);
                        photos.set(getAdapterPosition(), photo);
                        onSelectedChange(getAdapterPosition(), photo, true);
                    }
                }
            });


        }
    }
}
