/*
 * Pushes a stored region to the external facility service when a consistency log names it. upsert
 * loads the region by the log's business id and passes it to saveJcss. saveJcss builds a
 * FacilityDTO from the region's non-null data json fields, identity fields, facility type and
 * WGS84 geometry, and saves it through IJcssService. Failures are logged and recorded as a reason
 * of at most 100 characters, and upsert then returns false.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Region;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssRegionDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RegionMapper;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RegionHandler implements IConsistencyHandler {
    @Resource
    RegionMapper regionMapper;
    @Resource
    private IJcssService iJcssService;
    private static final Logger log = LoggerFactory.getLogger(RegionHandler.class);

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean upsert(ConsistencyLog consistencyLog) {
        String id = consistencyLog.getBizId();
        // Loaded outside the try block, so an exception here propagates instead of becoming a
        // reason.
        Region region = regionMapper.selectById(id);
        try {
            saveJcss(region);
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage(), e);
            // With no message, toString is used; either way only the first 100 characters are
            // kept.
            String reason = e.getMessage() == null ? e.toString() : e.getMessage();
            consistencyLog.setReason(reason.substring(0, Math.min(reason.length(), 100)));
            return false;
        }
        return true;
    }

    @Override
    public String getType() {
        return "REGION";
    }

    /**
     * Only IllegalAccessException is declared, but upsert catches Exception, so runtime failures
     * from the service calls are recorded the same way.
     */
    private String saveJcss(Region region) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(region.getFacilityId());
        JcssRegionDataJsonDTO regionDataJson = new JcssRegionDataJsonDTO();
        BeanUtils.copyProperties(region, regionDataJson);
        // Only fields declared on JcssRegionDataJsonDTO itself are read, not inherited ones.
        Field[] poiFields = JcssRegionDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJson = Maps.newHashMap();
        // copy every non-null field of the DTO into the data json map
        for (Field field : poiFields) {
            field.setAccessible(true);
            if (null != field.get(regionDataJson)) {
                dataJson.put(field.getName(), field.get(regionDataJson));
            }
        }
        // Put after the copy loop, so this true flag overrides any pointId_init value the loop
        // added.
        dataJson.put("pointId_init", true);
        facilityDTO.setDataJson(dataJson);
        facilityDTO.setName(region.getName());
        facilityDTO.setCode(region.getCode());
        facilityDTO.setTenantId(region.getTenantId());
        facilityDTO.setDivisionId(region.getDivisionId());
        facilityDTO.setManageUnitId(region.getManageUnitId());
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(region.getTenantId(), new FacilityTypeSearchDTO());
        // Duplicate type codes make toMap throw, which upsert records as the reason.
        Map<String, String> map = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        setFacilityType(facilityDTO, map, FacilityTypeEnum.REGION);
        // The location and the geometry info derived from it are written at error level before and
        // after the conversion.
        log.error("location:{}", region.getLocation());
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), region.getLocation()));
        log.error("geometryInfo:{}", facilityDTO.getGeometryInfo());
        return iJcssService.saveOrUpdateFacility(region.getTenantId(), facilityDTO);
    }

    /**
     * Sets the type id found under the enum's lowercase name, which is null if the tenant lacks
     * that type. Also sets the lowercase type code from getNameByKey for the given enum.
     */
    private void setFacilityType(FacilityDTO facilityDTO, Map<String, String> map, FacilityTypeEnum riverRegion) {
        facilityDTO.setTypeId(map.get(riverRegion.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(riverRegion.getKey()).toLowerCase());
    }
}
