/*
 * Shows the user's saved delivery addresses in a vertical list and lets them delete one, set one
 * as default, add a new one or, in pick mode, return one to the caller. Every time the screen
 * resumes it asks the presenter for the list, using the token stored in SPUtils and the fixed
 * arguments "1" and "10". The adapter reports delete, set-default and row taps through three
 * listeners that are wired up in configViews. After a delete or a set-default succeeds, the
 * presenter's callback requests the list again. upAddressListSus and err close the loading dialog
 * and the delete overlay.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.address;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.AddressAdapter;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.AddressNewsContract;
import cn.lordarix.www.brandgroup.mvp.model.AddressNewsModel;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.persenter.AddressListP;

import com.blankj.utilcode.util.SPUtils;

/**
 * 描述：收货地址
 */

public class AddressActivity extends BaseActivity<AddressNewsContract.View, AddressNewsContract.Presenter>
        implements AddressNewsContract.View {

    private static final String TAG = "AddressActivity";
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    /**
     * Created in configViews, which must run before any adapter listener can fire.
     */
    AddressAdapter addressAdapter;
    @BindView(R.id.rl_isdelete)
    RelativeLayout rlIsdelete;
    /**
     * Holds the "true" extra only when the caller supplied a non-empty one. While it is non-empty,
     * a row tap returns that address to the caller instead of doing nothing.
     */
    String pickMode = null;
    @BindView(R.id.ll_no_address)
    LinearLayout llNoAddress;

    /**
     * The same Intent carries the picked address back as a result and also starts AddSeatActivity,
     * so any extras already put on it travel with it.
     */
    Intent intent = new Intent();

    @Override
    protected AddressNewsContract.Presenter initPresenter() {
        mPresenter = new AddressListP();
        mPresenter.attachView(this);
        return mPresenter;
    }


    @Override
    public void initWindow() {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        addressAdapter = new AddressAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddress.setAdapter(addressAdapter);
        rvAddress.setLayoutManager(manager);

        // The extra is read under the key "true". Any non-empty value turns on pick mode and also
        // sets the adapter's change flag.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("true"))) {
            pickMode = getIntent().getStringExtra("true");
            addressAdapter.setChange(true);

        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("MeEnergyActivity"))){
            addressAdapter.setMeEnergyActivity(true);
        }

        addressAdapter.setListener(new AddressAdapter.deleteListener() {
            @Override
            public void isDelete(String id) {
                // Only stores the id and shows the confirmation overlay; the request is sent when
                // address_yes is clicked. "" + id gives "null" when id is null.
                setAddressId("" + id);
                rlIsdelete.setVisibility(View.VISIBLE);
            }
        });

        addressAdapter.setsListener(new AddressAdapter.settingListener() {
            @Override
            public void isSetting(String id) {
                showDialog();
                // On success settingSus shows a toast and reloads the list.
                mPresenter.setting(SPUtils.getInstance().getString("Token"), "ANDROID", "" + id);
            }
        });

        addressAdapter.setPosListener(new AddressAdapter.getPosListener() {
            @Override
            public void posListener(String name, String id, String call, String address) {
                // Outside pick mode, taps on rows have no effect in this method.
                if (!TextUtils.isEmpty(pickMode)) {
                    intent.putExtra("name", "" + name);
                    intent.putExtra("id", "" + id);
                    intent.putExtra("call", "" + call);
                    intent.putExtra("address", "" + address);
                    // Returns RESULT_OK with name, id, call and address as string extras, then
                    // closes the screen.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }
    /**
     * Id waiting for delete confirmation. It is null until the first delete request, and "" +
     * addressId then sends "null".
     */
    String addressId;
    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading in onResume refreshes the list after returning from AddSeatActivity and on
        // first display.
        showDialog();
        mPresenter.upAddressList(SPUtils.getInstance().getString("Token"), "ANDROID", "1", "10");
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void complete() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }


    /**
     * rl_isdelete is bound here but has no case, so clicks on the overlay itself do nothing.
     */
    @OnClick({R.id.fl_address_left, R.id.add_address, R.id.address_cancel, R.id.address_yes,R.id.rl_isdelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_address_left:
                finish();
                break;
            case R.id.add_address:
                intent.setClass(this, AddSeatActivity.class);
                startActivity(intent);
                break;
            case R.id.address_cancel:
                rlIsdelete.setVisibility(View.GONE);
                break;
            case R.id.address_yes:
                showDialog();
                // The dialog stays open until upAddressListSus or err closes it, because deleteSus
                // only starts a reload.
                mPresenter.deleteAddress(SPUtils.getInstance().getString("Token"), "ANDROID", ""+addressId);
                break;
        }
    }

    @Override
    public void upAddressListSus(AddressNewsModel model) {
        // When the model is null or the result is empty, the empty view is shown and the adapter
        // is left unchanged, so old rows stay in it but are hidden.
        if (model == null || model.getData().getResult().size() == 0){
            rvAddress.setVisibility(View.GONE);
            llNoAddress.setVisibility(View.VISIBLE);
        }else {
            addressAdapter.setListDates(model.getData().getResult());
            rvAddress.setVisibility(View.VISIBLE);
            llNoAddress.setVisibility(View.GONE);
        }
        // Every completed reload hides the delete overlay, which is how a confirmed delete closes
        // it.
        rlIsdelete.setVisibility(View.GONE);
        disMissDialog();
    }

    @Override
    public void deleteSus(ConfirmModel model) {
        mPresenter.upAddressList(SPUtils.getInstance().getString("Token"), "ANDROID", "1", "10");
    }

    @Override
    public void settingSus(ConfirmModel model) {
        Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
        mPresenter.upAddressList(SPUtils.getInstance().getString("Token"), "ANDROID", "1", "10");
    }

    @Override
    public void err(int code, String message) {
        // A failed request of any kind shows the server message, hides the overlay and closes the
        // dialog.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
        rlIsdelete.setVisibility(View.GONE);
        disMissDialog();
    }
}
