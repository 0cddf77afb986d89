/*
 * Shows an image and an image button, both picked from drawables by dialogPos, in a window as wide
 * as the screen and as tall as its content, with the background dimmed by half. Callers set
 * dialogPos, and initData loads the matching pair with Glide into views bound by ButterKnife in
 * onCreateView. Tapping the button dismisses the dialog.
 */
package cn.lordarix.www.brandgroup.mvp.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseDialogV4;

import com.bumptech.glide.Glide;

public class OneDialog extends BaseDialogV4 {
    @BindView(R.id.iv_one_is)
    ImageView ivOneIs;
    /**
     * An ImageView that acts as the close button through onViewClicked.
     */
    @BindView(R.id.tv_bt_isone)
    ImageView tvBtIsone;

    Unbinder unbinder;

    /**
     * 1 and 2 pick their own picture pairs; any other value, including the default 0, falls to the
     * last branch, which shares its button drawable with case 2.
     */
    private int dialogPos;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_one;
    }

    public void setDialogPos(int dialogPos) {
        this.dialogPos = dialogPos;
    }

    @Override
    protected void initData() {
        if(dialogPos==1){
            Glide.with(OneDialog.this).load(R.drawable.dialog_home_one).into(ivOneIs);
            Glide.with(OneDialog.this).load(R.drawable.bt_home_one).into(tvBtIsone);
        }else if(dialogPos==2){
            Glide.with(OneDialog.this).load(R.drawable.iv_m_one).into(ivOneIs);
            Glide.with(OneDialog.this).load(R.drawable.bt_m_one).into(tvBtIsone);
        }else {
            Glide.with(this).load(R.drawable.iv_me_one).into(ivOneIs);
            Glide.with(this).load(R.drawable.bt_m_one).into(tvBtIsone);
        }
    }

    @Override
    protected void initView(View view) {
        // 已经用butternife 绑定了，就不需要在加入
    }

    @Override
    protected void config(Dialog dialog) {


    }

    @Override
    protected void initOnStart() {
        Window  window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.5f;// 半透明的度
        getDialog().getWindow().setAttributes(layoutParams);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding first means the bound fields are null when the base class tears down.
        unbinder.unbind();
        super.onDestroyView();
    }


    /**
     * Only the button id is handled, and it closes the dialog.
     */
    @OnClick({R.id.tv_bt_isone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bt_isone:
                dismiss();
                break;
        }
    }




}
