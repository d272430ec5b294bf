/*
 * Backs all four IScreenFeignClient calls with the fallback() result inherited from
 * AbstractCallback, so a failed call to any screen endpoint returns that one shared result.
 */
package com.valdanix.cloud.zhsw.jcss.ui.screen;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.engineering.EngineeringManagementQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictApiScreenDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictFacilityRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.engineering.EngineeringManagementDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a bean because IScreenFeignClient names this class as its fallback.
 */
@Component
public class IScreenFallback extends AbstractCallback implements IScreenFeignClient {

    /**
     * The query DTO is not read, so the result is the same for any filter.
     */
    @Override
    public RestResultDTO<List<EngineeringManagementDTO>> engineeringManagementBasicList(EngineeringManagementQueryDTO queryDTO) {
        return fallback();
    }

    @Override
    public RestResultDTO<DistrictApiScreenDTO> getWsScreen(String districtId,String tenantId) {
        return fallback();
    }

    /**
     * The arguments are ignored, so the result does not show which district or facility type the
     * failed call asked for.
     */
    @Override
    public RestResultDTO<List<DistrictFacilityRelationDTO>> getDistrictFacility(String districtId, String facilityType, String districtIndex) {
        return fallback();
    }

    @Override
    public RestResultDTO<DistrictDTO> getByFacilityId(String facilityId) {
        return fallback();
    }


}
