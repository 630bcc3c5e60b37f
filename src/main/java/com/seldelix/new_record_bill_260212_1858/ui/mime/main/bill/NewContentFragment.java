/*
 * A four-column grid of icon categories for picking one. A tap stores the position in the adapter,
 * redraws the grid and asks the hosting AddEntryActivity to show its keyboard. getSe reads that
 * position and setSelectedPosition sets it from outside. The list comes either from the
 * constructor or, after the system re-creates the fragment, from the Serializable "list" argument
 * that newInstance writes.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.databinding.FraNewContentBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.seldelix.new_record_bill_260212_1858.ui.adapter.IconCategoryAdapter;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class NewContentFragment extends BaseFragment<FraNewContentBinding, BasePresenter> {
    private List<IconCategoryEntity> listAda;
    private IconCategoryAdapter adapter;

    /**
     * The system re-creates the fragment through this constructor; initView then takes the list
     * from the arguments that newInstance set.
     */
    public NewContentFragment(){
    }

    /**
     * The field set here is lost when the system re-creates the fragment, which is why newInstance
     * also stores the list in the arguments.
     */
    public NewContentFragment(List<IconCategoryEntity> listAda){
        this.listAda = listAda;
    }
    public static NewContentFragment newInstance(List<IconCategoryEntity> list){

        NewContentFragment iconSelFragment = new NewContentFragment(list);
        Bundle args = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable value and List is
        // only an interface. A null list stays null. The items must also be Serializable for the
        // bundle to be saved.
        args.putSerializable("list", list == null ? null : new ArrayList<>(list));
        iconSelFragment.setArguments(args);
        return iconSelFragment;
    }

    @Override
    public void onClickCallback(View v) {

    }

    /**
     * The cast assumes the host is AddEntryActivity. Any other host throws ClassCastException on
     * the first tap.
     */
    private void showKeyBorad(){
        ((AddEntryActivity)mContext).showKeyBorad();
    }

    @Override
    public void bindEvent() {
        // Uses adapter, which initView creates, so this must run after initView.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                adapter.setSe(position);
                adapter.notifyDataSetChanged();
                showKeyBorad();
            }
        });
    }

    /**
     * Throws NullPointerException if called before initView has built the adapter.
     */
    public int getSe(){

        return adapter.getSe();
    }

    @Override
    public void initView() {

        GridLayoutManager layoutManager=new GridLayoutManager(mContext,4);
        binding.recycler.setLayoutManager(layoutManager);
        // A list passed to the constructor takes precedence. The arguments are read only when the
        // field is still null, as after re-creation.
        if (listAda == null && getArguments() != null){
            listAda = (List<IconCategoryEntity>) getArguments().getSerializable("list");
        }
        if (listAda == null){

            // The empty fallback keeps the adapter from receiving null.
            listAda = new ArrayList<>();
        }
        adapter = new IconCategoryAdapter(mContext,listAda,R.layout.item_new_category);
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(adapter);
    }

    /**
     * 设置选中的项
     * @param position 要选中的位置
     */
    public void setSelectedPosition(int position) {
        // Ignores calls made before initView and any position outside 0 to itemCount - 1, so a bad
        // index never reaches the adapter.
        if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
            adapter.setSe(position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_new_content;
    }
}
