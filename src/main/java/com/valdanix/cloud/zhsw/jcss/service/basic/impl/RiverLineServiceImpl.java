/*
 * Stores, edits, deletes and reads river line records for a tenant as a Spring service built on
 * MyBatis-Plus ServiceImpl, with RiverLineMapper as baseMapper. Save and update both validate
 * codes and endpoints, then derive the line's geometry from its two endpoint river points, looked
 * up by code. The two coordinate strings are joined into a polyline, and the river id is taken
 * from the start point. Reads load rows through the mapper and convert them to DTOs, filling
 * division and management-unit names from tenant-wide maps fetched once per call from the
 * user-management service. Deletion collects facility ids before removing rows so the external
 * facility service can be told which facilities to drop.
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
import com.valdanix.cloud.zhsw.jcss.domain.basic.RiverLine;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RiverLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverPointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RiverLineMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverLineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverPointService;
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

@Service
public class RiverLineServiceImpl extends ServiceImpl<RiverLineMapper, RiverLine> implements RiverLineService {

    private static final Logger log = LoggerFactory.getLogger(RiverLineServiceImpl.class);

    /**
     * Resolves a line's start and end point codes to river points within the same tenant,
     * supplying their coordinates and river id.
     */
    @Resource
    private RiverPointService pointService;

    /**
     * External service that is given the facility ids of deleted lines.
     */
    @Resource
    private IJcssService iJcssService;

    @Resource
    private UmsManagerService umsManagerService;

    /**
     * Writes a consistency log entry when a line's bound-device flag changes.
     */
    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;

    /**
     * 保存
     *
     * @param dto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "RIVERLINE")
    public String save(RiverLineSaveUpdateDTO dto) {
        // Validation runs before any read or write, so a failed assertion leaves nothing to roll
        // back.
        validate(dto);
        RiverLine line = new RiverLine();
        BeanUtils.copyProperties(dto, line);
        // Either lookup may return null when no point with that code exists in the tenant.
        RiverPointDTO start = pointService.getByCode(dto.getStartPoint(),dto.getTenantId());
        RiverPointDTO end = pointService.getByCode(dto.getEndPoint(),dto.getTenantId());
        // If either endpoint is missing, the line is still saved, but without location, geometry
        // info or river id, instead of failing.
        if(null != start && null!= end){
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            // The start point's coordinate string comes first and the end point's second, joined
            // by the separator enum value, so the polyline runs from start to end.
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats() + OperationEnum.SEMICOLON.getValue() +end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            // Builds the stored JTS geometry from the joined string, using the polyline category
            // found by its lowercase name.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            line.setLocation(location);
            line.setGeometryInfo(geometryInfoDTO);
            // River id comes from the start point only; the end point's river is not checked.
            line.setRiverId(start.getRiverId());
        }
        // Facility id is a snowflake id rendered as a string and is generated only here; update
        // keeps the stored one.
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        line.setFacilityId(facilityId);
        // The argument is a RiverLine, so this calls the inherited ServiceImpl.save(entity) rather
        // than this method.
        save(line);
        // Writes the generated id and facility id back into the caller's DTO, so it carries them
        // after the call.
        dto.setId(line.getId());
        dto.setFacilityId(facilityId);
        return line.getId();
    }

    /**
     * Each failed check throws IllegalArgumentException with the given message through Spring's
     * Assert.
     */
    private void validate(RiverLineSaveUpdateDTO dto){
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()),"编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getStartPoint()),"起点编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getEndPoint()),"终点编码为空");
        // Safe from a null start code because the assertion above has already required it to be
        // non-empty.
        Assert.isTrue(!dto.getStartPoint().equals(dto.getEndPoint()),"起终点编码相同");
        // Counts existing rows with this code in the tenant, also passing the DTO's id; any match
        // rejects the request.
        int count = baseMapper.getSameCount(dto.getCode(), dto.getId(), dto.getTenantId());
        Assert.isTrue(count == 0,"编码已存在");
        // A second check on the start/end point pair; a match fails with the same message as the
        // code check.
        int sameCount = baseMapper.getSameCountByPoint(dto.getStartPoint(), dto.getEndPoint(), dto.getId(), dto.getTenantId());
        Assert.isTrue(sameCount == 0,"编码已存在");
    }

    /**
     * 更新
     *
     * @param dto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "RIVERLINE")
    public String update(RiverLineSaveUpdateDTO dto) {
        // Validation is skipped only when isCheck is explicitly false; null counts as true.
        if (null == dto.getIsCheck() || dto.getIsCheck().equals(true)) {
            validate(dto);
        }
        // The stored row must still exist; otherwise the assertion aborts the update.
        RiverLine line = baseMapper.selectById(dto.getId());
        Assert.isTrue(null != line,"管线已被删除");
        // Copying the stored facility id into the DTO first means the property copy below keeps
        // the existing facility id instead of taking the caller's value.
        dto.setFacilityId(line.getFacilityId());
        BeanUtils.copyProperties(dto, line);
        RiverPointDTO start = pointService.getByCode(dto.getStartPoint(), dto.getTenantId());
        RiverPointDTO end = pointService.getByCode(dto.getEndPoint(),dto.getTenantId());
        // When an endpoint cannot be found, the geometry is not recomputed and the entity keeps
        // whatever location the load and copy left on it.
        if(null != start && null!= end){
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats() + ";" +end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            line.setLocation(location);
            line.setGeometryInfo(geometryInfoDTO);
            line.setRiverId(start.getRiverId());
        }
        updateById(line);
        dto.setId(line.getId());
        return line.getId();
    }

    /**
     * 删除
     *
     * @param ids id列表
     */
    @Override
    public void deleteById(Collection<String> ids, String tenantId, String userId) {
        // A null or empty collection returns without touching the database or the external
        // service.
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        List<String> facilityIds = Lists.newArrayList();
        for (String id : ids) {
            RiverLine line = baseMapper.selectById(id);
            // A missing id throws inside the loop, before removeByIds, so no row in the batch is
            // removed.
            Assert.notNull(line, "没有发现数据");
            updateById(line);
            // Blank facility ids are not forwarded to the external service.
            if(StrUtil.isNotBlank(line.getFacilityId())){
                facilityIds.add(line.getFacilityId());
            }
        }
        // Rows are removed first; the external facility deletion runs only after the removal
        // succeeds.
        this.removeByIds(ids);
        iJcssService.deleteFacility(tenantId,userId,facilityIds);

    }
    /**
     * 根据id获取详情
     *
     * @param id
     * @return
     */
    @Override
    public RiverLineDTO getById(String id) {
        // Uses the mapper's own getById query; a missing row is logged and null is returned.
        RiverLine line = baseMapper.getById(id);
        if (Objects.isNull(line)){
            log.error("没有找到此id详情： " + id);
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(line.getTenantId(), true, null, null);
        // Collectors.toMap throws IllegalStateException if two organisations share an id.
        Map<String, DeptOrgDetailDTO> deptDetailsMap = umsManagerService.orgsByTenantId(line.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        return getDto(line,divisionIdNameMap,deptDetailsMap);
    }

    /**
     * Converts an entity to a detail DTO, filling geometry, flow-direction label, division name
     * and management-unit name from the supplied maps.
     */
    private RiverLineDTO getDto(RiverLine line, Map<String,String> divisionIdNameMap, Map<String, DeptOrgDetailDTO> deptDetailsMap){
        RiverLineDTO dto = new RiverLineDTO();
        BeanUtils.copyProperties(line, dto);
        if(Objects.nonNull(line.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        if(null != dto.getFlowDirection()){
            // Looks up the LineDirectionEnum constant for the stored flow direction and exposes
            // its value as the display string.
            dto.setFlowDirectionStr(IBaseEnum.fromValue(LineDirectionEnum.class,dto.getFlowDirection()).getValue());
        }
        if (StrUtil.isNotEmpty(dto.getDivisionId())) {
            dto.setDivisionName(divisionIdNameMap.get(dto.getDivisionId()));
        }
        // The unit name is set only when the id is present in the org map; otherwise it stays
        // unset.
        if (StringUtils.hasText(dto.getManageUnitId()) && deptDetailsMap.containsKey(dto.getManageUnitId())) {
            dto.setManageUnitName(deptDetailsMap.get(dto.getManageUnitId()).getName());
        }
        return dto;
    }

    /**
     * 根据code获取信息
     *
     * @param code
     * @param tenantId
     * @return
     */
    @Override
    public RiverLineDTO getByCode(String code, String tenantId) {
        // Same lookup and name filling as getById, keyed by code within the tenant.
        RiverLine line = baseMapper.getByCode(code, tenantId);
        if (Objects.isNull(line)){
            log.error("没有找到此id详情： " + code);
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(line.getTenantId(), true, null, null);
        Map<String, DeptOrgDetailDTO> deptDetailsMap = umsManagerService.orgsByTenantId(line.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        return getDto(line,divisionIdNameMap,deptDetailsMap);
    }

    /**
     * 获取列表
     *
     * @param query
     * @param sort
     * @return
     */
    @Override
    public List<RiverLineDTO> list(RiverLineQueryDTO query, Sort sort) {
        // A division filter is widened to the ids returned under that division, so records in
        // child divisions also match.
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        // Runs the paging query with only the caller's sort converted, then keeps just the
        // returned records.
        List<RiverLine> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)){
            return Lists.newArrayList();
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        // This map holds names directly; Collectors.toMap throws NullPointerException if any
        // organisation has a null name.
        Map<String, String> deptDetailsMap = umsManagerService.orgsByTenantId(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        return list.stream().map(x -> getListDto(x,divisionIdNameMap,deptDetailsMap)).collect(Collectors.toList());
    }

    /**
     * Differs from getDto in taking an id-to-name map: an unknown management-unit id yields a null
     * name instead of leaving it unset.
     */
    private RiverLineDTO getListDto(RiverLine line,Map<String, String> divisionIdNameMap, Map<String, String> deptDetailsMap){
        RiverLineDTO dto = new RiverLineDTO();
        BeanUtils.copyProperties(line, dto);
        if(Objects.nonNull(line.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        if(null != dto.getFlowDirection()){
            dto.setFlowDirectionStr(IBaseEnum.fromValue(LineDirectionEnum.class,dto.getFlowDirection()).getValue());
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
    public List<RiverLineDTO> sdkList(RiverLineQueryDTO query) {
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        List<RiverLineDTO> result = Lists.newArrayList();
        // Passes a null sort, so ordering is whatever PageUtils and the mapper produce for that
        // case.
        List<RiverLine> list = baseMapper.page(PageUtils.transferSort(null), query).getRecords();
        if (CollUtil.isEmpty(list)){
            return result;
        }
        // 机构
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(query.getTenantId());
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        for(RiverLine line:list){
            RiverLineDTO lineDTO = new RiverLineDTO();
            BeanUtils.copyProperties(line, lineDTO);
            if(Objects.nonNull(line.getLocation())) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
                lineDTO.setGeometryInfo(geometryInfoDTO);
            }
            // When the org map is empty the unit name is left unset; an id missing from a
            // non-empty map gives null.
            if(CollUtil.isNotEmpty(orgIdNameMap)){
                lineDTO.setManageUnitName(orgIdNameMap.get(line.getManageUnitId()));
            }
            // The division name is set only when the map actually contains the line's division id.
            if(CollUtil.isNotEmpty(divisionIdNameMap) && divisionIdNameMap.containsKey(lineDTO.getDivisionId())) {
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
     * @param query
     * @param pageable
     * @return
     */
    @Override
    public DataStoreDTO<RiverLineDTO> page(RiverLineQueryDTO query, Pageable pageable) {
        // The result page takes current and size from the query (both must be non-null), while the
        // mapper query below uses the Pageable.
        IPage<RiverLineDTO> linePageDTO = new Page<RiverLineDTO>(query.getCurrent().intValue(), query.getSize().intValue());
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        IPage<RiverLine> page = baseMapper.page(PageUtils.transferPage(pageable), query);
        // An empty page returns a default DataStoreDTO instead of one carrying a zero total.
        if (CollUtil.isEmpty(page.getRecords())){
            return new DataStoreDTO<>();
        }
        PointQueryDTO point = new PointQueryDTO();
        point.setTenantId(query.getTenantId());
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, String> deptDetailsMap = umsManagerService.orgsByTenantId(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        // Total and page count come from the mapper's page, so they describe the full match set,
        // not only the converted records.
        linePageDTO.setTotal(page.getTotal());
        linePageDTO.setPages(page.getPages());
        linePageDTO.setRecords(page.getRecords().stream().map(x -> getListDto(x,divisionIdNameMap,deptDetailsMap)).collect(Collectors.toList()));
        // Only the total and the converted records are returned.
        return new DataStoreDTO<>(Long.valueOf(linePageDTO.getTotal()), linePageDTO.getRecords());
    }

    /**
     * 获取管线
     *
     * @param code
     * @param tenantId
     * @return
     */
    @Override
    public List<RiverLine> getByPointCode(String code, String tenantId) {
        // Returns the lines linked to the given point code in the tenant.
        return baseMapper.getByPointCode(code,tenantId);
    }

    /**
     * 更新
     *
     * @param dto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "RIVERLINE")
    public String updateEntity(RiverLine dto) {
        // Writes the entity as given, with no validation and no geometry recomputation.
        updateById(dto);
        return dto.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        // The mapper reports how many rows changed; nothing is logged when no line has this
        // facility id.
        int row = baseMapper.updateHasBindDevice(facilityId, hasDevice);
        if (row > 0) {
            LambdaQueryWrapper<RiverLine> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(RiverLine::getFacilityId, facilityId);
            // getOne with its default settings raises an error if more than one line shares the
            // facility id.
            RiverLine riverLine = this.getOne(wrapper);
            // Logs the tenant, the RIVERLINE type, the line id and its facility id for the changed
            // row.
            consistencyLogManagerService.saveLog(riverLine.getTenantId(), "RIVERLINE", riverLine.getId(), riverLine.getFacilityId());
        }
    }


}
