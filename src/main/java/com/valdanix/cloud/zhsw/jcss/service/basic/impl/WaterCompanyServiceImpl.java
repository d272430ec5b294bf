/*
 * Reads water-company facilities from IJcssService with one search run twice: first with the
 * is-group field equal to true to fill the group list, then equal to false to fill the company
 * list. The type code is the lower-cased FacilityTypeEnum name.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterCompanyDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.FacilityQueryFieldEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterCompanyService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;

@Service
public class WaterCompanyServiceImpl implements WaterCompanyService {
    @Resource
    private IJcssService service;

    @Override
    public WaterCompanyDTO list(String tenantId, String userId) {
        WaterCompanyDTO dto = new WaterCompanyDTO();
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.WATER_COMPANY.name().toLowerCase());
        List<FacilityMapperDTO> paramList = Lists.newArrayList();
        FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
        mapperDTO.setKey(FacilityQueryFieldEnum.IS_GROUP.getValue());
        mapperDTO.setOperator(OperationEnum.EQUAL.getValue());
        mapperDTO.setValue(true);
        paramList.add(mapperDTO);
        searchDTO.setExtendData(paramList);
        dto.setGroup(service.getList(tenantId, searchDTO));
        // The same condition object is reused by changing its value after the first call; the
        // search still holds this object through its list, so the second call sees false.
        mapperDTO.setValue(false);
        dto.setWaterCompany(service.getList(tenantId, searchDTO));
        return dto;
    }
}
