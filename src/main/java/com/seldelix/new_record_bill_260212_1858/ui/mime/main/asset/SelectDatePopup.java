/*
 * Shows a bottom sheet with one to three snapping scroll wheels for year, month and day, picked by
 * the mode, and reports the chosen values to a callback on confirm. onCreate wires the buttons,
 * calls initData to fill the label lists, then setupRecycler binds each shown list to a
 * WheelAdapter and scrolls it to its starting index. Each list has two blank rows at both ends, so
 * data index i sits at adapter position i + 2. Scroll listeners write the selected indices back
 * into fields that confirm parses, and in year-month-day mode a year or month change rebuilds the
 * day list.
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期选择弹窗
 *
 * 支持 YMD (年月日), YM (年月), Y (年), D (日) 四种模式。
 */
public class SelectDatePopup extends BottomPopupView {

    /**
     * The values are not in the order the modes are listed; initData and onCreate compare against
     * these constants, and any value other than 1, 2 or 3 falls through to the year-month-day
     * path.
     */
    public static final int MODE_YMD = 0; // 年月日
    public static final int MODE_YM = 3;  // 年月
    public static final int MODE_DAY = 1; // 日
    public static final int MODE_YEAR = 2; // 年

    private int mode; // 0:YMD, 3:YM, 1:D, 2:Y
    private RecyclerView recYear, recMonth, recDay;

    private WheelAdapter yearAdapter, monthAdapter, dayAdapter;

    /**
     * Indices into the data without its blank padding, so 0 is the first real label; initData sets
     * them first and the scroll listeners update them after that.
     */
    private int selectedYearIndex = 0;
    private int selectedMonthIndex = 0;
    private int selectedDayIndex = 0;

    /**
     * Label lists that include two empty strings at each end; the adapters keep these same list
     * objects, so days can be cleared and refilled in place and then only needs a notify.
     */
    private List<String> years = new ArrayList<>();
    private List<String> months = new ArrayList<>();
    private List<String> days = new ArrayList<>();

    private OnDateSelectListener listener;

    public interface OnDateSelectListener {
        void onDateSelected(int year, int month, int day);
    }

    public SelectDatePopup(@NonNull Context context, int mode, OnDateSelectListener listener) {
        super(context);
        this.mode = mode;
        this.listener = listener;
    }

    // true: 仅选择日, false: 年月日
    public SelectDatePopup(@NonNull Context context, boolean dayOnly, OnDateSelectListener listener) {
        super(context);
        this.mode = dayOnly ? MODE_DAY : MODE_YMD;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_date;
    }

