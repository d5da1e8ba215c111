package com.valnetec.shoppingguide.network;

import com.valnetec.shoppingguide.model.GoodsListBean;
import com.valnetec.shoppingguide.page.index.category.bean.ResponseCategoryPro;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The backend's routes: every request goes to the base URL, the route in parameter r.
 */
public interface ApiService {

    @GET(".")
    Observable<ResponseCategoryPro> getCategoryPro(@QueryMap(encoded = true) Map<String, String> params);

    @GET(".")
    Observable<ApiResponse<GoodsListBean>> getGoodsList(@QueryMap(encoded = true) Map<String, String> params);
}
