package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.EnergyNewContract;
import cn.lordarix.www.brandgroup.mvp.model.EnergyNewsModel;
import cn.lordarix.www.brandgroup.mvp.model.EnergyUserModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no state. Each call is independent, and repeating one adds another subscription through
 * addSubscribe.
 */
public class EnergyNewsPresenter extends RxPresenter<EnergyNewContract.View> implements EnergyNewContract.Presenter {
    @Override
    public void upEnergyOrderNews(String userId, String token, String orderId) {
        addSubscribe(HttpManager.getHttpService().energyNews(userId, token, orderId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<EnergyNewsModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code, message);
                    }

                    @Override
                    protected void doNext(EnergyNewsModel energyNewsModel) {
                        mView.upEnergyOrderNewsSus(energyNewsModel);
                    }
                }));
    }

    /**
     * count comes before page here, the reverse of the page, pageSize order used elsewhere. upUser
     * receives them in this same order, so keep it.
     */
    @Override
    public void upUserNumber(String userId, String token, String count, String page,String energyId) {
        addSubscribe(HttpManager.getHttpService().upUser(userId, token, count, page,energyId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<EnergyUserModel>() {
                    // Both calls report failures through mView.err with only a code and message.
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(EnergyUserModel energyUserModel) {
                        mView.upUserNumberSus(energyUserModel);
                    }
                }));
    }
}