    private void initData() {
        Calendar calendar = Calendar.getInstance();
        // Each branch fills only the lists its mode shows and returns early; only the
        // year-month-day path reaches the code after the chain.
        if (mode == MODE_DAY) {
            // 专门处理日期模式
            days.add("");
            days.add("");
            for (int i = 1; i <= 31; i++) days.add(i + "号");
            days.add("");
            days.add("");
            // Day of month is 1-based, so subtracting 1 gives the data index: the 15th becomes
            // index 14, shown at adapter position 16.
            selectedDayIndex = calendar.get(Calendar.DAY_OF_MONTH) - 1;
            return;
        } else if (mode == MODE_YEAR) {
            int nowYear = calendar.get(Calendar.YEAR);
            years.add("");
            years.add("");
            // Twenty-one years run from ten before the current year to ten after it, so index 10
            // is always the current year.
            for (int i = nowYear - 10; i <= nowYear + 10; i++) years.add(i + "年");
            years.add("");
            years.add("");
            selectedYearIndex = 10;
            return;
        } else if (mode == MODE_YM) {
            // Year
            int nowYear = calendar.get(Calendar.YEAR);
            years.add("");
            years.add("");
            for (int i = nowYear - 10; i <= nowYear + 10; i++) years.add(i + "年");
            years.add("");
            years.add("");
            selectedYearIndex = 10;

            // Month
            months.add("");
            months.add("");
            for (int i = 1; i <= 12; i++) months.add(String.format("%02d月", i));
            months.add("");
            months.add("");
            // Calendar.MONTH is already 0-based and matches the data index directly: March is 2,
            // labelled "03月".
            selectedMonthIndex = calendar.get(Calendar.MONTH);
            return;
        }

        int nowYear = calendar.get(Calendar.YEAR);
        years.add("");
        years.add("");
        for (int i = nowYear - 10; i <= nowYear + 10; i++) years.add(i + "年");
        years.add("");
        years.add("");
        selectedYearIndex = 10;

        months.add("");
        months.add("");
        for (int i = 1; i <= 12; i++) months.add(String.format("%02d月", i));
        months.add("");
        months.add("");
        selectedMonthIndex = calendar.get(Calendar.MONTH);

        // The day list is built for the current month before the day index is set, so its length
        // matches that month.
        updateDaysList(nowYear, selectedMonthIndex + 1);
        selectedDayIndex = calendar.get(Calendar.DAY_OF_MONTH) - 1;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        recYear = findViewById(R.id.rec_year);
        recMonth = findViewById(R.id.rec_month);
        recDay = findViewById(R.id.rec_day);

        // Closing dismisses without calling the listener.
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        // Confirm reads the label at selected index + 2, strips the unit suffix and parses it;
        // fields the mode does not offer are passed as 0, and the month is 1-based. A parse or
        // index failure is only printed, so the listener is skipped but the popup still closes.
        findViewById(R.id.iv_confirm).setOnClickListener(v -> {
            if (listener != null) {
                if (mode == MODE_DAY) {
                    try {
                        String txt = days.get(selectedDayIndex + 2);
                        // Day-only labels end in 号; both suffixes are stripped, so "7号" parses to
                        // 7.
                        int d = Integer.parseInt(txt.replace("日", "").replace("号", ""));
                        listener.onDateSelected(0, 0, d);
                    } catch (Exception e) { e.printStackTrace(); }
                } else if (mode == MODE_YEAR) {
                    try {
                        String yStr = years.get(selectedYearIndex + 2);
                        int y = Integer.parseInt(yStr.replace("年", ""));
                        listener.onDateSelected(y, 0, 0);
                    } catch (Exception e) { e.printStackTrace(); }
                } else if (mode == MODE_YM) {
                    try {
                        String yStr = years.get(selectedYearIndex + 2);
                        String mStr = months.get(selectedMonthIndex + 2);
                        int y = Integer.parseInt(yStr.replace("年", ""));
                        int m = Integer.parseInt(mStr.replace("月", ""));
                        listener.onDateSelected(y, m, 0);
                    } catch (Exception e) { e.printStackTrace(); }
                } else {
                    try {
                        String yStr = years.get(selectedYearIndex + 2);
                        String mStr = months.get(selectedMonthIndex + 2);
                        String dStr = days.get(selectedDayIndex + 2);

                        int y = Integer.parseInt(yStr.replace("年", ""));
                        int m = Integer.parseInt(mStr.replace("月", ""));
                        // Year-month-day labels are zero-padded like "05日", and parseInt accepts
                        // the leading zero, giving 5.
                        int d = Integer.parseInt(dStr.replace("日", ""));
                        listener.onDateSelected(y, m, d);
                    } catch (Exception e) { e.printStackTrace(); }
                }
            }
            dismiss();
        });

        // The lists must be filled before the adapters below are built, because each adapter keeps
        // the list it is given.
        initData();

        if (mode == MODE_DAY) {
            recYear.setVisibility(View.GONE);
            recMonth.setVisibility(View.GONE);
            dayAdapter = new WheelAdapter(days);
            // The type argument tells the scroll listener which index field to update: 0 for year,
            // 1 for month, 2 for day.
            setupRecycler(recDay, dayAdapter, 2, selectedDayIndex);
        } else if (mode == MODE_YEAR) {
            recMonth.setVisibility(View.GONE);
            recDay.setVisibility(View.GONE);
            yearAdapter = new WheelAdapter(years);
            setupRecycler(recYear, yearAdapter, 0, selectedYearIndex);
        } else if (mode == MODE_YM) {
            recDay.setVisibility(View.GONE);
            yearAdapter = new WheelAdapter(years);
            monthAdapter = new WheelAdapter(months);

            setupRecycler(recYear, yearAdapter, 0, selectedYearIndex);
            setupRecycler(recMonth, monthAdapter, 1, selectedMonthIndex);
        } else {
            yearAdapter = new WheelAdapter(years);
            monthAdapter = new WheelAdapter(months);
            dayAdapter = new WheelAdapter(days);

            setupRecycler(recYear, yearAdapter, 0, selectedYearIndex);
            setupRecycler(recMonth, monthAdapter, 1, selectedMonthIndex);
            setupRecycler(recDay, dayAdapter, 2, selectedDayIndex);
        }
    }

