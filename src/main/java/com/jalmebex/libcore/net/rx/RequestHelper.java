/*
 * Applies the app's usual threading and lifecycle binding to a request Observable in one call.
 */
package com.jalmebex.libcore.net.rx;

import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RequestHelper {

    /*请求在io线程执行，结果回到主线程，随生命周期解绑*/
    public static <T> Observable<T> bind(LifecycleProvider<?> provider, Observable<T> observable) {
        // compose comes last, so the lifecycle cutoff wraps both thread hops and ends the stream
        // when the provider's matching lifecycle event arrives.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<T>bindToLifecycle());
    }
}
