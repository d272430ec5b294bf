/*
 * Manages river facility records for a tenant. Create and update check code and name uniqueness,
 * turn submitted coordinates into a stored geometry, write the river row, and then write its
 * division links through RiverDivisionRelationService. Reads turn rows into detail or list DTOs,
 * filling in division names, managing unit names, and the water-system, level and management-level
 * names from tenant parameter maps. Paged and unpaged listing share one filter builder, after the
 * query is first narrowed to the caller's permitted divisions. Excel export saves an export log
 * synchronously, builds the file on a pool thread, and marks the log finished only after the bytes
 * are written.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.River;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RiverSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverListDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.RiverExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.enums.ums.ParamsEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RiverDivisionRelationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RiverMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverDivisionRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.tool.consistency.api.Consistency;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.compress.utils.Lists;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.ResponseEntity;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 河道设施 服务层实现
 *
 **/
@Slf4j
@Service
public class RiverServiceImpl extends ServiceImpl<RiverMapper, River> implements RiverService {

    /**
     * Stores and reads the river-to-division links; the save and update paths call it only after
     * the river row has been written.
     */
    @Resource
    private RiverDivisionRelationService riverDivisionRelationService;

    /**
     * Supplies the department and division ids a user may see; only the division ids are used
     * here.
     */
    @Resource
    private DataPermissionService permissionUtils;

    /**
     * Used for the code and name uniqueness counts; the inherited baseMapper serves the other
     * river queries.
     */
    @Resource
    private RiverMapper riverMapper;

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private RiverDivisionRelationMapper riverDivisionRelationMapper;

    @Resource
    private IJcssService iJcssService;

    /**
     * Runs exportAsync so that exportExcelNew can return before the file is built.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private ExportLogService exportLogService;

    @Resource
    private ExportService exportService;

    /**
     * Read and updated directly by exportAsync to mark an export finished.
     */
    @Resource
    private ExportLogMapper exportLogMapper;

    @Resource
    private FacilityService facilityService;

    @Resource
    private IUmsService umsService;

    /**
     * Writes the data-consistency log entry in updateHasBindDevice.
     */
    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;