    private void setupRecycler(RecyclerView rv, WheelAdapter adapter, int type, int initialIndex) {
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        rv.setLayoutManager(lm);
        rv.setAdapter(adapter);

        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rv);

        // Putting data index i on the top row leaves its adapter position i + 2 two rows lower,
        // which is why the highlight starts at initialIndex + 2.
        lm.scrollToPositionWithOffset(initialIndex, 0);
        adapter.setSelectedIndex(initialIndex + 2);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // A choice is committed only once scrolling stops. The snapped view's position
                // minus 2 is the data index, and a blank top row clamps to 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = snapHelper.findSnapView(lm);
                    if (centerView != null) {
                        int position = lm.getPosition(centerView);
                        int realIndex = position - 2;
                        if (realIndex < 0) realIndex = 0;

                        if (type == 0) {
                            selectedYearIndex = realIndex;
                            // A new year or month may change the number of days, so the day list
                            // is recomputed; updateDays does nothing outside year-month-day mode.
                            updateDays();
                        } else if (type == 1) {
                            selectedMonthIndex = realIndex;
                            updateDays();
                        } else {
                            selectedDayIndex = realIndex;
                        }
                    }
                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Posting defers the lookup until after the current layout pass, so the highlight
                // follows the snap view while the wheel is still moving; setSelectedIndex ignores
                // positions that have not changed.
                post(() -> {
                    View centerView = snapHelper.findSnapView(lm);
                    if (centerView != null) {
                        int pos = lm.getPosition(centerView);
                        adapter.setSelectedIndex(pos);
                    }
                });
            }
        });
    }

    /**
     * Recomputes the day list from the selected year and month labels, so switching month shows
     * the right number of days.
     */
    private void updateDays() {
        if (mode != MODE_YMD) return;
        try {
            String yStr = years.get(selectedYearIndex + 2).replace("年", "");
            int year = Integer.parseInt(yStr);
            String mStr = months.get(selectedMonthIndex + 2).replace("月", "");
            int month = Integer.parseInt(mStr);

            updateDaysList(year, month);

            // The adapter holds the same days list, so a notify is enough to show the rebuilt
            // rows.
            dayAdapter.notifyDataSetChanged();

            // days holds one label per day plus four blanks, so maxIndex equals the month's day
            // count, and any index at or past it is pulled back to the last day. Moving from the
            // 31st (index 30) into a 30-day month gives maxIndex 30, so the index becomes 29.
            int maxIndex = days.size() - 4;
            if (selectedDayIndex >= maxIndex) {
                selectedDayIndex = maxIndex - 1;
                dayAdapter.setSelectedIndex(selectedDayIndex + 2);
                ((LinearLayoutManager)recDay.getLayoutManager()).scrollToPositionWithOffset(selectedDayIndex, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateDaysList(int year, int month) {
        // 重新生成天数
        Calendar temp = Calendar.getInstance();
        // 先设为1号，避免当月天数较多时切换月份溢出到下个月
        temp.set(Calendar.DAY_OF_MONTH, 1);
        temp.set(Calendar.YEAR, year);
        temp.set(Calendar.MONTH, month - 1);
        int maxDays = temp.getActualMaximum(Calendar.DAY_OF_MONTH);

        days.clear();
        days.add(""); days.add("");
        // Labels are zero-padded to two digits, such as "05日", and the confirm path strips and
        // parses them back.
        for (int i=1; i<=maxDays; i++) days.add(String.format("%02d日", i));
        days.add(""); days.add("");
    }

    // --- 内部 Adapter ---
    private class WheelAdapter extends RecyclerView.Adapter<WheelAdapter.VH> {
        private List<String> list;
        /**
         * Starts at 2, the first real row after the padding; each change redraws every row so that
         * only one label is bold.
         */
        private int selectedIndex = 2;

        public WheelAdapter(List<String> list) { this.list = list; }

        public void setSelectedIndex(int index) {
            if (selectedIndex != index) {
                selectedIndex = index;
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wheel_text, parent, false);
            return new VH(v);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            // Blank padding rows bind to empty text and are styled like unselected rows.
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
        public int getItemCount() { return list.size(); }

        class VH extends RecyclerView.ViewHolder {
            TextView tv;
            public VH(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv_text);
            }
        }
    }
}
