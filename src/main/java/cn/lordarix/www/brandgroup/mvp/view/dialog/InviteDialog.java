/*
 * Shows the group buy that a friend invited the user to, along with the inviter. The dialog keeps
 * its own copy of the invite list and the inviter code. initView saves the root view and wires the
 * two buttons. initData draws the first entry of the list into that view. setContentList can be
 * called before or after the view exists: once root is set, it redraws at once. Otherwise the list
 * is only stored until initData runs. onDestroyView clears root again, so later updates never
 * touch a view that is gone.
 */
package cn.lordarix.www.brandgroup.mvp.view.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseDialogV4;
import cn.lordarix.www.brandgroup.mvp.model.InviteModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MarketDetailsActivity;

/**
 * Shows the group buy a friend invited the user to (from a $code$ text on the clipboard) with the
 * inviter. "Join" opens that group buy with the inviter's code, which goes on to the order.
 */
public class InviteDialog extends BaseDialogV4 {

    /**
     * Sent on to the details screen unchanged; it is null if it was never set.
     */
    private String inviterCode;
    private final List<InviteModel.DataBean> contentList = new ArrayList<>();
    private View root;

    public void setInviterCode(String inviterCode) {
        this.inviterCode = inviterCode;
    }

    /** The invited group buy; the first entry is shown. */
    public void setContentList(List<InviteModel.DataBean> list) {
        // The list is copied, so later changes to the caller's list don't reach the dialog. A null
        // list leaves it empty.
        contentList.clear();
        if (list != null) {
            contentList.addAll(list);
        }
        // Non-null only between initView and onDestroyView, so the views can be filled now.
        if (root != null) {
            initData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_invite;
    }

    @Override
    protected void initView(View view) {
        root = view;
        view.findViewById(R.id.tv_invite_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_invite_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no entry, "Join" only closes the dialog.
                if (!contentList.isEmpty()) {
                    Intent intent = new Intent(getActivity(), MarketDetailsActivity.class);
                    // Uses the first entry's group, the same one initData shows.
                    intent.putExtra("GroupId", contentList.get(0).getGroupId());
                    intent.putExtra("inviterCode", inviterCode);
                    startActivity(intent);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        // Nothing to show yet. The views keep whatever they held.
        if (contentList.isEmpty()) {
            return;
        }
        InviteModel.DataBean data = contentList.get(0);
        // Glide with the fragment ties the load to its lifecycle. me_head shows while loading and
        // when the URL fails.
        Glide.with(this).load(data.getHeadUrl())
                .apply(new RequestOptions().placeholder(R.drawable.me_head).error(R.drawable.me_head))
                .into((ImageView) root.findViewById(R.id.iv_invite_head));
        ((TextView) root.findViewById(R.id.tv_invite_mobile)).setText(
                (data.getMobile() == null ? "" : data.getMobile()) + " 邀请你一起拼团");
        Glide.with(this).load(data.getCover())
                .apply(new RequestOptions().placeholder(R.drawable.pit).error(R.drawable.pit))
                .into((ImageView) root.findViewById(R.id.iv_invite_cover));
        ((TextView) root.findViewById(R.id.tv_invite_name)).setText(data.getGroupGoodName());
        ((TextView) root.findViewById(R.id.tv_invite_price)).setText(
                data.getPrice() == null ? "" : "￥" + data.getPrice().intValue());
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so a setContentList arriving after this point only stores the list.
        root = null;
        super.onDestroyView();
    }

    @Override
    protected void initOnStart() {
        // Fills the whole screen and dims what lies behind it by half.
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

    /** Shown already (a new code arrived meanwhile): the content is just replaced. */
    @Override
    public void show(FragmentManager manager, String tag) {
        // While the dialog is added, a repeat show does nothing. New content arrives through
        // setContentList instead.
        if (isAdded()) {
            return;
        }
        super.show(manager, tag);
    }
}
