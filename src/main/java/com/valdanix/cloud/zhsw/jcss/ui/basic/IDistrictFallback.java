package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DistrictQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictApiScreenDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictFacilityRelationDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IDistrictFallback extends AbstractCallback implements IDistrictFeignClient {

    /**
     * For a type and location lookup, the fallback returns the failure result, not an empty id, so
     * callers can tell an outage from a location that has no district.
     */
    @Override
    public RestResultDTO<String> getDistrictIdByLocation(Integer type, String location) {
        return fallback();
    }

    @Override
    public RestResultDTO<DistrictDTO> getById(String id) {
        return fallback();
    }

    @Override
    public RestResultDTO<DistrictApiScreenDTO> getWsScreen(String districtId, String tenantId) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<DistrictFacilityRelationDTO>> getDistrictFacility(String districtId, String facilityType, String districtIndex) {
        return fallback();
    }

    @Override
    public RestResultDTO<DistrictDTO> getByFacilityId(String facilityId) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<NameValueDTO>> getDistrictList(DistrictQueryDTO queryDTO) {
        return fallback();
    }
}
