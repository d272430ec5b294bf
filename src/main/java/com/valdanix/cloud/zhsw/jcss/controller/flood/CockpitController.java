/*
 * Serves the flood-control cockpit's basic-info read: one GET endpoint resolves the caller's
 * tenant and returns the FloodBasicInfoDTO that CockpitService builds for it.
 */
package com.valdanix.cloud.zhsw.jcss.controller.flood;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.controller.BaseController;
import com.valdanix.cloud.zhsw.jcss.dto.response.flood.FloodBasicInfoDTO;
import com.valdanix.cloud.zhsw.jcss.service.flood.CockpitService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 防汛驾驶舱
 *
 */
@RestController
@RequestMapping("/api/flood/cockpit")
@io.swagger.v3.oas.annotations.tags.Tag(name = "防汛驾驶舱")
public class CockpitController extends BaseController {

	@Autowired
	private CockpitService cockpitService;
	
	@Operation(summary = "基础信息")
	@GetMapping("/basicInfo")
	public RestResultDTO<FloodBasicInfoDTO> basicInfo(HttpServletRequest request) {
		// The tenant comes from BaseController's reading of the HTTP request, and the endpoint
		// takes no parameter through which a client could name a tenant. The service result is
		// wrapped unchanged in a success RestResultDTO.
		return RestResultDTO.newSuccess(cockpitService.basicInfo(super.getTenantId(request)),"保存成功");
	}
}
