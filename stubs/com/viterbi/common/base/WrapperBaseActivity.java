// Stand-in for the maker's WrapperBaseActivity (com.viterbi.common), written from this app's calls; not the maker's code.
// The title bar is built on first use above the bound layout and stays hidden until initToolBar.
package com.viterbi.common.base;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

public abstract class WrapperBaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<V, P> {
    private FrameLayout mBar;
    private TextView mTitle;
    private TextView mRightTitle;

    protected void initToolBar(String title) {
        bar().setVisibility(View.VISIBLE);
        mTitle.setText(title);
    }

    protected void showRightTitle() {
        bar();
        mRightTitle.setVisibility(View.VISIBLE);
    }

    protected TextView getRightTitle() {
        bar();
        return mRightTitle;
    }

    protected void setRightTitleOnClickListener() {
        bar();
        mRightTitle.setOnClickListener(this::onClickCallback);
    }

    private FrameLayout bar() {
        if (mBar != null) return mBar;
        float dp = getResources().getDisplayMetrics().density;
        mBar = new FrameLayout(this);
        mBar.setBackgroundColor(Color.WHITE);
        mBar.setVisibility(View.GONE);
        ImageView back = new ImageView(this);
        back.setId(R.id.iv_title_back);
        back.setImageResource(R.drawable.abc_ic_ab_back_material);
        back.setColorFilter(0xFF333333);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setOnClickListener(this::onClickCallback);
        mBar.addView(back, new FrameLayout.LayoutParams((int) (48 * dp), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        mTitle = new TextView(this);
        mTitle.setTextColor(0xFF333333);
        mTitle.setTextSize(17);
        mBar.addView(mTitle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mRightTitle = new TextView(this);
        mRightTitle.setId(R.id.tv_title_right);
        mRightTitle.setTextColor(0xFF333333);
        mRightTitle.setTextSize(15);
        mRightTitle.setGravity(Gravity.CENTER);
        mRightTitle.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
        mRightTitle.setVisibility(View.GONE);
        mBar.addView(mRightTitle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        // put the bar and the bound layout in a column where the layout was
        View page = binding.getRoot();
        ViewGroup parent = (ViewGroup) page.getParent();
        int index = parent.indexOfChild(page);
        parent.removeView(page);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(mBar, ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp));
        column.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        parent.addView(column, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return mBar;
    }
}
