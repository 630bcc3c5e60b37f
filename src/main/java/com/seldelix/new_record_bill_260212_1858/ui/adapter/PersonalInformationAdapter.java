/*
 * Shows each PersonalInformationEntity as a row of six text views.
 */
package com.seldelix.new_record_bill_260212_1858.ui.adapter;

import android.content.Context;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.entitys.PersonalInformationEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class PersonalInformationAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {
    public PersonalInformationAdapter(Context context, List<PersonalInformationEntity> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    /**
     * Maps getText1 to getText6 onto tv_p_01 to tv_p_06 in order; mDatas is the list held by the
     * base adapter, so the position must be within its size.
     */
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_p_01,mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02,mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03,mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04,mDatas.get(position).getText4());
        holder.setText(R.id.tv_p_05,mDatas.get(position).getText5());
        holder.setText(R.id.tv_p_06,mDatas.get(position).getText6());
    }
}
