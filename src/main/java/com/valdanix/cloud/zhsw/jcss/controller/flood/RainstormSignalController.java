/*
 * Saves and reads a tenant's rainstorm signal through RainstormSignalService. The browser-facing
 * endpoints take the tenant id from the HTTP request via BaseController. The /sdk/getSign route
 * lets a calling service pass the tenant id itself in the body, and both lookups reach the same
 * service method.
 */
package com.valdanix.cloud.zhsw.jcss.controller.flood;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.controller.BaseController;
import com.valdanix.cloud.zhsw.jcss.dto.request.flood.RainstormSignalSaveOrUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.flood.RainstormSignalDetailDTO;
import com.valdanix.cloud.zhsw.jcss.service.flood.RainstormSignalService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 防汛信号管理
 *
 */
@RestController
@RequestMapping("/api/flood/rainstormSignal")
@CrossOrigin
@io.swagger.v3.oas.annotations.tags.Tag(name = "防汛信号")
public class RainstormSignalController extends BaseController {

	@Autowired
	private RainstormSignalService rainstormSignalService;

	@Operation(summary = "保存或修改")
	@PostMapping("/saveOrUpdate")
	public RestResultDTO<RainstormSignalDetailDTO> save(HttpServletRequest request,
			@Parameter(description = "入参") @RequestBody RainstormSignalSaveOrUpdateDTO dto) {
		// Overwrites any tenantId the client put in the body before saving, so the record is
		// stored under the tenant resolved from the request.
		dto.setTenantId(super.getTenantId(request));
		return RestResultDTO.newSuccess(rainstormSignalService.saveOrUpdate(dto),"保存成功");
	}
	
	@Operation(summary = "获取信号")
	@PostMapping("/getSign")
	public RestResultDTO<RainstormSignalDetailDTO> getSign(HttpServletRequest request) {
		// No body is read, and the signal is looked up only for the request's tenant.
		return RestResultDTO.newSuccess(rainstormSignalService.getSign(super.getTenantId(request)),"保存成功");
	}

	/** Sdk route of the same lookup for the services of this program (133 ISignalFeignClient sends the tenant id as the body). */
	@PostMapping("/sdk/getSign")
	public RestResultDTO<RainstormSignalDetailDTO> getSign(@RequestBody String tenantId) {
		// The body is bound as a plain String, so its whole text is used as the tenant id without
		// JSON parsing. The result is wrapped without a message.
		return RestResultDTO.newSuccess(rainstormSignalService.getSign(tenantId));
	}

}
