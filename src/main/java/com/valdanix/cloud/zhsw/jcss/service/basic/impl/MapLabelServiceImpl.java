/*
 * Creates, updates, deletes, pages and fetches map labels, converting between the save DTO, the
 * MapLabel entity with its JTS geometry, and the response DTO. Save and update both run validate
 * first, copy the DTO's properties onto the entity, and rebuild the location only when geometry
 * info is sent. Reads go through getDto, which needs a map from user id to user name. That map
 * comes from the user-management service for the label's tenant, so each read call makes one
 * remote user lookup.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.MapLabel;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.MapLabelQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.MapLabelSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.MapLabelDTO;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.MapLabelMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.MapLabelService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;

import java.time.ZoneId;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class MapLabelServiceImpl extends ServiceImpl<MapLabelMapper, MapLabel> implements MapLabelService {
    private static final Logger log = LoggerFactory.getLogger(MapLabelServiceImpl.class);

    @Resource
    private UmsManagerService umsManagerService;

    @Override
    public String save(MapLabelSaveUpdateDTO dto) {
        // Validation runs before any entity is built, so a blank or duplicate name throws
        // IllegalArgumentException and nothing is written.
        validate(dto);
        MapLabel mapLabel = new MapLabel();
        BeanUtils.copyProperties(dto, mapLabel);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            // The geometry type is lower-cased before the enum lookup, so it must be non-null; the
            // getLngLats values become the JTS geometry.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            mapLabel.setLocation(location);
        }
        // Returns the id the entity holds after the inherited save has run.
        this.save(mapLabel);
        return mapLabel.getId();
    }

    @Override
    public String update(MapLabelSaveUpdateDTO dto) {
        validate(dto);
        MapLabel mapLabel = baseMapper.selectById(dto.getId());
        // Unlike getById, a missing record throws here rather than returning null.
        Assert.notNull(mapLabel, "没有发现数据");
        // Spring's copyProperties also copies null values, so any field left null in the DTO
        // overwrites the stored value.
        BeanUtils.copyProperties(dto, mapLabel);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            mapLabel.setLocation(location);
        }
        this.updateById(mapLabel);
        return mapLabel.getId();
    }

    @Override
    public void deleteById(Collection<String> ids) {
        // A null or empty collection returns early, so no delete statement is issued.
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        baseMapper.deleteBatchIds(ids);
    }

    @Override
    public DataStoreDTO<MapLabelDTO> page(MapLabelQueryDTO query, Pageable pageable) {
        // Current and size for the result page come from the query object, while the mapper below
        // is paged with the Pageable.
        IPage<MapLabelDTO> pointPage = new Page<>(query.getCurrent().intValue(), query.getSize().intValue());
        IPage<MapLabel> page = baseMapper.page(PageUtils.transferPage(pageable), query);
        // Returning early here skips the remote user lookup when the page has no rows.
        if (CollUtil.isEmpty(page.getRecords())) {
            return new DataStoreDTO<>();
        }
        // Users are fetched for the query's tenant and keyed by id to their user name;
        // Collectors.toMap throws IllegalStateException if two users share an id.
        Map<String, String> userMap = umsManagerService.getUserByIds(query.getTenantId(), null).stream().collect(Collectors.toMap(UserStaffDetailDTO::getId, UserStaffDetailDTO::getUserName));
        pointPage.setTotal(page.getTotal());
        pointPage.setPages(page.getPages());
        pointPage.setRecords(page.getRecords().stream().map(x -> getDto(x, userMap)).collect(Collectors.toList()));
        // The caller gets the total count and the converted records.
        return new DataStoreDTO<>(pointPage.getTotal(), pointPage.getRecords());
    }

    @Override
    public MapLabelDTO getById(String id) {
        MapLabel mapLabel = baseMapper.getById(id);
        // A missing label is logged and yields null rather than an exception.
        if (Objects.isNull(mapLabel)) {
            log.error("没有发现数据id:" + id);
            return null;
        }
        // This map is keyed by user id and holds user names, and getDto looks it up with the
        // label's user id.
        Map<String, String> userMap = umsManagerService.getUserByIds(mapLabel.getTenantId(), null).stream().collect(Collectors.toMap(UserStaffDetailDTO::getId, UserStaffDetailDTO::getUserName));
        return getDto(mapLabel, userMap);
    }


    /**
     * The user map is passed in so that page can share one lookup across all records.
     */
    private MapLabelDTO getDto(MapLabel mapLabel, Map<String, String> userMap) {
        MapLabelDTO dto = new MapLabelDTO();
        BeanUtils.copyProperties(mapLabel, dto);
        if (mapLabel.getCreateTime() != null) {
            // createTime becomes a LocalDateTime in the JVM's default zone, so the shown time
            // depends on the server's zone setting.
            dto.setCreateTime(mapLabel.getCreateTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime());
        }
        if (Objects.nonNull(mapLabel.getLocation())) {
            // The stored geometry is turned back into a GeometryInfoDTO tagged with the WGS84
            // coordinate system value.
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), mapLabel.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        // Map.get returns null when the label's user id is not among the fetched users, leaving
        // userName null.
        dto.setUserName(userMap.get(mapLabel.getUserId()));
        return dto;
    }


    private void validate(MapLabelSaveUpdateDTO dto) {
        Assert.isTrue(StrUtil.isNotEmpty(dto.getName()), "名称为空");
        // Uniqueness is checked through the mapper, which gets the name, user id, record id and
        // tenant id; any non-zero count fails with IllegalArgumentException.
        int count = baseMapper.getSameCount(dto.getName(), dto.getUserId(), dto.getId(), dto.getTenantId());
        Assert.isTrue(count == 0, "名称已存在");
    }

}
