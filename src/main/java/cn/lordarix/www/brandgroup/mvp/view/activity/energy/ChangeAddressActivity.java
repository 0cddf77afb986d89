/*
 * Screen that only inflates activity_change_address. It creates no presenter, so initPresenter
 * returns null, and every setup hook is empty.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.energy;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.base.BaseContract;

public class ChangeAddressActivity extends BaseActivity {

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_address;
    }

    @Override
    public void configViews() {

    }

    @Override
    public void initDatas() {

    }
}
