package com.valnetec.shoppingguide.page.index.home.bean;

/**
 * 模块数据实体类
 */
public class HomePageModulesDataBean {
}
