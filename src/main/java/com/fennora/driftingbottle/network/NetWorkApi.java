/*
 * Retrofit implements this interface through BaseNetWork.createService. Each call posts a
 * form-encoded "data" field to a path relative to the base URL, which must end with "/". The reply
 * is decoded into DBBaseEntity and emitted by the returned Observable.
 */
package com.fennora.driftingbottle.network;

import com.fennora.driftingbottle.db_entity.DBBaseEntity;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The API. Each request posts one form field, "data": the parameters from
 * DBMyApplication.setParams.
 */
public interface NetWorkApi {

    @FormUrlEncoded
    @POST("check")
    Observable<DBBaseEntity> check(@Field("data") String data);

    @FormUrlEncoded
    @POST("getLoadData")
    Observable<DBBaseEntity> getLoadData(@Field("data") String data);

    @FormUrlEncoded
    @POST("getCircleData")
    Observable<DBBaseEntity> getCircleData(@Field("data") String data);

    @FormUrlEncoded
    @POST("getBanner")
    Observable<DBBaseEntity> getBanner(@Field("data") String data);
}
