/*
 * Manages river-section records, each a line between two river points in a tenant. Save and update
 * check the codes, look up the start and end points, and build a two-point WGS84 polyline from
 * their coordinates before writing the entity. Reads turn entities into DTOs: stored geometry goes
 * back to coordinate info, and division and management-unit names come from maps fetched once per
 * call from UmsManagerService. Deletion removes the rows and then asks IJcssService to delete the
 * matching facilities. Writes are marked @Consistency or log through ConsistencyLogManagerService
 * under type "RIVERSECTION".
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RiverSection;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverSectionQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RiverSectionSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverSectionDTO;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RiverSectionMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverPointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverSectionService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.tool.consistency.api.Consistency;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Extending ServiceImpl makes baseMapper the RiverSectionMapper and supplies the inherited save,
 * updateById, removeByIds and getOne used below.
 */
@Service
public class RiverSectionServiceImpl extends ServiceImpl<RiverSectionMapper, RiverSection> implements RiverSectionService {

    private static final Logger log = LoggerFactory.getLogger(RiverSectionServiceImpl.class);


    /**
     * Resolves start and end point codes to points that carry geometry and a river id.
     */
    @Resource
    private RiverPointService pointService;

    /**
     * Used only to delete remote facilities after local rows are removed.
     */
    @Resource
    private IJcssService iJcssService;

    /**
     * Source of division names, organisation names and child division ids.
     */
    @Resource
    private UmsManagerService umsManagerService;

    /**
     * Writes the consistency log entry when the device-binding flag changes.
     */
    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;

