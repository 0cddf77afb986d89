/*
 * Lists the user's addresses so one can be chosen as the delivery address for the order named by
 * the "orderID" extra. Each resume shows a dialog and loads the list through MeLosePresenter with
 * the stored token. Tapping a row sends setDefaultPath with the order id and the chosen path. On
 * success the list is requested again and the screen closes; on failure the dialog closes and the
 * message is shown.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.address;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.ChoiceAddressAdapter;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.MeLoseContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.MeLoseModel;
import cn.lordarix.www.brandgroup.mvp.persenter.MeLosePresenter;

import com.blankj.utilcode.util.SPUtils;

/**
 * 描述：选择包裹寄送地址
 */

public class ChoiceAddress extends BaseActivity<MeLoseContract.View, MeLoseContract.Presenter>
        implements MeLoseContract.View {
    @BindView(R.id.rv_choice)
    RecyclerView rvChoice;
    /**
     * Kept as fields so configViews can create them once, before onResume triggers the first load.
     */
    LinearLayoutManager manager;
    ChoiceAddressAdapter choiceAddressAdapter;

    @Override
    protected MeLoseContract.Presenter initPresenter() {
        mPresenter = new MeLosePresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void initDatas() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        showDialog();
        mPresenter.upUserPath(SPUtils.getInstance().getString("Token"), "ANDROID");
    }

    @Override
    public void configViews() {
        manager = new LinearLayoutManager(this);
        choiceAddressAdapter = new ChoiceAddressAdapter(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        rvChoice.setLayoutManager(manager);
        rvChoice.setAdapter(choiceAddressAdapter);

        choiceAddressAdapter.setOrderPathListener(new ChoiceAddressAdapter.setOrderPathListener() {
            @Override
            public void pathListener(String path) {
                showDialog();
                // The order id is read from the launching intent at tap time; it is null if the
                // extra is absent.
                mPresenter.setDefaultPath(SPUtils.getInstance().getString("Token"),
                        "Token", getIntent().getStringExtra("orderID"), "" + path);
            }
        });

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void complete() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.address_choice;
    }


    @OnClick(R.id.fl_choice_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_choice_left:
                finish();
                break;
        }
    }

    @Override
    public void upUserPathSus(MeLoseModel model) {
        // model.getData() goes straight to the adapter and the dialog is closed only afterwards.
        choiceAddressAdapter.setAddressList(model.getData());
        disMissDialog();
    }

    @Override
    public void setDefaultPathSus(ConfirmModel model) {
        // finish() runs right after the reload request, so this screen does not wait for the new
        // list.
        mPresenter.upUserPath(SPUtils.getInstance().getString("Token"), "ANDROID");
        finish();
    }

    @Override
    public void err(int code, String message) {
        // The dialog closes first so the error toast is not left behind an open dialog.
        disMissDialog();
        Toast.makeText(this, ""+message, Toast.LENGTH_SHORT).show();
    }
}
