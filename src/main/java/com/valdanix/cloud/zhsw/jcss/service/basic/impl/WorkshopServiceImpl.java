/*
 * Manages a tenant's workshop records on top of MyBatis-Plus: saving with a duplicate check and
 * GIS geometry, deleting, single lookups, paged and plain listing, and background Excel export.
 * Reads are enriched from several sources: enterprise entries, division names, factory facility
 * names from the facility service, and enterprise-outlet relations. For the warning status in
 * listings, outlet relations are grouped per workshop facility, and the IoT devices and occurring
 * factor alarms of those outlets are gathered per workshop. getWarnStatus then folds each
 * workshop's devices and alarms into one facility status. Export stores a log row synchronously,
 * then builds the file on the thread pool and marks the log finished.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Workshop;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseOutletRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WorkshopEnterQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WorkshopQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.EnterpriseOutletRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.CountStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.device.DeviceStatusMapDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WorkshopEnterEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.WorkshopExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.runguard.AlarmTypeEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WorkshopMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseOutletRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WorkshopEnterService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WorkshopService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.tool.consistency.api.Consistency;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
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
 * Inherits save, update and lookup helpers from ServiceImpl, which uses the injected
 * WorkshopMapper as baseMapper. The extra queries pageList, countByPointCategory and
 * updateHasBindDevice are called on that mapper.
 */
@Service
public class WorkshopServiceImpl extends ServiceImpl<WorkshopMapper, Workshop> implements WorkshopService {

    private static final Logger log = LoggerFactory.getLogger(WorkshopServiceImpl.class);

    @Resource
    private WorkshopEnterService workshopEnterService;

    /**
     * Runs exportAsync off the request thread, so exportExcelNew can return the export id at once.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private ExportLogService exportLogService;

    @Resource
    private ExportService exportService;

    /**
     * Used by exportAsync to reload the export log row and mark it finished after the file is
     * written.
     */
    @Resource
    private ExportLogMapper exportLogMapper;

    @Resource
    private UmsManagerService umsManagerService;


    @Resource
    private IJcssService jcssService;

    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;

    @Resource
    private EnterpriseOutletRelationService enterpriseOutletRelationService;

    /**
     * The device and alarm services are queried only when a listing asks for warning info.
     */
    @Resource
    private IDeviceEntityService deviceEntityService;

    @Resource
    private IDeviceAlarmService deviceAlarmService;


    /**
     * Inserts when the DTO id is null and updates otherwise, then replaces the workshop's outlet
     * relations in the same transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "WORKSHOP")
    public Boolean addOrUpdate(WorkshopDTO dto) {

        // Runs before any write, so a duplicate code or name fails the call with nothing saved.
        check(dto);

        // Only new workshops get a fresh snowflake facility id; an update keeps the facility id
        // carried by the DTO.
        if (Objects.isNull(dto.getId())){
            String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
            dto.setFacilityId(facilityId);
        }
        final Workshop workshop = BeanUtil.copyProperties(dto, Workshop.class);
        if (Objects.nonNull(dto.getGeometryInfo())) {
            // The geometry type is lowercased to match a GisCategoryEnum name, and the lng/lat
            // points become a JTS geometry. Without geometry info no location is set here.
            final Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            workshop.setLocation(location);
        }
        // MyBatis-Plus saveOrUpdate inserts when the entity id is null and otherwise updates; on
        // insert it fills the generated id into the entity.
        final boolean b = this.saveOrUpdate(workshop);

        // Copies the possibly new id back, so the relation batch that follows points at the saved
        // workshop.
        dto.setId(workshop.getId());

        //add 企业排口与厂房关系
        enterpriseOutletRelationService.addBatch(dto.getEnterpriseOutletRelationList(), dto.getId(), dto.getTenantId());
        // Because of rollbackFor = Exception.class, a failure in the relation batch also rolls
        // back the workshop save. The returned flag reflects only saveOrUpdate.
        return b;
    }

    /**
     * Counts other workshops of the same tenant whose code or name equals the DTO's. The id
     * exclusion applies only when an id is present, so an update never clashes with itself.
     * Example: renaming workshop A to a name already used by workshop B gives a count of 1, and
     * Hutool's Assert.isTrue throws IllegalArgumentException with the duplicate message.
     */
    void check(WorkshopDTO dto){
        final LambdaQueryWrapper<Workshop> wrapper = Wrappers.lambdaQuery();
        wrapper.eq(Workshop::getTenantId, dto.getTenantId());
        wrapper.ne(StrUtil.isNotEmpty(dto.getId()), Workshop::getId, dto.getId());
        // The OR is nested in and(...), so the SQL reads tenant AND not-self AND (code OR name).
        // Without the brackets, SQL precedence would let a name match ignore the tenant and id
        // conditions.
        wrapper.and(w -> w
                .eq(Workshop::getCode, dto.getCode())
                .or()
                .eq(Workshop::getName, dto.getName())
        );
        Assert.isTrue(baseMapper.selectCount(wrapper) == 0, "厂房编码或名称重复");
    }

