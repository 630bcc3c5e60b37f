/*
 * Binds each CombineItemEntity row of a list of account and amount pairs. A row shows the asset's
 * name and icon, or a prompt text and a fallback icon when no asset is set, plus the amount or
 * "0.00" when it is empty. Taps go to two optional listeners that the host installs through the
 * setters. The delete icon reports only the row position. A tap anywhere else on the row reports
 * the position and the entity, so the host can pick an account for that row.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.entitys.CombineItemEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class AccountCombineAdapter extends BaseRecylerAdapter<CombineItemEntity> {

    private DeleteClickListener deleteClickListener;
    private AccountClickListener accountClickListener;

    public AccountCombineAdapter(Context mContext, List<CombineItemEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        CombineItemEntity entity = mDatas.get(position);
        ImageView ivIcon = holder.getView(R.id.iv_icon);

        if (entity.getAsset() != null) {
            holder.setText(R.id.tv_account_name, entity.getAsset().getName());
            // A resId of 0 means no icon was stored, so the fallback mipmap is shown. Every branch
            // sets an image because a recycled view would otherwise keep the previous row's icon.
            if (entity.getAsset().getResId() != 0) {
                ivIcon.setImageResource(entity.getAsset().getResId());
            } else {
                ivIcon.setImageResource(R.mipmap.aa_sy_icon07);
            }
        } else {
            holder.setText(R.id.tv_account_name, "请选择账户");
            ivIcon.setImageResource(R.mipmap.aa_sy_icon07);
        }

        holder.setText(R.id.tv_amount, TextUtils.isEmpty(entity.getAmount()) ? "0.00" : entity.getAmount());

        // 删除
        holder.getView(R.id.iv_delete).setOnClickListener(v -> {
            // The null check lets the adapter run before a listener is installed; until then the
            // tap does nothing.
            if (deleteClickListener != null) {
                deleteClickListener.onDelete(position);
            }
        });

        // 点击选择账户
        holder.itemView.setOnClickListener(v -> {
            if (accountClickListener != null) {
                accountClickListener.onAccountClick(position, entity);
            }
        });
    }

    public void setOnDeleteClickListener(DeleteClickListener listener) {
        this.deleteClickListener = listener;
    }

    public void setOnAccountClickListener(AccountClickListener listener) {
        this.accountClickListener = listener;
    }

    public interface DeleteClickListener {
        void onDelete(int position);
    }

    public interface AccountClickListener {
        void onAccountClick(int position, CombineItemEntity entity);
    }
}
