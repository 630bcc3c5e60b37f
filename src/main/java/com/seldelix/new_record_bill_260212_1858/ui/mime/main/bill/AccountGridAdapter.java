/*
 * Renders a grid of AssetEntity items with a name and an icon, and tracks one selected position.
 * The selected cell's name is drawn bold in the main color, and the others are drawn normal and
 * dark. Callers read and change the selection through getSe and setSe, and -1 means no cell is
 * selected.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import android.content.Context;
import android.graphics.Typeface;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class AccountGridAdapter extends BaseRecylerAdapter<AssetEntity> {
    private Context context;
    private int selectedPosition = -1;

    public AccountGridAdapter(Context mContext, List<AssetEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
        this.context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AssetEntity entity = mDatas.get(position);
        holder.setText(R.id.tv_name, entity.getName());
        // 动态设置图标，如果 entity 中有图标ID则使用，否则使用默认
        if (entity.getResId() != 0) {
            holder.setImageResource(R.id.iv_icon, entity.getResId());
        } else {
            holder.setImageResource(R.id.iv_icon, R.mipmap.aa_sy_icon03);
        }

        // Both branches set the typeface and the color, so a recycled view that last showed the
        // selected cell is reset.
        if (selectedPosition == position) {
            holder.getTextView(R.id.tv_name).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.getTextView(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.mainColor));

        } else {
            holder.getTextView(R.id.tv_name).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.getTextView(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.colorBlack333));
        }

    }

    public int getSe() {
        return selectedPosition;
    }

    public void setSe(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The whole grid is redrawn so that both the old and the new selection repaint. For
        // example, moving from 2 to 5 needs cells 2 and 5 rebound.
        notifyDataSetChanged();
    }
}
