/*
 * Manages enterprise outlet records for a tenant. Saving checks that code and name are unique and
 * keeps exactly one pipe point linked to the outlet's facility id. Deleting is refused while
 * workshop relations exist; otherwise it unlinks the point, deletes the facility and then the row.
 * Detail reads enrich one record with separate lookups, while page and list reads fill point
 * codes, division names and road names from maps built once per call. Export saves an export log
 * first and then writes the file on the thread pool. Outlet lookup by enterprise or workshop goes
 * through the relation service to collect outlet ids before listing them.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseOutlet;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseOutletQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseOutletRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WorkshopEnterQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.EnterpriseOutletRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseOutletDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.EnterpriseOutletExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.EnterpriseOutletMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PointMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseOutletRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseOutletService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WorkshopEnterService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.tool.consistency.api.Consistency;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 企业排口
 *
 */
@Service
public class EnterpriseOutletServiceImpl extends ServiceImpl<EnterpriseOutletMapper, EnterpriseOutlet> implements EnterpriseOutletService {

    private static final Logger log = LoggerFactory.getLogger(EnterpriseOutletServiceImpl.class);

    /**
     * Runs exportAsync so that exportExcelNew can return the export id before the file is written.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    private ExportLogService exportLogService;
    @Resource
    private ExportService exportService;
    @Resource
    private ExportLogMapper exportLogMapper;
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private PointService pointService;

    @Resource
    private PointMapper pointMapper;

    @Resource
    private IJcssService jcssService;

    /**
     * Used by deleteById and getDto to read an outlet's workshop relations.
     */
    @Resource
    private EnterpriseOutletRelationService enterpriseOutletRelationService;

    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;

    @Resource
    private WorkshopEnterService workshopEnterService;

    /**
     * Same service type as enterpriseOutletRelationService; only getOutletIds reads through this
     * field.
     */
    @Resource
    private EnterpriseOutletRelationService outletRelationService;

    /**
     * Order matters: the duplicate check and the point check run before any point is rebound. The
     * point link is then adjusted, the entity is saved, and the saved id is copied back into dto
     * for the caller. Hutool Assert failures throw IllegalArgumentException. Because of the
     * annotation, any Exception rolls the transaction back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "ENTERPRISEOUTLET")
    public Boolean addOrUpdate(EnterpriseOutletDTO dto) {
        // 校验编码和名称是否重复
        check(dto);
        // 校验管点
        // 1.校验管点存在
        Point point = pointService.getByFacilityId(dto.getPointId());
        // dto.getPointId() is a point's facility id, not its code; the later link updates address
        // the point by code.
        Assert.isTrue(null != point, "管点不存在");
        // 检查管点是否和其他设施关联
        if (Objects.isNull(dto.getId())) {
            // 先生成设施Id
            String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
            // Set on dto before the bean copy below so the new entity carries the generated
            // facility id.
            dto.setFacilityId(facilityId);
            // 新增企业排口管点
            pointService.updateRelationFacilityId(dto.getTenantId(), point.getCode(), dto.getFacilityId());
        } else {
            // 检查管点跟企业排口是否关联
            PointDTO pointDTO = pointService.getByRelationFacilityId(dto.getFacilityId());
            // No point is currently linked to this outlet's facility id, so the requested point is
            // simply bound.
            if (null == pointDTO) {
                // 未关联 绑定企业排口管点
                pointService.updateRelationFacilityId(dto.getTenantId(), point.getCode(), dto.getFacilityId());
            } else {
                // 已关联
                if (!dto.getPointId().equals(pointDTO.getFacilityId())) {
                    // 原来关联了管点1，修改成管点2 解除管点1
                    pointService.updateRelationFacilityId(dto.getTenantId(), pointDTO.getCode(), null);
                    // 绑定管点2
                    pointService.updateRelationFacilityId(dto.getTenantId(), point.getCode(), dto.getFacilityId());
                }
            }
        }
        // 封装一下补充 对象
        EnterpriseOutlet enterpriseOutlet = BeanUtil.copyProperties(dto, EnterpriseOutlet.class);

        // The geometry type is lowercased to match a GisCategoryEnum name, then the lng/lat list
        // becomes a JTS Geometry. Without geometryInfo, location is not set here.
        if (Objects.nonNull(dto.getGeometryInfo())) {
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            enterpriseOutlet.setLocation(location);
        }
        // MyBatis-Plus saveOrUpdate inserts when the entity has no id; otherwise it updates the
        // existing row or inserts one if none is found.
        boolean b = saveOrUpdate(enterpriseOutlet);
        // 返回id
        dto.setId(enterpriseOutlet.getId());
        return b;

    }

    /**
     * Counts this tenant's rows whose code OR name equals the request's, leaving out the record's
     * own id on update. Any count above zero fails. Example: renaming id "7" to a name already
     * used by row "9" gives a count of 1 and is rejected.
     */
    void check(EnterpriseOutletDTO dto) {
        // 检查code 和name是否重复
        LambdaQueryWrapper<EnterpriseOutlet> wrapper = Wrappers.lambdaQuery();
        wrapper.eq(EnterpriseOutlet::getTenantId, dto.getTenantId());
        wrapper.ne(StrUtil.isNotEmpty(dto.getId()), EnterpriseOutlet::getId, dto.getId());
        wrapper.and(w -> w.eq(EnterpriseOutlet::getCode, dto.getCode()).or().eq(EnterpriseOutlet::getName, dto.getName()));
        Assert.isTrue(this.baseMapper.selectCount(wrapper) == 0, "企业排口编码或名称重复");
    }

