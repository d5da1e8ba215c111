/*
 * Mirrors a paged response: a status, an id string, page, size, total and a server time, plus a
 * data object holding a total_saving list. Each entry in that list pairs a coupon count with a
 * time, both long. Every field starts at null or 0 and each accessor pair reads or stores its
 * field unchanged. If the data object or its list was never set, getData or getTotal_saving
 * returns null, so callers must check before iterating.
 */
package com.valnetec.shoppingguide.page.index.home.bean;

import java.util.List;

public class ResponseGetCouponTimes {

    private int status;
    private String cac_id;
    private int page;
    private int size;
    private int total;
    /**
     * server_time is long while page, size and total are int, so only the time holds values beyond
     * the int range.
     */
    private long server_time;
    private DataBean data;

    public String getCac_id() {
        return cac_id;
    }

    public DataBean getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public long getServer_time() {
        return server_time;
    }

    public int getSize() {
        return size;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public void setCac_id(String cac_id) {
        this.cac_id = cac_id;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Declared static, so a DataBean can be built without an enclosing response object.
     */
    public static class DataBean {
        private List<TotalSavingBean> total_saving;

        public List<TotalSavingBean> getTotal_saving() {
            return total_saving;
        }

        public void setTotal_saving(List<TotalSavingBean> total_saving) {
            this.total_saving = total_saving;
        }

        /**
         * Both fields are long, so coupon counts and times above the int maximum of 2147483647
         * still fit.
         */
        public static class TotalSavingBean {
            private long coupon_num;
            private long time;

            public long getCoupon_num() {
                return coupon_num;
            }

            public long getTime() {
                return time;
            }

            public void setCoupon_num(long coupon_num) {
                this.coupon_num = coupon_num;
            }

            public void setTime(long time) {
                this.time = time;
            }
        }
    }
}
