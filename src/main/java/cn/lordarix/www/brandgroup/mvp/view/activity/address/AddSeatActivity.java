/*
 * Lets the user create or edit a shipping address. A three-level province, city and area picker
 * built from the bundled allArea.json fills the displayed region and areaId. Three EditTexts
 * collect the receiver name, phone and detailed address, and a toggle marks the address as
 * default. configViews prefills edit mode and wires the adapters and text watchers, and
 * onViewClicked handles every bound tap, validates in a fixed order and calls the presenter's
 * address method. The presenter answers through addressSus, which toasts and closes the screen, or
 * err, which shows the returned message.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.address;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.AddSeatCityAdapter;
import cn.lordarix.www.brandgroup.adapter.AddseatAreaAdapter;
import cn.lordarix.www.brandgroup.adapter.ProvinceAdapter;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.AddSeatContract;
import cn.lordarix.www.brandgroup.mvp.model.AddressModel;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.persenter.AddressPersenter;
import cn.lordarix.www.brandgroup.utils.Utils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Edit mode is chosen when the launching intent carries a "Name" extra; otherwise the screen adds
 * a new address.
 */
public class AddSeatActivity extends BaseActivity<AddSeatContract.View, AddSeatContract.Presenter> implements AddSeatContract.View {
    @BindView(R.id.rl_choice)
    RelativeLayout rlChoice;
    @BindView(R.id.tv_seat)
    TextView tvSeat;
    @BindView(R.id.rv_province)
    RecyclerView rvProvince;//省
    @BindView(R.id.rv_city)
    RecyclerView rvCity;//市
    @BindView(R.id.rv_area)
    RecyclerView rvArea;//区
    @BindView(R.id.tv_add_1)
    TextView tvProvince;
    @BindView(R.id.tv_add_seat)
    TextView addSeat;
    @BindView(R.id.tv_change_seat)
    TextView changeSeat;
    @BindView(R.id.tv_add_2)
    TextView tvCity;
    @BindView(R.id.tv_add_3)
    TextView tvArea;
    @BindView(R.id.rl_shut) RelativeLayout rlShut;
    @BindView(R.id.rl_open)
    RelativeLayout rlOpen;
    @BindView(R.id.tv_seat_me)
    EditText etSeatMe;
    @BindView(R.id.et_seat_me_call)
    EditText etSeatMeCall;
    @BindView(R.id.consignee)
    EditText consignee;
    /**
     * Region id sent with the request, set only by an area tap or the edit-mode "areaId" extra;
     * while it is null or empty the submit branches stop with the region toast.
     */
    String areaId;
    /**
     * Index into the parsed province list of the last tapped province, read by the city listener
     * to reach that province's cities.
     */
    int provinceIndex;
    String address = new String();
    /**
     * Set once a change request is sent so addressSus shows the edit-success toast instead of the
     * add-success one.
     */
    boolean isChang = false;
    /**
     * Default-address flag, sent as the string "true" or "false" as the last presenter argument;
     * it always matches which of rlShut or rlOpen is visible.
     */
    boolean isOpen = false;

