/*
 * Shows the user's orders in five tabs, each a separate fragment in a ViewPager. configViews
 * builds the fragment list in the same order as titles and gives it to the inner MeOrderAdapter.
 * It then links the TabLayout to the pager and replaces each tab's view with one built by
 * getTabView. The "show" intent extra picks the starting tab. This screen has no presenter:
 * initPresenter returns null.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.view.fragment.GroupInFragment;
import cn.lordarix.www.brandgroup.mvp.view.fragment.StayCollectFragment;
import cn.lordarix.www.brandgroup.mvp.view.fragment.StayGiveFragment;
import cn.lordarix.www.brandgroup.mvp.view.fragment.StayPayFragment;
import cn.lordarix.www.brandgroup.mvp.view.fragment.WholeFragment;

import java.util.ArrayList;
import java.util.List;

public class MeOrderActivity extends BaseActivity {
    @BindView(R.id.me_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.me_viewpager)
    ViewPager viewPager;

    /**
     * Pages by position, read directly by the adapter; the order must match titles, because tab i
     * shows titles[i] over page i.
     */
    private List<Fragment> list;
    private MeOrderAdapter orderAdapter;

    // 标签标题数组
    private String[] titles = {"全部", "待付款", "拼团中", "待发货","待收货"};
    /**
     * One fragment per tab, created once in configViews and held for the life of the activity.
     */
    WholeFragment wholeFragment;
    StayPayFragment stayPayFragment;
    GroupInFragment groupInFragment;
    StayGiveFragment stayGiveFragment;
    StayCollectFragment stayCollectFragment;
    private static final String TAG = "MeOrderActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_order;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        // The list has to be filled before setAdapter, because the adapter reads it for getCount
        // and getItem.
        list=new ArrayList<>();
        wholeFragment=new WholeFragment();
        stayPayFragment=new StayPayFragment();
        groupInFragment=new GroupInFragment();
        stayGiveFragment=new StayGiveFragment();
        stayCollectFragment=new StayCollectFragment();
        list.add(wholeFragment);
        list.add(stayPayFragment);
        list.add(groupInFragment);
        list.add(stayGiveFragment);
        list.add(stayCollectFragment);
        orderAdapter=new MeOrderAdapter(getSupportFragmentManager(),MeOrderActivity.this);
        // 给ViewPager设置适配器
        viewPager.setAdapter(orderAdapter);
        // setupWithViewPager creates one tab per page. MeOrderAdapter supplies no page titles, so
        // the visible labels come from the custom views set in the loop below.
        tabLayout.setupWithViewPager(viewPager);// 将TabLayout和ViewPager关联起来。
        // Must run after setupWithViewPager, since the tabs exist only after that call.
        // getTabCount equals list.size(), which is five, so titles[i] stays in range.
        for (int i=0;i<tabLayout.getTabCount();i++){
            TabLayout.Tab tab =tabLayout.getTabAt(i);//获得每一个tab
            tab.setCustomView(orderAdapter.getTabView(i));//给每一个tab设置view
        }
        // Selects the first tab to show. A missing extra or 0 gives tab 0, and 1 to 4 pick the
        // matching tab. For example, show=3 fails the first three tests and selects page 3. Any
        // other value matches no branch and leaves the pager on page 0.
        if(getIntent().getIntExtra("show",0)==0){
            viewPager.setCurrentItem(0);
        }else if(getIntent().getIntExtra("show",1)==1){
            viewPager.setCurrentItem(1);
        }else if(getIntent().getIntExtra("show",2)==2){
            viewPager.setCurrentItem(2);
        }else if(getIntent().getIntExtra("show",3)==3){
            viewPager.setCurrentItem(3);
        }else if(getIntent().getIntExtra("show",4)==4){
            viewPager.setCurrentItem(4);
        }

    }

    @Override
    public void initWindow() {

    }

    /**
     * Scales the dpValue argument by screen density and rounds to the nearest pixel: 10 at density 2.75
     * gives 27.5 + 0.5, cast to 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) ((dpValue * scale) + 0.5f);
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    /**
     * A non-static inner class, so it can read the activity's list, titles and tabLayout.
     */
    class MeOrderAdapter extends FragmentPagerAdapter{
        private Context context;
        public MeOrderAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context=context;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        public View getTabView(int position) {
            // Inflates a new view on each call. position indexes titles, so it must be between 0
            // and 4.
            View v = LayoutInflater.from(context).inflate(R.layout.tab_me_order, null);
            TextView tv = v.findViewById(R.id.me_tv);
            tv.setText(titles[position]);
            // Copies the TabLayout's color state list so the custom label still changes color when
            // its tab is selected.
            tv.setTextColor(tabLayout.getTabTextColors());
            return v;
        }
    }


    @OnClick({R.id.fl_order_left,R.id.rl_isdelete_order, R.id.address_cancel_order, R.id.address_yes_order})
    public void onViewClicked(View view) {
        // Only fl_order_left has a case here, and it finishes the activity.
        switch (view.getId()) {
            case R.id.fl_order_left:
                finish();
                break;
        }
    }
}
