/*
 * Spring bean implementing IRiverPointFeignClient as its Feign fallback, so a failed river-point
 * list call returns the inherited fallback() result instead of remote data.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverPointDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IRiverPointFallback extends AbstractCallback implements IRiverPointFeignClient {

    @Override
    public RestResultDTO<List<RiverPointDTO>> list(RiverPointQueryDTO dto) {
        // The query argument is not read.
        return fallback();
    }

}