    /**
     * Refuses to delete while any enterprise entry exists for the workshop; the entry query has no
     * status filter. After that it removes the linked spatial facility and finally the row itself.
     */
    @Override
    public Boolean deleteById(WorkshopQueryDTO dto) {
        final Workshop workshop = baseMapper.selectById(dto.getId());
        Assert.isTrue(Objects.nonNull(workshop), "厂房不存在");
        final WorkshopEnterQueryDTO enterQueryDTO = new WorkshopEnterQueryDTO();
        enterQueryDTO.setWorkshopId(dto.getId());
        enterQueryDTO.setTenantId(dto.getTenantId());
        final List<WorkshopEnterDTO> list = workshopEnterService.list(enterQueryDTO);
        // The entry check comes before the remote delete, so a refused call leaves the spatial
        // facility untouched.
        Assert.isTrue(list.isEmpty(), "该厂房存在入驻企业不允许直接删除,请确认后移除所有入住企业再删除");
        // 删除空间对象
        FacilityDTO facilityDTO = jcssService.get(workshop.getTenantId(),workshop.getFacilityId());
        // The remote facility is deleted only if the facility service still returns it. A workshop
        // whose facility is already gone can still be removed.
        if (facilityDTO != null) {
            ArrayList<String> facilityIds = Lists.newArrayList(workshop.getFacilityId());
            jcssService.deleteFacility(dto.getTenantId(),dto.getUserId(),facilityIds);
        }
        // Returns true only when the database row was actually deleted.
        return baseMapper.deleteById(dto.getId()) > 0;
    }

    /**
     * Looks up by id first and falls back to the tenant-scoped facility id only when id is null.
     * The result is then enriched by getDto and by the workshop's enterprise entries.
     */
    @Override
    public WorkshopDTO getById(WorkshopQueryDTO query) {
        Workshop byId = null;
        if (Objects.nonNull(query.getId())){
            byId = this.getById(query.getId());
            Assert.isTrue(Objects.nonNull(byId),"厂房不存在,id: " + query.getId());
        }else if (Objects.nonNull(query.getWorkshopFacilityId())){
            final LambdaQueryWrapper<Workshop> wrapper = Wrappers.lambdaQuery();
            wrapper.eq(Workshop::getTenantId, query.getTenantId());
            wrapper.eq(Workshop::getFacilityId, query.getWorkshopFacilityId());
            byId = this.getOne(wrapper);
            Assert.isTrue(Objects.nonNull(byId),"厂房不存在,厂房基础设施workshopFacilityId: " + query.getWorkshopFacilityId());
        }
        // Catches the case where neither id nor workshopFacilityId was given, which leaves byId
        // null.
        Assert.isTrue(Objects.nonNull(byId),"厂房不存在");
        final WorkshopDTO dto = this.getDto(byId);

        final WorkshopEnterQueryDTO enterQueryDTO = new WorkshopEnterQueryDTO();
        enterQueryDTO.setWorkshopId(byId.getId());
        enterQueryDTO.setTenantId(byId.getTenantId());
        // The caller's status filters which entries come back, and the two flags below ask the
        // entry service for its extra fields.
        enterQueryDTO.setStatus(query.getStatus());
        enterQueryDTO.setNeedWarnInfo(true);
        enterQueryDTO.setNeedNewCode(true);
        final List<WorkshopEnterDTO> list = workshopEnterService.list(enterQueryDTO);
        if (CollUtil.isNotEmpty(list)) {
            // 设置入住企业信息
            for (WorkshopEnterDTO enterDTO : list) {
                // Turns each numeric entry status into its WorkshopEnterEnum display value.
                enterDTO.setStatusName(IBaseEnum.fromValue(WorkshopEnterEnum.class,enterDTO.getStatus()).getValue());
            }
            dto.setWorkshopEnteredList(list);
        }
        return dto;
    }

