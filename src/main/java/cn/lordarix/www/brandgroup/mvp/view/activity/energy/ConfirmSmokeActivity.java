/*
 * Confirms an energy exchange order for the luckID passed in the intent. configViews asks the
 * presenter for the item's details and installs a watcher that keeps the typed quantity within the
 * smaller of the user's energy and the allowed amount. upSmokeNewsSus fills in the cover, name,
 * price, energy limits and any saved address. Plus and minus write number into etNumber, so every
 * change goes through the same watcher, which mirrors the result into tv_allowBuy. A picked
 * address replaces the shown one, and commit sends luckID, addressId and the tv_allowBuy text to
 * createEnergyOrder, closing the screen on success.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.energy;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.Base;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.ConfirmSmokeContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmSmokeModel;
import cn.lordarix.www.brandgroup.mvp.persenter.ConfirmSmokePresenter;
import cn.lordarix.www.brandgroup.mvp.view.activity.address.AddressActivity;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;

public class ConfirmSmokeActivity extends BaseActivity<ConfirmSmokeContract.View, ConfirmSmokeContract.Presenter> implements ConfirmSmokeContract.View {
    /**
     * Largest quantity the server allows. It is 0 until upSmokeNewsSus runs, so any positive
     * number typed before then is clamped back to 0.
     */
    private int allowBuyEnergy = 0;
    /**
     * Energy the user holds, taken from the same reply and also 0 until that reply arrives.
     */
    private int userEnergy;
    @BindView(R.id.reduce)
    TextView reduce;
    @BindView(R.id.plus)
    TextView plus;
    @BindView(R.id.et_number)
    EditText etNumber;
    /**
     * Current quantity, kept equal to the number in etNumber by the watcher and by the plus and
     * minus handlers.
     */
    private int number = 0;
    private InputMethodManager imm;
    @BindView(R.id.tv_allowBuy)
    TextView tv_allowBuy;
    @BindView(R.id.smoke_cover1)
    ImageView smokeCover;
    @BindView(R.id.add_smoke_site)
    LinearLayout add_smoke_site;
    @BindView(R.id.smoke_address_order)
    LinearLayout smoke_address_order;
    @BindView(R.id.confirm_order_name)
    TextView confirm_order_name;
    @BindView(R.id.confirm_order_call)
    TextView confirm_order_call;
    @BindView(R.id.confirm_order_address)
    TextView confirm_order_address;
    @BindView(R.id.tv_groupname)
    TextView tv_groupname;
    @BindView(R.id.tv_confirm_price)
    TextView tv_confirm_price;
    @BindView(R.id.surplus)
    TextView surplus;
    /**
     * Address id taken from the server's saved address or from AddressActivity and sent with the
     * order. It stays null if neither supplies one.
     */
    private String addressId;

    @Override
    protected ConfirmSmokeContract.Presenter initPresenter() {
        mPresenter = new ConfirmSmokePresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_smoke;
    }

    @Override
    public void configViews() {
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        showDialog();
        mPresenter.upSmokeNews(SPUtils.getInstance().getString("Token"), "ANDROID", getIntent().getStringExtra("luckID"));
        // The cursor appears only when etNumber itself is tapped, and plus and minus hide it
        // again.
        etNumber.setCursorVisible(false);
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text falls to the else branch and becomes "0". That setText runs this
                // watcher again with "0", which passes the check, so the recursion stops there.
                if (!TextUtils.isEmpty(etNumber.getText())) {
                    // Over either limit, both number and the text are clamped to the smaller cap.
                    // For example, with allowBuyEnergy 5 and userEnergy 3, typing 8 gives number 3
                    // and text "3".
                    if (Integer.parseInt(etNumber.getText().toString().trim()) > allowBuyEnergy || userEnergy < Integer.parseInt(etNumber.getText().toString().trim())) {
                        Toast.makeText(ConfirmSmokeActivity.this, "不能超过当前最大能量", Toast.LENGTH_SHORT).show();
                        number = allowBuyEnergy > userEnergy ? userEnergy : allowBuyEnergy;
                        // This setText re-enters the watcher with a value inside the limits, so
                        // that nested call takes the else branch.
                        etNumber.setText(allowBuyEnergy > userEnergy ? "" + userEnergy : "" + allowBuyEnergy);
                        etNumber.setSelection(etNumber.getText().length());
                    } else {
                        number = Integer.parseInt(etNumber.getText().toString().trim());
                        // Strips leading zeros: "05" parses to 5 and is rewritten as "5", which
                        // re-enters the watcher once with no leading zero.
                        if (etNumber.getText().toString().startsWith("0") && etNumber.getText().length() > 1) {
                            etNumber.setText("" + number);
                        }
                        etNumber.setSelection(etNumber.getText().length());
                    }
                } else {
                    etNumber.setText("0");
                    number = 0;
                    etNumber.setSelection(1);
                }
                // tv_allowBuy mirrors the final field text, and commit_energy submits that text as
                // the quantity.
                tv_allowBuy.setText(etNumber.getText());
            }
        });
    }

    @Override
    public void initDatas() {

    }

    @OnClick({R.id.reduce, R.id.tv_confirm_change_address, R.id.plus, R.id.et_number, R.id.add_smoke_site, R.id.commit_energy, R.id.fl_under_smoke_left})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.fl_under_smoke_left:
                finish();
                break;
            case R.id.plus:
                // Plus checks only userEnergy, and the watcher enforces the other cap. With
                // allowBuyEnergy 2, userEnergy 5 and number 2, number becomes 3, then setText
                // triggers the watcher, which shows the toast and puts back 2.
                if (userEnergy == number) {
                    Toast.makeText(this, "当前能量不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                number++;
                etNumber.setText("" + number);
                imm.hideSoftInputFromWindow(etNumber.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                etNumber.setCursorVisible(false);
                break;
            case R.id.reduce:
                // Minus stops at 0, so this button never makes the quantity negative.
                if (number <= 0) return;
                number--;
                etNumber.setText("" + number);
                etNumber.setCursorVisible(false);
                break;
            case R.id.et_number:
                etNumber.setCursorVisible(true);
                break;
            case R.id.add_smoke_site:
                // Both address entries open AddressActivity with the same extra and request code
                // 257, so onActivityResult handles them alike.
                intent.putExtra("true", "true");
                intent.setClass(this, AddressActivity.class);
                startActivityForResult(intent, 257);
                break;
            case R.id.tv_confirm_change_address:
                intent.putExtra("true", "true");
                intent.setClass(this, AddressActivity.class);
                startActivityForResult(intent, 257);
                break;
            case R.id.commit_energy:
                showDialog();
                // The quantity comes from tv_allowBuy's text rather than from number.
                mPresenter.createEnergyOrder(SPUtils.getInstance().getString("Token"),"ANDROID",getIntent().getStringExtra("luckID"),addressId,tv_allowBuy.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to request 257 that carries data is used. A reply without an id
        // is ignored, so the current address stays.
        if (resultCode == RESULT_OK && requestCode == 257 && data != null) {
            if (TextUtils.isEmpty(data.getStringExtra("id"))) return;
            confirm_order_name.setText(data.getStringExtra("name"));
            confirm_order_call.setText(data.getStringExtra("call"));
            confirm_order_address.setText(data.getStringExtra("address"));
            addressId = data.getStringExtra("id");
            // Swaps the add prompt for the filled address block, the same way upSmokeNewsSus does
            // when an address exists.
            add_smoke_site.setVisibility(View.GONE);
            smoke_address_order.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void upSmokeNewsSus(ConfirmSmokeModel model) {
        disMissDialog();
        if (model != null && model.getData() != null) {
            Glide.with(this).load(model.getData().getCover()).into(smokeCover);
            tv_groupname.setText(model.getData().getGoodName());
            surplus.setText("可用能量:" + model.getData().getUserEnergy());
            // These two limits feed the watcher and the plus check.
            userEnergy = model.getData().getUserEnergy();
            allowBuyEnergy = model.getData().getAllowBuyEnergy();
            tv_confirm_price.setText("￥" + model.getData().getPrice());
            // The address block is shown only when a saved address exists. Otherwise the
            // add-address prompt is shown.
            if (!TextUtils.isEmpty(model.getData().getAddressId())) {
                addressId = model.getData().getAddressId();
                add_smoke_site.setVisibility(View.GONE);
                smoke_address_order.setVisibility(View.VISIBLE);
                confirm_order_name.setText(model.getData().getConsignee());
                confirm_order_call.setText(model.getData().getConsigneeMobile());
                confirm_order_address.setText(model.getData().getConsigneeAddress());
            } else {
                add_smoke_site.setVisibility(View.VISIBLE);
                smoke_address_order.setVisibility(View.GONE);
            }
            model.getData().isPayOperation();
        }
    }

    @Override
    public void createEnergyOrderSus(Base data) {
        disMissDialog();
        finish();
    }

    @Override
    public void err(int code, String message) {
        disMissDialog();
        // Serves both requests: it closes the dialog and shows the message, and leaves the
        // quantity and the address as they were.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
