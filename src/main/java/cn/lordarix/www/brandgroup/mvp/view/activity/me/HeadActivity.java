/*
 * Shows the current avatar and lets the user replace it with a photo from the gallery or the
 * camera, cropped 1:1 and compressed. onActivityResult keeps the compressed file in ivPath and
 * asks the presenter for an upload token. getQNTokenSus then starts uploadImage, whose callback
 * stores the returned key in qiniuPath and messages uiHandler. uiHandler either calls changeHead
 * with a URL built from that key or reports the failure. One dialog stays open from the token
 * request until changeHeadSus, err or a failed upload closes it, and the picture cache is cleared
 * on start and when the activity finishes.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.HeadContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.QiNiuToken;
import cn.lordarix.www.brandgroup.mvp.persenter.HeadPresenter;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HeadActivity extends BaseActivity<HeadContract.View, HeadContract.Presenter> implements HeadContract.View{

    @BindView(R.id.me_head)
    ImageView meHead;
    @BindView(R.id.ischange)
    RelativeLayout ischange;
    private String ivPath;
    private String qiniuPath;
    private static final String TAG = "HeadActivity";
    @Override
    protected HeadContract.Presenter initPresenter() {
        mPresenter = new HeadPresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_head;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        PictureFileUtils.deleteCacheDirFile(this);
        // The current avatar URL arrives in the "head" intent extra.
        Glide.with(this).load(getIntent().getStringExtra("head")).into(meHead);
    }

    /**
     * ischange is the chooser panel: change_head shows it, and album, camera and cancel hide it.
     * ischange is also listed here but has no case, so a tap on the panel itself does nothing.
     */
    @OnClick({R.id.return_head, R.id.change_head, R.id.head_picture, R.id.head_album, R.id.head_cancel, R.id.ischange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_head:
                ischange.setVisibility(View.VISIBLE);
                break;
            case R.id.return_head:
                finish();
                break;
            case R.id.head_album:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)// 单选或多选
                        .enableCrop(true)// 是否裁剪 true or false
                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .compress(true)// 是否压缩 true or false
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                ischange.setVisibility(View.GONE);
                break;
            case R.id.head_picture:
                picture();
                break;
            case R.id.head_cancel:
                ischange.setVisibility(View.GONE);
                break;
        }
    }

    private void picture() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .enableCrop(true)// 是否裁剪 true or false
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .compress(true)// 是否压缩 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);
        ischange.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery and camera requests both use CHOOSE_REQUEST, so one branch handles either
        // source. A cancelled pick returns a different result code and leaves the avatar
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if(selectList.size()>0){
                // The compressed path is read because compress(true) is set on both requests. If
                // the path is empty, the preview still loads, but no token is requested and no
                // dialog is shown.
                ivPath = selectList.get(0).getCompressPath();
                Glide.with(this).load(ivPath).into(meHead);
                if (!TextUtils.isEmpty(ivPath)) {
                    showDialog();
                    mPresenter.getQNToken(SPUtils.getInstance().getString("Token"), "ANDROID");
                }
            }
        }
    }
    /**
     * The upload runs on its own thread. Its callback hands over to uiHandler with message 0x110
     * when a key came back, and with 0x111 (failed upload) otherwise.
     */
    public void uploadImage(final String imagePath, final String token, final int type) {
        new Thread() {
            @Override
            public void run() {
                UploadManager uploadManager = HttpManager.getUploadManager();
                // put gets no key of its own; the callback takes the stored file's key from the
                // response instead.
                uploadManager.put(imagePath, null, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        try {
                            // Each upload starts without a key, so a failed one can't send the
                            // previous upload's key.
                            qiniuPath = null;
                            if (response != null) {
                                qiniuPath = response.getString("key");
                            }
                            if (!TextUtils.isEmpty(qiniuPath)) {
                                uiHandler.sendEmptyMessage(0x110);
                            } else {
                                uiHandler.sendEmptyMessage(0x111);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            uiHandler.sendEmptyMessage(0x111);
                        }
                    }
                }, null);
            }
        }.start();

    }
    /**
     * A Handler built without a Looper argument uses the looper of the thread that creates it,
     * here the thread building the activity. As a result, changeHead and the toast run there
     * rather than on the upload thread.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0x110:
                    // HttpManager.fileUrl builds the new avatar URL from a base address and the
                    // uploaded key. The dialog stays up until changeHeadSus or err.
                    mPresenter.changeHead(SPUtils.getInstance().getString("Token"),"ANDROID","0",HttpManager.fileUrl("http://static.example/",qiniuPath));
                    break;
                case 0x111:
                    disMissDialog();
                    Toast.makeText(HeadActivity.this, "上传失败，请重试", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    @Override
    public void changeHeadSus(ConfirmModel model) {
        disMissDialog();
        // ChangeCallActivity posts the same string event after a number change.
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("更新UI");
            }
        }).start();
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getQNTokenSus(QiNiuToken model) {
        // Passes ivPath, which onActivityResult set before asking for this token, so a newer pick
        // made before this answer arrives would be the file uploaded.
        uploadImage(ivPath, model.getData().getToken(), 1);
    }

    @Override
    public void err(int errCode, String message) {
        disMissDialog();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void complete() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop also runs while the picker or camera is on top. Checking isFinishing limits the
        // cleanup to the activity actually closing, and the deletion runs on a new thread rather
        // than the calling one.
        if (isFinishing()) {
            new Thread() {
                @Override
                public void run() {
                    PictureFileUtils.deleteCacheDirFile(HeadActivity.this);
                }
            }.start();
        }
    }
}
