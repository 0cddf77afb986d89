package cn.lordarix.www.brandgroup.mvp.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.view.fragment.HomeFragmentNew;
import cn.lordarix.www.brandgroup.mvp.view.fragment.MarketFragmentNew;
import cn.lordarix.www.brandgroup.mvp.view.fragment.MeFragmentNew;

/**
 * The shell: the Home, Market and Me tabs at the bottom. Each tab's fragment is added the first
 * time it is chosen and afterwards only shown or hidden, so it keeps its list and state.
 */
public class MainActivity extends BaseActivity {

    /** True while this screen is in front; the push receiver forwards custom messages only then. */
    public static boolean isForeground = false;

    private static final String[] TAGS = {"home", "market", "me"};

    @BindView(R.id.tab_home)
    TextView tabHome;
    @BindView(R.id.tab_market)
    TextView tabMarket;
    @BindView(R.id.tab_me)
    TextView tabMe;

    private int current = -1;

    /** Shows the custom push messages that the push receiver forwards while this screen is in front. */
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(context, "" + intent.getStringExtra("message"), Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initWindow() {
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
        FragmentManager manager = getSupportFragmentManager();
        // After a re-creation the manager brings the added tabs back; the one not hidden is current.
        int shown = 0;
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = manager.findFragmentByTag(TAGS[i]);
            if (fragment != null && !fragment.isHidden()) {
                shown = i;
            }
        }
        selectTab(shown);
    }

    @OnClick({R.id.tab_home, R.id.tab_market, R.id.tab_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
                selectTab(0);
                break;
            case R.id.tab_market:
                selectTab(1);
                break;
            case R.id.tab_me:
                selectTab(2);
                break;
        }
    }

    private void selectTab(int index) {
        if (index == current) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = manager.findFragmentByTag(TAGS[i]);
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.fl_main, newTab(i), TAGS[i]);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        current = index;
        tabHome.setSelected(index == 0);
        tabMarket.setSelected(index == 1);
        tabMe.setSelected(index == 2);
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return new MarketFragmentNew();
            case 2:
                return new MeFragmentNew();
            default:
                return new HomeFragmentNew();
        }
    }

    @Override
    protected void onResume() {
        isForeground = true;
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
                new IntentFilter("cn.lordarix.www.brandgroup.MESSAGE_RECEIVED_ACTION"));
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onPause();
    }

    /** The Market tab's filter screen answers here; the fragment manager hands it to the tab. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
