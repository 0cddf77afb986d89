/*
 * Shows the delivery tracking for one order. configViews opens a loading dialog and starts a
 * request through the presenter. It also loads the intent's "ImageView" URL into the header image
 * with Glide and sets up a vertical list. The presenter answers through lookFlowSus, which fills
 * in the shipper name, the logistic code and the trace list, or through err, which shows the
 * message as a toast. Both answers close the dialog.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.LookFlowAdapter;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.LookFlowContract;
import cn.lordarix.www.brandgroup.mvp.model.LookFlowModel;
import cn.lordarix.www.brandgroup.mvp.persenter.LookFlowPresenter;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;

public class LookFlowActivity extends BaseActivity<LookFlowContract.View, LookFlowContract.Presenter> implements LookFlowContract.View {
    /**
     * Created in configViews; lookFlowSus hands it the trace list from the response.
     */
    LookFlowAdapter lookFlowAdapter;
    @BindView(R.id.iv_view)
    ImageView ivView;
    @BindView(R.id.tv_look_flow)
    TextView tvLookFlow;
    @BindView(R.id.tv_look_orderno)
    TextView tvLookOrderno;
    @BindView(R.id.rv_look)
    RecyclerView rvLook;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        // The dialog stays up until lookFlowSus or err calls disMissDialog.
        showDialog();
        // Only whether the "energy" extra is non-empty matters here; its value is never read. Both
        // branches send the stored Token and the string "ANDROID".
        if(!TextUtils.isEmpty(getIntent().getStringExtra("energy"))){
            mPresenter.lookEnergyFlow(SPUtils.getInstance().getString("Token"),"ANDROID",getIntent().getStringExtra("orderId") );
        }else {
            // Concatenating with "" passes the orderId as a string, so a missing extra is sent as
            // the text "null".
            mPresenter.lookFlow(SPUtils.getInstance().getString("Token"),"ANDROID",""+getIntent().getStringExtra("orderId"));
        }

        Glide.with(LookFlowActivity.this).load(getIntent().getStringExtra("ImageView")).into(ivView);
        lookFlowAdapter=new LookFlowAdapter(LookFlowActivity.this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(LookFlowActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLook.setLayoutManager(linearLayoutManager);
        rvLook.setAdapter(lookFlowAdapter);
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    protected LookFlowContract.Presenter initPresenter() {
        mPresenter=new LookFlowPresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @OnClick(R.id.fl_seat_look)
    public void onViewClicked(View view) {
        // Only fl_seat_look is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.fl_seat_look:
                finish();
                break;
        }
    }

    @Override
    public void lookFlowSus(LookFlowModel lookFlowModel) {
        // A null model or null data leaves the three views unchanged, but the dialog is still
        // closed below.
        if(lookFlowModel!=null&&lookFlowModel.getData()!=null){
            tvLookFlow.setText(""+lookFlowModel.getData().getShipperName());
            tvLookOrderno.setText("物流单号："+lookFlowModel.getData().getLogisticCode());
            lookFlowAdapter.setFlowList(lookFlowModel.getData().getTraces());

        }
        // This runs after every successful response, including one with no data, so the dialog
        // never outlives a reply.
        disMissDialog();
    }

    @Override
    public void err(int code, String msg) {
        disMissDialog();
        // The "" prefix turns a null msg into the text "null" before it reaches makeText.
        Toast.makeText(LookFlowActivity.this, ""+msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void complete() {

    }
}
