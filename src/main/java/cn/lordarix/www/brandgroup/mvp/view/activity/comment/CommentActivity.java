/*
 * Collects a rating, comment text and up to nine pictures for an order, then submits them through
 * EvContract.Presenter. Tapping one of three mood rows sets star to 5, 2 or 1. Tapping an empty
 * picture slot opens a camera-or-album chooser, and onActivityResult fills slots in order from the
 * accumulated selectList. On submit with at least one picture, the presenter first fetches an
 * upload token, getQiNiuSus starts one background upload per filled slot, and uiHandler sends the
 * comment once every upload has reported back. Without pictures the comment goes straight to
 * energyEv or evList, chosen by whether the "energy" intent extra is non-empty.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.comment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.EvContract;
import cn.lordarix.www.brandgroup.mvp.model.EvModel;
import cn.lordarix.www.brandgroup.mvp.model.QiNiuToken;
import cn.lordarix.www.brandgroup.mvp.persenter.EvPresenter;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the View side of EvContract. The presenter callbacks getQiNiuSus, evListSus and err
 * drive the upload step, the success exit and the error toast.
 */
public class CommentActivity extends BaseActivity<EvContract.View, EvContract.Presenter> implements EvContract.View {
    private static final String TAG = "CommentActivity";
    @BindView(R.id.iv_happy)
    ImageView ivHappy;
    @BindView(R.id.tv_happy)
    TextView tvHappy;
    @BindView(R.id.iv_kind)
    ImageView ivKind;
    @BindView(R.id.tv_kind)
    TextView tvKind;
    @BindView(R.id.iv_nohappy)
    ImageView ivNohappy;
    @BindView(R.id.tv_nohappy)
    TextView tvNohappy;
    @BindView(R.id.et_eve)
    EditText etEv;
    @BindView(R.id.comment_iv)
    ImageView comment_iv;
    @BindView(R.id.rl_change_head)
    RelativeLayout rlChangeHead;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_tow)
    ImageView ivTow;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.iv_tone)
    ImageView ivTone;
    @BindView(R.id.iv_ttow)
    ImageView ivTtow;
    @BindView(R.id.iv_tthree)
    ImageView ivTthree;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.iv_rone)
    ImageView ivRone;
    @BindView(R.id.iv_rtow)
    ImageView ivRtow;
    @BindView(R.id.iv_rthree)
    ImageView ivRthree;
    @BindView(R.id.rl_tow)
    RelativeLayout rlTow;
    /**
     * Filled in configViews in happy, kind, nohappy order, so index 0, 1 and 2 match the positions
     * clickItem expects.
     */
    List<ImageView> ivList = new ArrayList<>();
    List<TextView> tvList = new ArrayList<>();
    /**
     * Rating sent with the comment: 5, 2 or 1 from the three mood rows. It stays 5 if no row is
     * tapped.
     */
    int star = 5;
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Index 0 to 8 of the slot to fill next. A slot tap sets it and onActivityResult advances it.
     * While it is still -1, no branch in onActivityResult matches and no slot is filled.
     */
    int sequence = -1;
    /**
     * Upload keys per slot 0 to 8, written from the upload callback by pos and read by
     * getPicListJson. A slot whose key never arrives is left out of the JSON.
     */
    String QNone, QNtow, QNthree, QNfour, QNfive,
            QNSix, QNSeven, QNEight, QNNine;
    /**
     * Uploads started for the current submit and completions counted so far, both on the main
     * thread. The comment is sent once, when the last completion is counted.
     */
    int upTotal, upDone;
    /**
     * Compressed local paths per slot, set in onActivityResult. getQiNiuSus uploads each non-empty
     * one under the same slot index.
     */
    private String onePath, towPath, threePath, fourPath, fivePath, sixPath, sevenPath, eightPath, ninePath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected EvContract.Presenter initPresenter() {
        mPresenter = new EvPresenter();
        // Attaching before returning lets presenter results reach this activity's callbacks.
        mPresenter.attachView(this);
        return mPresenter;
    }


    @Override
    public void initWindow() {

    }

    @Override
    public void configViews() {
        // The "ivPath" extra is optional; without it, comment_iv keeps whatever the layout gives
        // it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("ivPath"))) {
            Glide.with(this).load(getIntent().getStringExtra("ivPath")).into(comment_iv);
        }
        // Order matters: clickItem addresses these lists by position, and the mood cases in
        // onViewClicked pass 0, 1 and 2.
        ivList.add(ivHappy);
        ivList.add(ivKind);
        ivList.add(ivNohappy);
        tvList.add(tvHappy);
        tvList.add(tvKind);
        tvList.add(tvNohappy);
    }

    @Override
    public void initDatas() {

    }


    /**
     * One handler for every clickable view: mood rows, submit, back, chooser controls and the nine
     * picture slots.
     */
    @OnClick({R.id.fl_com_left, R.id.ll_happy, R.id.ll_kind, R.id.ll_nohappy, R.id.commit_ev,
            R.id.rl_change_head, R.id.tv_photograph, R.id.tv_enter_album, R.id.me_core_cancel,
            R.id.iv_one, R.id.iv_tow, R.id.iv_three, R.id.iv_tone, R.id.iv_ttow,
            R.id.iv_tthree, R.id.iv_rone, R.id.iv_rtow, R.id.iv_rthree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_com_left:
                finish();
                break;
            case R.id.ll_happy:
                // Each mood case restyles the rows first, then records the star value that will be
                // sent.
                clickItem(0);
                star = 5;
                break;
            case R.id.ll_kind:
                clickItem(1);
                star = 2;
                break;
            case R.id.ll_nohappy:
                clickItem(2);
                star = 1;
                break;
            // Tapping the chooser overlay itself closes it, the same as the cancel button.
            case R.id.rl_change_head:
                rlChangeHead.setVisibility(View.GONE);
                break;
            case R.id.tv_photograph:
                takePic();
                break;
            case R.id.tv_enter_album:
                openAlbum();
                break;
            case R.id.me_core_cancel:
                rlChangeHead.setVisibility(View.GONE);
                break;
            case R.id.commit_ev:
                // Empty text stops the submit before any dialog or request, and a short toast asks
                // for comment text.
                if (!TextUtils.isEmpty(etEv.getText().toString())) {
                    // The dialog is dismissed later by evListSus on success or by err on failure.
                    showDialog();
                    // ivTow is made visible in this class only after slot 0 gets a picture, so
                    // here its visibility stands for at least one picture being present. The
                    // comment is then sent from uiHandler after the uploads.
                    if (ivTow.getVisibility() == View.VISIBLE) {
                        mPresenter.getQiNiu(SPUtils.getInstance().getString("Token"), "ANDROID");
                    } else if (!TextUtils.isEmpty(getIntent().getStringExtra("energy"))) {
                        // No pictures: the picture argument is an empty string instead of a JSON
                        // array.
                        mPresenter.energyEv(SPUtils.getInstance().getString("Token"), "ANDROID", getIntent()
                                .getStringExtra("orderID"), "" + star, "" + etEv.getText().toString(), "");
                    } else {

                        mPresenter.evList(SPUtils.getInstance().getString("Token"), "ANDROID", getIntent()
                                .getStringExtra("orderID"), "" + star, "" + etEv.getText().toString(), "");
                    }
                } else {
                    Toast.makeText(this, "请输入评论", Toast.LENGTH_SHORT).show();
                }
                break;
            // Each slot tap records which slot to fill and opens the chooser. Filled slots are
            // made unclickable in onActivityResult, so in practice only the next empty slot
            // reaches here.
            case R.id.iv_tow:
                sequence = 1;
                rlChangeHead.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_one:
                sequence = 0;
                rlChangeHead.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_three:
                sequence = 2;
                rlChangeHead.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_tone:
                sequence = 3;
                rlChangeHead.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_ttow:
                sequence = 4;
                rlChangeHead.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_tthree:
                sequence = 5;
                rlChangeHead.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_rone:
                sequence = 6;
                rlChangeHead.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_rtow:
                sequence = 7;
                rlChangeHead.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_rthree:
                sequence = 8;
                rlChangeHead.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Album selection limit, equal to the number of empty slots. Starts at 9 and drops as slots
     * fill, for example to 6 once slots 0 to 2 hold pictures.
     */
    int maxNum = 9;

    /**
     * Uses request code PictureConfig.CHOOSE_REQUEST, the same as the album, so both sources are
     * handled by one branch in onActivityResult.
     */
    private void takePic() {
        // Camera capture yields one image per return and, like the album path, is compressed, so
        // getCompressPath is what the slots store.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageFormat(".png")
                .enableCrop(false)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // Hides the chooser right after launching, so it is already closed when the result comes
        // back.
        rlChangeHead.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave selectList and all slots as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Picks accumulate across camera and album returns, so index n of selectList
                    // always holds the picture for slot n. For example, taking 2 from the album
                    // and then 1 from the camera gives a list of size 3.
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    // The checks cascade. Each block advances sequence so the next block can match
                    // in the same pass. Example: sequence 0 and an album return of 3 pictures fill
                    // slots 0, 1 and 2, leave sequence at 3 and set maxNum to 6; the slot-3 check
                    // then fails because size is not above 3.
                    if (selectList.size() > 0) {
                        if (selectList.size() > 0 && sequence == 0) {
                            onePath = selectList.get(sequence).getCompressPath();
                            Glide.with(this).load(onePath).into(ivOne);
                            // A filled slot can no longer be tapped, and the next slot is shown so
                            // it can be chosen.
                            ivOne.setClickable(false);
                            ivTow.setVisibility(View.VISIBLE);
                            sequence = 1;
                            maxNum = 8;
                        }
                        if (selectList.size() > 1 && sequence == 1) {
                            towPath = selectList.get(sequence).getCompressPath();
                            Glide.with(this).load(towPath).into(ivTow);
                            ivTow.setClickable(false);
                            ivThree.setVisibility(View.VISIBLE);
                            sequence = 2;
                            maxNum = 7;
                        }
                        if (selectList.size() > 2 && sequence == 2) {
                            threePath = selectList.get(sequence).getCompressPath();
                            Glide.with(this).load(threePath).into(ivThree);
                            ivThree.setClickable(false);
                            // Filling slot 2 reveals rlTow rather than a single ImageView; slot
                            // 3's picture then goes into ivTone.
                            rlTow.setVisibility(View.VISIBLE);
                            sequence = 3;
                            maxNum = 6;
                        }
                        if (selectList.size() > 3 && sequence == 3) {
                            fourPath = selectList.get(sequence).getCompressPath();
                            Glide.with(this).load(fourPath).into(ivTone);
                            ivTone.setClickable(false);
                            ivTtow.setVisibility(View.VISIBLE);
                            sequence = 4;
                            maxNum = 5;
                        }
                        if (selectList.size() > 4 && sequence == 4) {
                            fivePath = selectList.get(sequence).getCompressPath();
                            Glide.with(this).load(fivePath).into(ivTtow);
                            ivTtow.setClickable(false);
                            ivTthree.setVisibility(View.VISIBLE);
                            sequence = 5;
                            maxNum = 4;
                        }
                        if (selectList.size() > 5 && sequence == 5) {
                            sixPath = selectList.get(sequence).getCompressPath();
                            Glide.with(this).load(sixPath).into(ivTthree);
                            // Filling slot 5 likewise reveals rlThree, and slot 6's picture goes
                            // into ivRone.
                            rlThree.setVisibility(View.VISIBLE);
                            ivTthree.setClickable(false);
                            sequence = 6;
                            maxNum = 3;
                        }
                        if (selectList.size() > 6 && sequence == 6) {
                            sevenPath = selectList.get(sequence).getCompressPath();
                            Glide.with(this).load(sevenPath).into(ivRone);
                            ivRone.setClickable(false);
                            ivRtow.setVisibility(View.VISIBLE);
                            sequence = 7;
                            maxNum = 2;
                        }
                        if (selectList.size() > 7 && sequence == 7) {
                            eightPath = selectList.get(sequence).getCompressPath();
                            Glide.with(this).load(eightPath).into(ivRtow);
                            ivRtow.setClickable(false);
                            ivRthree.setVisibility(View.VISIBLE);
                            sequence = 8;
                            maxNum = 1;
                        }
                        // Last slot: there is no next slot to reveal and no sequence to advance,
                        // and the album limit drops to 0.
                        if (selectList.size() > 8 && sequence == 8) {
                            ninePath = selectList.get(sequence).getCompressPath();
                            Glide.with(this).load(ninePath).into(ivRthree);
                            ivRthree.setClickable(false);
                            maxNum = 0;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * upTotal is counted on the caller's thread before the upload thread starts. So once
     * getQiNiuSus has issued all its calls, upTotal equals the number of uploads started. pos
     * chooses which QN field receives the returned key.
     */
    public void uploadImage(final String imagePath, final String token, final int pos) {
        upTotal++;
        new Thread() {
            @Override
            public void run() {
                UploadManager uploadManager = HttpManager.getUploadManager();
                uploadManager.put(imagePath, null, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        try {
                            // A null response or a missing "key" leaves that slot's field unset.
                            // The completion is still counted below, so the submit is not held
                            // back.
                            if (response != null) {
                                if (pos == 0) {
                                    QNone = response.getString("key");
                                } else if (pos == 1) {
                                    QNtow = response.getString("key");
                                } else if (pos == 2) {
                                    QNthree = response.getString("key");
                                } else if (pos == 3) {
                                    QNfour = response.getString("key");
                                    Log.i(TAG, "complete: ");
                                } else if (pos == 4) {
                                    QNfive = response.getString("key");
                                } else if (pos == 5) {
                                    QNSix = response.getString("key");
                                } else if (pos == 6) {
                                    QNSeven = response.getString("key");
                                    Log.i(TAG, "complete: ");
                                } else if (pos == 7) {
                                    QNEight = response.getString("key");
                                } else if (pos == 8) {
                                    QNNine = response.getString("key");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Every completion, with a key or without, is counted; the last one
                        // submits the comment with all keys that arrived.
                        uiHandler.sendEmptyMessage(272);
                    }
                }, null);
            }
        }.start();
    }

    /**
     * Created with no looper argument during activity construction, so messages are handled on
     * that thread's looper. upDone is therefore only touched there.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The value 272 must match the value sent from the upload callback. Only the last
            // upload's message submits.
            if (msg.what == 272 && ++upDone == upTotal) {
                if (etEv != null) {
                    // Chooses the same endpoint as the no-picture path in onViewClicked, now
                    // passing the JSON built from the uploaded keys.
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("energy"))) {
                        mPresenter.energyEv(SPUtils.getInstance().getString("Token"), "ANDROID", getIntent()
                                .getStringExtra("orderID"), "" + star, "" + etEv.getText().toString(), getPicListJson());
                    } else {
                        mPresenter.evList(SPUtils.getInstance().getString("Token"), "ANDROID", getIntent()
                                .getStringExtra("orderID"), "" + star, "" + etEv.getText().toString(), getPicListJson());
                    }

                }
            }
        }
    };

    /**
     * Returns a JSON array string. It holds one {"url": prefix + key} object per
     * uploaded key, in slot order, and empty slots are skipped. For example, keys only for slots 0
     * and 2 give a two-element array.
     */
    private String getPicListJson() {
        JsonArray array = new JsonArray();
        // This prefix is prepended to every key so each array entry carries a full address rather
        // than a bare key.
        String prefix = HttpManager.fileUrl("http://cdn.photos.example/", "");
        if (!TextUtils.isEmpty(QNone)) {
            JsonObject object = new JsonObject();
            object.addProperty("url", prefix + QNone);
            array.add(object);
        }
        if (!TextUtils.isEmpty(QNtow)) {
            JsonObject object = new JsonObject();
            object.addProperty("url", prefix + QNtow);
            array.add(object);
        }

        if (!TextUtils.isEmpty(QNthree)) {
            JsonObject object = new JsonObject();
            object.addProperty("url", prefix + QNthree);
            array.add(object);
        }
        if (!TextUtils.isEmpty(QNfour)) {
            JsonObject object = new JsonObject();
            object.addProperty("url", prefix + QNfour);
            array.add(object);
        }
        if (!TextUtils.isEmpty(QNfive)) {
            JsonObject object = new JsonObject();
            object.addProperty("url", prefix + QNfive);
            array.add(object);
        }
        if (!TextUtils.isEmpty(QNSix)) {
            JsonObject object = new JsonObject();
            object.addProperty("url", prefix + QNSix);
            array.add(object);
        }
        if (!TextUtils.isEmpty(QNSeven)) {
            JsonObject object = new JsonObject();
            object.addProperty("url", prefix + QNSeven);
            array.add(object);
        }
        if (!TextUtils.isEmpty(QNEight)) {
            JsonObject object = new JsonObject();
            object.addProperty("url", prefix + QNEight);
            array.add(object);
        }
        if (!TextUtils.isEmpty(QNNine)) {
            JsonObject object = new JsonObject();
            object.addProperty("url", prefix + QNNine);
            array.add(object);
        }


        return array.toString();
    }

    private void clickItem(int position) {
        // Only the chosen label gets the highlight colour; the other two are reset, so repeated
        // taps never leave two highlighted.
        for (int i = 0; i < 3; i++) {
            if (position == i) {
                tvList.get(i).setTextColor(getResources().getColor(R.color.main_gules));
            } else {
                tvList.get(i).setTextColor(getResources().getColor(R.color.comment_unchecked));
            }
        }
        // Any position other than 0 or 1 is styled as the third row.
        if (position == 0) {
            ivList.get(0).setBackgroundResource(R.drawable.happy_red);
            ivList.get(1).setBackgroundResource(R.drawable.kind_g);
            ivList.get(2).setBackgroundResource(R.drawable.nohappy_g);
        } else if (position == 1) {
            ivList.get(0).setBackgroundResource(R.drawable.happy_g);
            ivList.get(1).setBackgroundResource(R.drawable.kind_red);
            ivList.get(2).setBackgroundResource(R.drawable.nohappy_g);
        } else {
            ivList.get(0).setBackgroundResource(R.drawable.happy_g);
            ivList.get(1).setBackgroundResource(R.drawable.kind_g);
            ivList.get(2).setBackgroundResource(R.drawable.nohappy_red);
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(Throwable throwable) {

    }

    @Override
    public void err(int num, String msg) {
        // Closes the dialog opened on submit and shows the server's message. The screen stays open
        // so the user can retry.
        disMissDialog();
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void evListSus(EvModel evModel) {
        // Clears the picture library's cached files before leaving, since the compressed copies
        // have been sent.
        PictureFileUtils.deleteCacheDirFile(this);
        Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
        disMissDialog();
        finish();
    }

    @Override
    public void getQiNiuSus(QiNiuToken qiNiuToken) {
        // Counters reset before any upload starts, so a repeated submit counts only its own
        // completions.
        upTotal = 0;
        upDone = 0;
        // Slot 0 is uploaded without a check: this callback follows a token request made only when
        // ivTow is visible, which happens only after onePath is set.
        uploadImage(onePath, qiNiuToken.getData().getToken(), 0);
        if (!TextUtils.isEmpty(towPath)) {
            uploadImage(towPath, qiNiuToken.getData().getToken(), 1);
        }
        if (!TextUtils.isEmpty(threePath)) {
            uploadImage(threePath, qiNiuToken.getData().getToken(), 2);
        }
        if (!TextUtils.isEmpty(fourPath)) {
            uploadImage(fourPath, qiNiuToken.getData().getToken(), 3);
        }
        if (!TextUtils.isEmpty(fivePath)) {
            uploadImage(fivePath, qiNiuToken.getData().getToken(), 4);
        }
        if (!TextUtils.isEmpty(sixPath)) {
            uploadImage(sixPath, qiNiuToken.getData().getToken(), 5);
        }
        if (!TextUtils.isEmpty(sevenPath)) {
            uploadImage(sevenPath, qiNiuToken.getData().getToken(), 6);
        }
        if (!TextUtils.isEmpty(eightPath)) {
            uploadImage(eightPath, qiNiuToken.getData().getToken(), 7);
        }
        if (!TextUtils.isEmpty(ninePath)) {
            uploadImage(ninePath, qiNiuToken.getData().getToken(), 8);
        }


    }

    /**
     * Allows multiple selection up to maxNum, the number of slots still empty. The returned
     * pictures are appended to selectList and placed from slot sequence onward.
     */
    private void openAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)// 最大图片选择数量
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
        rlChangeHead.setVisibility(View.GONE);
    }
}
