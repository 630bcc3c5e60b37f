/*
 * A bottom popup for picking one week through three snapping wheels: year, month and week.
 * Confirming passes the chosen WeekItem to the listener. The constructor records the default time
 * and the Monday of the current week, which caps the newest week offered. onCreate fills the lists
 * through initData, wraps them in adapters and wires the wheels. When the year or month wheel
 * settles on a new value, updateWeeks rebuilds the shared week list in place. Each list has two
 * blank entries at both ends, so a selected index counts real items only and its list position is
 * index + 2.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kmkc.noqb.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.seldelix.new_record_bill_260212_1858.utils.WeeklyDatePickerUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 周选择弹窗
 * 选择结果通过 OnWeekSelectedListener 回调，回调返回的对象是 WeekItem
 */
public class SelectWeeklyDatePopup extends BottomPopupView {

    /**
     * Current year at construction; the year wheel runs from startYear up to and including this
     * value.
     */
    private int endYear;
    /**
     * Monday 00:00 of the current week; updateWeeksList emits no week whose Monday is later than
     * this.
     */
    private Calendar maxWeekMonday;
    private SimpleDateFormat sdf;
    /**
     * Used by initData to choose the initial year, month and week.
     */
    private long defaultWeekMillis;
    private WeeklyDatePickerUtils.OnWeekSelectedListener listener;
    private RecyclerView recYear, recMonth, recWeek;
    private WheelAdapter yearAdapter, monthAdapter;
    private WeekWheelAdapter weekAdapter;
    /**
     * 相对于真实数据的索引，
     * 对应列表中的位置需要 +2（前面有两个占位项）
     */
    private int selectedYearIndex = 0, selectedMonthIndex = 0, selectedWeekIndex = 0;
    /**
     * Labels such as "2020年" and "03月"; updateWeeks parses them back by stripping the suffix, so
     * the label format and the parsing must change together.
     */
    private List<String> years = new ArrayList<>(), months = new ArrayList<>();
    /**
     * This same list instance is held by weekAdapter and is cleared and refilled in place, so it
     * must never be reassigned or the adapter would keep showing the old data.
     */
    private List<WeeklyDatePickerUtils.WeekItem> weeks = new ArrayList<>(); // 保存 WeekItem 对象
    /**
     * Lower bound of the year wheel; an earlier default year is clamped up to it.
     */
    private int startYear = 2020;


