/*
 * Base for fragments bound to a presenter. onAttach keeps the context and the activity and
 * registers on the EventBus, and onCreateView inflates and binds the layout. onViewCreated creates
 * and attaches the presenter before attachView, initDatas and configViews. onDestroyView dismisses
 * the loading dialog, detaches the presenter and unbinds, while only onDestroy unregisters, so a
 * fragment whose view is rebuilt keeps one registration but gets a new presenter.
 */
package cn.lordarix.www.brandgroup.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base: layout, view binding, presenter, then the fragment's data and views. It stays
 * registered on the EventBus from attach to destroy, so it hears posts while stopped.
 */
public abstract class BaseFragment<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>> extends Fragment {

    protected P mPresenter;
    protected Context mContext;
    protected Activity activity;
    private Unbinder unbinder;
    private final LoadingDialog loadingDialog = new LoadingDialog();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        activity = getActivity();
        // The check stops a second attach from registering again, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh presenter is made for each view, since onDestroyView detached the previous one.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        attachView();
        initDatas();
        configViews();
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed first, so that a loading dialog shown for this view does not
        // outlive it.
        disMissDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Set to null so that a later call finds no binding left to clear.
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void showDialog() {
        // The dialog is shown only while the fragment is added, when it has a fragment manager to
        // show the dialog in.
        if (isAdded()) {
            loadingDialog.show(getFragmentManager());
        }
    }

    public void disMissDialog() {
        loadingDialog.dismiss();
    }

    /**
     * An empty default for BaseView's complete, so fragments override it only when they react.
     */
    public void complete() {
    }

    /** A message posted on the EventBus; fragments that react override it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String message) {
    }

    public abstract int getLayoutResId();

    protected abstract P initPresenter();

    public abstract void attachView();

    public abstract void initDatas();

    public abstract void configViews();
}