    /**
     * 保存数据
     *
     * @param dto Dto对象
     * @return String
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "RIVERSECTION")
    public String save(RiverSectionSaveUpdateDTO dto) {
        // 校验
        validate(dto);
        // copyProperties copies every same-named property from the request; geometry, river id and
        // facility id are then set by hand.
        RiverSection section = new RiverSection();
        BeanUtils.copyProperties(dto, section);
        // Both points are looked up in the request's tenant. If either lookup returns null, the
        // block below is skipped and the section is stored without location, geometry info or
        // river id.
        RiverPointDTO start = this.pointService.getByCode(dto.getStartPoint(), dto.getTenantId());
        RiverPointDTO end = this.pointService.getByCode(dto.getEndPoint(), dto.getTenantId());

        if (null != start && null != end) {
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            // The start point's lngLats A and the end point's lngLats B become "A<sep>B" joined by
            // OperationEnum.SEMICOLON, a two-vertex line from start to end.
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats() + OperationEnum.SEMICOLON.getValue() + end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            // The type goes through its lowercased name and back through findByName to reach the
            // POLYLINE category, which getGeoLocation uses to parse the coordinate string into the
            // JTS geometry stored in location.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            section.setLocation(location);
            section.setGeometryInfo(geometryInfoDTO);
            // The river id comes from the start point only; the end point's river is not compared.
            section.setRiverId(start.getRiverId());
        }
        // Each save gets a fresh snowflake facility id, separate from the primary key.
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        section.setFacilityId(facilityId);
        // The argument is a RiverSection, so this resolves to the inherited entity save, not this
        // method. After the insert, section.getId() holds the stored key.
        this.save(section);
        // Id and facility id are written back into the passed request object so the caller can
        // read them from it.
        dto.setId(section.getId());
        dto.setFacilityId(facilityId);
        return section.getId();
    }



    /**
     * Each failed check throws IllegalArgumentException from Spring Assert with the given message.
     * The three emptiness checks come before equals, so dto.getStartPoint() is non-null when it is
     * compared.
     */
    private void validate(RiverSectionSaveUpdateDTO dto){
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getStartPoint()), "起点编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getEndPoint()), "终点编码为空");
        // The comparison is case-sensitive, so "P1" and "p1" count as different points.
        Assert.isTrue(!dto.getStartPoint().equals(dto.getEndPoint()), "起终点编码相同");
        // Counts sections in the tenant with the same code, given the request id; any non-zero
        // count rejects the request.
        int count = baseMapper.getSameCount(dto.getCode(),  dto.getId(), dto.getTenantId());
        Assert.isTrue(count == 0 , "编码已存在");
        // A second section with the same start and end pair is also rejected, under the same
        // message as a duplicate code.
        int sameCount = baseMapper.getSameCountByPoint(dto.getStartPoint(), dto.getEndPoint(), dto.getId(), dto.getTenantId());
        Assert.isTrue(sameCount == 0 , "编码已存在");

    }


    /**
     * 编辑
     *
     * @param dto Dto对象
     * @return String
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "RIVERSECTION")
    public String update(RiverSectionSaveUpdateDTO dto) {
        // 校验
        if(null == dto.getIsCheck() || dto.getIsCheck().equals(true)){
            // Validation is skipped only when isCheck is explicitly false; null or true both
            // validate.
            validate(dto);
        }
        // The stored row must still exist, otherwise the update fails before anything is written.
        RiverSection line = baseMapper.selectById(dto.getId());
        Assert.isTrue(null != line, "管线已被删除");
        // The facility id is taken from the stored row before copying, so the copy cannot replace
        // it with whatever the caller sent.
        dto.setFacilityId(line.getFacilityId());
        // Spring BeanUtils also copies null values, so empty request fields overwrite the loaded
        // entity's matching fields.
        BeanUtils.copyProperties(dto, line);

        RiverPointDTO start = this.pointService.getByCode(dto.getStartPoint(),  dto.getTenantId());
        RiverPointDTO end = this.pointService.getByCode(dto.getEndPoint(), dto.getTenantId());

        // If either point is not found, the location and river id copied or loaded above are kept.
        if (null != start && null != end) {
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            // Here the separator is a literal ";", while save builds the same string from
            // OperationEnum.SEMICOLON.
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats() + ";" + end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            line.setLocation(location);
            line.setGeometryInfo(geometryInfoDTO);
            line.setRiverId(start.getRiverId());
        }
        updateById(line);
        // The id is written back into the request for the caller, as in save.
        dto.setId(line.getId());

        return line.getId();

    }

    /**
     * 删除，支持批量
     *
     * @param ids id集合
     */
    @Override
    public void deleteById(Collection<String> ids) {
        // Null or empty input returns at once, with no remote call.
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        List<String> facilityIds = Lists.newArrayList();
        for (String id : ids) {
            // A missing id throws from Assert, stopping the loop before removeByIds runs.
            RiverSection line = baseMapper.selectById(id);
            Assert.notNull(line, "没有发现数据");
            updateById(line);
            // Only non-blank facility ids are collected, so the remote call gets just real ones.
            if(StrUtil.isNotBlank(line.getFacilityId())){
                facilityIds.add(line.getFacilityId());
            }
        }
        // Rows are removed locally first; the remote facility deletion follows with two null
        // arguments and the collected ids.
        removeByIds(ids);
        iJcssService.deleteFacility(null,null, facilityIds);

    }

    /**
     * 获取详细
     *
     * @param id String
     * @return RiverSectionDTO
     */
    @Override
    public RiverSectionDTO getById(String id) {
        // Uses the mapper's own getById query, not the inherited selectById. A miss is logged and
        // returns null instead of throwing.
        RiverSection line = baseMapper.getById(id);
        if (Objects.isNull(line)) {
            log.error("没有找到此id详情： " + id);
            return null;
        }
        Map<String, String> divisionIdNameMap = this.umsManagerService.divisionIdNameMap(line.getTenantId(), true, null, null);
        // Collectors.toMap throws IllegalStateException if two organisations share an id.
        Map<String, DeptOrgDetailDTO> deptDetailsMap = this.umsManagerService.orgsByTenantId(line.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        return getDto(line,divisionIdNameMap, deptDetailsMap);
    }

    /**
     * Shared by getById and getByCode. Name lookups depend on the maps passed in, which were built
     * for the entity's tenant.
     */
    private RiverSectionDTO getDto(RiverSection line,Map<String, String> divisionIdNameMap,Map<String, DeptOrgDetailDTO> deptDetailsMap){
        RiverSectionDTO dto = new RiverSectionDTO();
        BeanUtils.copyProperties(line, dto);

        if (Objects.nonNull(line.getLocation())) {
            // Stored JTS geometry is turned back into a WGS84 GeometryInfoDTO for the response.
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }

        if (StrUtil.isNotEmpty(dto.getDivisionId())) {
            dto.setDivisionName(divisionIdNameMap.get(dto.getDivisionId()));
        }

        // The containsKey guard leaves the unit name unset when the unit is not in the tenant's
        // organisations.
        if (StringUtils.hasText(dto.getManageUnitId()) && deptDetailsMap.containsKey(dto.getManageUnitId())) {
            dto.setManageUnitName(deptDetailsMap.get(dto.getManageUnitId()).getName());
        }
        return dto;
    }

    /**
     * 获取详细
     *
     * @param code String
     * @return RiverSectionDTO
     */
    @Override
    public RiverSectionDTO getByCode(String code, String tenantId) {
        // Like getById, but looks the section up by code within the tenant. A miss is logged and
        // returns null.
        RiverSection line = baseMapper.getByCode(code,  tenantId);
        if (Objects.isNull(line)) {
            log.error("没有找到此id详情： " + code);
            return null;
        }
        Map<String, String> divisionIdNameMap = this.umsManagerService.divisionIdNameMap(line.getTenantId(), true, null, null);
        Map<String, DeptOrgDetailDTO> deptDetailsMap = this.umsManagerService.orgsByTenantId(line.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        return getDto(line,divisionIdNameMap, deptDetailsMap);
    }


    @Override
    public List<RiverSectionDTO> list(RiverSectionQueryDTO query, Sort sort) {
        // A division filter fills childDivisionIds from UmsManagerService before the mapper query
        // runs.
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(this.umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        // The page passed to the mapper is built from the sort only by PageUtils.transferSort, and
        // only its records are used.
        List<RiverSection> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        // An empty result returns early, before the name maps are fetched.
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        Map<String, String> divisionIdNameMap = this.umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        // The map holds organisation names by id. toMap throws on duplicate ids, and a null name
        // makes it throw NullPointerException.
        Map<String, String> deptDetailsMap = this.umsManagerService.orgsByTenantId(query
                .getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));

        return list.stream().map(x -> getListDto(x, divisionIdNameMap, deptDetailsMap)).collect(Collectors.toList());
    }

    /**
     * Same conversion as getDto but with an id-to-name map. A management unit id missing from the
     * map gives a null name.
     */
    private RiverSectionDTO getListDto(RiverSection line, Map<String, String> divisionIdNameMap, Map<String, String> deptDetailsMap) {
        RiverSectionDTO dto = new RiverSectionDTO();
        BeanUtils.copyProperties(line, dto);
        if (Objects.nonNull(line.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }

        if (StrUtil.isNotEmpty(dto.getDivisionId())) {
            dto.setDivisionName(divisionIdNameMap.get(dto.getDivisionId()));
        }

        if (StrUtil.isNotEmpty(dto.getManageUnitId())) {
            dto.setManageUnitName(deptDetailsMap.get(dto.getManageUnitId()));
        }
        return dto;
    }

    @Override
    public List<RiverSectionDTO> sdkList(RiverSectionQueryDTO query) {
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(this.umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        List<RiverSectionDTO> result = Lists.newArrayList();
        // The mapper query is called with no sort.
        List<RiverSection> list = baseMapper.page(PageUtils.transferSort(null), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            return result;
        }
        // Organisation names come from orgIdNameMap here, unlike list and page, which build them
        // from orgsByTenantId.
        Map<String, String> orgIdNameMap = this.umsManagerService.orgIdNameMap(query.getTenantId());
        Map<String, String> divisionIdNameMap = this.umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        for (RiverSection line : list) {
            RiverSectionDTO lineDTO = new RiverSectionDTO();
            BeanUtils.copyProperties(line, lineDTO);
            if (Objects.nonNull(line.getLocation())) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
                lineDTO.setGeometryInfo(geometryInfoDTO);
            }
            if (CollUtil.isNotEmpty(orgIdNameMap)) {
                // A null or unknown management unit id sets a null name.
                lineDTO.setManageUnitName(orgIdNameMap.get(line.getManageUnitId()));
            }
            // The containsKey guard leaves divisionName unset for divisions the map does not know.
            if (CollUtil.isNotEmpty(divisionIdNameMap) && divisionIdNameMap.containsKey(lineDTO.getDivisionId())) {
                String divisionName = divisionIdNameMap.get(lineDTO.getDivisionId());
                lineDTO.setDivisionName(divisionName);
            }

            result.add(lineDTO);
        }
        return result;
    }

    /**
     * 分页查询
     *
     * @param query    查询条件
     * @param pageable 分页信息
     * @return RiverSectionDTO
     */
    @Override
    public DataStoreDTO<RiverSectionDTO> page(RiverSectionQueryDTO query, Pageable pageable) {
        // Built from the query's current and size, but only to hold total, pages and records. The
        // mapper pages by the Pageable below.
        IPage<RiverSectionDTO> linePageDTO = new Page<RiverSectionDTO>(query.getCurrent().intValue(), query.getSize().intValue());
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(this.umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        // The actual paging and sorting come from the Pageable through PageUtils.transferPage.
        IPage<RiverSection> page = baseMapper.page(PageUtils.transferPage(pageable), query);

        if (CollUtil.isEmpty(page.getRecords())) {
            // An empty page returns a default DataStoreDTO without fetching the name maps.
            return new DataStoreDTO<>();
        }
        PointQueryDTO point = new PointQueryDTO();
        point.setTenantId(query.getTenantId());
        Map<String, String> divisionIdNameMap = this.umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, String> deptDetailsMap = this.umsManagerService.orgsByTenantId(query
                .getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));

        linePageDTO.setTotal(page.getTotal());
        linePageDTO.setPages(page.getPages());
        linePageDTO.setRecords(page.getRecords().stream().map(x -> getListDto(x, divisionIdNameMap, deptDetailsMap)).collect(Collectors.toList()));
        // The response carries the mapper's total count and the converted records of this page.
        return new DataStoreDTO<>(Long.valueOf(linePageDTO.getTotal()), linePageDTO.getRecords());
    }

    @Override
    public List<RiverSection> getByPointCode(String code, String tenantId) {
        // Returns the raw entities the mapper query finds for the point code within the tenant,
        // without DTO conversion.
        return baseMapper.getByPointCode(code, tenantId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "RIVERSECTION")
    public String updateEntity(RiverSection dto) {
        // Writes the entity as given: no validation and no geometry rebuild.
        updateById(dto);
        return dto.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        // The flag is updated by facility id. The log entry follows only when at least one row
        // changed.
        int row = baseMapper.updateHasBindDevice(facilityId,hasDevice);
        if(row > 0){
            LambdaQueryWrapper<RiverSection> wrapper= new LambdaQueryWrapper();
            wrapper.eq(RiverSection::getFacilityId, facilityId);
            // The section is reloaded by facility id. The single-row getOne throws if several rows
            // share that facility id.
            RiverSection riverSection = super.getOne(wrapper);
            // This method has no @Consistency, so the log entry is saved here with the section's
            // tenant, id and facility id.
            consistencyLogManagerService.saveLog(riverSection.getTenantId(), "RIVERSECTION",riverSection.getId(), riverSection.getFacilityId());
        }
    }
}
