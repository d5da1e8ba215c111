/*
 * Holds the display and layout settings of one home-page module as plain values: text, colours and
 * images as strings, and spacing, sizes and counts as ints. Each field has one getter and one
 * setter that read or store it unchanged, with no checks. Any int, including zero or a negative
 * number, and any string, including null, can be stored. Until a setter runs, every string field
 * reads as the empty string and every int field reads as 0.
 */
package com.valnetec.shoppingguide.page.index.home.bean;

/**
 * Description : 模块信息实体类
 */

public class HomePageModulesInfoBean {
    // 标题
    private String title = "";
    // 副标题
    private String subtitle = "";
    // 标题显示
    private int title_visible = 0;
    // 背景颜色
    private String bg_color = "";
    // 背景图片
    private String bg_image = "";
    // 上间距
    private int margin_top = 0;
    // 下间距
    private int margin_bottom = 0;
    // 左间距
    private int margin_left = 0;
    // 右间距
    private int margin_right = 0;
    // 内左边距
    private int padding_left = 0;
    // 内右边距
    private int padding_right = 0;
    // 内上边距
    private int padding_top = 0;
    // 内下边距
    private int padding_bottom = 0;
    // 模块宽度单位
    private int width_unit = 0;
    // 模块宽
    private int module_width = 0;
    // 模块高
    private int module_height = 0;
    // 每行数量
    private int row_quantity = 0;

    // 关闭按钮
    private int close_btn;
    // 关闭后操作
    private int after_close;
    // logo
    private String logo = "";
    //按钮间隔
    private int btn_interval;

    /**
     * after_close, close_btn and btn_interval have no initializer, so Java's default gives them 0,
     * the same starting value the other int fields are given explicitly.
     */
    public int getAfter_close() {
        return after_close;
    }

    /**
     * Returns "" rather than null until a setter runs, so callers can test isEmpty() directly
     * unless setBg_color(null) was called.
     */
    public String getBg_color() {
        return bg_color;
    }

    public String getBg_image() {
        return bg_image;
    }

    public int getBtn_interval() {
        return btn_interval;
    }

    public int getClose_btn() {
        return close_btn;
    }

    public String getLogo() {
        return logo;
    }

    public int getMargin_bottom() {
        return margin_bottom;
    }

    public int getMargin_left() {
        return margin_left;
    }

    public int getMargin_right() {
        return margin_right;
    }

    public int getMargin_top() {
        return margin_top;
    }

    /**
     * Height and width are returned exactly as stored; this class does no unit conversion with
     * width_unit or any other field.
     */
    public int getModule_height() {
        return module_height;
    }

    public int getModule_width() {
        return module_width;
    }

    public int getPadding_bottom() {
        return padding_bottom;
    }

    public int getPadding_left() {
        return padding_left;
    }

    public int getPadding_right() {
        return padding_right;
    }

    public int getPadding_top() {
        return padding_top;
    }

    /**
     * Zero is the starting value and is also accepted by the setter, so any caller that divides by
     * this count has to guard against 0 itself.
     */
    public int getRow_quantity() {
        return row_quantity;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The visibility flag is an int, not a boolean, and every int value passes through unchanged.
     */
    public int getTitle_visible() {
        return title_visible;
    }

    public int getWidth_unit() {
        return width_unit;
    }

    public void setAfter_close(int after_close) {
        this.after_close = after_close;
    }

    /**
     * Accepts null, which replaces the "" default, so getBg_color can then return null.
     */
    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public void setBtn_interval(int btn_interval) {
        this.btn_interval = btn_interval;
    }

    public void setClose_btn(int close_btn) {
        this.close_btn = close_btn;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMargin_bottom(int margin_bottom) {
        this.margin_bottom = margin_bottom;
    }

    public void setMargin_left(int margin_left) {
        this.margin_left = margin_left;
    }

    public void setMargin_right(int margin_right) {
        this.margin_right = margin_right;
    }

    public void setMargin_top(int margin_top) {
        this.margin_top = margin_top;
    }

    public void setModule_height(int module_height) {
        this.module_height = module_height;
    }

    public void setModule_width(int module_width) {
        this.module_width = module_width;
    }

    public void setPadding_bottom(int padding_bottom) {
        this.padding_bottom = padding_bottom;
    }

    public void setPadding_left(int padding_left) {
        this.padding_left = padding_left;
    }

    public void setPadding_right(int padding_right) {
        this.padding_right = padding_right;
    }

    public void setPadding_top(int padding_top) {
        this.padding_top = padding_top;
    }

    /**
     * Stored without a range check; for example, setRow_quantity(-1) makes getRow_quantity return
     * -1.
     */
    public void setRow_quantity(int row_quantity) {
        this.row_quantity = row_quantity;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_visible(int title_visible) {
        this.title_visible = title_visible;
    }

    public void setWidth_unit(int width_unit) {
        this.width_unit = width_unit;
    }
}
