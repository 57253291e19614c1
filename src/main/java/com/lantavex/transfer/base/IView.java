package com.lantavex.transfer.base;

/**
 *view基类接口
 */
public interface IView {
}
