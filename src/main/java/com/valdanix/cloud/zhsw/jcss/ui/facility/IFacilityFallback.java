/*
 * Supplies the facility client's fallback: its one method ignores all arguments and returns the
 * inherited fallback() result, so callers get a RestResultDTO rather than an exception.
 */
package com.valdanix.cloud.zhsw.jcss.ui.facility;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IFacilityFallback extends AbstractCallback implements IFacilityFeignClient {
    @Override
    public RestResultDTO<List<CommonEnumValueItemDTO>> getFacilityIdNameMap(String tenantId, String facilityTypeCode, String belongFacilityId) {
        return fallback();
    }
}