    /**
     * Builds the detail DTO by copying fields and converting the stored JTS location into WGS84
     * geometry info. Division and factory names are resolved with one remote call each, unlike
     * setResult, which loads lookup maps once per list.
     */
    private WorkshopDTO getDto(Workshop workshop){
        final WorkshopDTO workshopDTO = BeanUtil.copyProperties(workshop, WorkshopDTO.class);
        if (Objects.nonNull(workshop.getLocation())) {
            final GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(),
                    workshop.getLocation());
            workshopDTO.setGeometryInfo(geometryInfoDTO);
        }
        if (StrUtil.isNotEmpty(workshopDTO.getDivisionId())) {
            // 设置所属组织机构
            workshopDTO.setDivisionName(umsManagerService.getDivisionNameById(workshopDTO.getTenantId(), workshopDTO.getDivisionId()));
        }
        // The factory name stays unset when the id is empty or the facility service returns
        // nothing for it.
        if (StrUtil.isNotEmpty(workshopDTO.getFactoryFacilityId())) {
            final FacilityDTO facilityDTO = jcssService.get(workshopDTO.getTenantId(), workshopDTO.getFactoryFacilityId());
            if (Objects.nonNull(facilityDTO)) {
                final String name = facilityDTO.getName();
                workshopDTO.setFactoryFacilityName(name);
            }
        }

        // add 返回排口id
        EnterpriseOutletRelationQueryDTO enterpriseOutletRelationQueryDTO = new EnterpriseOutletRelationQueryDTO();
        // Outlet relations are loaded on every detail call, keyed by workshop id and tenant.
        enterpriseOutletRelationQueryDTO.setWorkshopId(workshop.getId());
        enterpriseOutletRelationQueryDTO.setTenantId(workshop.getTenantId());
        List<EnterpriseOutletRelationDTO> list = enterpriseOutletRelationService.getList(enterpriseOutletRelationQueryDTO);
        workshopDTO.setEnterpriseOutletRelationList(list);