    /**
     * Attaches this view to the new presenter so its results arrive at addressSus and err.
     */
    @Override
    protected AddSeatContract.Presenter initPresenter() {
        mPresenter = new AddressPersenter();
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
    public int getLayoutId() {
        return R.layout.activity_add_seat;
    }

    /**
     * Single handler for every bound click; the input method manager is only used when the picker
     * is opened, to hide the keyboard.
     */
    @OnClick({R.id.rl_choice,R.id.fl_seat_left, R.id.tv_seat_get, R.id.rl_choice_site, R.id.llayout,R.id.tv_add_seat,R.id.rl_add_switch,R.id.tv_change_seat,R.id.tv_add_1,R.id.tv_add_2})
    public void onViewClicked(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (view.getId()) {
            // The city list can be reopened only after a province name is in tvProvince. Before
            // that, the city adapter has no rows.
            case R.id.tv_add_2:
                //市
                if (TextUtils.isEmpty(tvProvince.getText())) {
                    return;
                }
                rvCity.setVisibility(View.VISIBLE);
                rvArea.setVisibility(View.GONE);
                break;
            // Reopens the province list and hides the lower levels; the shown city and area names
            // stay until another province is tapped.
            case R.id.tv_add_1:
                rvProvince.setVisibility(View.VISIBLE);
                rvCity.setVisibility(View.GONE);
                rvArea.setVisibility(View.GONE);
                //省
                break;

            // Flips the default flag; rlOpen visible means default, rlShut visible means not
            // default.
            case R.id.rl_add_switch:
                if (isOpen) {
                    rlShut.setVisibility(View.VISIBLE);
                    rlOpen.setVisibility(View.GONE);
                    isOpen = false;
                } else {
                    rlShut.setVisibility(View.GONE);
                    rlOpen.setVisibility(View.VISIBLE);
                    isOpen = true;
                }
                break;

            case R.id.fl_seat_left:
                finish();
                break;
            // Shows the picker overlay and hides the soft keyboard so it does not cover the lists.
            case R.id.rl_choice_site:
                rlChoice.setVisibility(View.VISIBLE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            // Hides the overlay without copying the selection into tvSeat.
            case R.id.rl_choice:
                rlChoice.setVisibility(View.GONE);
                break;
            // Confirms only when an area name is set, joining the three names, e.g. "A", "B", "C"
            // gives "ABC". It then enables the add button if the text fields are filled, because
            // the watchers only react to text edits.
            case R.id.tv_seat_get:
                if (!TextUtils.isEmpty("" + tvArea.getText())) {
                    rlChoice.setVisibility(View.GONE);
                    tvSeat.setText("" + tvProvince.getText() + tvCity.getText() + tvArea.getText());
                } else {
                    Toast.makeText(this, "地址选择不完整", Toast.LENGTH_SHORT).show();
                }
                if (!TextUtils.isEmpty(etSeatMe.getText()) && !TextUtils.isEmpty(etSeatMeCall.getText())
                        && !TextUtils.isEmpty(etSeatMe.getText()) && !TextUtils.isEmpty(consignee.getText())) {
                    addSeat.setClickable(true);
                    addSeat.setBackgroundResource(R.drawable.re_solid_r4_red);
                }
                break;
            case R.id.llayout:

                break;
            // Checks name, phone, areaId, then detailed address; the first empty one shows its
            // toast and nothing is sent. An empty address id marks the request as a new address,
            // and the progress dialog shown here is dismissed in addressSus or err.
            case R.id.tv_add_seat:
                if (!TextUtils.isEmpty(etSeatMe.getText())) {
                    if (!TextUtils.isEmpty(etSeatMeCall.getText())) {
                        if (!TextUtils.isEmpty(areaId)) {
                            if (!TextUtils.isEmpty(consignee.getText())) {
                                showDialog();
                                mPresenter.address(SPUtils.getInstance().getString("Token"), "ANDROID", "", "" + areaId, "" + etSeatMe.getText(), "" + etSeatMeCall.getText(), "" + consignee.getText(),""+isOpen);
                            } else {
                                Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请输入电话号码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请输入收货人信息", Toast.LENGTH_SHORT).show();
                }
                break;
                // Same checks as adding, but passes the "addressId" extra so the existing address
                // is updated, and sets isChang for the success toast.
                case R.id.tv_change_seat:
                if (!TextUtils.isEmpty(etSeatMe.getText())) {
                    if (!TextUtils.isEmpty(etSeatMeCall.getText())) {
                        if (!TextUtils.isEmpty(areaId)) {
                            if (!TextUtils.isEmpty(consignee.getText())) {
                                showDialog();
                                mPresenter.address(SPUtils.getInstance().getString("Token"), "ANDROID", "" + getIntent().getStringExtra("addressId"), "" + areaId, "" + etSeatMe.getText(), "" + etSeatMeCall.getText(), "" + consignee.getText(),""+isOpen);
                                isChang = true;
                            } else {
                                Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请输入电话号码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请输入收货人信息", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Runs after the views are bound; fills edit-mode fields, then builds the picker lists and the
     * watchers that gate the add button.
     */
    @Override
    public void configViews() {
        // The add button starts disabled and is enabled only by the watchers or the confirm step
        // once all three text fields are filled.
        addSeat.setClickable(false);
        if (getIntent().getStringExtra("Name") != null) {
            etSeatMe.setText("" + getIntent().getStringExtra("Name"));
            etSeatMeCall.setText("" + getIntent().getStringExtra("Call"));
            tvSeat.setText("" + getIntent().getStringExtra("consigneeAddress"));
            consignee.setText("" + getIntent().getStringExtra("consigneeDetailAddress"));
            // The "defaultAddress" extra is compared with the literal "true" to set the toggle and
            // isOpen together.
            if (getIntent().getStringExtra("defaultAddress").equals("true")) {
                rlShut.setVisibility(View.GONE);
                rlOpen.setVisibility(View.VISIBLE);
                isOpen = true;
            }else{
                rlShut.setVisibility(View.VISIBLE);
                rlOpen.setVisibility(View.GONE);
                isOpen = false;
            }
            // Taking areaId from the extra lets an edit be submitted without picking the region
            // again.
            setAreaId(getIntent().getStringExtra("areaId"));
            // In edit mode only the change button is visible, so submissions go through the
            // tv_change_seat branch.
            changeSeat.setVisibility(View.VISIBLE);
            addSeat.setVisibility(View.GONE);
        }
        // Parses the bundled area file into provinces; each getChildrenDTO level holds the next
        // level down, and this one list is shared by the province and city listeners below.
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<AddressModel>>() {
        }.getType();
        ArrayList<AddressModel> countries = gson.fromJson(Utils.getJson("allArea.json", this), listType);
        ProvinceAdapter adapter = new ProvinceAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        adapter.setAddressDate(countries);
        rvProvince.setLayoutManager(manager);
        rvProvince.setAdapter(adapter);


        // The city list starts empty and is filled only when a province is tapped.
        AddSeatCityAdapter addressCityAdapter = new AddSeatCityAdapter(this);
        LinearLayoutManager managerCity = new LinearLayoutManager(this);
        managerCity.setOrientation(OrientationHelper.VERTICAL);
        rvCity.setLayoutManager(managerCity);
        rvCity.setAdapter(addressCityAdapter);
        // On a province tap, the city and area names are cleared so the empty area name marks the
        // choice as incomplete.
        adapter.setListener(new ProvinceAdapter.changeText() {//省
            @Override
            public void changeListener(String aName, int position) {
                tvProvince.setText("" + aName);
                tvCity.setText("");
                tvArea.setText("");
                rvProvince.setVisibility(View.GONE);
                addressCityAdapter.setCityDate(countries.get(position).getChildrenDTO());
                rvCity.setVisibility(View.VISIBLE);
                provinceIndex = position;
            }
        });

        // The area list likewise starts empty and is filled by a city tap.
        AddseatAreaAdapter addseatAreaAdapter = new AddseatAreaAdapter(this);
        LinearLayoutManager managerArea = new LinearLayoutManager(this);
        managerArea.setOrientation(OrientationHelper.VERTICAL);
        rvArea.setLayoutManager(managerArea);
        rvArea.setAdapter(addseatAreaAdapter);
        // On a city tap, the area rows come from the stored province index and the tapped
        // position, e.g. province 2 and city 0 give
        // countries.get(2).getChildrenDTO().get(0).getChildrenDTO(). tvArea is cleared so
        // confirming needs a new area.
        addressCityAdapter.setListener(new AddSeatCityAdapter.changeText() {//市
            @Override
            public void changeListener(String aName, int position) {
                tvCity.setText("" + aName);
                tvArea.setText("");
                rvCity.setVisibility(View.GONE);
                addseatAreaAdapter.setSeatDate(countries.get(provinceIndex).getChildrenDTO().get(position).getChildrenDTO());
                rvArea.setVisibility(View.VISIBLE);
            }
        });

        // Only this step sets areaId from a tap. The name goes to tvArea, which completes the
        // selection.
        addseatAreaAdapter.setListener(new AddseatAreaAdapter.changeText() {//区
            @Override
            public void changeListener(String aName, String aAreaId) {
                tvArea.setText("" + aName);
                setAreaId("" + aAreaId);
            }
        });

        // 1.对EditText 添加文本改变监听事件
        etSeatMe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Recomputes the add button state after each edit: clickable with the red background
            // only when name, phone and detailed address are all non-empty. The area is not part
            // of this check; it is checked on submit.
            @Override
            public void afterTextChanged(Editable s) {
                //2. 对输入的字符是否为空进行判断
                if (TextUtils.isEmpty(etSeatMe.getText()) || TextUtils.isEmpty(consignee.getText()) || TextUtils.isEmpty(etSeatMe.getText()) || TextUtils.isEmpty(etSeatMeCall.getText())) {//没有填写
                    addSeat.setClickable(false);
                    addSeat.setBackgroundResource(R.drawable.r4_h);
                } else {
                    addSeat.setClickable(true);
                    addSeat.setBackgroundResource(R.drawable.re_solid_r4_red);
                }
            }
        });

        // 1.对EditText 添加文本改变监听事件
        etSeatMeCall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same add-button check, triggered by edits to the phone field.
            @Override
            public void afterTextChanged(Editable s) {
                //3. 对输入的字符是否为空进行判断
                if (TextUtils.isEmpty(etSeatMe.getText()) || TextUtils.isEmpty(consignee.getText()) || TextUtils.isEmpty(etSeatMe.getText()) || TextUtils.isEmpty(etSeatMeCall.getText())) {//没有填写
                    addSeat.setClickable(false);
                    addSeat.setBackgroundResource(R.drawable.r4_h);
                } else {
                    addSeat.setClickable(true);
                    addSeat.setBackgroundResource(R.drawable.re_solid_r4_red);
                }
            }
        });
        // Same add-button check, triggered by edits to the detailed-address field.
        consignee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //3. 对输入的字符是否为空进行判断
                if (TextUtils.isEmpty(etSeatMe.getText()) || TextUtils.isEmpty(consignee.getText()) || TextUtils.isEmpty(etSeatMe.getText()) || TextUtils.isEmpty(etSeatMeCall.getText())) {//没有填写
                    addSeat.setClickable(false);
                    addSeat.setBackgroundResource(R.drawable.r4_h);
                } else {
                    addSeat.setClickable(true);
                    addSeat.setBackgroundResource(R.drawable.re_solid_r4_red);
                }
            }
        });

        // A further watcher on the name field applying the same add-button check.
        etSeatMe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //3. 对输入的字符是否为空进行判断
                if (TextUtils.isEmpty(etSeatMe.getText()) || TextUtils.isEmpty(consignee.getText()) || TextUtils.isEmpty(etSeatMe.getText()) || TextUtils.isEmpty(etSeatMeCall.getText())) {//没有填写
                    addSeat.setClickable(false);
                    addSeat.setBackgroundResource(R.drawable.r4_h);
                } else {
                    addSeat.setClickable(true);
                    addSeat.setBackgroundResource(R.drawable.re_solid_r4_red);
                }
            }
        });

    }

    /**
     * Called by the area listener and by edit-mode setup; an empty value makes the submit branches
     * stop with the region toast.
     */
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    /**
     * Success callback from the presenter; the toast text depends on isChang, and the screen
     * closes.
     */
    @Override
    public void addressSus(ConfirmModel addressModel) {
        if (isChang){
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
        }
        finish();
        disMissDialog();
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void complete() {

    }

    /**
     * Shows the returned message and dismisses the progress dialog; the screen stays open so the
     * user can edit and submit again.
     */
    @Override
    public void err(int code, String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
        disMissDialog();
    }
}
