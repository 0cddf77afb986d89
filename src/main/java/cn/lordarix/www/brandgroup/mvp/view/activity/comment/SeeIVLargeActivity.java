/*
 * Shows one image full screen with pinch zoom. configViews loads the URL from the "ivURL" intent
 * extra into the PhotoView through Glide, then wraps that view in a PhotoViewAttacher that allows
 * zoom but not rotation. onDestroy releases the attacher, and tapping iv_r closes the screen.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.comment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.base.BaseContract;

import com.bumptech.glide.Glide;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class SeeIVLargeActivity extends BaseActivity {

    @BindView(R.id.photo_view)
    PhotoView mPhotoView;

    PhotoViewAttacher attacher;

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter is created; all of this screen's work happens in configViews.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_see_iv;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initWindow() {

    }

    @Override
    public void configViews() {
        String ivURL = getIntent().getStringExtra("ivURL");

        Glide.with(this). load(ivURL).into(mPhotoView);

        attacher = new PhotoViewAttacher(mPhotoView);

        attacher.setRotatable(false);

        attacher.setToRightAngle(true);

        attacher.setZoomable(true);

    }

    @Override
    protected void onDestroy() {
        // attacher stays null if configViews never ran, and the guard keeps cleanup from being
        // called on null.
        if (attacher!=null){
            attacher.cleanup();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_r})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_r:
                finish();
                break;
        }
    }
}
