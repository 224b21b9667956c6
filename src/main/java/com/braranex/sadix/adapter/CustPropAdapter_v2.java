/*
 * Shows one expandable group row per top-level customer property record and fills each row's body
 * with child property views taken from the view model. setData replaces the backing list, rebuilds
 * the parallel title and id lists from it, and shows and then hides the fragment's loader around
 * that work. Binding a row builds its child views through initChild. Clicks on the header or the
 * toggle icon expand or collapse the body, and a listener rotates the icon. Subclasses supply
 * photo capture, signature capture and the success and failure callbacks, and each child view
 * routes its own callbacks back through these abstract methods.
 */
package com.braranex.sadix.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.CustModelPro;
import com.braranex.sadix.fragment.properties.CustomerPropertiesFragment;
import com.braranex.sadix.viewmodel.CustomerPropertiesViewModel;
import com.github.aakira.expandablelayout.ExpandableLayoutListener;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A subclass must implement the two capture hooks and the two update callbacks; the child views
 * created in initChild call all four.
 */
public abstract class CustPropAdapter_v2 extends RecyclerView.Adapter<CustPropAdapter_v2.CustPropHolder> {
    /**
     * Titles and IDs are parallel lists indexed by row position, and setData rebuilds both from
     * the same records, so index i of each refers to the same record.
     */
    private List<String> Titles;
    private List<Integer> IDs;
    private String CustId;
    Context context;
    private CustomerPropertiesViewModel viewModel;
    /**
     * Row count comes from this list, so the constructor's titles and ids show nothing until
     * setData supplies records.
     */
    List<CustModelPro> dataS;
    List<ViewLoadProperties> listadapter = new ArrayList<>();
    CustomerPropertiesFragment.LoaderControl loaderControl;

    /**
     * Handed to every child view created in initChild; after setNotFinal, rows bound later build
     * their children with false.
     */
    boolean isFinal;

    protected CustPropAdapter_v2(CustomerPropertiesViewModel viewModel,
                                 ArrayList<String> arrayTitle,
                                 ArrayList<Integer> arrayID,
                                 Context mContext,
                                 String CustId,
                                 CustomerPropertiesFragment.LoaderControl loaderControl,
                                 boolean isFinal) {
        this.Titles = arrayTitle;
        this.IDs = arrayID;
        this.CustId = CustId;
        this.context = mContext;
        this.viewModel = viewModel;
        this.dataS = new ArrayList<>();
        this.loaderControl = loaderControl;
        this.isFinal = isFinal;

        Log.d("PROPERTIES","CustPropAdapter");
    }

