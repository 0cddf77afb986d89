/*
 * Lists refund records in a full-screen dimmed dialog and shows their summed refund price as a
 * negative total. The list comes in through setReturnList; initData sums it and hands it to
 * ReturnDialogAdapter, and tv_dismiss closes the dialog. Views are bound in onCreateView and
 * released in onDestroyView.
 */
package cn.lordarix.www.brandgroup.mvp.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.ReturnDialogAdapter;
import cn.lordarix.www.brandgroup.base.BaseDialogV4;
import cn.lordarix.www.brandgroup.mvp.model.ReturnModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AlreadyReturnDialog extends BaseDialogV4 {

    Unbinder unbinder;
    @BindView(R.id.rv_dialog)
    RecyclerView rvDialog;
    @BindView(R.id.tv_whole)
    TextView tvWhole;
    ReturnDialogAdapter returnDialogAdapter;
    /**
     * Starts empty, but setReturnList may replace it with null, which initData treats as a total
     * of zero.
     */
    List<ReturnModel.DataBean> returnList = new ArrayList<>();


    @Override
    protected int getDialogStyle() {
        return R.style.DialogFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_already_return;
    }

    /**
     * Stores the reference as given. initData is its only reader, so a list set after initData has
     * run does not change the shown total.
     */
    public void setReturnList(List<ReturnModel.DataBean> returnList) {
        this.returnList = returnList;
    }


    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // BigDecimal keeps the sum exact: refund prices 12.50 and 3.00 add up to 15.50, shown as
        // "- ¥15.50". A null or empty list leaves ZERO, shown as "- ¥0".
        BigDecimal bigDecimal = BigDecimal.ZERO;

        if (returnList != null && returnList.size() != 0) {

            for (int i = 0; i < returnList.size(); i++) {
                bigDecimal = bigDecimal.add(returnList.get(i).getRefundPrice());
            }

        }

        tvWhole.setText("- ¥" + bigDecimal);

        returnDialogAdapter = new ReturnDialogAdapter(getActivity());
        returnDialogAdapter.setReturnList(returnList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDialog.setLayoutManager(linearLayoutManager);
        rvDialog.setAdapter(returnDialogAdapter);


    }


    @Override
    protected void config(Dialog dialog) {

    }

    @Override
    protected void initOnStart() {

        // Fills the screen and dims the background to half.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.5f;
        getDialog().getWindow().setAttributes(params);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // rvDialog and tvWhole are non-null only from this bind until the unbind in onDestroyView,
        // so initData must run between the two.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind throws.
        unbinder.unbind();

    }

    @OnClick(R.id.tv_dismiss)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dismiss:
                dismiss();
                break;

        }
    }
}
