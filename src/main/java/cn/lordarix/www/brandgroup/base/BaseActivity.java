/*
 * Base for screens bound to a presenter. onCreate runs window setup, layout, ButterKnife binding,
 * and presenter creation and attach, then initDatas and configViews; onDestroy detaches the
 * presenter and unbinds the views. Loading is shown through this screen's own LoadingDialog.
 */
package cn.lordarix.www.brandgroup.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity base: window, layout, view binding, presenter, then the screen's data and views.
 */
public abstract class BaseActivity<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>> extends AppCompatActivity {

    protected P mPresenter;
    private Unbinder unbinder;
    private final LoadingDialog loadingDialog = new LoadingDialog();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initWindow runs before setContentView, so the window settings it makes are in place
        // before the layout is set.
        initWindow();
        setContentView(getLayoutId());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // dark status-bar icons on the light screens; a screen may clear it in initDatas
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding must come after setContentView, because ButterKnife looks up views in the
        // content that was just set.
        unbinder = ButterKnife.bind(this);
        mPresenter = initPresenter();
        if (mPresenter != null) {
            // The unchecked cast relies on every subclass implementing its own V view type.
            mPresenter.attachView((V) this);
        }
        initDatas();
        configViews();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    public void showDialog() {
        // A finishing screen gets no loading dialog.
        if (!isFinishing()) {
            loadingDialog.show(getSupportFragmentManager());
        }
    }

    public void disMissDialog() {
        loadingDialog.dismiss();
    }

    public abstract int getLayoutId();

    public abstract void initWindow();

    protected abstract P initPresenter();

    public abstract void initDatas();

    public abstract void configViews();
}