    /**
     * Creates a river in one transaction, so a failure while saving the division links also rolls
     * back the inserted row.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "RIVER")
    public RiverDetailDTO save(RiverSaveUpdateDTO dto) {
        //判断编码和名称是否存在
        if(existRiverCode(dto.getCode(), dto.getTenantId())){
            // The code check passes no id, so any existing river of the tenant with this code
            // blocks the insert.
            throw new IllegalArgumentException("编码已存在");
        }
        if(existRiverName(dto.getName(), dto.getId(), dto.getTenantId())){
            // The name check uses the id-aware count, passing whatever id the request carries.
            throw new IllegalArgumentException("名称已存在");
        }

        // The location type is lower-cased before the GisCategoryEnum lookup, so "LineString" is
        // matched as "linestring"; a null location or type fails here with a NullPointerException.
        River river = River.builder()
            .tenantId(dto.getTenantId())
            .code(dto.getCode())
            .name(dto.getName())
            .startPoint(dto.getStartPoint())
            .endPoint(dto.getEndPoint())
            .location(GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()), dto.getLocation().getLngLats()))
            .level(dto.getLevel())
            .manageLevel(dto.getManageLevel())
            .length(dto.getLength())
            .width(dto.getWidth())
            .waterArea(dto.getWaterArea())
            .waterSystem(dto.getWaterSystem())
            .remark(dto.getRemark())
            .address(dto.getAddress())
            .riverChief(dto.getRiverChief())
            .riverChiefPhone(dto.getRiverChiefPhone())
            .damCrestElevation(dto.getDamCrestElevation())
            .build();
        river.setManageUnitId(dto.getManageUnitId());

        //保存河道设施
        long id = SnowflakIdWokerUtil.getId();
        // A snowflake id becomes the facility id, stored as text and separate from the row's own
        // primary key.
        river.setFacilityId(String.valueOf(id));
        this.save(river);
        // save fills river.getId() after the insert; copying it and the facility id back onto the
        // dto lets the caller and later steps see the generated keys.
        dto.setId(river.getId());
        dto.setFacilityId(String.valueOf(id));

        //保存河道与行政区划的关系
        riverDivisionRelationService.save(dto.getTenantId(), river.getId(), dto.getDivisionId());

        // Re-reading only after the division links are saved means the returned detail already
        // carries divisionId and divisionName.
        return this.getById(river.getId());
    }

    /**
     * Rewrites an existing river, including the facilityId taken from the request, and replaces
     * its division links, all in one transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "RIVER")
    public RiverDetailDTO update(RiverSaveUpdateDTO dto) {
        //判断编码和名称是否存在
        if(existRiverCode(dto.getCode(), dto.getId(), dto.getTenantId())){
            // Passing the river's own id lets it keep its current code while a code held by
            // another river of the tenant is still rejected.
            throw new IllegalArgumentException("编码已存在");
        }
        if(existRiverName(dto.getName(), dto.getId(), dto.getTenantId())){
            throw new IllegalArgumentException("名称已存在");
        }

        River river = River.builder()
            .id(dto.getId())
            .tenantId(dto.getTenantId())
            .code(dto.getCode())
            .name(dto.getName())
            .startPoint(dto.getStartPoint())
            .endPoint(dto.getEndPoint())
            .location(GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()), dto.getLocation().getLngLats()))
            .level(dto.getLevel())
            .manageLevel(dto.getManageLevel())
            .length(dto.getLength())
            .width(dto.getWidth())
            .waterArea(dto.getWaterArea())
            .waterSystem(dto.getWaterSystem())
            .remark(dto.getRemark())
            .facilityId(dto.getFacilityId())
            .address(dto.getAddress())
            .riverChief(dto.getRiverChief())
            .riverChiefPhone(dto.getRiverChiefPhone())
            .damCrestElevation(dto.getDamCrestElevation())
            .build();
        river.setManageUnitId(dto.getManageUnitId());

        // With MyBatis-Plus's default field strategy, the entity's non-null fields are written
        // along with the explicit set clause. damCrestElevation is therefore written even when
        // null, which clears it, while other null request fields leave their columns unchanged.
        update(river, new LambdaUpdateWrapper<River>()
            .set(River::getDamCrestElevation,river.getDamCrestElevation())
            .eq(River::getId,river.getId()));

        //保存河道与行政区划的关系
        riverDivisionRelationService.update(dto.getTenantId(), river.getId(), dto.getDivisionId());

        return null;
    }

    @Override
    public RiverDetailDTO getById(String id) {
        //河道设施
        River river = this.baseMapper.selectById(id);
        // Yields null when no row has this id; otherwise getDto adds the division ids and names.
        return getDto(river);
    }

    @Override
    public DataStoreDTO<RiverListDTO> page(RiverQueryDTO query, Pageable pageable) {
        // Must run before getPageWrapper, which reads the permission divisions this stores on the
        // query.
        setPermissionDivisions(query);
        Page<RiverListDTO> result = new Page<>();
        LambdaQueryWrapper<River> wrapper = new LambdaQueryWrapper<>();
        // A false result means a division filter matched no river, so an empty store is returned
        // without running the query.
        if(!getPageWrapper(wrapper, query)){
            return new DataStoreDTO<>();
        }

        // 分页查询
        Page<River> rivers = this.page(PageUtils.transferPage(pageable), wrapper);

        // The three parameter maps are fetched per call and passed to getDtoList, which uses them
        // to turn stored codes into display names.
        List<RiverListDTO> data = getDtoList(query.getTenantId(), rivers.getRecords(), facilityService.getByParamTypeCodeMap(query.getTenantId(), ParamsEnum.RIVER_SYSTEM.getField())
            , facilityService.getByParamTypeCodeMap(query.getTenantId(), ParamsEnum.RIVER_LEVEL.getField())
            , facilityService.getByParamTypeCodeMap(query.getTenantId(), ParamsEnum.RIVER_MANAGE_LEVEL.getField()));

        result.setTotal(rivers.getTotal());
        result.setRecords(data);
        return new DataStoreDTO(result.getTotal(),result.getRecords());
    }

    @Override
    public List<RiverListDTO> list(RiverQueryDTO query, Sort sort) {
        setPermissionDivisions(query);
        List<RiverListDTO> result = Lists.newArrayList();
        LambdaQueryWrapper<River> wrapper = new LambdaQueryWrapper<>();
        if (!getPageWrapper(wrapper, query)) {
            return result;
        }
        // The sort is converted by PageUtils.transferSort into a page object so the same wrapper
        // runs through the paging call, and that page's records are the list result.
        List<River> rivers = page(PageUtils.transferSort(sort), wrapper).getRecords();

        result = getDtoList(query.getTenantId(), rivers, facilityService.getByParamTypeCodeMap(query.getTenantId(), ParamsEnum.RIVER_SYSTEM.getField())
            , facilityService.getByParamTypeCodeMap(query.getTenantId(), ParamsEnum.RIVER_LEVEL.getField())
            , facilityService.getByParamTypeCodeMap(query.getTenantId(), ParamsEnum.RIVER_MANAGE_LEVEL.getField()));
        return result;
    }

    /**
     * 添加权限行政区划
     *
     * @param query
     */
    private void setPermissionDivisions(RiverQueryDTO query) {
        // getDataPermission fills the department set too, but it is dropped; only the division set
        // reaches the query. An empty division set leaves results unrestricted by permission,
        // because getPageWrapper filters only on a non-empty set.
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(query.getUserId(), permissionDeptIds, permissionDivisionIds);
        query.setPermissionDivisionIds(permissionDivisionIds);
    }

