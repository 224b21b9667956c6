/*
 * Renders customer property groups in a RecyclerView, one collapsible row per group, and each row
 * holds a TabLayout wired to a pager of property content. Subclasses supply the reactions: the
 * pager adapter built for each row forwards update completion and photo or signature requests to
 * onUpdateSuccess, addPhotoProperty and addSignatureProperty. setData supplies the groups. The row
 * count comes from that data, while titles and group ids come from the parallel Titles and IDs
 * lists. The isFinal flag goes into every pager adapter built, and setNotFinal clears it for rows
 * bound afterwards.
 */
package com.braranex.sadix.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.CustModelPro;
import com.braranex.sadix.fragment.properties.CustomerPropertiesFragment;
import com.braranex.sadix.viewmodel.CustomerPropertiesViewModel;
import com.braranex.sadix.widget.CustomViewPager;
import com.github.aakira.expandablelayout.ExpandableLayoutListener;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class CustPropAdapter extends RecyclerView.Adapter<CustPropAdapter.CustPropHolder> {

    /**
     * Titles and IDs are parallel lists indexed by row position. They must be at least as long as
     * dataS, or binding throws IndexOutOfBoundsException.
     */
    private List<String> Titles;
    private List<Integer> IDs;

    private CustomerPropertiesViewModel viewModel;

    Context context;

    /**
     * Starts empty, so no rows show until setData is called, whatever Titles and IDs held at
     * construction.
     */
    List<CustModelPro> dataS;
    private String CustId;
    CustomerPropertiesFragment.LoaderControl loaderControl;
    boolean isFinal;

    protected CustPropAdapter(CustomerPropertiesViewModel viewModel, ArrayList<String> Titles, ArrayList<Integer> IDs, Context context, String CustId , CustomerPropertiesFragment.LoaderControl loaderControl , boolean isFinal) {
        this.Titles = Titles;
        this.IDs = IDs;
        this.CustId = CustId;
        this.context = context;
        this.viewModel = viewModel;
        this.dataS = new ArrayList<>();
        this.loaderControl = loaderControl;
        this.isFinal = isFinal;
        Log.d("PROPERTIES", "CustPropAdapter");
    }

    /**
     * Replaces the data and rebuilds Titles and IDs from each item's CmName and CmId, which keeps
     * them aligned with dataS by index. Any exception inside the try is caught and only printed.
     */
    public void setData(List<CustModelPro> custModelPros){
        ArrayList<String> temp_Titles = new ArrayList<>();
        ArrayList<Integer> temp_IDs = new ArrayList<>();
        Log.wtf("INIT", "CALLED");
        this.dataS = custModelPros;
        // The loader is hidden again in both branches, before notifyDataSetChanged.
        loaderControl.showLoader();
        try {
            if (dataS.size() > 0 ){
                for (CustModelPro item : custModelPros){
                    temp_Titles.add(item.CmName);
                    temp_IDs.add(item.CmId);
                }
                loaderControl.hideLoader();
                this.Titles = temp_Titles;
                this.IDs = temp_IDs;
                notifyDataSetChanged();
            }else{
                loaderControl.hideLoader();
                notifyDataSetChanged();
                Toast.makeText(context, "View Not Available", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public CustPropHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_customer_properties, parent, false);
        return new CustPropHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustPropHolder holder, int position) {
        initView(holder, position);
    }

    private void initView(CustPropHolder holder, int position) {
        // Holders are marked non-recyclable, so each bound row keeps its own expanded state and
        // child pager instead of passing them to another position.
        holder.setIsRecyclable(false);
        holder.contentController.setInRecyclerView(true);
        Log.d("PROPERTIES", "Titles ="+Titles.get(position));
        // A new pager adapter is built on every bind, for the group id at this holder's position.
        initChild(IDs.get(holder.getAdapterPosition()), holder.tabContent, holder.pagerContent, isFinal);
        holder.txtGroup.setText(Titles.get(position));
        // The arrow and the whole row header run the same toggle: re-run initLayout, collapse if
        // expanded or expand otherwise, then set the arrow to 180 degrees when open and 0 when
        // closed. Failures are caught and reported with a toast.
        holder.toggle.setOnClickListener(v -> {
            try {
                holder.contentController.initLayout();
                if (holder.contentController.isExpanded()) holder.contentController.collapse();
                else holder.contentController.expand();
                holder.toggle.setRotation(holder.contentController.isExpanded() ? 180f : 0f);
            }catch (Exception e){
                e.printStackTrace();
                Toast.makeText(context, "Rendering View failed", Toast.LENGTH_SHORT).show();
            }
        });

        holder.holderCustProp.setOnClickListener(v -> {
            try {
                holder.contentController.initLayout();
                if (holder.contentController.isExpanded()) holder.contentController.collapse();
                else holder.contentController.expand();
                holder.toggle.setRotation(holder.contentController.isExpanded() ? 180f : 0f);
            }catch (Exception e){
                e.printStackTrace();
                Toast.makeText(context, "Rendering View failed", Toast.LENGTH_SHORT).show();
            }
        });

        holder.contentController.setListener(new ExpandableLayoutListener() {
            @Override
            public void onAnimationStart() {}

            @Override
            public void onAnimationEnd() {}

            // onPreOpen and onPreClose animate the arrow between 0 and 180 degrees as the section
            // starts to move.
            @Override
            public void onPreOpen() {
                createRotateAnimator(holder.toggle, 0f, 180f).start();
            }

            @Override
            public void onPreClose() {
                createRotateAnimator(holder.toggle, 180f, 0f).start();
            }

            @Override
            public void onOpened() {

            }

            @Override
            public void onClosed() {

            }
        });

    }

    class CustPropHolder extends RecyclerView.ViewHolder {

        TextView txtGroup;
        TabLayout tabContent;
        CustomViewPager pagerContent;
        ImageView toggle;
        ExpandableLinearLayout contentController;
        RelativeLayout holderCustProp;

        CustPropHolder(@NonNull View itemView) {
            super(itemView);
            txtGroup =  itemView.findViewById(R.id.txt_group_title);
            tabContent =  itemView.findViewById(R.id.tabs_content);
            pagerContent =  itemView.findViewById(R.id.pager_content);
            toggle =  itemView.findViewById(R.id.toggle);
            contentController = itemView.findViewById(R.id.controller_content_prop);
            holderCustProp = itemView.findViewById(R.id.holder_cust_prop);
            // Runs once here so the expandable layout is initialised before the first bind. The
            // click handlers run it again before each toggle.
            contentController.initLayout();
        }
    }

    private ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        // Animates the target's rotation property between the two angles over 300 ms.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

    /**
     * Holds every pager adapter created by initChild. Each bind appends to it and nothing clears
     * it, so it can hold several adapters for the same row.
     */
    List<ViewPagerCustPropContentAdapter_v2> listadapter = new ArrayList<>();

    private void initChild(int masterid, TabLayout tabsContent, CustomViewPager pagerContent, boolean isFinal) {

        // The anonymous subclass routes the pager's callbacks back to this adapter's abstract
        // methods, so one concrete subclass handles updates, photos and signatures for all rows.
        ViewPagerCustPropContentAdapter_v2 contentAdapter = new ViewPagerCustPropContentAdapter_v2(context, viewModel, CustId, isFinal) {

            @Override
            public void updateFinish() {
                CustPropAdapter.this.onUpdateSuccess();
            }

            @Override
            public void addPhotoProperty(String propertyID, int takedPhoto, ImageView image) {
                CustPropAdapter.this.addPhotoProperty(propertyID, takedPhoto, image);

            }

            @Override
            public void addSignatureProperty(String propertyID, int takedPhoto, ImageView image) {
                CustPropAdapter.this.addSignatureProperty(propertyID, takedPhoto, image);
            }
        };
        listadapter.add(contentAdapter);
        pagerContent.setAdapter(contentAdapter);
        // Links the tabs to the pager after its adapter is set, so the tabs come from that
        // adapter's pages.
        tabsContent.setupWithViewPager(pagerContent);
    }

    public abstract void onUpdateSuccess();
    public abstract void onUpdateFail();
    public abstract void addPhotoProperty(String propertyID, int takedPhoto, ImageView image);
    public abstract void addSignatureProperty(String propertyID, int takedPhoto, ImageView image);

    @Override
    public int getItemCount() {
        // The row count follows dataS, not Titles or IDs.
        return dataS.size();
    }

    /**
     * Clears isFinal, so rows bound afterwards create their pager adapters with isFinal false.
     */
    public void setNotFinal(){
        Log.d("setNotFinal 2", "RUNING");
        this.isFinal = false;
        for (ViewPagerCustPropContentAdapter_v2 adapter_v2 : listadapter) {
            ViewPagerCustPropContentAdapter_v2.setNotFinal();
        }
    }
}
