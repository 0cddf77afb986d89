/*
 * Shows the account screen: a pull-to-refresh list filled page by page from the presenter, a head
 * image, four one-character text views for the energy value, and tap targets that open other
 * screens. configViews asks for page 1 and wires the bounce layout so a pull down reloads page 1
 * and a pull up asks for pageNo. upMeListSus replaces or appends according to isNow, then, when a
 * token is stored, asks for the account info that upMeNewsSus paints. The stored "Token" string is
 * checked at each tap to choose between a screen and the login screen, and an event bus message
 * asks for the account info again.
 */
package cn.lordarix.www.brandgroup.mvp.view.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.NewMeAdapter;
import cn.lordarix.www.brandgroup.base.BaseFragment;
import cn.lordarix.www.brandgroup.mvp.contract.NewMeContract;
import cn.lordarix.www.brandgroup.mvp.model.MeFragmentModel;
import cn.lordarix.www.brandgroup.mvp.model.NewMeModel;
import cn.lordarix.www.brandgroup.mvp.persenter.NewMePresenter;
import cn.lordarix.www.brandgroup.mvp.view.activity.LoginActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.energy.MeEnergyActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.HeadActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.MeOrderActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.SetActivity;
import cn.lordarix.www.brandgroup.mvp.view.dialog.NewsDialog;
import cn.lordarix.www.brandgroup.utils.RoundImageView;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceCallBack;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultFooter;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultHeader;
import cn.lordarix.www.brandgroup.utils.down_refresh.EventForwardingHelper;
import cn.lordarix.www.brandgroup.utils.down_refresh.NormalBounceHandler;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragmentNew extends BaseFragment<NewMeContract.View, NewMeContract.Presenter> implements NewMeContract.View {

    @BindView(R.id.rv_new_me)
    RecyclerView rvNewMe;
    @BindView(R.id.bl_new_me)
    BounceLayout blNewMe;
    @BindView(R.id.fl_new_me)
    FrameLayout flNewMe;
    @BindView(R.id.me_head_new)
    RoundImageView meHeadNew;
    @BindView(R.id.e_one)
    TextView eOne;
    @BindView(R.id.e_tow)
    TextView eTow;
    @BindView(R.id.e_three)
    TextView eThree;
    @BindView(R.id.e_four)
    TextView eFour;
    NewMeAdapter newMeAdapter;
    /**
     * Chat launch parameters, kept for the fragment's life so the app key set in configViews stays
     * while uid and consulting content are reset before each launch.
     */
    Information info = new Information();
    /**
     * Head image URL from the last account-info answer, handed to the head screen on tap; null
     * until such an answer has arrived.
     */
    private String head;
    /**
     * True while the list request in flight is a page-1 reload, false for a load-more; upMeListSus
     * reads it to choose between replacing and appending.
     */
    private boolean isNow = true;
    /**
     * Next page to ask for on load-more. It starts at 2 because page 1 is fetched by configViews
     * and by refresh. Example: after the first page, load-more asks for page 2, and a non-empty
     * answer then moves this to 3.
     */
    private int pageNo = 2;

    @Override
    protected NewMeContract.Presenter initPresenter() {
        mPresenter = new NewMePresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void attachView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.new_me_fragment;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        // Page and size go to the presenter as strings: page 1 with 10 items per page.
        mPresenter.upMeList("1", "10");
        newMeAdapter = new NewMeAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNewMe.setLayoutManager(manager);
        rvNewMe.setAdapter(newMeAdapter);

        // The header and footer indicators are hosted in flNewMe, and rvNewMe is given to the
        // bounce handler as the scrolling child.
        blNewMe.setDisallowBounce(false);
        blNewMe.setHeaderView(new DefaultHeader(activity), flNewMe);
        blNewMe.setFooterView(new DefaultFooter(activity), flNewMe);
        blNewMe.setBounceHandler(new NormalBounceHandler(), rvNewMe);
        // notForwarding returns true for every touch, whatever its start and current points.
        blNewMe.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float startTouchX, float startTouchY, float nowTouchX, float nowTouchY) {
                return true;
            }
        });
        blNewMe.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {

                // Set before the request so its answer replaces the list and resets pageNo.
                isNow = true;
                mPresenter.upMeList("1", "10");

            }

            @Override
            public void startLoadingMore() {

                // pageNo is sent as a decimal string, for example "2" after the first page.
                isNow = false;
                mPresenter.upMeList(pageNo + "", "10");

            }
        });

        //NEW Dialog
        NewsDialog newsDialog = new NewsDialog();
        // One dialog instance is created here and reused for every tap the adapter reports;
        // setPos(3) is applied before each show.
        newMeAdapter.setListener(new NewMeAdapter.dialogListener() {
            @Override
            public void clickDialog() {
                newsDialog.setPos(3);

                newsDialog.show(getFragmentManager(), "newsDialog");
            }
        });


        //Service
        info.setAppkey("YOUR_SOBOT_APP_KEY");

        // The stored login token is used as the chat user id; it is read again before each chat
        // launch, because a login or logout may have changed it since.
        info.setUid(SPUtils.getInstance().getString("Token"));

    }


    @Override
    public void upMeListSus(NewMeModel model) {

        // The binding's unbind sets blNewMe to null, so an answer that arrives after that skips
        // these calls. Both indicators are ended because the answer does not say whether a refresh
        // or a load-more started it.
        if (blNewMe!=null) {
            blNewMe.setRefreshCompleted();
            blNewMe.setLoadingMoreCompleted();
        }

        // A null model, null data, or null or empty result leaves the list and pageNo as they
        // were, but the account info below is still requested.
        if (model != null) {
            if (model.getData() != null)
                if (model.getData().getResult() != null && model.getData().getResult().size()!=0) {

                    if (isNow) {
                        pageNo = 2;
                        newMeAdapter.setMeDateList(model.getData().getResult());
                    } else {
                        // pageNo only moves when a page held items, so an empty load-more asks for
                        // the same page again next time.
                        pageNo++;
                        newMeAdapter.addMeDateList(model.getData().getResult());
                    }
                }
        }
        //me-info
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token")))
            mPresenter.upMeNews(SPUtils.getInstance().getString("Token"), "ANDROID");

    }

    @Override
    public void err(int code, String message) {
        // Both indicators end in the error state, and the list and pageNo are left unchanged.
        if (blNewMe!=null) {
            blNewMe.setLoadingMoreErr();
            blNewMe.setRefreshErr();
        }
    }

    @OnClick({R.id.me_head_new, R.id.new_me_order, R.id.rl_look_energy, R.id.new_me_set, R.id.ll_me_service})
    public void onViewClicked(View view) {
        // One Intent serves every case; each branch sets its own target class before starting it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.me_head_new:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    // head is still null if no account-info answer has arrived yet.
                    intent.putExtra("head", head);
                    intent.setClass(activity, HeadActivity.class);
                } else intent.setClass(activity, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.new_me_order:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token")))
                    intent.setClass(mContext, MeOrderActivity.class);
                else intent.setClass(activity, LoginActivity.class);
                startActivity(intent);

                break;
            case R.id.rl_look_energy:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token")))
                    intent.setClass(activity, MeEnergyActivity.class);
                else intent.setClass(activity, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.new_me_set:
                // Settings open with no token check, unlike the other targets.
                intent.setClass(activity, SetActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_me_service:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    // Any earlier consulting content is cleared, and the uid is read again from
                    // the stored token so a login since configViews is used.
                    info.setConsultingContent(null);
                    info.setUid(SPUtils.getInstance().getString("Token"));
                    SobotApi.startSobotChat(activity, info);
                } else {
                    intent.setClass(activity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    public void upMeNewsSus(MeFragmentModel model) {

        // The logged-in readout needs a non-empty mobile. A null model, null data or empty mobile
        // falls to the else branch, which shows 0, 0, 0, 1 and the default head image.
        if (model != null && model.getData() != null && !TextUtils.isEmpty(model.getData().getMobile())) {
            head = model.getData().getHeadUrl();
            Glide.with(this).load(head).into(meHeadNew);
            // one digit of the energy value per text view, zero-padded to four like the logged-out
            // readout, so every box is rewritten
            model.getData().setEnergy(String.format("%4s", TextUtils.isEmpty(model.getData().getEnergy()) ? "0" : model.getData().getEnergy()).replace(' ', '0'));
            // "%4s" pads on the left with spaces to width four and replace turns them into '0', so
            // the string here has at least four characters and every nested check holds. An empty
            // energy becomes "0000".
            if (model.getData().getEnergy().length() >= 1) {
                // Each view gets one character. For "358" (padded "0358") this gives eOne=0,
                // eTow=3, eThree=5 and eFour=8. Characters past the fourth are dropped.
                eOne.setText(model.getData().getEnergy().substring(0, 1));
                if (model.getData().getEnergy().length() >= 2) {
                    eTow.setText(model.getData().getEnergy().substring(1, 2));
                    if (model.getData().getEnergy().length() >= 3) {
                        eThree.setText(model.getData().getEnergy().substring(2, 3));
                        if (model.getData().getEnergy().length() >= 4) {
                            eFour.setText(model.getData().getEnergy().substring(3, 4));

                        }
                    }
                }
            }
        } else {
            // Fixed readout for an answer without account data.
            eFour.setText("1");
            eOne.setText("0");
            eTow.setText("0");
            eThree.setText("0");
            Glide.with(this).load(R.drawable.islogin).into(meHeadNew);
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(Throwable e) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void getEventBus(String message) {
        // Only this exact string triggers the update. The head image is first reset to the default
        // drawable, then the account info is requested with the stored token, which may be empty.
        if (message.equals("更新UI")) {
            Glide.with(this).load(R.drawable.islogin).into(meHeadNew);
            mPresenter.upMeNews(SPUtils.getInstance().getString("Token"), "ANDROID");
        }
    }
}
