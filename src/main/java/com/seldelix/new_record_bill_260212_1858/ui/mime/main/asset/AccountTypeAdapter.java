/*
 * Binds each AccountEntity to one row, setting the icon from its stored resource id and the name
 * text. The item layout is chosen by the caller and must contain iv_account_icon and
 * tv_account_name.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset;

import android.content.Context;
import android.widget.ImageView;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.entitys.AccountEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * 账户类型选择适配器
 */
public class AccountTypeAdapter extends BaseRecylerAdapter<AccountEntity> {

    public AccountTypeAdapter(Context context, List<AccountEntity> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AccountEntity item = mDatas.get(position);
        ImageView ivIcon = holder.getView(R.id.iv_account_icon);
        ivIcon.setImageResource(item.getResId());
        holder.setText(R.id.tv_account_name, item.getName());
    }
}
