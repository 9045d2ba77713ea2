package com.aw.auction.base;

/**
 * Function：定义 MVP 中通用的 View 接口。
 */

public interface BaseView {

}