    /**
     * Example: records with CmName "A" and "B" and CmId 5 and 9 give Titles [A, B], IDs [5, 9] and
     * two rows. An empty list keeps the old Titles and IDs but leaves zero rows, then calls
     * onUpdateFail and shows a toast.
     */
    public void setData(List<CustModelPro> data){
        List<String> title = new ArrayList<>();
        List<Integer> id = new ArrayList<>();
        Log.wtf("INIT","CALLED");
        // Assigned before the size check, so the item count follows the new list even when it is
        // empty.
        this.dataS = data;
        loaderControl.showLoader();
        try {

            if (data.size() > 0) {
                for (CustModelPro each : data) {
                    title.add(each.CmName);
                    id.add(each.CmId);
                }
                loaderControl.hideLoader();
                this.Titles = title;
                this.IDs = id;

                notifyDataSetChanged();
            }else{
                loaderControl.hideLoader();
                notifyDataSetChanged();
                onUpdateFail();
                Toast.makeText(context,"View Not Available",Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public CustPropHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attach false gives the row the parent's layout params
        // and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_customer_properties_v2, parent, false);
        return new CustPropHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustPropHolder holder, int position) {
        initView(holder, position);
    }

    class CustPropHolder extends RecyclerView.ViewHolder {
        TextView txtGroup;
        ImageView toggle;
        ExpandableLinearLayout contentController;
        RelativeLayout holderCustProp;
        LinearLayout pager_content_linear;

        CustPropHolder(@NonNull View itemView) {
            super(itemView);

            txtGroup = itemView.findViewById(R.id.txt_group_title);
            toggle = itemView.findViewById(R.id.toggle);
            contentController = itemView.findViewById(R.id.controller_content_prop);
            holderCustProp = itemView.findViewById(R.id.holder_cust_prop);
            pager_content_linear = itemView.findViewById(R.id.pager_content_linear);
            contentController.initLayout();
        }
    }

    private void initView(CustPropHolder holder, final int position) {

        // Marks the holder so it is never reused for another position; initChild only appends to
        // pager_content_linear and never clears it.
        holder.setIsRecyclable(false);
        holder.contentController.setInRecyclerView(true);

        Log.d("PROPERTIES","Titles ="+Titles.get(position));
        // This id selects which child properties initChild loads into the row body.
        int infoID = IDs.get(holder.getAdapterPosition());
        initChild(infoID,holder.pager_content_linear,isFinal);

        holder.txtGroup.setText(Titles.get(position));

        // initLayout runs again before isExpanded is read, so the toggle sees the body's current
        // measured state.
        holder.toggle.setOnClickListener(view -> {
            try{
                holder.contentController.initLayout();
                if(holder.contentController.isExpanded()){
                    holder.contentController.collapse();
                }else{
                    holder.contentController.expand();
                }
                // Leaves the icon at 180 degrees when expanded and 0 when collapsed, whatever the
                // animation did.
                holder.toggle.setRotation(holder.contentController.isExpanded() ? 180 : 0);
            }catch (Exception e){
                e.printStackTrace();
                Toast.makeText(context,"Rendering View failed",Toast.LENGTH_SHORT).show();
            }
        });

        // A click anywhere on the header row does the same as a click on the toggle icon.
        holder.holderCustProp.setOnClickListener(view -> {
            try{
                holder.contentController.initLayout();
                if(holder.contentController.isExpanded()){
                    holder.contentController.collapse();
                }else{
                    holder.contentController.expand();
                }
                holder.toggle.setRotation(holder.contentController.isExpanded() ? 180 : 0);
            }catch (Exception e){
                e.printStackTrace();
                Toast.makeText(context,"Rendering View failed",Toast.LENGTH_SHORT).show();
            }
        });

        // Only the pre-open and pre-close events are handled: the icon turns 0 to 180 degrees
        // before opening and 180 to 0 before closing.
        holder.contentController.setListener(new ExpandableLayoutListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {

            }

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

    /**
     * The adapter itself is passed so the subclass can act on it once the photo is taken.
     */
    abstract public void addPhotoProperty(String propType, int docTypeID, ImageView imageView, CustPropAdapter_v2 adapter);

    abstract public void addSignatureProperty(String propType, int docTypeID, ImageView imageView, CustPropAdapter_v2 adapter);

    /**
     * Animates the view's "rotation" property over 300 ms, using the library interpolator selected
     * by 8.
     */
    private ObjectAnimator createRotateAnimator(View target, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

    /**
     * Each child property becomes a ViewLoadProperties view appended to layoutParent. A null or
     * empty child list calls onUpdateFail, so a group without children reports failure on every
     * bind.
     */
    private void initChild(int ID, LinearLayout layoutParent, boolean isFinal) {
        Log.d("custPropAdapter.notifyDataSetChanged","initChild");
        List<CustModelPro> listDataChild = viewModel.getChildProperties(ID);
        if(listDataChild!=null && listDataChild.size()>0){


            for(CustModelPro childProperty : listDataChild){
                // Each child view's updateFinish forwards to onUpdateSuccess, and its photo and
                // signature requests go to this adapter's abstract methods along with the adapter.
                ViewLoadProperties childProp = new ViewLoadProperties(childProperty.CmId,context,viewModel,CustId,isFinal) {
                    @Override
                    public void updateFinish() {
                        CustPropAdapter_v2.this.onUpdateSuccess();
                    }

                    @Override
                    public void addPhotoProperty(String propType, int docTypeID, ImageView imageView) {
                        CustPropAdapter_v2.this.addPhotoProperty(propType,docTypeID,imageView, CustPropAdapter_v2.this);
                    }

                    @Override
                    public void addSignatureProperty(String propType, int docTypeID, ImageView imageView) {
                        CustPropAdapter_v2.this.addSignatureProperty(propType,docTypeID,imageView, CustPropAdapter_v2.this);
                    }
                };

                layoutParent.addView(childProp);

            }
        }else onUpdateFail();
    }

    @Override
    public int getItemCount() {
        // Counts the backing records rather than Titles, so the two must stay the same length for
        // binding to index safely.
        return dataS.size();
    }

    public void setNotFinal() {
        Log.d("setNotFinal 2","RUNING");
        // Rows bound after this call create their child views with isFinal false.
        isFinal = false;
        for (ViewLoadProperties data: listadapter
             ) {
            ViewLoadProperties.setNotFinal();
        }

    }

    abstract public void onUpdateSuccess();

    /**
     * Called from setData on an empty list and from initChild for any group with no children.
     */
    abstract public void onUpdateFail();

}
