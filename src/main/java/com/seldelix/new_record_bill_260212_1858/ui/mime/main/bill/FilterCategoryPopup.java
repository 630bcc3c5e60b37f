/*
 * A bottom sheet that lists icon categories in a five-column grid, split into expense and income
 * tabs, and reports one choice through CategoryCallback. onCreate builds the adapter with an empty
 * list and then starts loadData. Until the io query returns, both tab lists are empty. Tapping a
 * grid item reports it and dismisses at once. The no-limit button reports null. The confirm icon
 * reports selectedCategory, which only an item tap sets.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kmkc.noqb.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FilterCategoryPopup extends BottomPopupView {

    private TextView tvTabIn, tvTabEx;
    private RecyclerView rvCategory;

    /**
     * Both lists are replaced wholesale when loadData finishes. The tab handlers read whichever
     * list is current at the moment of the click.
     */
    private List<IconCategoryEntity> inList = new ArrayList<>();
    private List<IconCategoryEntity> exList = new ArrayList<>();

    /**
     * Defaults to the expense tab. loadData reads this flag so it shows the list for the tab that
     * is active when the data arrives.
     */
    private boolean isEx = true;
    private IconCategoryEntity selectedCategory = null;

    // Callback Interface
    public interface CategoryCallback {
        void onCategorySelected(IconCategoryEntity category);
    }

    private CategoryCallback listener;
    private CategoryGridAdapter adapter;

    public FilterCategoryPopup(@NonNull Context context, CategoryCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_filter_category;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvTabIn = findViewById(R.id.tv_tab_in);
        tvTabEx = findViewById(R.id.tv_tab_ex);
        rvCategory = findViewById(R.id.rv_category);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        // Header Actions
        findViewById(R.id.tv_no_limit).setOnClickListener(v -> {
            // Null here means no restriction. FilterBillPopup maps it to category id 0.
            if (listener != null)
                listener.onCategorySelected(null);
            dismiss();
        });

        findViewById(R.id.iv_confirm).setOnClickListener(v -> {
            if (listener != null)
                listener.onCategorySelected(selectedCategory);
            dismiss();
        });

        // Flips the flag, restyles both tabs, then loads inList into the grid. If this runs before
        // loadData completes, the grid stays empty.
        tvTabIn.setOnClickListener(v -> {
            isEx = false;
            updateTabUI();
            adapter.addAllAndClear(inList);
        });

        tvTabEx.setOnClickListener(v -> {
            isEx = true;
            updateTabUI();
            adapter.addAllAndClear(exList);
        });

        // Five columns per row.
        rvCategory.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Starts with an empty list, so the grid is blank until loadData's subscriber fills it.
        adapter = new CategoryGridAdapter(getContext(), new ArrayList<>(), R.layout.item_grid_category);
        adapter.setOnItemClickLitener((v, position, entity) -> {
            // The listener supplies the row as Object, so the cast relies on the adapter holding
            // only IconCategoryEntity rows.
            selectedCategory = (IconCategoryEntity) entity;
            // 选择即确认
            if (listener != null)
                listener.onCategorySelected(selectedCategory);
            dismiss();
        });
        rvCategory.setAdapter(adapter);

        // Called last because the subscriber uses adapter, which must already exist when the
        // result lands on the main thread.
        loadData();
    }

    /**
     * The active tab gets dark bold text and the other gets grey normal text. Both branches set
     * both tabs, so no stale style is left behind.
     */
    private void updateTabUI() {
        if (isEx) {
            tvTabEx.setTextColor(android.graphics.Color.parseColor("#333333"));
            tvTabEx.setTypeface(null, Typeface.BOLD);
            tvTabIn.setTextColor(android.graphics.Color.parseColor("#999999"));
            tvTabIn.setTypeface(null, Typeface.NORMAL);
        } else {
            tvTabIn.setTextColor(android.graphics.Color.parseColor("#333333"));
            tvTabIn.setTypeface(null, Typeface.BOLD);
            tvTabEx.setTextColor(android.graphics.Color.parseColor("#999999"));
            tvTabEx.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * Queries on the io thread and splits the rows into two new lists, then hands them to the tabs
     * and fills the grid on the main thread. Errors are only printed, which leaves the grid empty.
     */
    private void loadData() {
        // Filled on the io thread but assigned to the fields only on the main thread. The tabs
        // therefore never read a list that is still being filled.
        List<IconCategoryEntity> ex = new ArrayList<>();
        List<IconCategoryEntity> in = new ArrayList<>();
        Observable.create(emitter -> {
            List<IconCategoryEntity> all = DatabaseManager.getInstance(getContext()).getIconCategoryDao()
                    .getAll();
            // A null query result leaves both lists empty but still emits, so the grid is cleared
            // rather than left waiting.
            if (all != null) {
                for (IconCategoryEntity entity : all) {
                    boolean isIncome = entity.isIncome();
                    // Any row whose isIncome is false goes to the expense list.
                    if (!isIncome)
                        ex.add(entity);
                    else
                        in.add(entity);
                }
            }
            // The emitted value is ignored. It only triggers the main-thread subscriber.
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    exList = ex;
                    inList = in;
                    updateTabUI();
                    adapter.addAllAndClear(isEx ? exList : inList);
                }, Throwable::printStackTrace);
    }

    // Grid adapter for the category items
    private static class CategoryGridAdapter extends BaseRecylerAdapter<IconCategoryEntity> {
        public CategoryGridAdapter(Context context, List<IconCategoryEntity> mDatas, int layoutId) {
            super(context, mDatas, layoutId);
        }

        @Override
        public void convert(MyRecylerViewHolder holder, int position) {
            IconCategoryEntity bean = mDatas.get(position);
            holder.setText(R.id.tv_name, bean.getName());

            ImageView ivIcon = holder.getView(R.id.iv_icon);
            try {
                // A positive resIcon is used directly as a drawable id. Zero or negative values
                // fall back to the default icon. Any exception while setting the image also falls
                // back to it.
                if (bean.getResIcon() > 0)
                    ivIcon.setImageResource(bean.getResIcon());
                else
                    ivIcon.setImageResource(R.mipmap.aa_sy_icon06);
            } catch (Exception e) {
                ivIcon.setImageResource(R.mipmap.aa_sy_icon06);
            }
        }
    }
}
