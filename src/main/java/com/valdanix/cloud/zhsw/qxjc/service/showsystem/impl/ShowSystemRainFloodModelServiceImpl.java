/*
 * Loads rain-flood model results for a tenant and one result type, and turns each entity into a
 * response DTO. The mapper query supplies the rows, their properties are copied by name, and a
 * non-null location is converted into GeometryInfoDTO in the wgs84 system.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRainFloodModel;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.ShowSystemRainFloodModelDTO;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemRainFloodModelMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemRainFloodModelService;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 雨洪模型结果 服务实现类
 * </p>
 *
 */
@Service
public class ShowSystemRainFloodModelServiceImpl extends ServiceImpl<ShowSystemRainFloodModelMapper, ShowSystemRainFloodModel> implements ShowSystemRainFloodModelService {

    @Override
    public List<ShowSystemRainFloodModelDTO> getList(String tenantId, Integer type) {
        // A null type falls back to 39 before querying. Any other value, including zero, is passed
        // through unchanged.
        if (type == null) {
            type = 39;
        }
        List<ShowSystemRainFloodModel> list = baseMapper.getList(tenantId, type);
        List<ShowSystemRainFloodModelDTO> collect =  list.stream().map(a -> {
            ShowSystemRainFloodModelDTO showSystemRainFloodModelDTO = new ShowSystemRainFloodModelDTO();
            // Spring BeanUtils copies properties whose names and types match; geometry is set
            // separately below from the raw location.
            BeanUtils.copyProperties(a, showSystemRainFloodModelDTO);
            // Rows with a null location skip the conversion, so they carry no geometry built from
            // a location.
            if (Objects.nonNull(a.getLocation())) {
                // The stored location is parsed into a GeometryInfoDTO labelled with the wgs84
                // coordinate system.
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", a.getLocation());
                showSystemRainFloodModelDTO.setGeometryInfo(geometryInfoDTO);
            }
            return showSystemRainFloodModelDTO;
        }).collect(Collectors.toList());

        // The result keeps the mapper's row order, with exactly one DTO for each entity.
        return collect;
    }
}