    /**
     * @param defaultWeekMillis 预设时间
     */
    public SelectWeeklyDatePopup(@NonNull Context context,long defaultWeekMillis, WeeklyDatePickerUtils.OnWeekSelectedListener listener) {
        super(context);
        this.listener = listener;
        this.defaultWeekMillis = defaultWeekMillis;
        this.endYear = Calendar.getInstance().get(Calendar.YEAR);
        this.maxWeekMonday = Calendar.getInstance();
        this.maxWeekMonday.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday as the first day of the week, this resolves to the Monday of the current
        // Monday-to-Sunday week, so on a Sunday it moves back six days rather than forward.
        this.maxWeekMonday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        this.maxWeekMonday.set(Calendar.HOUR_OF_DAY, 0);
        this.maxWeekMonday.clear(Calendar.MINUTE);
        this.maxWeekMonday.clear(Calendar.SECOND);
        this.maxWeekMonday.clear(Calendar.MILLISECOND);
        // Formats week labels as month and day, for example "1月29日".
        this.sdf = new SimpleDateFormat("M月d日", Locale.CHINA);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_weekly_date; // 对应的 xml 布局
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recYear = findViewById(R.id.rec_year);
        recMonth = findViewById(R.id.rec_month);
        recWeek = findViewById(R.id.rec_week);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.iv_confirm).setOnClickListener(v -> {
            if (listener != null) {
                try {
                    // 添加校验，确保索引不越界
                    int realCount = weeks.size() - 4;
                    // realCount is the size minus the four blanks, for example 9 entries give 5
                    // weeks; with no real weeks the listener is skipped but the popup still
                    // closes.
                    if (realCount > 0 && selectedWeekIndex >= 0 && selectedWeekIndex < realCount) {
                        // Converts the real index to a list position by skipping the two leading
                        // blanks.
                        WeeklyDatePickerUtils.WeekItem selectedWeek = weeks.get(selectedWeekIndex + 2);
                        listener.onWeekSelected(selectedWeek);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        });


        // Must run before the adapters and wheels are set up, because it fills the lists and sets
        // the selected indices they read.
        initData();
        yearAdapter = new WheelAdapter(years);
        monthAdapter = new WheelAdapter(months);
        weekAdapter = new WeekWheelAdapter(weeks);

        // Type 0 marks the year wheel and 1 the month wheel; the scroll listener uses it to decide
        // which index to update.
        setupRecycler(recYear, yearAdapter, 0, selectedYearIndex);
        setupRecycler(recMonth, monthAdapter, 1, selectedMonthIndex);
        setupWeekRecycler(recWeek, weekAdapter, selectedWeekIndex);
    }


    /**
     * 初始化数据
     */
    private void initData() {

        // --- 初始化年份和月份，并根据默认时间确定初始索引 ---
        // 获取默认周一对应的 Calendar 对象
        Calendar defaultWeekCal = Calendar.getInstance();
        defaultWeekCal.setTimeInMillis(defaultWeekMillis);

        int defaultYear = defaultWeekCal.get(Calendar.YEAR);
        int defaultMonth = defaultWeekCal.get(Calendar.MONTH);

        // 确保 defaultYear 在有效范围内 [startYear, endYear]
        if (defaultYear < startYear) defaultYear = startYear;
        if (defaultYear > endYear) defaultYear = endYear;

        // --- 生成年份列表 ---
        // 左侧占位
        years.add("");
        years.add("");
        // 真实年份
        for (int i = startYear; i <= endYear; i++) {
            years.add(i + "年");
        }
        // 右侧占位
        years.add("");
        years.add("");
        // 根据默认年份确定初始索引
        selectedYearIndex = defaultYear - startYear; // 索引从0开始，第一个真实年份是startYear

        // --- 生成月份列表 ---
        // 左侧占位
        months.add("");
        months.add("");
        // 真实月份
        for (int i = 1; i <= 12; i++) {
            months.add(String.format("%02d月", i));
        }
        // 右侧占位
        months.add("");
        months.add("");
        // 根据默认月份确定初始索引
        selectedMonthIndex = defaultMonth; // Calendar 的月份是 0-11

        // --- 更新周列表 ---
        updateWeeksList(defaultYear, defaultMonth); // 生成指定年月的周列表

        // --- 查找默认周在周列表中的索引 ---
        selectedWeekIndex = 0; // 初始化为0，防止找不到
        int actualWeekCount = weeks.size() - 4; // 真实周数（去掉首尾各两个占位项）
        for (int i = 0; i < actualWeekCount; i++) {
            WeeklyDatePickerUtils.WeekItem week = weeks.get(i + 2); // 注意索引偏移+2
            // A week matches only when its Monday start lies within one day of the default time,
            // for example a default of Monday 00:00; a default later in the week matches nothing
            // and index 0 is kept.
            if (Math.abs(week.startMillis - defaultWeekMillis) < 24 * 60 * 60 * 1000) {
                // 如果默认时间戳与某周的开始时间相差不到一天，则找到匹配项
                selectedWeekIndex = i;
                break;
            }
        }
    }




    /**
     * setupRecycler
     */
    private void setupRecycler(RecyclerView rv, WheelAdapter adapter, int type, int initialIndex) {
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        rv.setLayoutManager(lm);
        rv.setAdapter(adapter);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rv);

        // Set initial scroll and selection
        // 滚动到选中的那个item
        lm.scrollToPositionWithOffset(initialIndex, 0);
        // The highlight works on list positions, hence the +2 padding offset.
        adapter.setSelectedIndex(initialIndex + 2); // Adjust for padding


        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Reacts only once the snap has finished, so the value is read from the item the
                // wheel came to rest on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view = snapHelper.findSnapView(lm);
                    if (view != null) {
                        // 获取相对于真实数据的索引 (减去前面的占位符)
                        int pos = lm.getPosition(view) - 2;
                        if (pos < 0) pos = 0; // Should not happen with correct padding logic

                        if (type == 0) { // 年份
                            // Rebuilds the weeks only when the value really changed, so settling
                            // again on the same year does not reset the week wheel.
                            if (selectedYearIndex != pos) {
                                selectedYearIndex = pos;
                                updateWeeks(); // Update weeks when year changes
                            }
                        } else if (type == 1) { // 月份
                            if (selectedMonthIndex != pos) {
                                selectedMonthIndex = pos;
                                updateWeeks(); // Update weeks when month changes
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 滚动时，局部刷新 = 滚动时，选中日期字体加粗
                post(() -> {
                    View view = snapHelper.findSnapView(lm);
                    if (view != null) {
                        adapter.setSelectedIndex(lm.getPosition(view));
                    }
                });
            }
        });
    }

    /**
     * 专门用于 weekRecyclerView 的 setupRecycler 方法
     */
    private void setupWeekRecycler(RecyclerView rv, WeekWheelAdapter adapter, int initialIndex) {
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        rv.setLayoutManager(lm);
        rv.setAdapter(adapter);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rv);

        // Set initial scroll and selection
        // 滚动到选中的那个item
        lm.scrollToPositionWithOffset(initialIndex, 0);
        adapter.setSelectedIndex(initialIndex + 2); // Adjust for padding


        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view = snapHelper.findSnapView(lm);
                    if (view != null) {
                        // 获取相对于真实数据的索引 (减去前面的占位符)
                        int pos = lm.getPosition(view) - 2;
                        if (pos < 0) pos = 0; // Should not happen with correct padding logic
                        // The confirm button reads this index, shifted by 2, to pick the WeekItem.
                        selectedWeekIndex = pos;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 滚动时，局部刷新 = 滚动时，选中日期字体加粗
                post(() -> {
                    View view = snapHelper.findSnapView(lm);
                    if (view != null) {
                        adapter.setSelectedIndex(lm.getPosition(view));
                    }
                });
            }
        }

        );
    }


    /**
     * 根据选中的年份和月份，刷新周数据（账期）
     */
    private void updateWeeks() {
        try {
            // 获取当前选中的年份和月份
            int year = Integer.parseInt(yearAdapter.list.get(selectedYearIndex + 2).replace("年", ""));
            // "03月" parses to 3 and becomes the 0-based month 2.
            int month = Integer.parseInt(monthAdapter.list.get(selectedMonthIndex + 2).replace("月", "")) - 1; // 0-based

            // 更新周列表
            updateWeeksList(year, month);
            // 通知 Adapter 更新
            weekAdapter.notifyDataSetChanged();

            // 重新定位到选中的周
            // 因为真实周数量可能变化，重新定位索引，并且限制位置范围
            int realWeekCount = weeks.size() - 4; // 真实周数（去掉首尾各两个占位项）
            if (realWeekCount > 0) {
                // 限制 selectedWeekIndex 在 [0, realWeekCount) 范围内
                if (selectedWeekIndex >= realWeekCount) {
                    selectedWeekIndex = realWeekCount - 1;
                }
                // 选中的周 (加上前面的占位符偏移)
                weekAdapter.setSelectedIndex(selectedWeekIndex + 2);
                // 滚动到中间
                ((LinearLayoutManager) recWeek.getLayoutManager()).scrollToPositionWithOffset(selectedWeekIndex, 0);
            } else {
                // 如果没有真实周，重置索引
                selectedWeekIndex = 0;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*
     * updateWeeksList
     *
     * @param targetYear 目标年份
     * @param targetMonth 目标月份 (0-11)
     */
    private void updateWeeksList(int targetYear, int targetMonth) {
        weeks.clear();

        // 占位数据用于滚轮居中显示
        weeks.add(new WeeklyDatePickerUtils.WeekItem());
        weeks.add(new WeeklyDatePickerUtils.WeekItem());

        Calendar c = Calendar.getInstance();
        // Clearing first zeroes the time fields, so every generated Monday starts at 00:00.
        c.clear();
        // 设置起始日期，从目标年的上一年12月开始，以确保包含目标年所有月份的周
        c.set(targetYear - 1, Calendar.DECEMBER, 15);

        // 确保起始点是周一 (如果不是周一，向后调整到最近的周一)
        while (c.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            c.add(Calendar.DAY_OF_MONTH, 1);
        }

        while (true) {
            long startMillis = c.getTimeInMillis();
            // 不超过本周的周一
            if (startMillis > maxWeekMonday.getTimeInMillis()) {
                break;
            }

            // Cloned so that adding six days for the Sunday does not move the Monday cursor.
            Calendar endC = (Calendar) c.clone();
            endC.add(Calendar.DAY_OF_MONTH, 6);
            long endMillis = endC.getTimeInMillis();

            // 判断周一是否在 targetYear 和 targetMonth 中
            if (c.get(Calendar.YEAR) == targetYear && c.get(Calendar.MONTH) == targetMonth) {
                WeeklyDatePickerUtils.WeekItem item = new WeeklyDatePickerUtils.WeekItem();
                item.startMillis = startMillis;
                item.endMillis = endMillis;
                // For example "1月29日-2月4日".
                item.label = sdf.format(c.getTime()) + "-" + sdf.format(endC.getTime());
                weeks.add(item);
            }

            c.add(Calendar.DAY_OF_MONTH, 7);

            // For a past year this ends the walk once the Monday reaches targetYear + 2, instead
            // of walking all the way to the current week.
            if (c.get(Calendar.YEAR) > targetYear + 1) {
                break;
            }
        }

        // 占位数据用于滚轮居中显示
        weeks.add(new WeeklyDatePickerUtils.WeekItem());
        weeks.add(new WeeklyDatePickerUtils.WeekItem());
    }


    /**
     * 周选择器的 Adapter，直接使用 WeekItem 对象列表
     */
    private class WeekWheelAdapter extends RecyclerView.Adapter<WeekWheelAdapter.VH> {
        private List<WeeklyDatePickerUtils.WeekItem> list;
        /**
         * Holds a list position including the blanks; 2 is the first real item.
         */
        private int selectedIndex = 2; // Default to the third item (index 2)

        public WeekWheelAdapter(List<WeeklyDatePickerUtils.WeekItem> list) {
            this.list = list;
        }

        /**
         * 设置选中项的位置。
         * @param position
         */
        public void setSelectedIndex(int position) {
            // onScrolled posts this on every scroll frame, so the refresh runs only when the
            // snapped item actually changes.
            if (selectedIndex != position) {
                selectedIndex = position;
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wheel_text, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            // 获取 WeekItem 并设置其 label
            WeeklyDatePickerUtils.WeekItem item = list.get(position);
            // Blank entries are WeekItem objects with no label and show as empty text.
            holder.tv.setText(item != null && item.label != null ? item.label : "");
            // 设置选中样式
            if (position == selectedIndex) {
                holder.tv.setTextColor(Color.parseColor("#210D01"));
                holder.tv.setTypeface(null, Typeface.BOLD);
            } else {
                holder.tv.setTextColor(Color.parseColor("#888888"));
                holder.tv.setTypeface(null, Typeface.NORMAL);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class VH extends RecyclerView.ViewHolder {
            TextView tv;

            public VH(@NonNull View v) {
                super(v);
                tv = v.findViewById(R.id.tv_text);
            }
        }
    }

    /**
     * 年月选择器的 Adapter，使用 String 列表
     */
    private class WheelAdapter extends RecyclerView.Adapter<WheelAdapter.VH> {
        private List<String> list;
        /**
         * A list position including the two leading blanks, as for the week adapter.
         */
        private int selectedIndex = 2; // Default to the third item (index 2)

        public WheelAdapter(List<String> list) {
            this.list = list;
        }

        // 设置选中项的位置。
        public void setSelectedIndex(int selectedIndex) {
            // Skips the full rebind when the snapped position has not changed.
            if (this.selectedIndex != selectedIndex) {
                this.selectedIndex = selectedIndex;
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wheel_text, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            // The blank "" entries render as empty rows that pad both ends of the wheel.
            holder.tv.setText(list.get(position));
            if (position == selectedIndex) {
                holder.tv.setTextColor(Color.parseColor("#210D01"));
                holder.tv.setTypeface(null, Typeface.BOLD);
            } else {
                holder.tv.setTextColor(Color.parseColor("#888888"));
                holder.tv.setTypeface(null, Typeface.NORMAL);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class VH extends RecyclerView.ViewHolder {
            TextView tv;

            public VH(@NonNull View v) {
                super(v);
                tv = v.findViewById(R.id.tv_text);
            }
        }
    }

}
