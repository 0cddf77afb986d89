/*
 * Shows the user's profile screen: avatar, phone number, an energy value, four order-count badges
 * and a set of shortcuts to order, after-sale, address, share, settings and login screens. On each
 * resume it reads the SPUtils keys "Head", "mobile" and "Token" to decide which views to show.
 * When a mobile number is stored it calls MeFragmentPresenter.upMeNews, and pulling the
 * BounceLayout down repeats that same call. upMeNewsSus fills the badges from a MeFragmentModel
 * and err shows a message; both end the refresh animation. Clicks reach onViewClicked through the
 * ButterKnife binding, and most targets open LoginActivity instead when no Token is stored.
 */
package cn.lordarix.www.brandgroup.mvp.view.abandon_version;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseFragment;
import cn.lordarix.www.brandgroup.mvp.contract.MeFragmentContract;
import cn.lordarix.www.brandgroup.mvp.model.MeFragmentModel;
import cn.lordarix.www.brandgroup.mvp.persenter.MeFragmentPresenter;
import cn.lordarix.www.brandgroup.mvp.view.activity.LoginActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.MeShareCodeActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.address.AddressActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.AfterSaleActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.ChangeCallActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.MeLoseActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.MeOrderActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.SetActivity;
import cn.lordarix.www.brandgroup.utils.RoundImageView;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceCallBack;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultHeader;
import cn.lordarix.www.brandgroup.utils.down_refresh.EventForwardingHelper;
import cn.lordarix.www.brandgroup.utils.down_refresh.NormalBounceHandler;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;

public class MeFragment extends BaseFragment<MeFragmentContract.View, MeFragmentContract.Presenter> implements MeFragmentContract.View {

    private static final String TAG = "MeFragment";
    @BindView(R.id.me_call)
    TextView meCall;
    /**
     * tv1 to tv4 are the order-count badges, filled in upMeNewsSus from the to-pay, in-progress,
     * waiting-delivery and waiting-receiving counts in that order; they are hidden with INVISIBLE
     * rather than GONE, so they keep their space in the layout.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    /**
     * Login prompt, shown only when no avatar URL is stored under "Head"; clicking it goes to
     * LoginActivity.
     */
    @BindView(R.id.me_call_no)
    TextView callNo;

    /**
     * Opens ChangeCallActivity; shown only when an avatar is stored, and hidden again when no
     * mobile number is stored.
     */
    @BindView(R.id.tv_me_change_call)
    TextView changeCall;
    @BindView(R.id.me_bl)
    BounceLayout meBl;
    @BindView(R.id.me_fl)
    FrameLayout meFl;
    @BindView(R.id.llayout_me)
    LinearLayout llayoutMe;

    /**
     * Avatar: loaded with Glide from the "Head" URL, otherwise given the me_head drawable as its
     * background.
     */
    @BindView(R.id.head)
    RoundImageView head;
    @BindView(R.id.tv_energy)
    TextView tv_energy;
    Unbinder unbinder;
    Unbinder unbinder1;


    @Override
    public void initDatas() {
    }

    /**
     * Assigns mPresenter directly as well as returning it, so that onResume and the refresh
     * callback can call upMeNews on it; the view is attached before the presenter is handed back.
     */
    @Override
    protected MeFragmentContract.Presenter initPresenter() {
        mPresenter = new MeFragmentPresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    /**
     * Runs on every return to the screen, so login or logout done in another activity is reflected
     * here without recreating the fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The avatar check only decides the login prompt, the change-number link and the number
        // view; the badges depend on the mobile check below.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Head"))){
            Glide.with(getActivity()).load(SPUtils.getInstance().getString("Head")).into(head);
                callNo.setVisibility(View.GONE);
                changeCall.setVisibility(View.VISIBLE);
                meCall.setVisibility(View.VISIBLE);
        }else {
            head.setBackgroundResource(R.drawable.me_head);
            callNo.setVisibility(View.VISIBLE);
        }
        // Runs after the avatar block and can override it: with an avatar but no mobile number,
        // meCall and changeCall are first made visible and then hidden here.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("mobile"))) {
            // Concatenating with "" makes the text a String, so it never resolves as a resource
            // id.
            meCall.setText("" + SPUtils.getInstance().getString("mobile"));
            // Each resume sends a fresh request with the stored token and the platform string
            // "ANDROID".
            mPresenter.upMeNews(SPUtils.getInstance().getString("Token"), "ANDROID");
        } else {
            // Logged-out state: the badges are cleared here because upMeNewsSus, which would reset
            // them, is not requested.
            meCall.setVisibility(View.GONE);
            changeCall.setVisibility(View.GONE);
            tv1.setVisibility(View.INVISIBLE);
            tv2.setVisibility(View.INVISIBLE);
            tv3.setVisibility(View.INVISIBLE);
            tv4.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Wires the pull-down refresh: meFl holds the DefaultHeader, llayoutMe is the content that
     * moves, and the callback starts the request.
     */
    @Override
    public void configViews() {
        //#####刷新框架
        meBl.setDisallowBounce(false);

        //设置顶部回弹布局。
        meBl.setHeaderView(new DefaultHeader(getActivity()), meFl);


        //设置中间页面布局滑动行为。
        meBl.setBounceHandler(new NormalBounceHandler(), llayoutMe);

        //设置事件传递规则。
        meBl.setEventForwardingHelper(new EventForwardingHelper() {
            // Returns true for every pair of touch coordinates, so the answer never depends on
            // where the gesture started or moved.
            @Override
            public boolean notForwarding(float downX, float downY, float curX, float curY) {
                return true;
            }
        });
        //设置顶部布局动作响应。
        meBl.setBounceCallBack(new BounceCallBack() {
            // Sends the same request as onResume; the header keeps its refreshing state until
            // upMeNewsSus calls setRefreshCompleted or err calls setRefreshErr.
            @Override
            public void startRefresh() {
                mPresenter.upMeNews(SPUtils.getInstance().getString("Token"), "ANDROID");
            }

            // Left empty: only pull-down refresh is used on this screen.
            @Override
            public void startLoadingMore() {

            }
        });
        //########刷新结束
    }

    @Override
    public void attachView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_me;
    }



