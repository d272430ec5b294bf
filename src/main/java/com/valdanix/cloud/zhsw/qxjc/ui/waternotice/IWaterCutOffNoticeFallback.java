/*
 * Answers the water cut-off notice lookup with the shared failure result when the remote call
 * cannot complete, so callers receive a failed result in place of the list.
 */
package com.valdanix.cloud.zhsw.qxjc.ui.waternotice;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterCutOffNoticeDTO;
import com.valdanix.cloud.zhsw.qxjc.ui.AbstractCallback;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IWaterCutOffNoticeFallback extends AbstractCallback implements IWaterCutOffNoticeFeignClient {

    @Override
    public RestResultDTO<List<WaterCutOffNoticeDTO>> getWaterCutOffNotice() {
        return fallback();
    }

}
