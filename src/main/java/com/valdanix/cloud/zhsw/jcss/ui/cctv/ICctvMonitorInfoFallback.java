/*
 * Answers ICctvMonitorInfoClient.getAllList locally. It ignores the query DTO and returns the
 * inherited fallback() result, so callers must handle whatever that shared result holds in place
 * of a monitor list.
 */
package com.valdanix.cloud.zhsw.jcss.ui.cctv;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cctv.CctvMonitorInfoQueryDto;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvInfoDetailDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ICctvMonitorInfoFallback extends AbstractCallback implements ICctvMonitorInfoClient{

	@Override
	public RestResultDTO<List<CctvInfoDetailDTO>> getAllList(CctvMonitorInfoQueryDto dto) {
		return fallback();
	}

}
