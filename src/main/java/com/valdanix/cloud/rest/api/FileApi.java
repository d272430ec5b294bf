/*
 * Retrofit declaration for a file service. Uploads send base64 content inside the JSON parameters
 * field and expect a FileResultDto; downloads fetch a file by id.
 */
package com.valdanix.cloud.rest.api;

import com.valdanix.cloud.rest.dto.FileResultDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FileApi {
	
	@FormUrlEncoded
	@POST("vortex/rest/cloud/np/file/uploadFileWithBase64")
	Call<FileResultDto> uploadFileWithBase64(@Field("parameters") String parametersJson);
	
	/**
	 * Returns the raw ResponseBody, which the caller must read and close. The id is encoded into
	 * the path.
	 */
	@GET("vortex/rest/cloud/np/file/downloadFile/{id}")
	Call<ResponseBody> downloadFile(@Path("id") String id);

}