    /**
     * Steps run in this order: load, refuse if any workshop relation exists, clear point links for
     * the facility id, delete the facility remotely, delete the row. The result is true only when
     * a row was actually deleted.
     */
    @Override
    public Boolean deleteById(EnterpriseOutletQueryDTO dto) {
        EnterpriseOutlet enterpriseOutlet = this.baseMapper.selectById(dto.getId());
        Assert.isTrue(Objects.nonNull(enterpriseOutlet), "企业排口不存在");
        // 检查是否已和厂房关联
        EnterpriseOutletRelationQueryDTO enterpriseOutletRelationQueryDTO = new EnterpriseOutletRelationQueryDTO();
        enterpriseOutletRelationQueryDTO.setEnterpriseOutletId(enterpriseOutlet.getId());
        enterpriseOutletRelationQueryDTO.setTenantId(enterpriseOutlet.getTenantId());
        List<EnterpriseOutletRelationDTO> list = enterpriseOutletRelationService.getList(enterpriseOutletRelationQueryDTO);
        Assert.isTrue(list.isEmpty(), "企业排口已和厂房关联,不可删除");
        // 解除跟管点的关联
        List<String> facilityIds = Lists.newArrayList(enterpriseOutlet.getFacilityId());
        pointService.deleteRelationFacilityIds(facilityIds);
        // 删除设施
        jcssService.deleteFacility(dto.getTenantId(), dto.getUserId(), facilityIds);
        // 删除企业排口
        return this.baseMapper.deleteById(dto.getId()) > 0;
    }

    /**
     * Looks up by id first; only when id is null does it fall back to facilityId within the
     * tenant. If both are null, the final assert fails with the generic message.
     */
    @Override
    public EnterpriseOutletDTO getById(EnterpriseOutletQueryDTO dto) {
        EnterpriseOutlet byId = null;
        if (Objects.nonNull(dto.getId())) {
            byId = this.getById(dto.getId());
            Assert.isTrue(Objects.nonNull(byId), "企业排口不存在,id: " + dto.getId());
        } else if (Objects.nonNull(dto.getFacilityId())) {
            LambdaQueryWrapper<EnterpriseOutlet> wrapper = Wrappers.lambdaQuery();
            wrapper.eq(EnterpriseOutlet::getTenantId, dto.getTenantId());
            wrapper.eq(EnterpriseOutlet::getFacilityId, dto.getFacilityId());
            byId = this.getOne(wrapper);
            Assert.isTrue(Objects.nonNull(byId), "企业排口不存在,企业排口基础设施facilityId: " + dto.getFacilityId());
        }
        Assert.isTrue(Objects.nonNull(byId), "企业排口不存在");
        return getDto(byId);
    }

