package com.lantavex.transfer.base;

/**
 * Presenter接口基类，统一管理view
 * @param <V>
 */
public interface IPresenter<V> {
    /**
     * BaseFragment calls this from onDestroy.
     */
    void detachView();
}