        return workshopDTO;
    }

    /**
     * Pages through the mapper's pageList and enriches only non-empty pages. The total comes from
     * the page query, not from the enriched list.
     */
    @Override
    public DataStoreDTO<WorkshopDTO> page(WorkshopQueryDTO query, Pageable pageable) {
        final IPage<WorkshopDTO> page = baseMapper.pageList(PageUtils.transferPage(pageable), query);
        if (CollUtil.isNotEmpty(page.getRecords())) {
            this.setResult(page.getRecords(), query);
        }
        return new DataStoreDTO<>(page.getTotal(), page.getRecords());
    }

    /**
     * Enriches list records in memory. The tenant's entries for all record ids, the division
     * id-to-name map and all FACTORY facilities are each loaded once, and every record is then
     * filled from those maps.
     */
    void setResult(List<WorkshopDTO> records, WorkshopQueryDTO query){

        final List<String> collect = records.stream().map(BaseDTO::getId).collect(Collectors.toList());
        DeviceStatusMapDTO deviceFacilityMap = new DeviceStatusMapDTO();
        // When warning info is not requested, the device map stays empty, so getWarnStatus gives
        // every record the OFFLINE key.
        if (query.getNeedWarnInfo()) {

            //add 企业厂房关系
            EnterpriseOutletRelationQueryDTO dto = new EnterpriseOutletRelationQueryDTO();
            dto.setTenantId(query.getTenantId());
            List<EnterpriseOutletRelationDTO> list = enterpriseOutletRelationService.getList(dto);
            // Groups all of the tenant's outlet relations by workshop facility id into a set of
            // enterprise outlet facility ids. Using a set drops duplicate outlets within one
            // workshop.
            Map<String, Set<String>> workshopRelationMap = list.stream().collect(Collectors.groupingBy(EnterpriseOutletRelationDTO::getWorkshopFacilityId, Collectors.mapping(EnterpriseOutletRelationDTO::getEnterpriseOutletFacilityId, Collectors.toSet())));

            deviceFacilityMap = this.getWarnStatus(query, workshopRelationMap);
        }

        final WorkshopEnterQueryDTO enterQueryDTO = new WorkshopEnterQueryDTO();
        enterQueryDTO.setWorkshopIdList(collect);
        enterQueryDTO.setTenantId(query.getTenantId());
        final List<WorkshopEnterDTO> list = workshopEnterService.list(enterQueryDTO);
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);

        final FacilitySimpleSearchDTO facilitySimpleSearchDTO = new FacilitySimpleSearchDTO();
        facilitySimpleSearchDTO.setTypeCode(FacilityTypeEnum.FACTORY.name());
        List<FacilitySimpleDTO> facilitySimpleDTOS = jcssService.simpleList(query.getTenantId(), facilitySimpleSearchDTO);
        // Maps factory facility id to name. Collectors.toMap throws IllegalStateException if the
        // facility service returns the same id twice.
        Map<String, String> factoryFacilityIdNameMap = facilitySimpleDTOS.stream().collect(Collectors.toMap(FacilitySimpleDTO::getId, FacilitySimpleDTO::getName));

        Map<String, List<WorkshopEnterDTO>> enterpriseMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(list)) {
            // Only entries with ENTERED status count as current tenants; other statuses are
            // dropped before grouping by workshop id.
            enterpriseMap = list.stream().filter(t -> t.getStatus().intValue() == WorkshopEnterEnum.ENTERED.getKey()).collect(Collectors.groupingBy(WorkshopEnterDTO::getWorkshopId));
        }
        for (WorkshopDTO record : records) {
            // 设置面状信息
            if (Objects.nonNull(record.getLocation())) {
                final GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), record.getLocation());
                record.setGeometryInfo(geometryInfoDTO);
            }
            // 设置当前入住企业
            if (enterpriseMap.containsKey(record.getId())) {
                record.setWorkshopEnteredList(enterpriseMap.get(record.getId()));
                // Enterprise names are joined with commas; for example, entries named A and B give
                // "A,B".
                record.setWorkshopEnteredStr(record.getWorkshopEnteredList().stream().map(WorkshopEnterDTO::getEnterpriseName).collect(Collectors.joining(",")));
            }
            // Map lookups return null for an unknown division or factory id, which leaves those
            // names null.
            record.setDivisionName(divisionIdNameMap.get(record.getDivisionId()));
            record.setFactoryFacilityName(factoryFacilityIdNameMap.get(record.getFactoryFacilityId()));
            // 厂房告警状态
            final Integer warnStatus = getWarnStatus(deviceFacilityMap, record.getFacilityId());
            if (Objects.nonNull(warnStatus)) {
                record.setWarnStatus(warnStatus);
                record.setWarnStatusName(FacilityStatusEnum.getValueByKey(record.getWarnStatus()));
            }
        }
    }

    /**
     * Folds a workshop's devices and alarms into one status. A missing device entry, or an empty
     * device list, gives OFFLINE. Otherwise an online device plus an alarm with no failed device
     * gives WARNING; no online device gives OFFLINE; no alarm and no failed device gives ONLINE;
     * anything else gives FAILURE. Example: devices ONLINE and FAILURE with an alarm pass the
     * first three checks and end as FAILURE.
     */
    Integer getWarnStatus(DeviceStatusMapDTO deviceFacilityMap, String facilityId) {
        if (CollUtil.isEmpty(deviceFacilityMap.getDeviceMap()) || (!deviceFacilityMap.getDeviceMap().containsKey(facilityId))) {
            return FacilityStatusEnum.OFFLINE.getKey();
        }
        final List<DeviceEntityVO> deviceEntityList = deviceFacilityMap.getDeviceMap().get(facilityId);
        // Alarms only decide the warning case; failure is read from each device's real status, not
        // from alarms.
        boolean onWarning = CollUtil.isNotEmpty(deviceFacilityMap.getAlarmMap()) && deviceFacilityMap.getAlarmMap().containsKey(facilityId);
        final boolean online = deviceEntityList.stream().anyMatch(a -> DeviceStatusEnum.ONLINE.getCode().equals(a.getRealStatus()));
        final boolean failure = deviceEntityList.stream().anyMatch(a -> DeviceStatusEnum.FAILURE.getCode().equals(a.getRealStatus()));
        if (online && onWarning && !failure) {
            return FacilityStatusEnum.WARNING.getKey();
        }else if (!online){
            return FacilityStatusEnum.OFFLINE.getKey();
        }else if (!onWarning && !failure){
            return FacilityStatusEnum.ONLINE.getKey();
        }else {
            return FacilityStatusEnum.FAILURE.getKey();
        }
    }


    /**
     * Loads the tenant's IoT enterprise-outlet devices and their occurring FACTOR alarms, dropping
     * alarms without a facility id. For each workshop facility id, the devices and alarms of its
     * related outlets are concatenated. Every workshop gets a device entry, possibly empty, but
     * gets an alarm entry only when it has alarms.
     */
    DeviceStatusMapDTO getWarnStatus(WorkshopQueryDTO dto, Map<String, Set<String>> workshopRelationMap) {
        DeviceStatusMapDTO res = new DeviceStatusMapDTO();

        DeviceEntityQueryDTO deviceEntityQueryDTO = new DeviceEntityQueryDTO();
        deviceEntityQueryDTO.setFacilitySubTypes(Sets.newHashSet(FacilityTypeEnum.ENTERPRISE_OUTLET.name().toLowerCase()));
        deviceEntityQueryDTO.setIsIot(true);
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(dto.getTenantId(), deviceEntityQueryDTO);

        DeviceAlarmInfoSdkQueryDTO sdkQueryDTO = new DeviceAlarmInfoSdkQueryDTO();
        sdkQueryDTO.setFacilitySubTypes(Sets.newHashSet(FacilityTypeEnum.ENTERPRISE_OUTLET.name().toLowerCase()));
        sdkQueryDTO.setAlarmStatuses(new HashSet<>(Collections.singletonList(AlarmStatusEnum.OCCURRING.getCode())));
        sdkQueryDTO.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FACTOR.getTitle())));
        Map<String, List<DeviceAlarmInfoSdkVO>> facilityAlarmMap = new HashMap<>();
        List<DeviceAlarmInfoSdkVO> alarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(dto.getTenantId(), sdkQueryDTO);
        if (CollUtil.isNotEmpty(alarmInfoList)) {
            facilityAlarmMap = alarmInfoList.stream().filter(t -> Objects.nonNull(t.getFacilityId())).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getFacilityId));
        }

        Map<String, List<DeviceEntityVO>> device = Maps.newHashMap();
        Map<String, List<DeviceAlarmInfoSdkVO>> alarm = Maps.newHashMap();

        // With no devices at all both maps stay empty, so alarms are ignored and every workshop
        // resolves to OFFLINE.
        if (CollUtil.isNotEmpty(deviceList)){
            Map<String, List<DeviceEntityVO>> deviceFacilityMap = deviceList.stream().collect(Collectors.groupingBy(DeviceEntityVO::getFacilityId));
            for (Map.Entry<String, Set<String>> stringListEntry : workshopRelationMap.entrySet()) {
                List<DeviceEntityVO> d = Lists.newArrayList();
                List<DeviceAlarmInfoSdkVO> f = Lists.newArrayList();
                for (String s : stringListEntry.getValue()) {
                    if (deviceFacilityMap.containsKey(s)) {
                        d.addAll(deviceFacilityMap.get(s));
                    }

                    if (facilityAlarmMap.containsKey(s)) {
                        f.addAll(facilityAlarmMap.get(s));
                    }
                }
                device.put(stringListEntry.getKey(), d);
                if (CollUtil.isNotEmpty(f)) {
                    alarm.put(stringListEntry.getKey(), f);
                }
            }
        }
        res.setAlarmMap(alarm);
        res.setDeviceMap(device);

        return res;
    }


    /**
     * Uses the same mapper query and enrichment as page, but unpaged. The Spring Sort goes through
     * PageUtils.transferSort, and all records of the result are kept.
     */
    @Override
    public List<WorkshopDTO> list(WorkshopQueryDTO query, Sort sort) {
        final List<WorkshopDTO> records = baseMapper.pageList(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isNotEmpty(records)) {
            this.setResult(records, query);
        }
        return records;
    }

    /**
     * Stores an export log row synchronously under a new id, queues exportAsync on the thread
     * pool, and returns that id before the file exists. A blank fileName falls back to the
     * WORKSHOP export title. Any failure while saving the log is logged and rethrown as
     * VortexException, so no task is queued.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey,
                                 String fileName, WorkshopQueryDTO query, Sort sort) {
        final String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog;
        try{
            final SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.WORKSHOP.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        }catch (Exception e){
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        // Rejects a null log returned by the save, before any task is queued.
        org.springframework.util.Assert.notNull(exportLog, "导出失败");
        final ExportLogDTO finalExportLog = exportLog;
        //异步导出
        threadPoolTaskExecutor.execute(() -> this.exportAsync(query, extension,finalExportLog,fileName, sort));
        return exportId;
    }

    /**
     * 获取下拉参数
     */
    @Override
    public HashMap<Integer, String[]> getDownMap(String tenantId) {
        // Keys are Excel column indexes and values are dropdown options. Only the division column
        // is filled, and only when the tenant has divisions, so an empty map means no dropdowns.
        HashMap<Integer, String[]> downMap = new HashMap<>(16);

        List<DivisionDTO> divisionList = umsManagerService.divisionsByTenantId(tenantId);
        if(CollUtil.isNotEmpty(divisionList)){
            // 第4列：所属组织机构
            downMap.put(4,divisionList.stream().map(DivisionDTO::getName).toArray(String[]::new));
        }

        return downMap;
    }

    /**
     * 模板列json获取
     */
    @Override
    public String getColumnJson(Integer exportType) {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (WorkshopExcelColumnEnum value : WorkshopExcelColumnEnum.values()) {
            // Columns with exportType 0 appear for every requested type; others appear only when
            // equal to it. The result is a JSON array of title, field and required in enum
            // declaration order.
            if (value.getExportType().intValue() == 0 || value.getExportType().equals(exportType)) {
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
     * Runs on the pool thread. It reuses list, so the file holds the same enriched rows a list
     * call returns, and it uses the caller's column JSON or else the DATA template.
     */
    private void exportAsync(WorkshopQueryDTO query, String extension, ExportLogDTO export,String fileName, Sort sort){

        final List<WorkshopDTO> results = list(query, sort);
        String columnJson;
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        }else {
            columnJson = this.getColumnJson(ExportTypeEnum.DATA.getKey());
        }
        // If the body is null, nothing is written, but the log is still marked finished below.
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, null, null).getBody();
        // 输出
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            if (bytes != null) {
                fos.write(bytes);
            }
        } catch (IOException e) {
            // A write error is logged and the log entry is left unfinished.
            log.error("写入失败"+e.getMessage());
            return;
        }
        // The log row is reloaded by the DTO's file id and only then marked finished with an end
        // time. A missing row makes Spring's Assert throw IllegalArgumentException.
        final ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        org.springframework.util.Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Delegates the per-category count for one tenant to the mapper.
     */
    @Override
    public List<CountStatisticDTO> countByPointCategory(String tenantId) {
        return baseMapper.countByPointCategory(tenantId);
    }

    /**
     * Updates the entity as given, by its id. It skips the duplicate check, geometry conversion
     * and relation handling of addOrUpdate, and returns the entity's id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "WORKSHOP")
    public String updateEntity(Workshop dto) {

        this.updateById(dto);
        return dto.getId();
    }

    /**
     * Sets the bind-device flag on the rows matching the facility id. Only when at least one row
     * changed is the workshop reloaded and a WORKSHOP consistency log saved, so a facility id that
     * matches no row writes no log.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        int row = baseMapper.updateHasBindDevice(facilityId, hasDevice);
        if (row > 0) {
            //日志

            LambdaQueryWrapper<Workshop> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(Workshop::getFacilityId,facilityId);
            Workshop workshop = this.getOne(wrapper);
            consistencyLogManagerService.saveLog(workshop.getTenantId(),"WORKSHOP",workshop.getId(),workshop.getFacilityId());
        }
    }
}
