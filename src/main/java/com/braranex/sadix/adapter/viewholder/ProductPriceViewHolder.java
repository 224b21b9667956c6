/*
 * Binds a SKU price row showing the id, the name, a one-letter icon, and the large-unit and
 * small-unit prices, and highlights the search query in the id and name. bindWith sets the plain
 * texts first. Only when the query is non-empty does it replace the id and name with spanned text
 * built by highlight. Taps on the picture button go to the abstract onShowPhoto, and taps on the
 * row go to onItemClick.
 */
package com.braranex.sadix.adapter.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.util.Util;

import java.text.Normalizer;

public abstract class ProductPriceViewHolder extends RecyclerView.ViewHolder {
    private TextView txtSku,txtSkuName,txtIcon,txtLabelB,txtLabelK,txtValueB,txtValueK;
    private RelativeLayout holder;
    private ImageView showPicture;
    String filter;
    Context context;
    public ProductPriceViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        txtSku       = itemView.findViewById(R.id.txt_sku_id);
        txtSkuName   = itemView.findViewById(R.id.txt_sku_name);
        txtIcon   = itemView.findViewById(R.id.icon_list);
        txtValueB   = itemView.findViewById(R.id.value_big_price);
        txtValueK   = itemView.findViewById(R.id.value_small_price);
        txtLabelB   = itemView.findViewById(R.id.label_big_price);
        txtLabelK   = itemView.findViewById(R.id.label_small_price);
        showPicture = itemView.findViewById(R.id.btn_show_picture);
        holder    = itemView.findViewById(R.id.holder);
        this.context = context;
    }
    /**
     * query must be non-null because equals is called on it. ProductName must be non-empty because
     * its first char becomes the icon. Each label is a unit name followed by " : ", e.g. SBESAR
     * "BOX" gives "BOX : ".
     */
    public void bindWith(SKUModel sku, String query) {
        this.txtSku.setText(sku.SKUId);
        this.txtSkuName.setText(sku.ProductName);
        this.txtIcon.setText(String.valueOf(sku.ProductName.charAt(0)));
        String textB = sku.SBESAR + " : ";
        String textK = sku.SKECIL + " : ";
        this.txtLabelB.setText(textB);
        this.txtLabelK.setText(textK);
        this.txtValueB.setText(Util.CURRENCY_FORMAT.format(sku.HET_PRICE_L));
        this.txtValueK.setText(Util.CURRENCY_FORMAT.format(sku.HET_PRICE));
        showPicture.setOnClickListener(view -> onShowPhoto(sku));
        holder.setOnClickListener(view -> onItemClick(sku));

        if (!query.equals("")){
            txtSku.setText(highlight(query,sku.SKUId));
            txtSkuName.setText(highlight(query,sku.ProductName));
        }

    }
    /**
     * Searches an accent-stripped, lower-cased copy of actualText but places the spans on the
     * original, so the offsets line up while stripping keeps the length. For example, "Café Latte"
     * becomes "cafe latte", and the word "lat" is found at 5. The spans cover 5 to 8 of the
     * original, and the next search from 8 finds nothing. With no match, the text is returned
     * unchanged.
     */
    private CharSequence highlight(String word ,String actualText) {
        String normalized = Normalizer.normalize(actualText, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
        //strip accents and lower-case before searching
        int start = normalized.indexOf(word);
        if (start < 0) {
            //not found, nothing to do
            return actualText;
        } else {
            //highlighted color
            Spannable highlighted = new SpannableString(actualText);
            while (start >= 0) {
                // Clamps both bounds to the original's length, because the normalized copy can
                // differ in length and setSpan rejects ends past the text.
                int spanStart = Math.min(start, actualText.length());
                int spanEnd = Math.min(start + word.length(), actualText.length());

                highlighted.setSpan(new BackgroundColorSpan(context.getResources().getColor(R.color.highlighted_text)), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //font color
                highlighted.setSpan(new ForegroundColorSpan(context.getResources().getColor(android.R.color.black)), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Searching resumes at the end of the last match, so matches never overlap. The
                // word must be non-empty for start to advance, and bindWith only calls this with a
                // non-empty query.
                start = normalized.indexOf(word, spanEnd);
            }

            return highlighted;
        }
    }
    public abstract void onShowPhoto(SKUModel skuModel);
    public abstract void onItemClick(SKUModel skuModel);

}
