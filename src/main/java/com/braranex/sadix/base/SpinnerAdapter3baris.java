/*
 * Spinner adapter over strings whose fields are separated by ";". The closed spinner shows only
 * the third field, so "A;B;C" shows C and "A;B" shows nothing. Each dropdown row puts the first
 * four fields on four lines and uses a fifth, numeric field to choose its background colour. The
 * clear, insert and add methods edit the backing list and refresh the spinner only after
 * setNotifyOnChange(true).
 */
package com.braranex.sadix.base;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braranex.sadix.R;

import java.util.List;

public class SpinnerAdapter3baris extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * The caller's own list is kept, not copied, so clear, insert and add change it directly.
     */
    private List<String> mList;
    /**
     * False by default, so changes stay unseen until this is enabled or notifyDataSetChanged is
     * called.
     */
    private boolean mNotifyOnChange;
    Context context;

    public SpinnerAdapter3baris(Context context, List<String> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        mList = list;
    }

    public void setNotifyOnChange(boolean b) {
        mNotifyOnChange = b;
    }

    public void clear() {
        mList.clear();
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void insert(String object, int index) {
        mList.add(index, object);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void add(String object) {
        mList.add(object);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String item = getItem(position);
        Log.d("SPLIT",item);
        ViewHolder holder;
        // A new row stores its TextView in a ViewHolder tag, and a recycled row reads it back
        // instead of searching the layout again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_spinner_text, null);
            holder = new ViewHolder();
            holder.text = convertView.findViewById(R.id.TEXT);


            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The collapsed spinner shows only the third field of the ";"-separated item
        if (item.split(";").length>0 && item.split(";").length>2)
            holder.text.setText(item.split(";")[2]);
        else
            holder.text.setText("");

        return convertView;

    }

    /**
     * Returns the index of the first entry equal to object, or -1 if none matches. Every match
     * sets index to mList.indexOf, which is the first occurrence, so [a, b, a] searched for a
     * gives 0.
     */
    public int indexOf(String object) {
        int index = -1;
        for (String item : mList) {
            if (item.equals(object))
                index = mList.indexOf(item);
        }
        return index;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        String item = getItem(position);
        Log.d("SPLIT",item);
        ViewHolder2 holder;
        if (convertView == null) {
            // Inflated without a parent, as in getView, so the layout root's own params are not
            // applied.
            convertView = mInflater.inflate(R.layout.item_text_3_baris, null);
            holder = new ViewHolder2();
            holder.baris_1 = convertView.findViewById(R.id.baris_1);
            holder.baris_2 = convertView.findViewById(R.id.baris_2);
            holder.baris_3 = convertView.findViewById(R.id.baris_3);
            holder.baris_4 = convertView.findViewById(R.id.baris_4);
            holder.LL = convertView.findViewById(R.id.LL);


            convertView.setTag(holder);

        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        // String.split drops trailing empty fields, so "A;B;;" yields two fields and lines three
        // and four are blanked.
        String[] st = item.split(";");
        Log.d("SPLIT","=="+st.length);
        // Length is zero only for an item made of separators alone, such as ";;", which blanks all
        // four lines.
        if (st.length>0) {
            holder.baris_1.setText(item.split(";")[0]);
            Log.d("SPLIT 1","=="+item.split(";")[0]);
            if (item.split(";").length>1) {
                holder.baris_2.setText(item.split(";")[1]);
                Log.d("SPLIT 2","=="+item.split(";")[1]);
            } else
                holder.baris_2.setText("");
            if (item.split(";").length>2) {
                holder.baris_3.setText(item.split(";")[2]);
                Log.d("SPLIT 3","=="+item.split(";")[2]);
            } else
                holder.baris_3.setText("");
            if (item.split(";").length>3) {
                holder.baris_4.setText(item.split(";")[3]);
                Log.d("SPLIT 4","=="+item.split(";")[3]);
            } else
                holder.baris_4.setText("");

            // A positive fifth field highlights the row
            if (item.split(";").length>4) {
                // The fifth field must parse as an integer: "A;B;C;D;2" gives the today colour,
                // while "A;B;C;D;0" gives white.
                if (Integer.valueOf(item.split(";")[4])>0)
                    holder.LL.setBackgroundColor(context.getResources().getColor(R.color.today));
                else
                    holder.LL.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else
                holder.LL.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        else {
            holder.baris_1.setText("");
            holder.baris_2.setText("");
            holder.baris_3.setText("");
            holder.baris_4.setText("");
        }

        return convertView;
    }

    /**
     * Caches the closed spinner's TextView as the view tag so recycled views skip findViewById.
     */
    static class ViewHolder {
        TextView text;
    }

    /**
     * One TextView per field line, plus the container whose background marks highlighted rows.
     */
    static class ViewHolder2 {
        TextView baris_1, baris_2, baris_3, baris_4;
        LinearLayout LL;
    }
}
