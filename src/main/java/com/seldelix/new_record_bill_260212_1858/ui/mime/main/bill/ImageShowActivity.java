/*
 * Shows one image, loaded with Glide from the path in the EXTRA_IMAGE_PATH extra, under a toolbar
 * whose right title acts as a delete action. Confirming the delete dialog does not touch the image
 * itself. It only returns RESULT_OK with EXTRA_IMAGE_DELETED set to true, so the caller removes
 * the image. When the "isP" extra equals "isP", the right title text is set empty instead of the
 * delete label.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.kmkc.noqb.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityImageShowBinding;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

public class ImageShowActivity extends WrapperBaseActivity<ActivityImageShowBinding, BasePresenter> {

    private String imagePath;
    private String isP;

    public static final String EXTRA_IMAGE_PATH = "image_path";
    public static final String EXTRA_IMAGE_DELETED = "image_deleted";
    /**
     * A request code for callers that start this screen for a result. This class does not read it.
     */
    public static final int REQUEST_IMAGE_DELETE = 1001;

    private int REQUEST_IMAGE_SHOW_ACTIVITY = 1002;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_show);
    }

    @Override
    public void bindEvent() {
        // Routes taps on the bound views to onClickCallback, which tells the title-right and back
        // views apart by id.
        binding.setOnClickListener(this::onClickCallback);
        setRightTitleOnClickListener();
    }

    @Override
    public void initView() {
        initToolBar("预览");
        showRightTitle();
        imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        isP = getIntent().getStringExtra("isP");
        // A missing path leaves the image view empty rather than failing.
        if (imagePath != null) {
            // 加载本地图片
            Glide.with(this)
                    .load(imagePath)
                    .into(binding.ivImage);
        }
        // 设置删除按钮文字
        if(isP!=null&&isP.equals("isP")){
            getRightTitle().setText("");
        }else{
            getRightTitle().setText("删除");
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Opens a confirmation dialog. Cancelling it does nothing and the screen stays open.
        if (view.getId() == R.id.tv_title_right) {
            new XPopup.Builder(this)
                    .asConfirm("确认删除", "确定要删除该照片吗？", () -> {
                        // 返回结果并关闭页面
                        Intent intent = new Intent();
                        // The caller checks this flag in its result handler to know the image
                        // should be removed.
                        intent.putExtra(EXTRA_IMAGE_DELETED, true);
                        setResult(RESULT_OK, intent);
                        finish();
                    }, () -> {
                        // 取消操作
                    })
                    .show();
        } else if (view.getId() == R.id.iv_title_back) {
            // Finishes without setResult, so the caller receives the default RESULT_CANCELED.
            finish();
        }
    }
}
