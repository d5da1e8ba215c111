package com.valnetec.shoppingguide.network;

import com.valnetec.shoppingguide.model.GoodsListBean;
import com.valnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.valnetec.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.valnetec.shoppingguide.page.index.ddq.bean.DdqRoundBean;
import com.valnetec.shoppingguide.page.index.home.bean.FloatViewBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The backend's routes: every request goes to the base URL, the route in parameter r.
 */
public interface ApiService {

    /** home/agg-class */
    @GET(".")
    Observable<ResponseCategoryPro> getCategoryPro(@QueryMap(encoded = true) Map<String, String> params);

    /** goods/list: cid, keyword, round, max_price, page, size */
    @GET(".")
    Observable<ApiResponse<GoodsListBean>> getGoodsList(@QueryMap(encoded = true) Map<String, String> params);

    /** home/hot-words */
    @GET(".")
    Observable<ApiResponse<List<Goods_Search_Hot_New>>> getHotWords(@QueryMap(encoded = true) Map<String, String> params);

    /** home/float-view */
    @GET(".")
    Observable<ApiResponse<FloatViewBean>> getFloatView(@QueryMap(encoded = true) Map<String, String> params);

    /** ddq/rounds */
    @GET(".")
    Observable<ApiResponse<List<DdqRoundBean>>> getDdqRounds(@QueryMap(encoded = true) Map<String, String> params);

    /** user/collect-list: user_id */
    @GET(".")
    Observable<ApiResponse<GoodsListBean>> getCollectList(@QueryMap(encoded = true) Map<String, String> params);

    /** user/collect-delete: user_id, ids (comma separated); answers how many were removed */
    @GET(".")
    Observable<ApiResponse<Integer>> deleteCollect(@QueryMap(encoded = true) Map<String, String> params);

    /** search/related: keyword */
    @GET(".")
    Observable<ApiResponse<List<String>>> getRelatedWords(@QueryMap(encoded = true) Map<String, String> params);
}
