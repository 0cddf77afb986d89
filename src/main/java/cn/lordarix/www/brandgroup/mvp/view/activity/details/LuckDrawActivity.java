/*
 * Displays the activity_luck_drawa layout and nothing more. It uses the raw BaseActivity type,
 * creates no presenter and loads no data.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.details;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.base.BaseContract;

public class LuckDrawActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_luck_drawa;
    }

    @Override
    public void initWindow() {

    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // Returning null leaves the screen with no presenter.
        return null;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {

    }
}
