/*
 * Lets the user enter or edit a bank-card payout path (card number, holder name, branch address
 * and a default flag) and submit it through the presenter. configViews loads a province, city and
 * district tree from allArea.json and chains four lists so each pick fills the next one. Choosing
 * a district asks the presenter for branches in that area, picking a branch fills tvBranch, and
 * tv_yhk_get copies it into tvSeat. When the intent carries an id, the saved details are fetched
 * first and upUserNewsSus stores pathID, which later decides which id and which success message
 * the submit uses. Presenter results arrive through the *Sus methods and err, which close the
 * loading dialog.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.AddSeatCityAdapter;
import cn.lordarix.www.brandgroup.adapter.AddseatAreaAdapter;
import cn.lordarix.www.brandgroup.adapter.BandAdapter;
import cn.lordarix.www.brandgroup.adapter.ProvinceAdapter;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.PayPathContract;
import cn.lordarix.www.brandgroup.mvp.model.AddressModel;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.UserNumModel;
import cn.lordarix.www.brandgroup.mvp.model.YHKModel;
import cn.lordarix.www.brandgroup.mvp.model.YHKNameModel;
import cn.lordarix.www.brandgroup.mvp.persenter.PayPathPersenter;
import cn.lordarix.www.brandgroup.utils.Utils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Serves as both the screen and the PayPathContract.View, so the presenter created in
 * initPresenter calls back into the methods below.
 */
public class YHKActivity extends BaseActivity<PayPathContract.View, PayPathContract.Presenter> implements PayPathContract.View {
    private static final String TAG = "YHKActivity";
    @BindView(R.id.rl_shut)
    RelativeLayout rlShut;
    @BindView(R.id.rl_open)
    RelativeLayout rlOpen;
    @BindView(R.id.rl_yhk_choice)
    RelativeLayout rlChoice;
    @BindView(R.id.rv_province1)
    RecyclerView rvProvince;
    @BindView(R.id.rv_city1)
    RecyclerView rvCity;
    @BindView(R.id.rv_area1)
    RecyclerView rvArea;
    @BindView(R.id.rv_bank)
    RecyclerView rvBank;
    @BindView(R.id.tv_yhk_1)
    TextView tvProvince;
    @BindView(R.id.tv_yhk_2)
    TextView tvCity;
    @BindView(R.id.tv_yhk_3)
    TextView tvArea;
    @BindView(R.id.tv_yhk_4)
    TextView tvBranch;
    @BindView(R.id.tv_seat_yhk)
    TextView tvSeat;
    @BindView(R.id.card_name)
    EditText name;
    @BindView(R.id.et_yhk_no)
    EditText etYHKNo;
    @BindView(R.id.card_type)
    TextView cardType;

    /**
     * Index of the last province tapped. The city listener needs it to reach that province's
     * children, because the city adapter reports only a position within the province.
     */
    int provinceIndex;
    /**
     * Default-path switch state. It is sent as the string "true" or "false" on submit and is set
     * from isDefaultPath when saved details load.
     */
    boolean isOpen = false;
    BandAdapter bandAdapter;
    /**
     * Id of the path being edited. It stays null until upUserNewsSus sets it; when non-empty it is
     * passed to changePath and picks the edit toast.
     */
    String pathID;

    @Override
    protected PayPathContract.Presenter initPresenter() {
        // The view is attached before the presenter is returned, so any callback already has a
        // target.
        mPresenter = new PayPathPersenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yhk;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        Utils.setEditTextInhibitInputSpeChat(etYHKNo);
        // An id extra means an existing path is being edited. Its details are requested with the
        // dialog shown until upUserNewsSus or err closes it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))){
            showDialog();
            mPresenter.upUserNews(SPUtils.getInstance().getString("Token"),"ANDROID",getIntent().getStringExtra("id")+"");
        }
        Type type = new TypeToken<ArrayList<AddressModel>>() {
        }.getType();

        // Parses the whole area tree at once. countries is captured by the listeners below and is
        // the only source for the city and district lists.
        final ArrayList<AddressModel> countries = new Gson().fromJson(Utils.getJson("allArea.json", this), type);

        final ProvinceAdapter addressAdapter = new ProvinceAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addressAdapter.setAddressDate(countries);
        rvProvince.setLayoutManager(layoutManager);
        rvProvince.setAdapter(addressAdapter);


