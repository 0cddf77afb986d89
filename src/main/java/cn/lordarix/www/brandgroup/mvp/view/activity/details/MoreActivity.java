/*
 * Shows a vertical list of brands grouped by category and returns the user's pick to the calling
 * activity. configViews() asks BrandPersenter for the list and sets up the adapter. The presenter
 * answers through upBrandListSus(), which prepends a 全部 entry to each category before handing the
 * data to the adapter, or through err(). The selection listener puts the brand and category ids
 * and names into the result intent and closes the screen.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.details;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.MoreAdapter;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.BrandContract;
import cn.lordarix.www.brandgroup.mvp.model.BrandModel;
import cn.lordarix.www.brandgroup.mvp.persenter.BrandPersenter;

public class MoreActivity extends BaseActivity<BrandContract.View, BrandContract.Presenter> implements BrandContract.View {
  @BindView(R.id.rv_more)
  RecyclerView rvMore;

  MoreAdapter moreAdapter;
  @Override
  protected BrandContract.Presenter initPresenter() {
    mPresenter = new BrandPersenter();
    mPresenter.attachView(this);
    return mPresenter;
  }

  @Override
  public void initDatas() {

  }

  @Override
  public void configViews() {
    showDialog();
    mPresenter.upBrandList();
    moreAdapter = new MoreAdapter(this);
    // Any non-empty extra under the key "true" turns on the adapter's getInto flag, while an
    // absent or empty extra leaves it as the adapter's default.
    if (!TextUtils.isEmpty(getIntent().getStringExtra("true"))){
      moreAdapter.setGetInto(true);
    }
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    rvMore.setLayoutManager(manager);
    rvMore.setAdapter(moreAdapter);
    moreAdapter.setListenter(new MoreAdapter.clickListenter() {
      @Override
      public void choiceItemListenter(String brandID, String CID,String brandName, String className) {
        Intent intent = new Intent();
        // The ""+ concatenation turns a null argument into the text "null" instead of passing null
        // to the caller.
        intent.putExtra("brandID",""+ brandID);
        intent.putExtra("classID",""+ CID);
        intent.putExtra("brandName",""+ brandName);
        intent.putExtra("className",""+ className);
        // RESULT_OK with these four string extras is what the launching activity receives for its
        // request.
        MoreActivity.this.setResult(RESULT_OK,intent);
        finish();
      }
    });
  }

  @Override
  public void initWindow() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_more;
  }

  @Override
  public void showError(Throwable e) {

  }

  @Override
  public void complete() {

  }

  @Override
  public void upBrandListSus(BrandModel brandModels) {
    // Put an "all" entry at the front of every category's brand list
    for (int i=0;i<brandModels.getData().size();i++){
      BrandModel.DataBean dataBean  = brandModels.getData().get(i);
      // The inserted entry copies the category's CId, so choosing 全部 returns that category's id as
      // classID.
      BrandModel.DataBean.BrandsDTOBean brandsDTOBean = new BrandModel.DataBean.BrandsDTOBean();
      brandsDTOBean.setCId(dataBean.getCId());
      brandsDTOBean.setName("全部");
      brandsDTOBean.setLogo(HttpManager.fileUrl("http://static.example/", "allClassify.png"));
      // Inserting at index 0 puts it before the real brands. Calling this again on the same model
      // adds a second entry.
      dataBean.getBrandsDTO().add(0,brandsDTOBean);
    }
    moreAdapter.setBrandList(brandModels.getData());
    disMissDialog();
  }

  @Override
  public void err(int code, String msg) {
    // upBrandListSus and err are the two paths that close the dialog opened in configViews, while
    // showError and complete leave it open.
    disMissDialog();
    Toast.makeText(this,msg,Toast.LENGTH_LONG).show();
  }

  @OnClick({R.id.fl_left_more})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.fl_left_more:
        finish();
        break;
    }
  }
}
