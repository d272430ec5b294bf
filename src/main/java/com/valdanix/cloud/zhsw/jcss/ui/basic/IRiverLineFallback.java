/*
 * Spring bean that stands in for IRiverLineClient when the remote river-line call fails, answering
 * with the result of the helper inherited from AbstractCallback.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverLineDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IRiverLineFallback extends AbstractCallback implements IRiverLineClient {

    @Override
    public RestResultDTO<List<RiverLineDTO>> sdkList(RiverLineQueryDTO querydto) {
        // No request is sent, and the query argument is ignored.
        return fallback();
    }

}
