/*
 * Inflates activity_is_rize, has thirteen of its views bound into fields and routes clicks on four
 * ids to one handler. initWindow, initDatas and configViews are empty and initPresenter returns
 * null, so nothing in this class writes into the bound views and no presenter is created.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.energy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.base.BaseContract;

//中奖详情
public class ISPrizeNewsActivity extends BaseActivity {

    @BindView(R.id.way_is_rize_name)
    TextView wayIsRizeName;
    @BindView(R.id.way_is_rize_call)
    TextView wayIsRizeCall;
    @BindView(R.id.way_is_rize_address)
    TextView wayIsRizeAddress;
    @BindView(R.id.iv_way_is_rize_view)
    ImageView ivWayIsRizeView;
    @BindView(R.id.way_good_is_rize_name)
    TextView wayGoodIsRizeName;
    @BindView(R.id.way_is_rize_amount)
    TextView wayIsRizeAmount;
    @BindView(R.id.way_freight)
    TextView wayFreight;
    @BindView(R.id.way_order_no_is_rize)
    TextView wayOrderNoIsRize;
    @BindView(R.id.way_create_date_is_rize)
    TextView wayCreateDateIsRize;
    @BindView(R.id.way_address_price_is_rize)
    TextView wayAddressPriceIsRize;
    @BindView(R.id.tv_stay_is_rize_look)
    TextView tvStayIsRizeLook;
    @BindView(R.id.tv_stay_is_rize_get)
    TextView tvStayIsRizeGet;
    @BindView(R.id.ll_stay_is_rize_collect)
    LinearLayout llStayIsRizeCollect;

    @Override
    public void initWindow() {

    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that ISPrizeNewsActivity_ViewBinding looks up, or the
        // binding throws when the activity is bound.
        return R.layout.activity_is_rize;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {

    }

    /**
     * Dispatches on the clicked view's id. A click on fl_under_is_rize_left closes the screen with
     * finish().
     */
    @OnClick({R.id.fl_under_is_rize_left, R.id.red_shaer, R.id.tv_stay_is_rize_look, R.id.tv_stay_is_rize_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_under_is_rize_left:
                finish();
                break;
        }
    }
}
