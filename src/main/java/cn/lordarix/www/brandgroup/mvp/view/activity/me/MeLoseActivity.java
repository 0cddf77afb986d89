/*
 * Shows a list that the presenter loads through its upUserPath request. configViews opens a
 * loading dialog and connects a vertical RecyclerView to a MeLoseAdapter. onResume sends the
 * request with the stored Token each time the screen comes to the foreground, so the list reloads
 * when the user comes back from another screen. upUserPathSus passes the data to the adapter, and
 * err shows the message as a toast; both close the dialog.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.MeLoseAdapter;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.MeLoseContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.MeLoseModel;
import cn.lordarix.www.brandgroup.mvp.persenter.MeLosePresenter;

import com.blankj.utilcode.util.SPUtils;

public class MeLoseActivity extends BaseActivity<MeLoseContract.View, MeLoseContract.Presenter> implements MeLoseContract.View {
    /**
     * Created in configViews, and its list is replaced by every upUserPathSus.
     */
    MeLoseAdapter meLoseAdapter;
    @BindView(R.id.rv_lose)
    RecyclerView rvLose;

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_lose;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        // The dialog is opened once here but closed after every response, so reloads triggered by
        // later onResume calls run without a dialog.
        showDialog();
        meLoseAdapter=new MeLoseAdapter(MeLoseActivity.this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(MeLoseActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLose.setLayoutManager(linearLayoutManager);
        rvLose.setAdapter(meLoseAdapter);
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    protected MeLoseContract.Presenter initPresenter() {
        // Attaching this activity lets the presenter deliver upUserPathSus and err back to it.
        mPresenter=new MeLosePresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @OnClick(R.id.fl_lose_left)
    public void onViewClicked(View view) {
        // Only fl_lose_left is bound to this handler, and it finishes the activity.
        switch (view.getId()) {
            case R.id.fl_lose_left:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display and on every return to this screen, so the list is fetched
        // again each time.
        mPresenter.upUserPath(SPUtils.getInstance().getString("Token"),"ANDROID");
    }

    @Override
    public void upUserPathSus(MeLoseModel meLoseModel) {
        // Hands the response data to the adapter, replacing what it showed before.
        meLoseAdapter.setUserNewsList(meLoseModel.getData());
        disMissDialog();
    }

    @Override
    public void err(int code, String msg) {
        disMissDialog();
        // The "" prefix shows "null" in the toast if msg is null.
        Toast.makeText(MeLoseActivity.this,""+msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void complete() {

    }

    @Override
    public void setDefaultPathSus(ConfirmModel confirmModel) {

    }
}
