/*
 * Forwards object-storage delete requests to the file service through a Feign client and returns
 * the deleted-object list it reports.
 */
package com.valdanix.cloud.ccx.service.http.impl;

import com.alibaba.fastjson.JSONObject;
import com.qcloud.cos.model.DeleteObjectsRequest;
import com.qcloud.cos.model.DeleteObjectsResult;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.ccx.service.http.IPictureFileHttpService;
import com.valdanix.cloud.ccx.service.http.feign.IFileHttpFeignService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class PictureFileHttpServiceImpl extends BaseHttpServiceImpl implements IPictureFileHttpService {
	@Resource
	private IFileHttpFeignService fileHttpFeignService;

	@Override
	public List<DeleteObjectsResult.DeletedObject> deleteFiles(ArrayList<DeleteObjectsRequest.KeyVersion> keyList)
			throws CcxException {
		// Wraps the key list under "keyList" in a JSON object and sends it as text. A null
		// response fails the assert, and only a result equal to RESULT_FAIL throws CcxException
		// with the service message.
		JSONObject json = new JSONObject();
		json.put("keyList",keyList);
		RestResultDto<List<DeleteObjectsResult.DeletedObject>> restResultDto = this.fileHttpFeignService
				.deleteFiles(json.toString());
		Assert.notNull(restResultDto, "获取数据失败");
		if (RestResultDto.RESULT_FAIL.equals(restResultDto.getResult())) {
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}
}
