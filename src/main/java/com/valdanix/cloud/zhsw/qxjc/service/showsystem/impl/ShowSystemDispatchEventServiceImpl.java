/*
 * Builds the tenant's dispatch event list for display. Entities come from the mapper and first get
 * readable status and type names from their enums. Each entity is then copied into a response DTO.
 * A geometry object is built from the stored location when one is present.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemDispatchEvent;
import com.valdanix.cloud.zhsw.qxjc.dto.response.showsystem.ShowSystemDispatchEventDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.showsystem.DispatchStatusEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.showsystem.DispatchTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemDispatchEventMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemDispatchEventService;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class ShowSystemDispatchEventServiceImpl extends ServiceImpl<ShowSystemDispatchEventMapper, ShowSystemDispatchEvent> implements ShowSystemDispatchEventService {

    @Override
    public List<ShowSystemDispatchEventDTO> getList(String tenantId) {
        List<ShowSystemDispatchEvent> list =this.baseMapper.getList(tenantId);
        list.forEach(
                l -> {
                    // The names are set on the entity before the copy below, so copyProperties
                    // carries them into the DTO along with the other matching fields.
                    l.setStatusName(DispatchStatusEnum.getNameByKey(l.getStatus()));
                    l.setTypeName(DispatchTypeEnum.getNameByKey(l.getType()));
                }
        );

        return list.stream().map(
                a->{
                    ShowSystemDispatchEventDTO s=new ShowSystemDispatchEventDTO();
                    // Spring's copyProperties copies properties whose names and types match, and
                    // leaves the DTO's geometryInfo for the step below.
                    BeanUtils.copyProperties(a, s);
                    // Events without a location keep a null geometry instead of being passed to
                    // the GIS utility.
                    if(Objects.nonNull(a.getLocation())){
                        // The location is read in the wgs84 coordinate system.
                        GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", a.getLocation());
                        s.setGeometryInfo(geometryInfoDTO);
                    }
                    return s;
                }
        ).collect(Collectors.toList());
    }
}
