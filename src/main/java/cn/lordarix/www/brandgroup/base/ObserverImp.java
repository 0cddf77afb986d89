package cn.lordarix.www.brandgroup.base;

import rx.Subscriber;

/**
 * Request subscriber: a reply whose code is Base.SUCCESS goes to doNext, a failed reply and a
 * network or parse error go to onErr with a code and a message to show.
 */
public abstract class ObserverImp<T> extends Subscriber<T> {

    /** The code passed to onErr when no reply arrived. */
    public static final int NETWORK_ERROR = -1;

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onErr(NETWORK_ERROR, "网络连接失败，请稍后重试");
    }

    @Override
    public void onNext(T t) {
        if (t instanceof Base && ((Base) t).getCode() != Base.SUCCESS) {
            onErr(((Base) t).getCode(), ((Base) t).getMsg());
        } else {
            doNext(t);
        }
    }

    protected abstract void onErr(int code, String msg);

    protected abstract void doNext(T t);
}
