/*
 * Pushes one district record to the JCSS facility service when a consistency log entry is
 * processed. upsert loads the district named by the log's bizId and attaches its screen info,
 * geometry and division ids. saveJcss then flattens the district into a FacilityDTO, resolves its
 * class and type ids from JCSS lookups, and calls saveOrUpdateFacility. Errors raised while saving
 * are reported through upsert's boolean result and the log's reason instead of being thrown.
 * getType returns "DISTRICT", the same value as ConsistencyType.DISTRICT.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.District;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssDistrictDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDivisionRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictApiScreenDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DistrictMapper;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 小区数据变化处理类
 */
@Service
public class DistrictHandler implements IConsistencyHandler {

    private static final Logger log = LoggerFactory.getLogger(DistrictHandler.class);

    @Resource
    DistrictMapper districtMapper;

    @Resource
    private IJcssService iJcssService;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean upsert(ConsistencyLog consistencyLog) {
        //获取小区数据
        String bizId = consistencyLog.getBizId();
        // The lines before the try are outside the catch, so a missing district or a failing
        // mapper query throws out of upsert instead of returning false.
        District district = districtMapper.getById(bizId);
        //获取大屏信息
        DistrictApiScreenDTO dto = districtMapper.getWsScreen(district.getId(), district.getTenantId());
        district.setDto(dto);
        if(Objects.nonNull(district.getLocation())){
            // The location is converted using the "wgs84" coordinate system. A null location
            // leaves geometryInfo unset, and the facility is then sent without geometry.
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", district.getLocation());
            district.setGeometryInfo(geometryInfoDTO);
        }
        List<String> strings = new ArrayList<>();
        //获取行政区划ID
        List<DistrictDivisionRelationDTO> list = district.getRelationDTOList();
        // The relations' order is kept because saveJcss treats the first id as the facility's own
        // division.
        if(CollUtil.isNotEmpty(list)){
            strings= list.stream().map(BaseDTO::getDivisionId).collect(Collectors.toList());
        }
        try{
            saveJcss(district,strings);
            return true;
        }catch (Exception e){
            log.error("基础设施保存失败"+e.getMessage(),e);
            // Only the first 100 characters of the exception message are stored as the log's
            // reason.
            consistencyLog.setReason(StrUtil.sub(e.getMessage(), 0, 100));
            return false;
        }

    }

    @Override
    public String getType() {
        return "DISTRICT";
    }

    /**
     * 保存或修改基础设施
     */
    private String saveJcss(District district,List<String> divisionIdList) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(district.getFacilityId());
        //基础设施datajson
        JcssDistrictDataJsonDTO dataJsonDTO = new JcssDistrictDataJsonDTO();
        BeanUtils.copyProperties(district,dataJsonDTO);
        if(Objects.nonNull(district.getDto())){
            dataJsonDTO.setSewagePlantId(district.getDto().getSewagePlantId());
        }
        //类型ID
        dataJsonDTO.setTypeId(null != district.getType() ? String.valueOf(district.getType()) : null);
        // Example: ids [d1, d2] give the facility divisionId d1 and the data-json divisionId
        // "d1,d2". With no ids, both stay unset.
        if (CollUtil.isNotEmpty(divisionIdList)) {
            facilityDTO.setDivisionId(divisionIdList.get(0));
            String dataDivisionIds = StrUtil.join(",", divisionIdList);
            dataJsonDTO.setDivisionId(dataDivisionIds);
        }
        // getDeclaredFields reads only the fields declared on JcssDistrictDataJsonDTO itself and
        // skips inherited ones. Null values are left out, so the map holds only the populated
        // attributes, keyed by field name.
        Field[] fields = JcssDistrictDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap= new HashMap<>(8);
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(district.getName());
        facilityDTO.setCode(district.getCode());
        facilityDTO.setTenantId(district.getTenantId());
        facilityDTO.setManageUnitId(district.getManageUnitId());
        facilityDTO.setParentId(district.getParentId());

        // The type default is applied after the data json is built. A null type is therefore sent
        // as a null typeId in the data json, yet the class lookup below still uses the
        // WaterTypeEnum.YS key.
        district.setType(Objects.isNull(district.getType())
                ?
                WaterTypeEnum.YS.getKey()
                :
                district.getType().intValue()
        );
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(district.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.DISTRICT.getKey()).toLowerCase(),"class");
        // Collectors.toMap throws if two parameters share a paramKey. A type with no matching
        // parameter leaves the three facility class fields unset.
        Map<String,ParameterDTO> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x->x));
        if (paramMap.containsKey(String.valueOf(district.getType()))) {
            ParameterDTO parameterDTO = paramMap.get(String.valueOf(district.getType()));
            facilityDTO.setFacilityClassId(parameterDTO.getId());
            facilityDTO.setFacilityClassCode(parameterDTO.getParamKey());
            facilityDTO.setFacilityClassName(parameterDTO.getParamValue());
        }
        //获取设施类型
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(district.getTenantId(), new FacilityTypeSearchDTO());
        //获取设施类型映射
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // Facility types are matched on the lower-cased enum name as the code. With no match,
        // typeId is set to null.
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.DISTRICT.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.DISTRICT.getKey()).toLowerCase());
        //区域坐标
        facilityDTO.setGeometryInfo(district.getGeometryInfo());
        // upsert ignores the returned value and only checks that no exception was thrown.
        return iJcssService.saveOrUpdateFacility(district.getTenantId(), facilityDTO);
    }

}
