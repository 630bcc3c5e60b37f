/*
 * Hosts the app's main screen: four fragment pages in a ViewPager2 that changes page only through
 * a row of four radio buttons, plus an add button that opens the entry screen. onCreate also
 * starts a background thread that fills in empty account names on stored flowing-water records
 * from the asset table, then writes the changed rows back in one batch. initView builds the
 * fragment list and the radio button list in the same order, so a page position and a list index
 * always name the same tab. The page callback and the checked listener translate between the two.
 * A back press closes the screen only when it follows another within two seconds.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.dao.AssetDao;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.dao.FlowingWaterDao;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityMainBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.AddEntryActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements BaseView {

    /**
     * Tab buttons in page order; onPageSelected indexes this list directly by page position, so
     * its order must match mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    /**
     * Pages handed to the adapter; each index here is the page number that the checked listener
     * passes to setCurrentItem.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        // 内容延伸到状态栏下方，状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the layout draw under the status bar while keeping insets stable; paired with
            // the transparent colour below, the page content shows through the status bar area.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Database work runs off the main thread and touches no views, so the activity goes on
        // creating while it runs.
        new Thread(() -> {
            try {
                FlowingWaterDao flowingWaterDao = DatabaseManager.getInstance(this).getFlowingWaterDao();
                AssetDao assetDao = DatabaseManager.getInstance(this).getAssetDao();
                // Loads every record, not just incomplete ones, so the work grows with the whole
                // table.
                List<FlowingWaterEntity> flowingWaters = flowingWaterDao.listAllFlowingWater();

                List<FlowingWaterEntity> updatedWaters = new ArrayList<>();
                if (flowingWaters != null) {
                    for (FlowingWaterEntity flowingWater : flowingWaters) {
                        boolean waterUpdated;
                        // Records whose type is "tf" also carry a transfer-in account, so both
                        // names are checked; every other type has only the account name.
                        if ("tf".equals(flowingWater.getType())) {
                            waterUpdated = false;
                            // A name is filled only when it is empty and the id is positive, so a
                            // record with id 0 keeps its empty name and a name already set is
                            // never overwritten; if the asset lookup returns null the record is
                            // left as is.
                            if (TextUtils.isEmpty(flowingWater.getAccountName()) && flowingWater.getAccountId() > 0) {
                                AssetEntity asset = assetDao.findById(flowingWater.getAccountId());
                                if (asset != null) {
                                    flowingWater.setAccountName(asset.getName());
                                    waterUpdated = true;
                                }
                            }
                            if (TextUtils.isEmpty(flowingWater.getTransferInAccountName()) && flowingWater.getTransferInAccountId() > 0) {
                                AssetEntity transferInAsset = assetDao.findById(flowingWater.getTransferInAccountId());
                                if (transferInAsset != null) {
                                    flowingWater.setTransferInAccountName(transferInAsset.getName());
                                    waterUpdated = true;
                                }
                            }

                            // Only records that actually gained a name are collected, so a table
                            // with no gaps leads to no write at all.
                            if (waterUpdated) {
                                updatedWaters.add(flowingWater);
                            }

                        } else {
                            waterUpdated = false;
                            // 普通流水补全账户名称
                            if (TextUtils.isEmpty(flowingWater.getAccountName()) && flowingWater.getAccountId() > 0) {
                                AssetEntity asset = assetDao.findById(flowingWater.getAccountId());
                                if (asset != null) {
                                    flowingWater.setAccountName(asset.getName());
                                    waterUpdated = true;
                                }
                            }

                            if (waterUpdated) {
                                updatedWaters.add(flowingWater);
                            }
                        }
                    }
                    if (!updatedWaters.isEmpty()) {
                        // All changed records go out in one batch update rather than one write per
                        // row.
                        flowingWaterDao.updateFlowingWaters(updatedWaters);
                    }
                }

            } catch (Exception e) {
                // Any failure is only printed; the screen keeps working, and the fill-in runs
                // again the next time onCreate runs.
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public void bindEvent() {
        ((ActivityMainBinding) binding).setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);
        radiobuttons.add(((ActivityMainBinding) binding).rbOne);
        radiobuttons.add(((ActivityMainBinding) binding).rbTwo);
        radiobuttons.add(((ActivityMainBinding) binding).rbThree);
        radiobuttons.add(((ActivityMainBinding) binding).rbMy);

        // With an offscreen limit of 3, pages up to three positions away stay alive, which covers
        // all four. Swiping is turned off, so pages change only through the radio buttons.
        MainPager2Adapter viewPagerAdapter = new MainPager2Adapter(this, mFragmentList);
        ((ActivityMainBinding) binding).mainPage.setOffscreenPageLimit(3);
        ((ActivityMainBinding) binding).mainPage.setAdapter(viewPagerAdapter);
        ((ActivityMainBinding) binding).mainPage.setUserInputEnabled(false);
        ((ActivityMainBinding) binding).mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab row in step with the page. The shared listener is detached while
                // checking, so the change does not call setCurrentItem again, and is then
                // reattached.
                RadioButton radiobutton = radiobuttons.get(position);
                radiobutton.setOnCheckedChangeListener(null);
                radiobutton.setChecked(true);
                radiobutton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        ((ActivityMainBinding) binding).rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        CoreManager.getInstance().register(this);
    }


    /**
     * Time of the last back press that showed the hint. The starting value of 0 makes the first
     * press always show the hint.
     */
    private long firstTime = 0L;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Two presses within 2000 ms close the screen. Presses at 10000 and 11500 ms finish;
        // presses at 10000 and 12500 ms only show the hint again and restart the window.
        if (secondTime - firstTime > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            firstTime = secondTime; // 更新时间
        } else {
            finish();
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Only the add button is handled; any other click routed here does nothing.
        if (view.getId() == R.id.ic_add) {
            skipAct(AddEntryActivity.class);
        }
    }


    /**
     * One listener shared by all four tab buttons, mapping each button id to its page index.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Only the newly checked button acts; the button being unchecked fires with isChecked
            // false. Each page index must match the order built in initView.
            if (isChecked) switch (compoundButton.getId()) {
                case R.id.rb_my:
                    ((ActivityMainBinding) binding).mainPage.setCurrentItem(3);
                    break;
                case R.id.rb_one:
                    ((ActivityMainBinding) binding).mainPage.setCurrentItem(0);
                    break;
                case R.id.rb_three:
                    ((ActivityMainBinding) binding).mainPage.setCurrentItem(2);
                    break;
                case R.id.rb_two:
                    ((ActivityMainBinding) binding).mainPage.setCurrentItem(1);
                    break;
            }
        }
    };

    /**
     * 关闭loading
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 网络状态变更
     *
     * @param isConnected
     */
    @Override
    public void networkstateChange(boolean isConnected) {

    }

}
