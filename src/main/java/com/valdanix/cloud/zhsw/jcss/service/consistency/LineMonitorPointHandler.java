/*
 * Pushes one line monitor point, found by a consistency log's bizId, to the facility service.
 * upsert loads the point by id and passes it to saveJcss. saveJcss copies it into a data DTO and
 * flattens the non-null fields into dataJson. It then picks the facility type from the point's
 * numeric type and sends the location as WGS84 geometry. Any exception in saveJcss, including one
 * from a missing record, becomes a false result with a shortened reason on the log.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LineMonitorPoint;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssLineMonitorPointDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMonitorPointMapper;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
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
public class LineMonitorPointHandler implements IConsistencyHandler {

    private final static Logger log = LoggerFactory.getLogger(LineMonitorPointHandler.class);

    @Resource
    LineMonitorPointMapper mapper;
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

        // A null result is not checked here. dto.getFacilityId() then throws inside the try, so a
        // missing record yields false, with the exception's message as the reason, or an empty
        // reason if it has none.
        LineMonitorPoint lineMonitorPoint = mapper.selectById(bizId);
        try{
            //布点
            saveJcss(lineMonitorPoint);
        } catch (Exception e){
            log.error("基础设施保存失败" + e.getMessage(),e);
            String reason = Objects.toString(e.getMessage(), "");
            // The reason holds at most the first 100 characters of the message.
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
        return "LINEMONITORPOINT";
    }

    /**
     * @param dto 管线监测点
     * @return 基础设施保存结果
     */
    private String saveJcss(LineMonitorPoint dto) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(dto.getFacilityId());
        // 业务集数据
        JcssLineMonitorPointDataJsonDTO dataJsonDTO = new JcssLineMonitorPointDataJsonDTO();
        BeanUtils.copyProperties(dto, dataJsonDTO);
        // type and businessType must be present, because toString on a null value throws and
        // upsert reports that as failure. Their string forms are written as typeId and
        // businessTypeId.
        dataJsonDTO.setTypeId(dto.getType().toString());
        dataJsonDTO.setBusinessTypeId(dto.getBusinessType().toString());
        // Only fields declared on JcssLineMonitorPointDataJsonDTO itself are read. Null values are
        // left out of the map, which is keyed by field name.
        Field[] fields = JcssLineMonitorPointDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(8);
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {// 过滤null值
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(dto.getName());
        facilityDTO.setTenantId(dto.getTenantId());
        facilityDTO.setManageUnitId(dto.getManageUnitId());
        facilityDTO.setDivisionId(dto.getDivisionId());
        // 设置设施类型字段
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(dto.getTenantId(), new FacilityTypeSearchDTO());
        // Collectors.toMap throws if two facility types share a code. A code missing from the map
        // leaves typeId null.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // 1 压力监测点，2流量监测点，其余为水质监测点
        if (dto.getType().equals(1)) {
            facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.LINE_MONITOR_POINT_PRESSURE.name().toLowerCase()));
            facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.LINE_MONITOR_POINT_PRESSURE.getKey()).toLowerCase());
        } else if (dto.getType().equals(2)) {
            facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.LINE_MONITOR_POINT_FLOW.name().toLowerCase()));
            facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.LINE_MONITOR_POINT_FLOW.getKey()).toLowerCase());
        } else {
            facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.LINE_MONITOR_POINT_QUALITY.name().toLowerCase()));
            facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.LINE_MONITOR_POINT_QUALITY.getKey()).toLowerCase());
        }
        // The point's own location is passed straight to getGeometryInfoDto as WGS84. Nothing is
        // derived from other records.
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), dto.getLocation()));
        return iJcssService.saveOrUpdateFacility(dto.getTenantId(), facilityDTO);
    }
}
