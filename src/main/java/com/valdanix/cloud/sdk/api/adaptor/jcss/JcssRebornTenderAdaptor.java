/*
 * Converts a bid section record (JcssBidSectionResponseDto) into the SDK's TenderDTO through a
 * static function passed to AbstractSdkAdaptor. Scalar fields are copied directly. The single type
 * id and type name are wrapped into one-element project content lists. A GeometryInfoDTO is
 * attached only when both the coordinate string and the coordinate type have text.
 */
package com.valdanix.cloud.sdk.api.adaptor.jcss;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.adaptor.AbstractSdkAdaptor;
import com.valdanix.cloud.sdk.api.dto.jcss.JcssBidSectionResponseDto;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TenderDTO;

import java.util.function.Function;

import org.springframework.util.StringUtils;

/**
 * @description 重生后标段适配器
 */
public class JcssRebornTenderAdaptor extends AbstractSdkAdaptor<JcssBidSectionResponseDto, TenderDTO> {

    private static final Function<JcssBidSectionResponseDto, TenderDTO> ADAPTOR = responseDto -> {

        // A null record yields null rather than an empty TenderDTO.
        if (null == responseDto) {
            return null;
        }
        TenderDTO tenderDTO = new TenderDTO();
        // 主键id
        tenderDTO.setId(responseDto.getId());
        // 标段名称
        tenderDTO.setName(responseDto.getName());
        tenderDTO.setTenantId(responseDto.getTenantId());
        // 合同id
        tenderDTO.setContractId(responseDto.getContractId());
        // 合同名称
        tenderDTO.setContractName(responseDto.getContractName());
        // 标段地区
        tenderDTO.setDivisionId(responseDto.getDivisionId());
        tenderDTO.setDivisionName(responseDto.getDivisionName());
        // 监管单位
        tenderDTO.setManageUnitId(responseDto.getManageUnitId());
        tenderDTO.setManageUnitName(responseDto.getManageUnitName());
        // 项目内容类型ids
        tenderDTO.setProjectContentIds(Lists.newArrayList(responseDto.getTypeId()));
        // Each project content list holds exactly one entry taken from the record's single type,
        // and the id and name lists stay aligned by position.
        tenderDTO.setProjectContentNames(Lists.newArrayList(responseDto.getTypeName()));
        // 排序
        tenderDTO.setOrderIndex(responseDto.getOrderIndex());
        // 空间信息
        if (StringUtils.hasText(responseDto.getLnglatsDone()) && StringUtils.hasText(responseDto.getCoordtype())) {
            // The shape type argument is null because this mapping takes none from the bid section
            // record. The coordinate string is passed through as is, without parsing.
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO(responseDto.getCoordtype(),
                    responseDto.getLnglatsDone(),
                    null);
            tenderDTO.setGeometryInfo(geometryInfoDTO);
        }
        return tenderDTO;
    };

    public JcssRebornTenderAdaptor() {
        super(ADAPTOR);
    }

}
