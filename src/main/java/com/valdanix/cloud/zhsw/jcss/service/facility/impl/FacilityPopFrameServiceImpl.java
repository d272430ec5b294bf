/*
 * Builds name, count and length rows for facility pop-up statistics. Both methods check the
 * request, ask the remote facility service for dynamic counts grouped by the request's keys, and
 * turn each returned row into a NameCountDTO. regionalAnalysis names rows through the tenant's
 * division id-to-name map, and embedMethod names them through LineLayWayEnum. Only the first group
 * key and the first sum key are read, and rows that cannot be named are left out.
 */
package com.valdanix.cloud.zhsw.jcss.service.facility.impl;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicCountDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.dto.request.facility.FacilityPopFrameReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.NameCountDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityPopFrameService;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 设施弹框
 */
@Service
public class FacilityPopFrameServiceImpl implements FacilityPopFrameService {


    /**
     * Remote facility service; facilityDynamicCount receives the whole request, so the grouping
     * and summing happen there.
     */
    @Resource
    private IJcssService jcssService;

    /**
     * Supplies the division id-to-name map used to label regional rows.
     */
    @Resource
    private UmsManagerService umsManagerService;

    @Override
    public List<NameCountDTO> regionalAnalysis(FacilityPopFrameReqDTO queryDTO) {


        // All three checks run before any remote call; a blank type code or an empty key
        // collection fails with IllegalArgumentException.
        Assert.isTrue(StringUtils.hasText(queryDTO.getTypeCode()), "设施类型不能为空");
        Assert.isTrue(CollUtil.isNotEmpty(queryDTO.getGroupKeys()), "分组键不能为空");
        Assert.isTrue(CollUtil.isNotEmpty(queryDTO.getSumKeys()), "求和键不能为空");


        List<NameCountDTO> result = Lists.newArrayList();


        List<FacilityDynamicCountDTO> facilityDynamicCount
            = jcssService.facilityDynamicCount(queryDTO.getTenantId(), queryDTO);

        // Fetched even when no counts come back; the arguments true, null, null are passed as they
        // stand.
        Map<String, String> divisionIdNameMap
            = umsManagerService.divisionIdNameMap(queryDTO.getTenantId(), true, null, null);

        if (CollUtil.isNotEmpty(facilityDynamicCount)) {

            facilityDynamicCount.forEach(f -> {

                // A row is kept only when the map is non-empty and the row's value under the first
                // group key is a known division id. For example, a row with that value "d7" and
                // count 4, and a map entry d7 → "East", gives name "East" and count 4; rows with
                // unknown ids are dropped silently.
                if (CollUtil.isNotEmpty(divisionIdNameMap) && f.containsKey(queryDTO.getGroupKeys().iterator().next())
                    && divisionIdNameMap.containsKey(f.get(queryDTO.getGroupKeys().iterator().next()))) {

                    NameCountDTO dto = new NameCountDTO();

                    dto.setName(divisionIdNameMap.get(f.get(queryDTO.getGroupKeys().iterator().next())));
                    dto.setCount(f.getCount());

                    if (f.containsKey(queryDTO.getSumKeys().iterator().next())) {
                        // The summed value is cast directly, so it must arrive as a BigDecimal or
                        // a ClassCastException ends the whole call; rows without the sum key keep
                        // a null length.
                        dto.setLength((BigDecimal) f.get(queryDTO.getSumKeys().iterator().next()));
                    }

                    result.add(dto);
                }
            });
        }

        return result;
    }

    @Override
    public List<NameCountDTO> embedMethod(FacilityPopFrameReqDTO queryDTO) {

        Assert.isTrue(StringUtils.hasText(queryDTO.getTypeCode()), "设施类型不能为空");
        Assert.isTrue(CollUtil.isNotEmpty(queryDTO.getGroupKeys()), "分组键不能为空");
        Assert.isTrue(CollUtil.isNotEmpty(queryDTO.getSumKeys()), "求和键不能为空");

        List<NameCountDTO> result = Lists.newArrayList();


        List<FacilityDynamicCountDTO> facilityDynamicCount
            = jcssService.facilityDynamicCount(queryDTO.getTenantId(), queryDTO);


        if (CollUtil.isNotEmpty(facilityDynamicCount)) {

            facilityDynamicCount.forEach(f -> {
                // Rows that lack the first group key are skipped.
                if (f.containsKey(queryDTO.getGroupKeys().iterator().next())) {

                    NameCountDTO dto = new NameCountDTO();


                    // The group value is turned into text and parsed, so it must be an integer: 2
                    // or "2" both give 2, while a non-numeric value throws NumberFormatException
                    // and ends the call.
                    Integer layWayId = Integer.parseInt(f.get(queryDTO.getGroupKeys().iterator().next()).toString());

                    LineLayWayEnum lineLayWayEnum = LineLayWayEnum.findByType(layWayId);

                    // A code LineLayWayEnum does not know gives null, and the row is dropped.
                    if (lineLayWayEnum != null) {

                        dto.setName(lineLayWayEnum.getValue());
                        dto.setCount(f.getCount());

                        if (f.containsKey(queryDTO.getSumKeys().iterator().next())) {
                            dto.setLength((BigDecimal) f.get(queryDTO.getSumKeys().iterator().next()));
                        }
                        result.add(dto);

                    }


                }

            });

        }

        return result;
    }
}
