/*
 * Uploads a Base64-encoded file through the file service's Feign client and returns the response's
 * data map on success.
 */
package com.valdanix.cloud.ccx.service.http.impl;

import com.google.common.collect.Maps;
import com.valdanix.cloud.ccx.model.dto.FileBase64DTO;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.ccx.service.http.IFileHttpService;
import com.valdanix.cloud.ccx.service.http.feign.IZszyFileHttpFeignService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FileHttpServiceImpl extends BaseHttpServiceImpl implements IFileHttpService {

	@Resource
	private IZszyFileHttpFeignService zszyFileHttpFeignService;

	@Override
	public Map<String, Object> uploadFileWithBase64(FileBase64DTO dto) {
		RestResultDto<Map<String, Object>> restResultDto = zszyFileHttpFeignService.uploadFileWithBase64(dto);

		// A null envelope or any result other than RESULT_SUCC yields a new empty map instead of
		// an exception, so callers cannot tell a failed upload from an empty result.
		if (restResultDto != null && RestResultDto.RESULT_SUCC.equals(restResultDto.getResult())) {
			return restResultDto.getData();
		}

		return Maps.newHashMap();
	}
}
