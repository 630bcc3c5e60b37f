/*
 * Binds the image-picker grid. A "CAMERA" entry shows the camera tile, and any other string is
 * treated as an image path and loaded as a thumbnail into the image view.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.kmkc.noqb.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class SelectImageAdapter extends BaseRecylerAdapter<String> {
    private Context context;

    public SelectImageAdapter(Context context, List<String> datas, int layoutID) {
        super(context, datas, layoutID);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        String imagePath = mDatas.get(position);
        if ("CAMERA".equals(imagePath)) {
            holder.getView(R.id.ll_camera).setVisibility(android.view.View.VISIBLE);
            holder.getView(R.id.iv_thumb).setVisibility(android.view.View.GONE);
        } else {
            holder.getView(R.id.ll_camera).setVisibility(android.view.View.GONE);
            holder.getView(R.id.iv_thumb).setVisibility(android.view.View.VISIBLE);
            // Glide decodes at 300 by 300 and center-crops, so large photos are not loaded at full
            // size into the small cells.
            Glide.with(context)
                .load(imagePath)
                .override(300, 300)
                    .centerCrop()
                .into(holder.getImageView(R.id.iv_thumb));
        }
    }
}
