/*
 * Searches saved flowing-water records as the user types. Each text change is trimmed and pushed
 * into a subject. The subject debounces by 400 ms, drops repeats and calls performSearch on the
 * main thread; the keyboard search action calls it directly. performSearch cancels any query still
 * running, runs the keyword search on an IO thread and shows the rows on the main thread.
 * onDestroy disposes both subscriptions.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivitySearchWaterBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.AddEntryActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.WaterDetailActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 搜索记录页面
 */
public class SearchWaterActivity extends BaseActivity<ActivitySearchWaterBinding, BasePresenter> {

    private SearchWaterAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter and is refilled in place by each search.
     */
    private List<FlowingWaterEntity> mDataList = new ArrayList<>();

    private Disposable searchDisposable;
    /**
     * The database query still running, if any.
     */
    private Disposable queryDisposable;

    private PublishSubject<String> searchSubject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search_water);
    }

    @Override
    public void initView() {
        binding.rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchWaterAdapter(this, mDataList, R.layout.item_water_detail);

        // A tap opens the detail page, passing the row's id as "extra_water_id".
        mAdapter.setOnItemClickLitener((view, position, item) -> {
            FlowingWaterEntity entity = (FlowingWaterEntity) item;
            Intent intent = new Intent(mContext, WaterDetailActivity.class);
            intent.putExtra("extra_water_id", entity.getId());
            startActivity(intent);
        });
        binding.rvSearchResult.setAdapter(mAdapter);

        searchSubject = PublishSubject.create();
        // Typing "t", "te", "tea" with less than 400 ms between keys leads to a single search for
        // "tea". If the text settles on the value it had at the last emission, no new search runs.
        searchDisposable = searchSubject
                .debounce(400, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::performSearch, Throwable::printStackTrace);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes "  tea " and "tea" the same query, so the repeat filter treats
                // them as one.
                searchSubject.onNext(s.toString().trim());
            }
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // This path skips the debounce and the repeat filter, so the same query can also
                // arrive from the stream shortly after. That later call disposes this query and
                // runs it again.
                performSearch(binding.etSearch.getText().toString().trim());
                return true;
            }
            return false;
        });

        showEmptyState(false);
    }


    private void performSearch(String query) {
        // A newer search replaces the query still running, so older rows never land over newer ones.
        if (queryDisposable != null) queryDisposable.dispose();
        // Empty text clears the results and hides both the list and the empty view, without
        // touching the database.
        if (TextUtils.isEmpty(query)) {
            mDataList.clear();
            mAdapter.notifyDataSetChanged();
            showEmptyState(false);
            return;
        }

        queryDisposable = Observable.create((io.reactivex.rxjava3.core.ObservableOnSubscribe<List<FlowingWaterEntity>>) emitter -> {
                    List<FlowingWaterEntity> list = DatabaseManager.getInstance(mContext).getFlowingWaterDao().searchByKeyword(query);
                    // A null DAO result is turned into an empty list, so the isEmpty check below
                    // never meets null.
                    emitter.onNext(list != null ? list : new ArrayList<>());
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    mDataList.clear();
                    mDataList.addAll(list);
                    mAdapter.addAllAndClear(mDataList);
                    mAdapter.notifyDataSetChanged();

                    if (list.isEmpty()) {
                        showEmptyState(true);
                    } else {
                        binding.rvSearchResult.setVisibility(View.VISIBLE);
                        binding.llEmpty.setVisibility(View.GONE);
                    }
                }, Throwable::printStackTrace);
    }


    /**
     * With false, both views are hidden; performSearch itself makes the list visible when rows
     * come back.
     */
    private void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            binding.rvSearchResult.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.rvSearchResult.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.GONE);
        }
    }


    @Override
    public void bindEvent() {
        binding.tvCancel.setOnClickListener(v -> finish());
        // The search page closes after opening the add-entry page, so pressing back from there
        // does not return here.
        binding.tvGoAdd.setOnClickListener(v -> {
            startActivity(new Intent(mContext, AddEntryActivity.class));
            finish();
        });
    }


    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onDestroy() {
        // Disposing the text stream and the running query stops searches and their results from
        // arriving after destroy.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        if (queryDisposable != null) queryDisposable.dispose();
        super.onDestroy();
    }

}
