package cn.lordarix.www.brandgroup.mvp.view.dialog;

import android.app.Dialog;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseDialogV4;

/**
 * Share sheet with the picture that goes with the share: WeChat friends or Moments. The chosen
 * platform goes to the listener ("Wechat" or "WechatMoments"), which closes the sheet; without a
 * listener a choice only closes it.
 */
public class ImageViewShareDialog extends BaseDialogV4 {

    private boolean isHome;
    private textIvShareListener listener;
    private ImageView ivShareImage;

    /** True shows the Home tab's activity picture above the platforms. */
    public void setHome(boolean home) {
        isHome = home;
    }

    public void setListener(textIvShareListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_image_share;
    }

    @Override
    protected void initView(View view) {
        ivShareImage = view.findViewById(R.id.iv_share_image);
        view.findViewById(R.id.tv_share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose("Wechat");
            }
        });
        view.findViewById(R.id.tv_share_moments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose("WechatMoments");
            }
        });
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void choose(String platformName) {
        if (listener != null) {
            listener.shareListener(platformName);
        } else {
            dismiss();
        }
    }

    @Override
    protected void initData() {
        if (isHome) {
            ivShareImage.setImageResource(R.drawable.home_iv);
            ivShareImage.setVisibility(View.VISIBLE);
        } else {
            ivShareImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initOnStart() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void config(Dialog dialog) {
    }

    /** A second show while the sheet is up leaves it as it is. */
    @Override
    public void show(FragmentManager manager, String tag) {
        if (isAdded()) {
            return;
        }
        super.show(manager, tag);
    }

    /** Receives "Wechat" for WeChat friends or "WechatMoments" for Moments. */
    public interface textIvShareListener {
        void shareListener(String platfromName);
    }
}
