/*
 * Supplies the analysis client Feign uses when a remote call fails. Each method returns a failed
 * RestResultDto instead of throwing, and its detail is the failure's class name and message.
 */
package com.valdanix.cloud.analysis.ui;

import com.valdanix.cloud.analysis.dto.VisitLogRequestDto;
import com.valdanix.cloud.analysis.dto.VisitLogResponseDto;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FallbackFactory;

import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * 分析Feign Client 失败后的降级方法
 */
@Component
public class AnalysisFallbackFactory implements FallbackFactory<AnalysisFeignClient> {
	
	@Override
	public AnalysisFeignClient create(final Throwable cause) {
		// The anonymous client captures cause, so every call on this instance reports that same
		// failure.
		return new AnalysisFeignClient() {

			@Override
			public RestResultDto<VisitLogResponseDto> save(VisitLogRequestDto requestDto) {
				return RestResultDto.newFalid("日志保存失败，", cause.getClass().getName() + ":" + cause.getMessage());
			}

			@Override
			public RestResultDto<Void> stay(Set<String> ids) {
				return RestResultDto.newFalid("日志刷新失败，", cause.getClass().getName() + ":" + cause.getMessage());
			}
		};
	}

}
