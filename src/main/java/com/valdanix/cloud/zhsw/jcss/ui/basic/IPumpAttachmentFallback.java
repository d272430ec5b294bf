/*
 * Returns the inherited fallback() result whenever OpenFeign sends an IPumpAttachmentFeignClient
 * list call to this class.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;

public class IPumpAttachmentFallback extends AbstractCallback implements IPumpAttachmentFeignClient {

    @Override
    public RestResultDTO<List<PumpAttachmentDTO>> list(PumpAttachmentQueryDTO queryDTO) {
        // The query object is ignored, so no filter is applied.
        return fallback();
    }
}
