/*
 * Serves district-to-facility relation rows for screen display. It asks
 * DistrictFacilityRelationService for entities matching type, district id, facility type and
 * index, then copies each into a DistrictFacilityRelationDTO, returning an empty list instead of
 * null data.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictFacilityRelation;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictFacilityRelationDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictFacilityRelationService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/districtFacilityRelation")
@CrossOrigin
@Tag(name = "片区基础设施关联")
public class DistrictFacilityRelationController {


    @Resource
    DistrictFacilityRelationService districtFacilityRelationService;

    @Operation(summary = "大屏api接口")
    @RequestMapping(value = {"getDistrictFacility","/sdk/getDistrictFacility"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<DistrictFacilityRelationDTO>> getDistrictFacility(@Parameter(description = "类型 1雨水 2污水") Integer type,
                                                         @Parameter(description = "片区id") String districtId,
                                                         @Parameter(description = "基础设施类型") String facilityType,
                                                         @Parameter(description = "索引") String districtIndex) {
        // All four filters are optional request parameters and may be null, and how they filter is
        // left to the service.
        List<DistrictFacilityRelation> rs = districtFacilityRelationService.getList(type, districtId, facilityType, districtIndex);
        // CollUtil.isNotEmpty is false for both null and empty lists, so either case falls through
        // to the empty list below.
        if(CollUtil.isNotEmpty(rs)){
            return RestResultDTO.newSuccess(rs.stream().map(t -> {
                DistrictFacilityRelationDTO districtFacilityRelationDTO = new DistrictFacilityRelationDTO();
                // copyProperties fills DTO properties whose names match readable properties on the
                // entity. DTO properties without a match keep their default values.
                BeanUtils.copyProperties(t, districtFacilityRelationDTO);
                return districtFacilityRelationDTO;
            }).collect(Collectors.toList()));
        }
        return RestResultDTO.newSuccess(new ArrayList<>());
    }
}
