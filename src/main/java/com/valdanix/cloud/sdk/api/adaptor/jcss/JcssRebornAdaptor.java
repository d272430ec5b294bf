/*
 * Converts a facility record returned by the underlying JCSS interface (JcssDataResponseDto) into
 * the SDK's FacilityDTO, through the static ADAPTOR function handed to AbstractSdkAdaptor, whose
 * adapt and adaptCollection apply it to one record or a collection. Most fields are copied one to
 * one. The deleted flag is true only when beenDeleted equals 1, and that flag is unboxed with
 * intValue. Order index, personality data and geometry are set only when the source holds them, so
 * otherwise the FacilityDTO keeps its own defaults. The function holds no state, so one instance
 * can be shared.
 */
package com.valdanix.cloud.sdk.api.adaptor.jcss;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.sdk.api.adaptor.AbstractSdkAdaptor;
import com.valdanix.cloud.sdk.api.dto.jcss.JcssDataResponseDto;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import org.springframework.util.StringUtils;

/**
 * @description 重生后设施适配器
 */
public class JcssRebornAdaptor extends AbstractSdkAdaptor<JcssDataResponseDto, FacilityDTO> {

    private static final Function<JcssDataResponseDto, FacilityDTO> ADAPTOR = responseDto -> {

        // A null record maps to null, so adaptCollection can return a list that holds null
        // elements.
        if (null == responseDto) {
            return null;
        }
        FacilityDTO facilityDTO = new FacilityDTO();
        // 主键id
        facilityDTO.setId(responseDto.getId());
        // 租户id
        facilityDTO.setTenantId(responseDto.getTenantId());
        // 设施编码
        facilityDTO.setCode(responseDto.getJcssCode());
        // 地址
        facilityDTO.setAddress(responseDto.getAddress());
        // 责任单位
        facilityDTO.setAccUnitId(responseDto.getAccUnitId());
        facilityDTO.setAccUnitName(responseDto.getAccUnitName());
        // 监管单位
        facilityDTO.setManageUnitId(responseDto.getManageUnitId());
        facilityDTO.setManageUnitName(responseDto.getManageUnitName());
        // 管理责任人
        facilityDTO.setManageStaffId(responseDto.getManageStaffId());
        facilityDTO.setManageStaffName(responseDto.getManageStaffName());
        // 设施类别
        facilityDTO.setTypeCode(responseDto.getJcssTypeCode());
        facilityDTO.setTypeId(responseDto.getJcssTypeId());
        facilityDTO.setTypeName(responseDto.getJcssTypeName());
        // 所属区域
        facilityDTO.setDivisionId(responseDto.getDivisionId());
        facilityDTO.setDivisionName(responseDto.getDivisionName());

        // 生命周期状态
        facilityDTO.setFacilityStatusId(responseDto.getLifeCycleStageId());
        facilityDTO.setFacilityStatusName(responseDto.getLifeCycleStageText());
        // 是否删除
        facilityDTO.setDeleted(responseDto.getBeenDeleted().intValue() == 1);
        // 设施名称
        facilityDTO.setName(responseDto.getJcssName());
        // 设施分类
        facilityDTO.setFacilityClassId(responseDto.getJcssClassId());
        facilityDTO.setFacilityClassName(responseDto.getJcssClassText());
        // 排序
        if (Objects.nonNull(responseDto.getOrderIndex())) {
            facilityDTO.setOrderIndex(responseDto.getOrderIndex());
        }
        // 说明
        facilityDTO.setDescription(responseDto.getDescription());
        // The personality parameters are a JSON object string parsed into a plain HashMap. Blank
        // or null text leaves dataJson unset, and text that is not valid JSON makes fastjson throw
        // out of adapt.
        if (StringUtils.hasText(responseDto.getPersonalityParams())) {
            Map dataMap = JSON.parseObject(responseDto.getPersonalityParams(), HashMap.class);
            facilityDTO.setDataJson(dataMap);
        }
        // The coordinate JSON is an object keyed by coordinate type and also holding a shapeType
        // entry. For example, with {"gps":"x,y","shapeType":"point"} and coordType "gps", the
        // result is GeometryInfoDTO("gps", "x,y", "point").
        if (StringUtils.hasText(responseDto.getCoordinateMapsJson()) && StringUtils.hasText(responseDto.getCoordType())) {
            JSONObject jsonObject = JSON.parseObject(responseDto.getCoordinateMapsJson());
            // If the requested coordinate type is not a key of the object, no geometry is set,
            // even though the JSON parsed.
            if (jsonObject.containsKey(responseDto.getCoordType())) {
                GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO(responseDto.getCoordType(),
                        jsonObject.getString(responseDto.getCoordType()), jsonObject.getString("shapeType"));
                facilityDTO.setGeometryInfo(geometryInfoDTO);
            }
        }
        // 照片id
        facilityDTO.setPhotoIds(responseDto.getPhotoIds());

        return facilityDTO;
    };

    /**
     * Each instance wraps the same static function, so creating several adaptors costs nothing
     * extra.
     */
    public JcssRebornAdaptor() {
        super(ADAPTOR);
    }

}
