/*
 * Shows the user protocol: configViews puts a string resource into the text view, and the back
 * button finishes the activity. There is no presenter and no request.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.base.BaseContract;

/**
 * The user protocol, a static text from the app's resources. It has no presenter and loads no data.
 */
public class UserProtocolActivity extends BaseActivity {

    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // Null because the screen makes no request.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_protocol;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        tvProtocol.setText(R.string.user_protocol);
    }

    @OnClick(R.id.fl_protocol_left)
    public void onViewClicked(View view) {
        // Only the back button is routed here, so the switch has a single case.
        switch (view.getId()) {
            case R.id.fl_protocol_left:
                finish();
                break;
        }
    }
}