    @Override
    public void complete() {
    }




    /**
     * Single handler for all twelve clickable views; the binding class attaches the listeners, so
     * any id added here must be bound there too.
     */
    @OnClick({R.id.rl_me_address, R.id.rl_group,R.id.after_sale, R.id.rl_give_come, R.id.rl_stay_pay, R.id.rl_me_order, R.id.rl_set, R.id.rl_stay_collect, R.id.rl_me_letter, R.id.rl_me_lose,R.id.tv_me_change_call,R.id.me_call_no})
    public void onViewClicked(View view) {
        // One Intent per click; each case sets its target class, and startActivity runs only
        // inside a matching case, so an id with no case opens nothing.
        Intent intent = new Intent();
        switch (view.getId()) {
            // Changing the bound number and opening settings are the only two cases that do not
            // check for a stored Token.
            case R.id.tv_me_change_call://换绑
                intent.setClass(getActivity(), ChangeCallActivity.class);
                startActivity(intent);
                break;
            case R.id.me_call_no://登录跳转
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.setClass(getActivity(), LoginActivity.class);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.after_sale://售后订单
                // Pattern repeated by the remaining cases: a non-empty Token opens the requested
                // screen, while a missing or empty one opens LoginActivity instead.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.setClass(getActivity(),AfterSaleActivity.class);

                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.rl_set://设置
                intent.setClass(getActivity(), SetActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_me_order://我的订单
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    Log.i(TAG, "onViewClicked: ");
                    // The "show" extra selects which order list MeOrderActivity opens: 0 for all
                    // orders here, then 1 to-pay, 2 group buying, 3 waiting delivery and 4 waiting
                    // receiving in the cases below.
                    intent.putExtra("show", 0);
                    intent.setClass(getActivity(), MeOrderActivity.class);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.rl_stay_pay://待支付
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.putExtra("show", 1);
                    intent.setClass(getActivity(), MeOrderActivity.class);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.rl_group://拼团中
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.putExtra("show", 2);
                    intent.setClass(getActivity(), MeOrderActivity.class);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.rl_give_come://待发货
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.putExtra("show", 3);
                    intent.setClass(getActivity(), MeOrderActivity.class);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.rl_stay_collect://待收货
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.putExtra("show", 4);
                    intent.setClass(getActivity(), MeOrderActivity.class);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.rl_me_address://地址管理
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.setClass(getActivity(), AddressActivity.class);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.rl_me_letter://分享
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.setClass(getActivity(), MeShareCodeActivity.class);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.rl_me_lose://失效
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.setClass(getActivity(), MeLoseActivity.class);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Fills the energy value and order badges from the response and then stops the refresh header.
     */
    @Override
    public void upMeNewsSus(MeFragmentModel model) {
        // Resets all badges first so that counts from an earlier response are never left showing.
        tv1.setVisibility(View.INVISIBLE);
        tv2.setVisibility(View.INVISIBLE);
        tv3.setVisibility(View.INVISIBLE);
        tv4.setVisibility(View.INVISIBLE);
        // Concatenation turns the energy value into text; a null value would show as "null".
        tv_energy.setText("" + model.getData().getEnergy());
        // A badge is shown only for a positive count: for example an OrderToPayCount of 3 sets tv1
        // to "3" and shows it, while 0 leaves tv1 invisible.
        if (model.getData().getOrderDTO().getOrderToPayCount() > 0) {
            tv1.setText("" + model.getData().getOrderDTO().getOrderToPayCount());
            tv1.setVisibility(View.VISIBLE);
        } else {
            tv1.setVisibility(View.INVISIBLE);
        }
        if (model.getData().getOrderDTO().getOrderIngCount() > 0) {
            tv2.setText("" + model.getData().getOrderDTO().getOrderIngCount());
            tv2.setVisibility(View.VISIBLE);
        } else {
            tv2.setVisibility(View.INVISIBLE);
        }
        if (model.getData().getOrderDTO().getOrderWaitDeliveryCount() > 0) {
            tv3.setText("" + model.getData().getOrderDTO().getOrderWaitDeliveryCount());
            tv3.setVisibility(View.VISIBLE);
        } else {
            tv3.setVisibility(View.INVISIBLE);
        }
        if (model.getData().getOrderDTO().getOrderWaitReceivingCount() > 0) {
            tv4.setText("" + model.getData().getOrderDTO().getOrderWaitReceivingCount());
            tv4.setVisibility(View.VISIBLE);
        } else {
            tv4.setVisibility(View.INVISIBLE);
        }
        // meBl is set to null when the bindings are cleared, so this check avoids a
        // NullPointerException for a response that arrives after that.
        if (meBl != null)
            this.meBl.setRefreshCompleted();
    }

    @Override
    public void showError(Throwable e) {

    }

    /**
     * Marks the refresh as failed rather than completed, then shows the message.
     */
    @Override
    public void err(int code, String msg) {
        if (meBl != null)
            this.meBl.setRefreshErr();
        // Concatenating with "" gives Toast a non-null CharSequence; a null msg shows as "null".
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
    }
}
