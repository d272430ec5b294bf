package com.valdanix.cloud.ccx.service.http.feign;

import com.valdanix.cloud.ccx.model.dto.FileBase64DTO;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * ZSZY FILE feign
 * 
 */
@Component
@FeignClient(
		name = "VORTEX-ZSZY-FILE",
		url = "${vortex.feign.url.zszyFile:}"
		)
public interface IZszyFileHttpFeignService {
	
	/**
	 * base 64文件信息
	 *
	 * @param fileBase64DTO
	 * @return
	 */
	@RequestMapping(path = {"/cloudFile/common/uploadFileWithBase64"}, method = {RequestMethod.POST})
	RestResultDto<Map<String, Object>> uploadFileWithBase64(@RequestBody FileBase64DTO fileBase64DTO);

}
