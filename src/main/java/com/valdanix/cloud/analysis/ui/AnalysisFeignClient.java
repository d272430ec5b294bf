package com.valdanix.cloud.analysis.ui;

import com.valdanix.cloud.analysis.dto.VisitLogRequestDto;
import com.valdanix.cloud.analysis.dto.VisitLogResponseDto;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 分析模块Feign Client
 */
@FeignClient(name = "${vortex.feign.name.analysis:vortex-analysis-controller}", url = "${vortex.feign.url.analysis:}", fallbackFactory = AnalysisFallbackFactory.class, configuration = AnalysisFeignConfig.class)
public interface AnalysisFeignClient {

	/**
	 * 保存用户访问日志
	 */
	@RequestMapping(value = "cloud/analysis/api/v101/visitLog/save", method = RequestMethod.POST)
	public RestResultDto<VisitLogResponseDto> save(@RequestBody VisitLogRequestDto requestDto);
	
	
	/**
	 * 停留
	 */
	@RequestMapping(value = "cloud/analysis/api/v101/visitLog/stay", method = RequestMethod.POST)
	public RestResultDto<Void> stay(@RequestParam(value = "ids",required=false) Set<String> ids) ;
	
}
