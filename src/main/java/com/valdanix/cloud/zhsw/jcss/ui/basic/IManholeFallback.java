package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ManholeDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 窨井client熔断回调
 */
@Component
public class IManholeFallback extends AbstractCallback implements IManholeClient {

    /**
     * The query is ignored, and callers get a failure result rather than an empty manhole list.
     */
    @Override
    public RestResultDTO<List<ManholeDTO>> sdkList(PointQueryDTO query) {
        return fallback();
    }
}
