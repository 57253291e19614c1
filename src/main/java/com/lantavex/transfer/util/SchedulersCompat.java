/*
 * Gives a Transformer, for use with compose, that runs the subscription on the io scheduler and
 * delivers results on the Android main thread.
 */
package com.lantavex.transfer.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络请求在io线程执行，结果回到主线程
 */
public class SchedulersCompat {

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn decides where the request itself runs. observeOn moves every item,
                // error and completion to the main thread, so subscribers can touch views.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