    /**
     * Builds list rows for one batch. The division links, department names and division names are
     * each fetched once per call and shared by all records. Codes are matched by toString, so a
     * level stored as 2 is looked up under "2", and a code missing from its map leaves the name
     * unset.
     */
    private List<RiverListDTO> getDtoList(String tenantId, List<River> records, Map<String, String> systemMap, Map<String, String> riverLevel, Map<String, String> manageLevel) {
        List<RiverListDTO> result = Lists.newArrayList();
        if (CollUtil.isNotEmpty(records)) {
            Map<String, List<String>> mapToRiverIdDivisionId = riverDivisionRelationService.getRiverIdDivisionIdMap(tenantId);
            // Collectors.toMap throws on a repeated department id or a null name, so the tenant's
            // org list must have unique ids with names.
            Map<String, String> deptDetailsMap = umsManagerService.orgsByTenantId(tenantId).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
            Map<String, String> dMap = umsManagerService.divisionIdNameMap(tenantId, true, null, null);
            for (River r : records) {
                RiverListDTO data = RiverListDTO.builder()
                    .code(r.getCode())
                    .name(r.getName())
                    .startPoint(r.getStartPoint())
                    .endPoint(r.getEndPoint())
                    .length(r.getLength())
                    .width(r.getWidth())
                    .waterArea(r.getWaterArea())
                    .facilityId(r.getFacilityId())
                    .remark(r.getRemark())
                    .address(r.getAddress())
                    .riverChief(r.getRiverChief())
                    .riverChiefPhone(r.getRiverChiefPhone())
                    .location(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), r.getLocation()))
                    .level(r.getLevel())
                    .manageLevel(r.getManageLevel())
                    .hasBindDevice(r.getHasBindDevice())
                    .build();
                data.setId(r.getId());
                // A river with no division link keeps divisionName unset; linked ids absent from
                // the division name map are skipped.
                if (mapToRiverIdDivisionId.containsKey(data.getId())) {
                    List<String> divisionIds = mapToRiverIdDivisionId.get(data.getId());
                    List<String> divisionName = Lists.newArrayList();
                    if (CollUtil.isNotEmpty(divisionIds)) {
                        for (String divisionId : divisionIds) {
                            if (dMap.containsKey(divisionId)) {
                                divisionName.add(dMap.get(divisionId));
                            }
                        }
                        data.setDivisionName(divisionName);

                    }
                }
                // A manage unit id not found among the tenant's orgs yields a null name.
                if (StringUtils.hasText(r.getManageUnitId())) {
                    data.setManageUnitName(deptDetailsMap.get(r.getManageUnitId()));
                }
                //水系转换
                if (Objects.nonNull(r.getWaterSystem()) && systemMap.containsKey(r.getWaterSystem().toString())) {
                    data.setWaterSystemName(systemMap.get(r.getWaterSystem().toString()));
                }
                //级别转换
                if (Objects.nonNull(r.getLevel()) && riverLevel.containsKey(r.getLevel().toString())) {
                    data.setLevelName(riverLevel.get(r.getLevel().toString()));
                }
                //管理级别转换
                if (Objects.nonNull(r.getManageLevel()) && manageLevel.containsKey(r.getManageLevel().toString())) {
                    data.setManageLevelName(manageLevel.get(r.getManageLevel().toString()));
                }
                result.add(data);
            }
        }
        return result;
    }

    /**
     * Adds every filter to one wrapper, where each in() on id is ANDed with the others, so the id
     * sets intersect. If the chosen division gives rivers {a, b} and the permissions give {b, c},
     * only b is returned. Returns false when a division filter finds no river, telling callers to
     * skip the query.
     */
    private Boolean getPageWrapper(LambdaQueryWrapper<River> wrapper, RiverQueryDTO query) {

        wrapper.eq(River::getTenantId, query.getTenantId());
        if (StringUtils.hasText(query.getName())) {
            wrapper.like(River::getName, query.getName());
        }

        if (StringUtils.hasText(query.getIds())) {
            // ids is a comma-separated string, so "a,b" becomes the list [a, b].
            wrapper.in(River::getId, Arrays.asList(query.getIds().split(",")));
        }

        if (StringUtils.hasText(query.getCode())) {
            wrapper.like(River::getCode, query.getCode());
        }


        //优先查行政区划
        if (StringUtils.hasText(query.getDivisionId())) {
            // The chosen division is expanded through getDivisionIdByParentId into a set of
            // division ids and stored on the query. Rivers linked to any of those divisions are
            // kept.
            Set<String> childDivisionIds = umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true);
            query.setChildDivisionIds(childDivisionIds);
            List<String> riverIds = riverDivisionRelationMapper.getRiverIdByDivisionIds(query.getChildDivisionIds());
            if (!CollUtil.isNotEmpty(riverIds)) {
                return false;
            }
            wrapper.in(River::getId, riverIds);
        }

        //权限查行政区划
        if (CollUtil.isNotEmpty(query.getPermissionDivisionIds())) {
            List<String> riverIds = riverDivisionRelationMapper.getRiverIdByDivisionIds(query.getPermissionDivisionIds());
            if (!CollUtil.isNotEmpty(riverIds)) {
                return false;
            }
            wrapper.in(River::getId, riverIds);
        }

        // An explicit id list narrows the result further rather than replacing the earlier id
        // filters.
        if (CollUtil.isNotEmpty(query.getIdList())) {
            wrapper.in(River::getId, query.getIdList());
        }
        return true;
    }

    /**
     * Null input yields null so that getById can report a missing river; otherwise the row is
     * copied and getDivisionBydivisionIds fills the division fields.
     */
    private RiverDetailDTO getDto(River dto) {
        if (Objects.isNull(dto)) {
            return null;
        }
        RiverDetailDTO result = RiverDetailDTO.builder()
            .code(dto.getCode())
            .name(dto.getName())
            .startPoint(dto.getStartPoint())
            .endPoint(dto.getEndPoint())
            .waterSystem(dto.getWaterSystem())
            .manageLevel(dto.getManageLevel())
            .level(dto.getLevel())
            .length(dto.getLength())
            .width(dto.getWidth())
            .waterArea(dto.getWaterArea())
            .location(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), dto.getLocation()))
            .remark(dto.getRemark())
            .facilityId(dto.getFacilityId())
            .address(dto.getAddress())
            .hasBindDevice(dto.getHasBindDevice())
            .damCrestElevation(dto.getDamCrestElevation())
            .build();
        result.setManageUnitId(dto.getManageUnitId());
        result.setId(dto.getId());
        result.setTenantId(dto.getTenantId());
        getDivisionBydivisionIds(result);
        return result;
    }

    /**
     * Reads the river's division ids and the tenant's division name map. When links exist,
     * divisionId becomes the ids joined with OperationEnum.COMMA's value, and divisionName lists
     * the names found, skipping unknown ids. With no links, both fields stay unset.
     */
    private void getDivisionBydivisionIds(RiverDetailDTO result) {
        List<String> divisionIds = riverDivisionRelationMapper.getDivisionIdsByRiverId(result.getId());
        Map<String, String> dMap = umsManagerService.divisionIdNameMap(result.getTenantId(), true, null, null);
        List<String> divisionName = Lists.newArrayList();
        if (CollUtil.isNotEmpty(divisionIds)) {
            result.setDivisionId(String.join(OperationEnum.COMMA.getValue(), divisionIds));
            for (String divisionId : divisionIds) {
                if (dMap.containsKey(divisionId)) {
                    divisionName.add(dMap.get(divisionId));
                }
            }
            result.setDivisionName(divisionName);
        }

    }

    /**
     * Does nothing for an empty id collection. Rivers are loaded before deletion because their
     * facility ids are needed for the remote call. A failure in that call is only logged, so the
     * local rows and division links are still removed.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(String tenantId, String userId, Collection<String> ids) {
        if (CollUtil.isNotEmpty(ids)) {
            //先删数字设施库的数据
            List<River> rivers = this.listByIds(ids);
            if (CollUtil.isNotEmpty(rivers)) {
                // Rivers without a facility id are left out of the remote deletion.
                Set<String> rIds = rivers.stream().map(River::getFacilityId).filter(StringUtils::hasText).collect(Collectors.toSet());
                try {
                    iJcssService.deleteFacility(tenantId, userId, rIds);
                } catch (Exception e) {
                    log.error(e.getMessage());
                }
            }
            //再删除本地河道数据
            this.removeByIds(ids);
            riverDivisionRelationService.deleteByRiverIds(tenantId, ids);
        }
    }

    @Override
    public Map<String, String> idNameMapByParams(RiverQueryDTO query) {
        List<River> list = this.baseMapper.idNameListByParams(query);
        if (CollUtil.isEmpty(list)) {
            // Yields null rather than an empty map when nothing matches; a repeated id would make
            // toMap throw.
            return null;
        }
        return list.stream().collect(Collectors.toMap(River::getId, River::getName));
    }

    @Override
    public String getColumnJson() {
        // Each key and title from RiverExcelColumnEnum's map becomes one ExcelColumnDTO, and the
        // list is serialised as a JSON array.
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        Map<String, String> map = RiverExcelColumnEnum.getMap();
        map.forEach((key, value) -> excelColumnDTOList.add(new ExcelColumnDTO(key, value)));
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Starts a background export and returns its log id at once. The log is saved synchronously
     * first; any failure there becomes a VortexException and nothing is queued. The file is then
     * built on the thread pool by exportAsync.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, RiverQueryDTO query, Sort sort) {
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // An empty file name falls back to the JCSS export title.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        // Copied to an effectively final variable so the lambda can capture it.
        ExportLogDTO finalExportLog = exportLog;
        threadPoolTaskExecutor.execute(() ->
            exportAsync(query, extension, finalExportLog, fileName, sort));
        return exportId;
    }

    /**
     * Writes the given entity by id under the RIVER consistency aspect and returns its id; null
     * fields follow updateById's handling.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "RIVER")
    public String updateEntity(River dto) {
        updateById(dto);
        return dto.getId();
    }

    /**
     * Sets the bind flag by facility id. Only when at least one row changed is the river re-read
     * by facility id and a RIVER consistency log written with its tenant, id and facility id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        int row = this.baseMapper.updateHasBindDevice(facilityId, hasDevice);
        if(row > 0){
            //记录一下 数据一致性日志
            LambdaQueryWrapper<River> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(River :: getFacilityId, facilityId);
            River river = getOne(wrapper);
            consistencyLogManagerService.saveLog(river.getTenantId(), "RIVER", river.getId(), river.getFacilityId());
        }
    }

    /**
     * Runs on a pool thread and reuses list(), so the same permission and filter rules apply. It
     * renders the file through exportService and writes the response body into the file already
     * reserved by the export log. A column layout on the query overrides the tenant's river column
     * setting.
     */
    private void exportAsync(RiverQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        List<RiverListDTO> list = list(query, sort);
        String columnJson;
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.RIVER.getValue());
        }

        ResponseEntity<?> responseEntity = exportService.exportExcel(fileName, extension, columnJson, list, null, null);
        byte[] bytes = (byte[]) responseEntity.getBody();
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            // A write failure is logged and the export log is not marked finished.
            log.error("写入失败" + e.getMessage());
            return;
        }
        // The log row is found by the export's file id and gets its end time and finished flag
        // only after a successful write.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * 判断河道名称是否存在
     *
     * @param name
     * @param tenantId
     * @return
     */
    private boolean existRiverName(String name, String tenantId) {
        Integer count = riverMapper.getRiverCountByName(name, null, tenantId);
        return count > 0;
    }

    /**
     * 判断河道code是否存在
     *
     * @param code
     * @param tenantId
     * @return
     */
    private boolean existRiverCode(String code, String tenantId) {
        // The id is passed as null, so the count does not exclude any river of the tenant.
        Integer count = riverMapper.getRiverCountByCode(code, null, tenantId);
        return count > 0;
    }

    /**
     * 判断河道名称是否存在
     *
     * @param name
     * @param id
     * @param tenantId
     * @return
     */
    private boolean existRiverName(String name, String id, String tenantId) {
        Integer count = riverMapper.getRiverCountByName(name, id, tenantId);
        return count > 0;
    }

    /**
     * 判断河道code是否存在
     *
     * @param code
     * @param id
     * @param tenantId
     * @return
     */
    private boolean existRiverCode(String code, String id, String tenantId) {
        Integer count = riverMapper.getRiverCountByCode(code, id, tenantId);
        return count > 0;
    }

}
