/*
 * Pushes one manhole record, found by a consistency log's bizId, to the facility service. upsert
 * loads the manhole and calls saveJcss. saveJcss copies the manhole into a data DTO, rewrites
 * dictionary codes and the info time as strings, and flattens the non-null fields into dataJson.
 * It then fills the build date, class, type, address and WGS84 geometry and calls
 * saveOrUpdateFacility. Exceptions in saveJcss are caught and reported as false with a shortened
 * reason. The class and type lookups call the facility service on every upsert.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Manhole;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssManholeDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.ManholeMapper;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ManholeHandler implements IConsistencyHandler {

    private final static Logger log = LoggerFactory.getLogger(ManholeHandler.class);

    @Resource
    ManholeMapper manholeMapper;
    @Resource
    private IJcssService iJcssService ;

    /**
     * 修改、新增 （主业务写操作）
     *
     * @param consistencyLog
     * @return 是否成功
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();

        // A missing manhole is not checked here. getFacilityId on null throws inside saveJcss, and
        // upsert catches that and reports false.
        Manhole manhole = manholeMapper.getById(bizId);
        try{
            saveJcss(manhole);
        } catch (Exception e){
            log.error("基础设施保存失败" + e.getMessage(),e);
            String reason = Objects.toString(e.getMessage(), "");
            // The reason is capped at 100 characters. A null message becomes an empty string, so
            // substring is never called on null.
            consistencyLog.setReason(reason.substring(0, Math.min(reason.length(), 100)));
            return false;
        }
        return true;
    }

    /**
     * 业务表类型
     *
     * @return 业务表唯一标识
     */
    @Override
    public String getType() {
        return "MANHOLE";
    }

    /**
     * @param manhole 井
     * @return 基础设施保存结果
     */
    private String saveJcss(Manhole manhole) throws Exception {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(manhole.getFacilityId());
        // 业务信息集
        JcssManholeDataJsonDTO dataJsonDTO = new JcssManholeDataJsonDTO();
        // Same-named properties are copied first. The setters below replace the dictionary codes
        // with their String.valueOf text, where null stays null, and replace infoTime with ISO
        // local date text.
        BeanUtils.copyProperties(manhole, dataJsonDTO);
        // 字典类型
        dataJsonDTO.setCategoryId(null != manhole.getCategory() ? String.valueOf(manhole.getCategory()) : null);
        dataJsonDTO.setTypeId(null != manhole.getType() ? String.valueOf(manhole.getType()) : null);
        dataJsonDTO.setWellTextureId(null != manhole.getWellTexture() ? String.valueOf(manhole.getWellTexture()) : null);
        dataJsonDTO.setWellShapeId(null != manhole.getWellShape() ? String.valueOf(manhole.getWellShape()) : null);
        dataJsonDTO.setInfoTime(null != manhole.getInfoTime() ? manhole.getInfoTime().format(DateTimeFormatter.ISO_LOCAL_DATE) : null);

        // getDeclaredFields covers only the fields declared on JcssManholeDataJsonDTO. Null fields
        // are skipped, so they are missing from dataJson, not sent as null.
        Field[] fields = JcssManholeDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(8);
        for(Field field: fields){
            field.setAccessible(true);
            if(null != field.get(dataJsonDTO)){// 过滤null值
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDescription(manhole.getRemark());
        // buildTime is read with the year-only pattern yyyy, e.g. 2015 becomes the start of that
        // year in the default time zone. Blank text gives null, and text that cannot be parsed
        // throws, which makes upsert return false.
        facilityDTO.setBuildDate(StrUtil.isNotBlank(manhole.getBuildTime()) ? new SimpleDateFormat("yyyy").parse(manhole.getBuildTime()) : null);
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(manhole.getCode());
        facilityDTO.setCode(manhole.getCode());
        facilityDTO.setTenantId(manhole.getTenantId());
        facilityDTO.setDivisionId(manhole.getDivisionId());
        facilityDTO.setManageUnitId(manhole.getManageUnitId());
        facilityDTO.setAddress(manhole.getAddress());
        // 设置设施分类 = 窨井类型
        manhole.setCategory(Objects.isNull(manhole.getCategory()) ? WaterTypeEnum.YS.getKey() : manhole.getCategory());
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(manhole.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.MANHOLE.getKey()).toLowerCase(), "class");
        if(CollUtil.isNotEmpty(parameterList)){
            // Collectors.toMap throws on duplicate parameter keys. A category with no matching key
            // leaves the class fields unset.
            Map<String, ParameterDTO> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
            // The category is matched in its String.valueOf form, e.g. category 2 looks up
            // parameter key "2".
            if (paramMap.containsKey(String.valueOf(manhole.getCategory()))) {
                facilityDTO.setFacilityClassId(paramMap.get(String.valueOf(manhole.getCategory())).getId());
                facilityDTO.setFacilityClassCode(paramMap.get(String.valueOf(manhole.getCategory())).getParamKey());
                facilityDTO.setFacilityClassName(paramMap.get(String.valueOf(manhole.getCategory())).getParamValue());
            }
        }
        // 设置设施类型字段
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(manhole.getTenantId(), new FacilityTypeSearchDTO());
        // Duplicate type codes make toMap throw. Without a "manhole" code, typeId is null.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.MANHOLE.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.MANHOLE.getKey()).toLowerCase());
        // Geometry comes straight from the manhole's own location as WGS84, unlike lines, which
        // build theirs from their end points.
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), manhole.getLocation()));
        // The returned string goes back to upsert, which discards it and returns true.
        return iJcssService.saveOrUpdateFacility(manhole.getTenantId(), facilityDTO);
    }
}
