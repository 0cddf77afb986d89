package cn.lordarix.www.brandgroup.mvp.view.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseDialogV4;
import cn.lordarix.www.brandgroup.mvp.view.activity.address.AddressActivity;

/**
 * Shown when the user pays an order that has no delivery address yet. "去添加" opens the address
 * list in pick mode for a result under request code 0, the code ConfirmOrderActivity's
 * onActivityResult takes an address from. The same instance may be shown again after dismiss.
 */
public class PayDialog extends BaseDialogV4 {

    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void config(Dialog dialog) {

    }

    @Override
    protected void initOnStart() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.5f;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_pay_dialog_cancel, R.id.tv_pay_dialog_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_dialog_cancel:
                dismiss();
                break;
            case R.id.tv_pay_dialog_add:
                // Started from the activity, so the picked address comes back to its
                // onActivityResult.
                Intent intent = new Intent(getActivity(), AddressActivity.class);
                intent.putExtra("true", "true");
                getActivity().startActivityForResult(intent, 0);
                dismiss();
                break;
        }
    }
}
