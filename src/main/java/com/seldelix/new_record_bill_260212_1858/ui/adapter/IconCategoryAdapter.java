/*
 * Binds IconCategoryEntity items into a grid or list of icon-and-name cells and highlights one
 * selected cell. selectedPosition is shared between the caller, which sets it, and convert, which
 * reads it on every bind. A selected cell gets the lined background and main-colour text; every
 * other cell gets the plain background and dark text.
 */
package com.seldelix.new_record_bill_260212_1858.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class IconCategoryAdapter extends BaseRecylerAdapter<IconCategoryEntity> {

    // -1 means no item is selected
    private int selectedPosition = -1;
    /**
     * Drawable ids swapped into ll_item on each bind, so a cell always reflects the current
     * selection.
     */
    private int selectedBackgroundRes = R.drawable.shape_e5_line_8;
    private int unselectedBackgroundRes = R.drawable.shape_e5_8;
/**
 * Needed only to resolve the mainColor resource for the selected label.
 */
private  Context context;

    public IconCategoryAdapter(Context context, List<IconCategoryEntity> list, int layoutResId) {
        super(context, list, layoutResId);
        this.context = context;
    }

    public int getSe() {
        return selectedPosition;
    }
    /**
     * Only stores the index without redrawing, so the caller must trigger a rebind for cells
     * already on screen to change.
     */
    public void setSe(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    /**
     * Both branches set the background and text colour, so a recycled cell never keeps another
     * row's highlight. Example: with selectedPosition 2, position 2 gets the selected look and
     * position 0 gets the plain look.
     */
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        holder.setImageResource(R.id.iv_list_bg, mDatas.get(position).getResIcon());
        TextView textView=holder.getTextView(R.id.tv_list_name);
        holder.setText(R.id.tv_list_name,mDatas.get(position).getName());
        ImageView iv_list_bg = holder.getImageView(R.id.iv_list_bg);
        View ll_item = holder.getView(R.id.ll_item);

        if (selectedPosition == position) {
            ll_item.setBackgroundResource(selectedBackgroundRes);
            textView.setTextColor(context.getResources().getColor(R.color.mainColor));
        } else {
            ll_item.setBackgroundResource(unselectedBackgroundRes);
            iv_list_bg.setColorFilter(null);
            textView.setTextColor(Color.parseColor("#FF141414"));
        }

        // Marks the icon view selected exactly when its row is the selected one, which drives any
        // state-dependent drawable on it.
        holder.getView(R.id.iv_list_bg).setSelected(selectedPosition == position);
    }
}
