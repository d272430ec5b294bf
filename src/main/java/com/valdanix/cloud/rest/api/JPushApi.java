/*
 * Retrofit declaration of three push-message calls: by alias, by id and to a registration id. Each
 * posts one JSON string in the parameters form field and expects a ResultDto with a Void payload.
 */
package com.valdanix.cloud.rest.api;

import com.valdanix.cloud.rest.dto.ResultDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JPushApi {
	
	//pushMessage

	@FormUrlEncoded
	@POST("cloud/app/api/np/v1/appJPush/pushCustomerMessageByAlias")
	Call<ResultDto<Void>> pushCustomerMessageByAlias(@Field("parameters") String parameters);
	
	@FormUrlEncoded
	@POST("cloud/app/api/np/v1/appJPush/pushCustomerMessageById")
	Call<ResultDto<Void>> pushCustomerMessageById(@Field("parameters") String parameters);
	
	@FormUrlEncoded
	@POST("cloud/app/api/np/v1/appJPush/pushToCertainRegistorId")
	Call<ResultDto<Void>> pushToCertainRegistorId(@Field("parameters") String parameters);
}