        final AddSeatCityAdapter addSeatCityAdapter = new AddSeatCityAdapter(this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvCity.setLayoutManager(layoutManager2);
        rvCity.setAdapter(addSeatCityAdapter);

        // Picking a province clears the city, district and branch texts, hides the province list
        // and fills the city list from that province's children. For example, tapping the third
        // row gives clickIndex 2, which is kept in provinceIndex for the city step.
        addressAdapter.setListener(new ProvinceAdapter.changeText() {
            @Override
            public void changeListener(String province, int clickIndex) {
                tvProvince.setText(province + "");
                tvCity.setText("");
                tvArea.setText("");
                tvBranch.setText("");
                rvProvince.setVisibility(View.GONE);
                addSeatCityAdapter.setCityDate(countries.get(clickIndex).getChildrenDTO());
                rvCity.setVisibility(View.VISIBLE);
                provinceIndex = clickIndex;
            }
        });


        final AddseatAreaAdapter addseatAreaAdapter = new AddseatAreaAdapter(this);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        rvArea.setLayoutManager(layoutManager3);
        rvArea.setAdapter(addseatAreaAdapter);

        addSeatCityAdapter.setListener(new AddSeatCityAdapter.changeText() {
            @Override
            public void changeListener(String city, int clickIndex) {
                tvCity.setText(city + "");
                tvArea.setText("");
                tvBranch.setText("");
                rvCity.setVisibility(View.GONE);
                // The city list was filled from countries[provinceIndex], so clickIndex here indexes that
                // province's children.
                addseatAreaAdapter.setSeatDate(countries.get(provinceIndex).getChildrenDTO().get(clickIndex).getChildrenDTO());
                rvArea.setVisibility(View.VISIBLE);
            }
        });

        // Picking a district starts the branch query with the three area texts and the current
        // card number. queryYHKSus then shows the results in rvBank.
        addseatAreaAdapter.setListener(new AddseatAreaAdapter.changeText() {
            @Override
            public void changeListener(String area, String id) {
                tvArea.setText(area + "");
                tvBranch.setText("");
                showDialog();
                mPresenter.queryYHK(SPUtils.getInstance().getString("Token"), "ANDROID", tvProvince.getText()+"" ,tvCity.getText()+"" ,tvArea.getText()+"",etYHKNo.getText()+"" );

            }
        });


        bandAdapter = new BandAdapter(YHKActivity.this);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(YHKActivity.this);
        layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        rvBank.setLayoutManager(layoutManager4);
        rvBank.setAdapter(bandAdapter);
        // A branch pick only fills tvBranch. Nothing goes into the submitted address until
        // tv_yhk_get copies it into tvSeat.
        bandAdapter.setListener(new BandAdapter.changeText() {
            @Override
            public void changeListener(String branch) {
                tvBranch.setText(branch + "");
            }


        });

        Utils.setEditTextInhibitInputSpeChat(etYHKNo);
        // Leaving the card field looks up the card type for whatever has been typed;
        // getBankNameSus writes the result into cardType.
        etYHKNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    mPresenter.getBankName(SPUtils.getInstance().getString("Token"),"ANDROID",etYHKNo.getText()+"");
                }
            }
        });
        etYHKNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void afterTextChanged(Editable editable) {
                // Also looks up the card type as soon as the text is exactly as long as the zero
                // literal, without waiting for focus to leave. Numbers of any other length depend
                // on the focus listener above.
                if (etYHKNo.getText().toString().length() == "0000000000000000000".length()) {
                    //编辑框的长度已经输入完成，执行对应的方法

                    mPresenter.getBankName(SPUtils.getInstance().getString("Token"),"ANDROID",etYHKNo.getText()+"");
                }
            }
        });
    }

    /**
     * Single click handler for the views wired in YHKActivity_ViewBinding. rlChoice is the chooser
     * panel holding the four lists, and the list cases here keep only one of them visible.
     */
    @OnClick({R.id.fl_yhk_left, R.id.rl_choice_yhk, R.id.rl_yhk_switch, R.id.tv_yhk_1, R.id.tv_yhk_2, R.id.tv_yhk_3, R.id.tv_yhk_get, R.id.tv_yhk_put, R.id.llayout,R.id.rl_yhk_choice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the chooser panel closes it and resets the picker to its first step,
            // clearing all four selections.
            case R.id.rl_yhk_choice:
                rlChoice.setVisibility(View.GONE);
                rvBank.setVisibility(View.GONE);
                rvArea.setVisibility(View.GONE);
                rvCity.setVisibility(View.GONE);
                rvProvince.setVisibility(View.VISIBLE);
                tvProvince.setText("");
                tvCity.setText("");
                tvArea.setText("");
                tvBranch.setText("");
                break;
            case R.id.et_yhk_no:
                etYHKNo.setCursorVisible(true);
                break;
            case R.id.fl_yhk_left:
                finish();
                break;
            case R.id.rl_choice_yhk:
                rlChoice.setVisibility(View.VISIBLE);
                break;
            // Flips the default-path switch. It swaps which of the two layouts is shown and keeps
            // isOpen in step, so the submitted value matches the screen.
            case R.id.rl_yhk_switch:

                if (isOpen) {
                    rlOpen.setVisibility(View.GONE);
                    rlShut.setVisibility(View.VISIBLE);
                    isOpen = false;
                } else {
                    rlOpen.setVisibility(View.VISIBLE);
                    rlShut.setVisibility(View.GONE);
                    isOpen = true;
                }

                break;
            // Tapping a level's text reopens that level's list so the choice can be redone. The
            // lower lists keep their last data until a new pick refills them.
            case R.id.tv_yhk_1:
                rvProvince.setVisibility(View.VISIBLE);
                rvBank.setVisibility(View.GONE);
                rvArea.setVisibility(View.GONE);
                rvCity.setVisibility(View.GONE);
                break;
            case R.id.tv_yhk_2:
                rvCity.setVisibility(View.VISIBLE);
                rvProvince.setVisibility(View.GONE);
                rvBank.setVisibility(View.GONE);
                rvArea.setVisibility(View.GONE);
                rvCity.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_yhk_3:
                rvCity.setVisibility(View.GONE);
                rvProvince.setVisibility(View.GONE);
                rvBank.setVisibility(View.GONE);
                rvArea.setVisibility(View.VISIBLE);
                rvCity.setVisibility(View.GONE);
                break;
            // Confirms the chosen branch by copying its text into tvSeat, whose text is what
            // submit sends as the address.
            case R.id.tv_yhk_get:
                tvSeat.setText(tvBranch.getText() + "");
                rlChoice.setVisibility(View.GONE);
                break;
            case R.id.tv_yhk_put:
                // Only a non-empty card number is submitted, otherwise a toast asks for it. With
                // no pathID the id argument is empty, and changePathSus then shows the submit
                // message instead of the edit message.
                if (!etYHKNo.getText().toString().isEmpty()) {
                    showDialog();
                    if (!TextUtils.isEmpty(pathID))
                        mPresenter.changePath(SPUtils.getInstance().getString("Token"), "ANDROID", pathID+"" , "3", etYHKNo.getText() + "", isOpen + "", tvSeat.getText() + "", name.getText() + "", "");
                    else
                        mPresenter.changePath(SPUtils.getInstance().getString("Token"), "ANDROID", "", "3", etYHKNo.getText() + "", isOpen + "", tvSeat.getText() + "", name.getText() + "", "");



                } else {
                    Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void changePathSus(ConfirmModel contractModel) {
        if (!TextUtils.isEmpty(pathID))
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        else
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();

        disMissDialog();
        finish();
    }
    public void setPathID(String s){
        pathID = s;
    }

    @Override
    public void upUserNewsSus(UserNumModel contractModel) {
        if (contractModel != null&&contractModel.getData()!=null)
            setPathID(""+contractModel.getData().getPathId());
        if (contractModel != null&&contractModel.getData()!=null&&!TextUtils.isEmpty(contractModel.getData().getRealName())) {
            etYHKNo.setText("" + contractModel.getData().getAccountNo());
            name.setText("" + contractModel.getData().getRealName());
            tvSeat.setText("" + contractModel.getData().getAddress());
            cardType.setText("" + contractModel.getData().getCardType());
            // Mirrors the saved default flag onto the switch in the same way rl_yhk_switch does.
            if (contractModel.getData().isDefaultPath()){
                rlOpen.setVisibility(View.VISIBLE);
                rlShut.setVisibility(View.GONE);
                isOpen = true;
            }else{
                rlOpen.setVisibility(View.GONE);
                rlShut.setVisibility(View.VISIBLE);
                isOpen = false;
            }
        }
        disMissDialog();
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void initWindow() {

    }

    @Override
    public void queryYHKSus(YHKModel contractModel) {

        bandAdapter.setAddressDate(contractModel.getData().getList());
        rvArea.setVisibility(View.GONE);
        rvBank.setVisibility(View.VISIBLE);

        disMissDialog();
    }

    @Override
    public void getBankNameSus(YHKNameModel contractModel) {
        cardType.setText("" + contractModel.getData().getCardType());
        disMissDialog();
    }

    @Override
    public void err(int errCode, String errMsg) {
        disMissDialog();
        Toast.makeText(this, "" + errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void complete() {

    }
}