    /**
     * Builds the detail view with one call per lookup: point code, division name, road name and
     * the full relation list. Fields whose source id is empty stay null.
     */
    private EnterpriseOutletDTO getDto(EnterpriseOutlet enterpriseOutlet) {
        EnterpriseOutletDTO res = BeanUtil.copyProperties(enterpriseOutlet, EnterpriseOutletDTO.class);
        if (Objects.nonNull(enterpriseOutlet.getLocation())) {
            // wgs84转化成地图坐标系
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), enterpriseOutlet.getLocation());
            res.setGeometryInfo(geometryInfoDTO);
        }
        if (StrUtil.isNotEmpty(res.getDivisionId())) {
            res.setDivisionName(umsManagerService.getDivisionNameById(res.getTenantId(), res.getDivisionId()));
        }
        if (StrUtil.isNotEmpty(res.getPointId())) {
            // 获取关联得管点信息code
            Point byId = this.pointMapper.getByFacilityId(res.getPointId());
            if (Objects.nonNull(byId)) {
                res.setPointCode(byId.getCode());
            }
        }
        if (StrUtil.isNotEmpty(enterpriseOutlet.getRoadId())) {
            FacilityDTO road = jcssService.get(enterpriseOutlet.getTenantId(), enterpriseOutlet.getRoadId());
            // A road the facility service does not return leaves roadName null.
            res.setRoadName(road == null ? null : road.getName());
        }
        EnterpriseOutletRelationQueryDTO enterpriseOutletRelationQueryDTO = new EnterpriseOutletRelationQueryDTO();
        enterpriseOutletRelationQueryDTO.setEnterpriseOutletId(enterpriseOutlet.getId());
        enterpriseOutletRelationQueryDTO.setTenantId(enterpriseOutlet.getTenantId());
        List<EnterpriseOutletRelationDTO> list = enterpriseOutletRelationService.getList(enterpriseOutletRelationQueryDTO);
        res.setEnterpriseOutletRelationList(list);
        return res;
    }

    /**
     * The mapper query does the filtering and paging; enrichment runs only when the page has
     * records. The total comes from the page, not from the size of the list.
     */
    @Override
    public DataStoreDTO<EnterpriseOutletDTO> page(EnterpriseOutletQueryDTO query, Pageable pageable) {
        IPage<EnterpriseOutletDTO> page = this.baseMapper.pageList(PageUtils.transferPage(pageable), query);
        if (CollUtil.isNotEmpty(page.getRecords())) {
            setResult(page.getRecords(), query.getTenantId());
        }
        return new DataStoreDTO<>(page.getTotal(), page.getRecords());

    }

    /**
     * Fills each record through three lookup maps built once: all of the tenant's points of the
     * enterprise-outlet kind (facility id to code), all division names, and the roads whose ids
     * appear on these records. Records whose ids are missing from a map get null.
     */
    void setResult(List<EnterpriseOutletDTO> records, String tenantId) {
        Map<String, String> pointMap = new HashMap<>(16);
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setAppendant(PointAppendantEnum.ENTERPRISE_OUTLET.getKey());
        queryDTO.setTenantId(tenantId);
        List<PointDTO> pointList = pointService.list(queryDTO, null);
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(tenantId, true, null, null);
        // 道路信息
        FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.ROAD.name());
        searchDTO.setCoordType("wgs84");
        // Only non-empty road ids are kept, and the set removes duplicates.
        Set<String> collect = records.stream().map(EnterpriseOutletDTO::getRoadId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet());
        searchDTO.setIds(collect);
        List<FacilitySimpleDTO> roadList = jcssService.simpleList(tenantId, searchDTO);
        // Collectors.toMap throws IllegalStateException on a repeated key and NullPointerException
        // on a null value. The same holds for the point map below.
        Map<String, String> roadMap = roadList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getId, FacilitySimpleDTO::getName));
        if (CollUtil.isNotEmpty(pointList)) {
            pointMap.putAll(pointList.stream().collect(Collectors.toMap(PointDTO::getFacilityId, PointDTO::getCode)));
        }
        for (EnterpriseOutletDTO record : records) {
            record.setPointCode(pointMap.get(record.getPointId()));
            record.setDivisionName(divisionIdNameMap.get(record.getDivisionId()));
            // getOrDefault with null behaves like get here.
            record.setRoadName(roadMap.getOrDefault(record.getRoadId(), null));
        }
    }

    /**
     * Reuses the paged mapper query with a page built from the sort alone, then enriches the
     * records the same way page does.
     */
    @Override
    public List<EnterpriseOutletDTO> list(EnterpriseOutletQueryDTO dto, Sort sort) {
        List<EnterpriseOutletDTO> records = this.baseMapper.pageList(PageUtils.transferSort(sort), dto).getRecords();
        if (CollUtil.isNotEmpty(records)) {
            setResult(records, dto.getTenantId());
        }
        return records;
    }

    /**
     * The export log is saved on the caller's thread, and any failure there becomes a
     * VortexException before a task is queued. The async job receives the saved log and the raw
     * fileName; the empty-name default applies only to the log's file name.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, EnterpriseOutletQueryDTO dto, Sort sort) {
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog;
        try {
            SaveExportLogDTO saveExportLogDTO = new SaveExportLogDTO();
            saveExportLogDTO.setId(exportId);
            saveExportLogDTO.setTenantId(tenantId);
            saveExportLogDTO.setUserId(userId);
            saveExportLogDTO.setUniqueKey(uniqueKey);
            saveExportLogDTO.setFileType(extension);
            // An empty fileName falls back to the enterprise-outlet export title.
            saveExportLogDTO.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.ENTERPRISE_OUTLET.getTitle() : fileName);

            exportLog = exportLogService.saveExportLog(saveExportLogDTO);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        // Spring's Assert.notNull throws IllegalArgumentException if the save returned null.
        org.springframework.util.Assert.notNull(exportLog, "导出失败");
        threadPoolTaskExecutor.execute(() -> exportAsync(dto, extension, exportLog, fileName, sort));
        return exportId;
    }

    /**
     * Puts division names under key 3 when the tenant has any divisions; otherwise the map is
     * empty.
     */
    @Override
    public HashMap<Integer, String[]> getDownMap(String tenantId) {
        HashMap<Integer, String[]> downMap = new HashMap<>(16);
        List<DivisionDTO> divisionList = umsManagerService.divisionsByTenantId(tenantId);
        if (CollUtil.isNotEmpty(divisionList)) {
            downMap.put(3, divisionList.stream().map(DivisionDTO::getName).toArray(String[]::new));
        }
        return downMap;

    }

    /**
     * Keeps enum columns whose exportType is 0 or equals the requested type. Example: asking for
     * the DATA key returns every type-0 column plus the DATA-only columns, in enum order, as a
     * JSON array of title, field and required.
     */
    @Override
    public String getColumnJson(Integer exportType) {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (EnterpriseOutletExcelColumnEnum value : EnterpriseOutletExcelColumnEnum.values()) {
            if (value.getExportType() == 0 || value.getExportType().equals(exportType)) {
                ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
                columnDTO.setTitle(value.getTitle());
                columnDTO.setField(value.getField());
                columnDTO.setRequired(value.getRequired());
                excelColumnDTOList.add(columnDTO);
            }
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Runs on the pool thread. It lists every matching outlet with the same filters and sort,
     * renders bytes through exportService, and writes them to the log's prepared file. Only after
     * a successful write does it mark the log finished with an end time.
     */
    private void exportAsync(EnterpriseOutletQueryDTO dto, String extension, ExportLogDTO export, String fileName, Sort sort) {
        List<EnterpriseOutletDTO> results = list(dto, sort);
        String columnJson;
        // A caller-supplied column JSON overrides the default DATA column set.
        if (Objects.nonNull(dto.getColumnJson())) {
            columnJson = dto.getColumnJson();
        } else {
            columnJson = getColumnJson(ExportTypeEnum.DATA.getKey());
        }
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, null, null).getBody();
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            // A null body leaves the file empty, but the log is still marked finished.
            if (bytes != null) {
                fos.write(bytes);
            }
        } catch (IOException e) {
            // A write failure is logged, so the log below is not marked finished.
            log.error("写入失败" + e.getMessage());
            return;
        }
        // The export log row is looked up by the DTO's fileId.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        org.springframework.util.Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);

    }

    /**
     * Updates by id and returns the entity's id whatever updateById reports.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "ENTERPRISEOUTLET")
    public String updateEntity(EnterpriseOutlet dto) {
        updateById(dto);
        return dto.getId();
    }

    /**
     * Changes the device flag by facility id. Only when a row changed does it reload the outlet
     * and write a consistency log with its tenant, type, id and facility id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        int row = this.baseMapper.updateHasBindDevice(facilityId, hasDevice);
        if (row > 0) {
            LambdaQueryWrapper<EnterpriseOutlet> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(EnterpriseOutlet::getFacilityId, facilityId);
            EnterpriseOutlet enterpriseOutlet = this.getOne(wrapper);
            consistencyLogManagerService.saveLog(enterpriseOutlet.getTenantId(), "ENTERPRISEOUTLET", enterpriseOutlet.getId(), enterpriseOutlet.getFacilityId());
        }
    }

    /**
     * Finds outlet ids from two sources: enterprise ids through their workshops, and workshop ids
     * or facility ids given directly. The workshop step replaces the enterprise-derived ids when
     * its relation query returns rows; otherwise the earlier ids are kept. Example: enterprises
     * yield [o1] and workshops yield [o2], so [o2] is listed; if workshops yield nothing, [o1] is
     * listed. With no ids at all, an empty list is returned and no outlet query runs.
     */
    @Override
    public List<EnterpriseOutletDTO> getOutlets(EnterpriseOutletQueryDTO query) {
        List<EnterpriseOutletDTO> res = Lists.newArrayList();
        List<String> outletIds = Lists.newArrayList();
        if (CollUtil.isNotEmpty(query.getEnterpriseIds()) ||
                CollUtil.isNotEmpty(query.getEnterpriseFacilityIds())) {
            WorkshopEnterQueryDTO enterQueryDTO = new WorkshopEnterQueryDTO();
            enterQueryDTO.setTenantId(query.getTenantId());
            enterQueryDTO.setEnterpriseIds(query.getEnterpriseIds());
            enterQueryDTO.setEnterpriseFacilityIds(query.getEnterpriseFacilityIds());
            List<WorkshopEnterListDTO> enterList = workshopEnterService.enterList(enterQueryDTO);
            if (CollUtil.isNotEmpty(enterList)) {
                List<String> workshopIds = enterList.stream().map(WorkshopEnterListDTO::getWorkshopId).collect(Collectors.toList());
                // 厂房Id关联企业排口id集合
                outletIds = getOutletIds(query, outletIds, workshopIds, null);
            }
        }
        // Runs after the enterprise step, so its result can override outletIds.
        if (CollUtil.isNotEmpty(query.getWorkshopIds()) || CollUtil.isNotEmpty(query.getWorkshopFacilityIds())) {
            // 厂房Id关联企业排口id集合
            outletIds = getOutletIds(query, outletIds, query.getWorkshopIds(), query.getWorkshopFacilityIds());
        }
        if (CollUtil.isNotEmpty(outletIds)) {
            EnterpriseOutletQueryDTO outletQueryDTO = new EnterpriseOutletQueryDTO();
            outletQueryDTO.setTenantId(query.getTenantId());
            outletQueryDTO.setIdList(outletIds);
            // Lists by id within the tenant and gets the same enrichment as list.
            res = list(outletQueryDTO, null);
        }


        return res;

    }

    /**
     * Queries relations for the given workshops, filtered by the query's category. When any are
     * found, it returns their outlet ids as a new list, one per relation, so duplicates are
     * possible. Otherwise it returns the passed-in list unchanged.
     */
    private List<String> getOutletIds(EnterpriseOutletQueryDTO query, List<String> outletIds, List<String> workshopIds, List<String> workshopFacilityIds) {
        EnterpriseOutletRelationQueryDTO relationQueryDTO = new EnterpriseOutletRelationQueryDTO();
        relationQueryDTO.setTenantId(query.getTenantId());
        relationQueryDTO.setWorkshopIds(workshopIds);
        relationQueryDTO.setWorkshopFacilityIds(workshopFacilityIds);
        relationQueryDTO.setCategory(query.getCategory());
        List<EnterpriseOutletRelationDTO> outletRelationServiceList = outletRelationService.getList(relationQueryDTO);
        if (CollUtil.isNotEmpty(outletRelationServiceList)) {
            // 本次查到的企业排口ID
            outletIds = outletRelationServiceList.stream().map(EnterpriseOutletRelationDTO::getEnterpriseOutletId).collect(Collectors.toList());
        }
        return outletIds;
    }
}
