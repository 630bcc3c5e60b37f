/*
 * Shows PersonalInformationEntity items in a four-column detail row.
 */
package com.seldelix.new_record_bill_260212_1858.ui.adapter;

import android.content.Context;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.entitys.PersonalInformationEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class PersonalInformationDetailAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {
    public PersonalInformationDetailAdapter(Context context, List<PersonalInformationEntity> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    /**
     * Binds only Text1 to Text4 to tv_p_01 to tv_p_04; unlike the six-field adapter, Text5 and
     * Text6 are not shown here.
     */
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_p_01, mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02, mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03, mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04, mDatas.get(position).getText4());
    }
}
