/*
 * Binds each ledger row to its title, shows the check mark only on the row whose id equals the
 * stored selected id, and hides the divider on the last row. The popup sets the selected id first,
 * then reads the chosen ledger back through getSelectedLedger.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.popup;

import android.content.Context;
import android.view.View;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * 账本选择列表适配器
 */
public class SelectLedgerAdapter extends BaseRecylerAdapter<LedgerEntity> {

    /**
     * This id is compared with each row's id in convert and getSelectedLedger. It stays 0 until
     * setSelectedId is called.
     */
    private long selectedId;

    public SelectLedgerAdapter(Context context, List<LedgerEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        LedgerEntity entity = mDatas.get(position);
        holder.setText(R.id.tv_ledger_name, entity.getTitleType());

        // 选中态
        holder.getView(R.id.iv_check)
                .setVisibility(entity.getId() == selectedId ? View.VISIBLE : View.GONE);

        // 最后一条隐藏分割线
        View divider = holder.getView(R.id.divider_item);
        // The null check lets item layouts that have no divider view still bind.
        if (divider != null) {
            divider.setVisibility(position == mDatas.size() - 1
                    ? View.GONE : View.VISIBLE);
        }
    }

    /** 获取当前选中的账本 */
    public LedgerEntity getSelectedLedger() {
        // Fallback example: a selected id of 7 with ledgers of ids 3 and 5 returns ledger 3, even
        // though no row is drawn as checked.
        if (mDatas == null) return null;
        for (LedgerEntity entity : mDatas) {
            if (entity.getId() == selectedId) return entity;
        }
        // 未找到匹配时返回第一个
        return mDatas.isEmpty() ? null : mDatas.get(0);
    }

    /**
     * This only stores the id. Callers must call notifyDataSetChanged afterwards to redraw the
     * check marks, as the popup's row tap handler does.
     */
    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }
}
