/*
 * Loads a paged, status-filtered order list and performs three order actions, cancel, finish and
 * refund, through the HTTP service, each call forwarding the server model or an error code and
 * message to MeOrderContract.View. Every request carries token and OS_Version, runs on the io
 * scheduler and is observed on the Android main thread, with its subscription passed to
 * addSubscribe from RxPresenter. The three actions take an order_id and return a ConfirmModel; the
 * list is not reloaded here after an action, so the view decides when to call upOrderList again.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.MeOrderContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.MeOrderModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeOrderPersenter extends RxPresenter<MeOrderContract.View> implements MeOrderContract.Presenter{
    /**
     * 获取订单列表
     * @param token
     * @param OS_Version
     * @param page
     * @param pageSize
     * @param status
     */
    @Override
    public void upOrderList(String token, String OS_Version, String page, String pageSize, String status) {
        // The service takes page, pageSize, then status, all as Strings, so an argument swapped
        // among them still compiles and would only show up as a wrong server response.
        addSubscribe(HttpManager.getHttpService()
                .upOrderList(token,OS_Version,page,pageSize,status)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<MeOrderModel>() {
            @Override
            protected void onErr(int code, String msg) {
                // Errors from the list and from all three actions share err(code, msg).
                mView.err(code, msg);
            }

            @Override
            protected void doNext(MeOrderModel meOrderModel) {
                mView.upOrderListSus(meOrderModel);
            }
        }));
    }

    @Override
    public void cancelOrder(String token, String OS_Version, String order_id) {
        // Sends token, OS_Version and order_id to cancelOrder. Success goes to cancelOrderSus.
        addSubscribe(HttpManager.getHttpService()
                .cancelOrder(token,OS_Version,order_id)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<ConfirmModel>() {
            @Override
            protected void onErr(int code, String msg) {
                mView.err(code,msg);
            }

            @Override
            protected void doNext(ConfirmModel confirmModel) {
               // cancelOrderSus receives the ConfirmModel as returned; nothing here updates a
               // local order list.
               mView.cancelOrderSus(confirmModel);
            }
        }));
    }

    /**
     * 完成订单
     * @param token
     * @param OS_Version
     * @param order_id
     */
    @Override
    public void finishOrder(String token, String OS_Version, String order_id) {
        // Sends token, OS_Version and order_id to finishOrder. Success goes to finishOrderSus.
        addSubscribe(HttpManager.getHttpService()
                .finishOrder(token,OS_Version,order_id)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<ConfirmModel>() {
            // err receives only code and msg, not the order_id that was sent, so the caller has to
            // track which order the finish was for.
            @Override
            protected void onErr(int code, String msg) {
                mView.err(code,msg);
            }

            @Override
            protected void doNext(ConfirmModel confirmModel) {
              mView.finishOrderSus(confirmModel);
            }
        }));
    }

    /**
     * 申请退款
     * @param token
     * @param OS_Version
     * @param order_id
     */
    @Override
    public void refundOrder(String token, String OS_Version, String order_id) {
        // Sends token, OS_Version and order_id to refund, in the same order as cancelOrder and
        // finishOrder.
        addSubscribe(HttpManager.getHttpService()
                .refund(token,OS_Version,order_id)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<ConfirmModel>() {
            // Failures of the refund request go to the same err(code, msg) as every other call in
            // this class.
            @Override
            protected void onErr(int code, String msg) {
               mView.err(code,msg);
            }

            @Override
            protected void doNext(ConfirmModel confirmModel) {
              mView.cancelOrderSus(confirmModel);
            }
        }));
    }
}
