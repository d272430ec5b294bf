/*
 * Keeps the records of enterprises entering workshops. Records are created singly, in a batch or
 * from an Excel sheet, then updated, deleted and listed. Every create path runs check, which needs
 * an existing workshop and refuses a second active record for the same tenant, workshop and
 * enterprise. List queries can add the enterprise's latest code and a warning status. The status
 * follows the chain enterprise, entered workshops, those workshops' enterprise outlets, IoT
 * devices on the outlets and their occurring factor alarms. getEnterpriseOutlets builds the first
 * links, getDeviceMap and getAlarmMap index by them, and getWarnStatus reads both results.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Workshop;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WorkshopEnter;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseCodeManagementQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseOutletRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WorkshopEnterQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.EnterpriseOutletRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.OutletEnterprisesDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterpriseOutletDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseCodeManagementDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.EnterpriseCodeTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.EnterpriseOutletWaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WorkshopEnterEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.WorkshopEnterExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.runguard.AlarmTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WorkshopEnterMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WorkshopMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseCodeManagementService;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseOutletRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WorkshopEnterService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;

import java.time.LocalDate;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * 车间(厂房)与企业(排水户)的入驻关系
 */
@Service
public class WorkshopEnterServiceImpl extends ServiceImpl<WorkshopEnterMapper, WorkshopEnter> implements WorkshopEnterService {

    /**
     * Used by check to confirm that the workshop exists, and by importExcel to turn workshop codes
     * into ids.
     */
    @Resource
    private WorkshopMapper workshopMapper;

    /**
     * Read only by importExcel, to turn enterprise names in the sheet into drainage entity ids.
     */
    @Resource
    private DrainageEntityMapper drainageEntityMapper;

    /**
     * Supplies the workshop-to-enterprise-outlet relations that getRelations filters.
     */
    @Resource
    private EnterpriseOutletRelationService enterpriseOutletRelationService;

    /**
     * Source of the latest code per enterprise, read by getLatestCodeMap.
     */
    @Resource
    private EnterpriseCodeManagementService enterpriseCodeManagementService;

    /**
     * Remote device lookup used by getDeviceMap for IoT devices on enterprise outlets.
     */
    @Resource
    private IDeviceEntityService deviceEntityService;

    /**
     * Remote alarm lookup used by getAlarmMap for occurring factor alarms.
     */
    @Resource
    private IDeviceAlarmService deviceAlarmService;

    /**
     * Nothing is written until every entry has passed check and the in-batch duplicate test, and
     * saveBatch then stores them all together. Any failed assertion throws, so the transaction
     * rolls back and no entry of the batch is kept.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean addBatch(WorkshopDTO workshopDTO) {
        Assert.isTrue(CollUtil.isNotEmpty(workshopDTO.getWorkshopEnteredList()), "入驻企业不为空");
        List<WorkshopEnter> list = Lists.newArrayList();
        // Holds workshopId_enterpriseId keys of entries already seen in this batch that are still
        // active. check only queries the table, so it cannot see unsaved entries of the same
        // batch.
        Set<String> activeKeys = Sets.newHashSet();
        for (WorkshopEnterDTO enterDTO : workshopDTO.getWorkshopEnteredList()) {
            // The tenant is copied from the parent DTO before the bean copy, so check filters by
            // the right tenant.
            enterDTO.setTenantId(workshopDTO.getTenantId());
            // 未指定厂房的入驻记录入驻到本厂房
            if (StrUtil.isEmpty(enterDTO.getWorkshopId())) {
                enterDTO.setWorkshopId(workshopDTO.getId());
            }
            WorkshopEnter enter = BeanUtil.copyProperties(enterDTO, WorkshopEnter.class);
            // Runs before the in-batch duplicate test, so a pair already active in the table fails
            // here with the same message.
            check(enter);
            // 同批次内同一企业在同一厂房不可重复入驻(未退租)
            String key = enter.getWorkshopId() + "_" + enter.getEnterpriseId();
            Assert.isTrue(!activeKeys.contains(key), "该企业已入驻该厂房");
            // Only active entries are remembered, so the order matters. With a terminated entry
            // first and an active one second for the same pair, both pass. With the active entry
            // first, any later entry for that pair fails, even a terminated one, because the
            // contains test comes before the activity test.
            if (Objects.isNull(enter.getTerminationDate()) || enter.getTerminationDate().isAfter(LocalDate.now())) {
                activeKeys.add(key);
            }
            list.add(enter);
        }
        return this.saveBatch(list);
    }

    /**
     * Unlike addBatch, no tenant is filled in here, so the tenant from the incoming DTO is the one
     * that check filters on and that is stored.
     */
    @Override
    public Boolean add(WorkshopEnterDTO enterDTO) {
        WorkshopEnter enter = BeanUtil.copyProperties(enterDTO, WorkshopEnter.class);
        check(enter);
        boolean b = this.save(enter);
        // Copies the id generated by save back to the caller's DTO, since the saved entity is a
        // separate copy.
        enterDTO.setId(enter.getId());
        return b;
    }

    /**
     * 厂房须存在；同一企业在同一厂房不可重复入驻(未退租)
     */
    private void check(WorkshopEnter enter) {
        // StrUtil.isNotEmpty short-circuits, so no select is issued for an empty workshop id.
        Assert.isTrue(StrUtil.isNotEmpty(enter.getWorkshopId()) && Objects.nonNull(workshopMapper.selectById(enter.getWorkshopId())), "厂房不存在");
        Assert.isTrue(StrUtil.isNotEmpty(enter.getEnterpriseId()), "企业id不为空");
        LambdaQueryWrapper<WorkshopEnter> wrapper = Wrappers.lambdaQuery();
        wrapper.eq(WorkshopEnter::getTenantId, enter.getTenantId());
        wrapper.eq(WorkshopEnter::getWorkshopId, enter.getWorkshopId());
        wrapper.eq(WorkshopEnter::getEnterpriseId, enter.getEnterpriseId());
        // When the record already has an id, it is left out of the count so that it does not clash
        // with itself. New records from add and import usually have no id, so the condition is
        // skipped.
        wrapper.ne(StrUtil.isNotEmpty(enter.getId()), WorkshopEnter::getId, enter.getId());
        // A record counts as active when its termination date is empty or later than today. A
        // record ending today is already treated as ended, the same rule addBatch uses.
        wrapper.and(w -> w.isNull(WorkshopEnter::getTerminationDate).or().gt(WorkshopEnter::getTerminationDate, LocalDate.now()));
        // Any other active record for the same tenant, workshop and enterprise makes the count
        // non-zero and throws.
        Assert.isTrue(baseMapper.selectCount(wrapper) == 0, "该企业已入驻该厂房");
    }

    /**
     * Only the two dates can change. Workshop, enterprise and tenant stay as stored.
     */
    @Override
    public Boolean update(WorkshopEnterDTO workshopEnterDTO) {
        WorkshopEnter enter = baseMapper.selectById(workshopEnterDTO.getId());
        Assert.isTrue(Objects.nonNull(enter), "入驻记录不存在");
        // A missing enter date keeps the stored one.
        if (Objects.nonNull(workshopEnterDTO.getEnterDate())) {
            enter.setEnterDate(workshopEnterDTO.getEnterDate());
        }
        // The termination date is always overwritten, so sending null clears it and makes the
        // record active again. check is not run here.
        enter.setTerminationDate(workshopEnterDTO.getTerminationDate());
        return this.updateById(enter);
    }

    /**
     * The existence assertion turns an unknown id into an error message instead of a false result.
     */
    @Override
    public Boolean deleteById(WorkshopEnterQueryDTO queryDTO) {
        WorkshopEnter enter = baseMapper.selectById(queryDTO.getId());
        Assert.isTrue(Objects.nonNull(enter), "入驻记录不存在");
        return baseMapper.deleteById(queryDTO.getId()) > 0;
    }

    @Override
    public List<WorkshopEnterDTO> list(WorkshopEnterQueryDTO queryDTO) {
        List<WorkshopEnterDTO> list = baseMapper.list(queryDTO);
        if (CollUtil.isEmpty(list)) {
            return list;
        }
        // When the code is not requested, an empty map stands in, so the later get simply returns
        // null and no code is set.
        Map<String, EnterpriseCodeManagementDTO> codeMap = Boolean.TRUE.equals(queryDTO.getNeedNewCode()) ? getLatestCodeMap(queryDTO.getTenantId()) : Collections.emptyMap();
        // Warning data covers every active enterprise of the tenant, not just the listed rows, and
        // only wastewater-category outlets count. The map is never null when requested, so a null
        // here only means warning info was not asked for.
        Map<String, Set<String>> enterpriseOutletMap = Boolean.TRUE.equals(queryDTO.getNeedWarnInfo()) ? getEnterpriseOutlets(queryDTO.getTenantId(), true).getWorkshopEnterpriseOutletMap() : null;
        // The device map and alarm map are both built or both skipped, so alarmMap is non-null
        // whenever deviceMap is.
        Map<String, List<DeviceEntityVO>> deviceMap = Objects.nonNull(enterpriseOutletMap) ? getDeviceMap(queryDTO.getTenantId(), enterpriseOutletMap) : null;
        Map<String, List<DeviceAlarmInfoSdkVO>> alarmMap = Objects.nonNull(enterpriseOutletMap) ? getAlarmMap(queryDTO.getTenantId(), enterpriseOutletMap) : null;
        for (WorkshopEnterDTO dto : list) {
            dto.setGeometryInfo(getGeometryInfo(dto.getLocation()));
            // Codes and warning status are keyed by the enterprise's facility id, not by the
            // enterprise id of the record.
            EnterpriseCodeManagementDTO code = codeMap.get(dto.getFacilityId());
            if (Objects.nonNull(code)) {
                dto.setCodeType(code.getCodeType());
                dto.setCodeTypeName(IBaseEnum.fromValue(EnterpriseCodeTypeEnum.class, code.getCodeType()).getValue());
            }
            if (Objects.nonNull(deviceMap)) {
                // An enterprise that has no outlet in its workshops has no device map entry and
                // gets the offline status.
                dto.setWarnStatus(getWarnStatus(deviceMap, alarmMap, dto.getFacilityId()));
                dto.setWarnStatusName(FacilityStatusEnum.getValueByKey(dto.getWarnStatus()));
            }
        }
        return list;
    }

    /**
     * Returns the rows of enterprises that have entered workshops. The decoration in setResult is
     * shared with basicList.
     */
    @Override
    public List<WorkshopEnterListDTO> enterList(WorkshopEnterQueryDTO queryDTO) {
        return setResult(baseMapper.enterList(queryDTO), queryDTO);
    }

    /**
     * Uses the same decoration as enterList. Rows from this query may have no entry record, and
     * setResult clears their status.
     */
    @Override
    public List<WorkshopEnterListDTO> basicList(WorkshopEnterQueryDTO queryDTO) {
        return setResult(baseMapper.basicList(queryDTO), queryDTO);
    }

    /**
     * Decorates rows in place, the same way as list, and also handles rows without an entry record
     * and the code assign time.
     */
    private List<WorkshopEnterListDTO> setResult(List<WorkshopEnterListDTO> list, WorkshopEnterQueryDTO queryDTO) {
        if (CollUtil.isEmpty(list)) {
            return list;
        }
        Map<String, EnterpriseCodeManagementDTO> codeMap = Boolean.TRUE.equals(queryDTO.getNeedNewCode()) ? getLatestCodeMap(queryDTO.getTenantId()) : Collections.emptyMap();
        Map<String, Set<String>> enterpriseOutletMap = Boolean.TRUE.equals(queryDTO.getNeedWarnInfo()) ? getEnterpriseOutlets(queryDTO.getTenantId(), true).getWorkshopEnterpriseOutletMap() : null;
        Map<String, List<DeviceEntityVO>> deviceMap = Objects.nonNull(enterpriseOutletMap) ? getDeviceMap(queryDTO.getTenantId(), enterpriseOutletMap) : null;
        Map<String, List<DeviceAlarmInfoSdkVO>> alarmMap = Objects.nonNull(enterpriseOutletMap) ? getAlarmMap(queryDTO.getTenantId(), enterpriseOutletMap) : null;
        for (WorkshopEnterListDTO dto : list) {
            dto.setGeometryInfo(getGeometryInfo(dto.getLocation()));
            // 无入驻记录(basicList)时状态为空
            if (Objects.nonNull(dto.getWorkshopId()) && Objects.nonNull(dto.getStatus())) {
                dto.setStatusName(IBaseEnum.fromValue(WorkshopEnterEnum.class, dto.getStatus()).getValue());
            } else {
                dto.setStatus(null);
            }
            EnterpriseCodeManagementDTO code = codeMap.get(dto.getFacilityId());
            if (Objects.nonNull(code)) {
                dto.setCodeType(code.getCodeType());
                dto.setCodeTypeName(IBaseEnum.fromValue(EnterpriseCodeTypeEnum.class, code.getCodeType()).getValue());
                // Only this list view also carries the time the latest code was assigned.
                dto.setAssignTime(code.getAssignTime());
            }
            if (Objects.nonNull(deviceMap)) {
                dto.setWarnStatus(getWarnStatus(deviceMap, alarmMap, dto.getFacilityId()));
                dto.setWarnStatusName(FacilityStatusEnum.getValueByKey(dto.getWarnStatus()));
            }
        }
        return list;
    }

    /**
     * Rows without a location get no geometry info. Stored locations are treated as WGS84.
     */
    private GeometryInfoDTO getGeometryInfo(Geometry location) {
        return Objects.isNull(location) ? null : GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), location);
    }

    /**
     * 企业最新赋码，按企业基础设施id
     */
    private Map<String, EnterpriseCodeManagementDTO> getLatestCodeMap(String tenantId) {
        EnterpriseCodeManagementQueryDTO codeQuery = new EnterpriseCodeManagementQueryDTO();
        codeQuery.setTenantId(tenantId);
        // Keyed by facility id, while the service's map keys are discarded. When two entries share
        // a facility id, the later one in iteration order wins.
        Map<String, EnterpriseCodeManagementDTO> res = new HashMap<>(16);
        for (EnterpriseCodeManagementDTO value : enterpriseCodeManagementService.getEnterpriseLatestCodeMap(codeQuery).values()) {
            // Entries without a facility id cannot be matched to a row, so they are skipped.
            if (Objects.nonNull(value.getFacilityId())) {
                res.put(value.getFacilityId(), value);
            }
        }
        return res;
    }

    /**
     * 企业排口上的物联设备，按企业基础设施id
     */
    private Map<String, List<DeviceEntityVO>> getDeviceMap(String tenantId, Map<String, Set<String>> enterpriseOutletMap) {
        // Only IoT devices attached to facilities of the enterprise-outlet subtype are fetched,
        // using the lower-case enum name as the subtype.
        DeviceEntityQueryDTO deviceEntityQueryDTO = new DeviceEntityQueryDTO();
        deviceEntityQueryDTO.setFacilitySubTypes(Sets.newHashSet(FacilityTypeEnum.ENTERPRISE_OUTLET.name().toLowerCase()));
        deviceEntityQueryDTO.setIsIot(true);
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(tenantId, deviceEntityQueryDTO);
        // Devices without a facility id are dropped before grouping, because groupingBy rejects
        // null keys.
        Map<String, List<DeviceEntityVO>> deviceFacilityMap = CollUtil.isEmpty(deviceList) ? Maps.newHashMap()
                : deviceList.stream().filter(t -> Objects.nonNull(t.getFacilityId())).collect(Collectors.groupingBy(DeviceEntityVO::getFacilityId));
        Map<String, List<DeviceEntityVO>> res = Maps.newHashMap();
        // Every enterprise key gets an entry, possibly an empty list. For example, outlets {O1,
        // O2} with devices only on O1 give that enterprise O1's devices. An enterprise whose
        // outlets have no devices maps to an empty list, and getWarnStatus returns offline for it.
        enterpriseOutletMap.forEach((k, v) -> res.put(k, v.stream().filter(deviceFacilityMap::containsKey)
                .flatMap(s -> deviceFacilityMap.get(s).stream()).collect(Collectors.toList())));
        return res;
    }

    /**
     * 企业排口发生中的因子报警，按企业基础设施id，只含有报警的企业
     */
    private Map<String, List<DeviceAlarmInfoSdkVO>> getAlarmMap(String tenantId, Map<String, Set<String>> enterpriseOutletMap) {
        DeviceAlarmInfoSdkQueryDTO sdkQueryDTO = new DeviceAlarmInfoSdkQueryDTO();
        sdkQueryDTO.setFacilitySubTypes(Sets.newHashSet(FacilityTypeEnum.ENTERPRISE_OUTLET.name().toLowerCase()));
        // Only alarms still occurring and of the factor type count.
        sdkQueryDTO.setAlarmStatuses(Sets.newHashSet(AlarmStatusEnum.OCCURRING.getCode()));
        sdkQueryDTO.setAlarmTypes(Sets.newHashSet(AlarmTypeEnum.FACTOR.getTitle()));
        List<DeviceAlarmInfoSdkVO> alarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(tenantId, sdkQueryDTO);
        Map<String, List<DeviceAlarmInfoSdkVO>> facilityAlarmMap = CollUtil.isEmpty(alarmInfoList) ? Maps.newHashMap()
                : alarmInfoList.stream().filter(t -> Objects.nonNull(t.getFacilityId())).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getFacilityId));
        Map<String, List<DeviceAlarmInfoSdkVO>> res = Maps.newHashMap();
        enterpriseOutletMap.forEach((k, v) -> {
            List<DeviceAlarmInfoSdkVO> f = v.stream().filter(facilityAlarmMap::containsKey)
                    .flatMap(s -> facilityAlarmMap.get(s).stream()).collect(Collectors.toList());
            // Enterprises with no alarms are left out, so getWarnStatus can test for a warning
            // with containsKey alone.
            if (CollUtil.isNotEmpty(f)) {
                res.put(k, f);
            }
        });
        return res;
    }

    /**
     * 同厂房告警状态：无设备或无在线设备为离线；在线有报警且无故障为报警；在线无报警无故障为正常；其余为故障
     */
    private Integer getWarnStatus(Map<String, List<DeviceEntityVO>> deviceMap, Map<String, List<DeviceAlarmInfoSdkVO>> alarmMap, String facilityId) {
        // A missing entry and an empty list are both treated as no devices.
        List<DeviceEntityVO> deviceList = deviceMap.get(facilityId);
        if (CollUtil.isEmpty(deviceList)) {
            return FacilityStatusEnum.OFFLINE.getKey();
        }
        boolean onWarning = alarmMap.containsKey(facilityId);
        boolean online = deviceList.stream().anyMatch(a -> DeviceStatusEnum.ONLINE.getCode().equals(a.getRealStatus()));
        boolean failure = deviceList.stream().anyMatch(a -> DeviceStatusEnum.FAILURE.getCode().equals(a.getRealStatus()));
        // Trace: devices [online, failure] with an alarm skip the first two branches and the
        // third, so they give failure. [online] with no alarm gives online. [offline, failure]
        // gives offline, because having no online device is checked before failure.
        if (online && onWarning && !failure) {
            return FacilityStatusEnum.WARNING.getKey();
        } else if (!online) {
            return FacilityStatusEnum.OFFLINE.getKey();
        } else if (!onWarning && !failure) {
            return FacilityStatusEnum.ONLINE.getKey();
        } else {
            return FacilityStatusEnum.FAILURE.getKey();
        }
    }

    @Override
    public String getColumnJson() {
        // One column per enum constant, in declaration order, with the constant's sample value as
        // the sample data.
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (WorkshopEnterExcelColumnEnum value : WorkshopEnterExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            columnDTO.setImportSampleData(value.getSimpleValue());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer headRow, Integer startColNum) throws Exception {
        Assert.notBlank(tenantId, "租户ID不能为空");
        // 厂房编码->厂房id，企业名称->企业id(同名取第一个)
        Map<String, String> workshopMap = workshopMapper.selectList(Wrappers.<Workshop>lambdaQuery().eq(Workshop::getTenantId, tenantId))
                .stream().collect(Collectors.toMap(Workshop::getCode, Workshop::getId, (a, b) -> a));
        Map<String, String> entityMap = drainageEntityMapper.selectList(Wrappers.<DrainageEntity>lambdaQuery().eq(DrainageEntity::getTenantId, tenantId))
                .stream().collect(Collectors.toMap(DrainageEntity::getName, DrainageEntity::getId, (a, b) -> a));
        List<ExcelImportField> fields = Lists.newArrayList();
        for (WorkshopEnterExcelColumnEnum value : WorkshopEnterExcelColumnEnum.values()) {
            ExcelImportField.Builder builder = ExcelImportField.builder().key(value.getField()).title(value.getTitle()).required(value.getRequired());
            // The workshop and enterprise columns are converted to ids through the maps. Every
            // other column is read as a LocalDate.
            if (value == WorkshopEnterExcelColumnEnum.WORKSHOP_CODE || value == WorkshopEnterExcelColumnEnum.ENTERPRISE_CODE) {
                Map<String, String> map = value == WorkshopEnterExcelColumnEnum.WORKSHOP_CODE ? workshopMap : entityMap;
                fields.add(builder.type(String.class).convertFunction((messages, sourceValue) -> {
                    // The cell text is trimmed before lookup. An unknown value adds a message and
                    // yields null, which makes the reader report an error.
                    String id = map.get(String.valueOf(sourceValue).trim());
                    if (Objects.isNull(id)) {
                        messages.add(sourceValue + "在系统中不存在");
                    }
                    return id;
                }).build());
            } else {
                fields.add(builder.type(LocalDate.class).build());
            }
        }
        ExcelReader excelReader = ExcelReader.builder().inputStream(file.getInputStream()).fields(fields)
                .startRowNum(headRow).startColNum(startColNum).build();
        List<ExcelImportRow> rows = excelReader.readRows();
        // If any cell failed, nothing is saved and the failure result carries the error output
        // written by the reader.
        if (excelReader.hasError()) {
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(excelReader.writeError());
            return restResultDTO;
        }
        for (ExcelImportRow row : rows) {
            WorkshopEnter enter = new WorkshopEnter();
            enter.setTenantId(tenantId);
            // Cells are matched to entity fields by their column key, and columns with other keys
            // are ignored.
            for (ExcelImportCell cell : row.getCells()) {
                Object target = cell.getTargetValue();
                String field = cell.getField().getKey();
                if (WorkshopEnterExcelColumnEnum.WORKSHOP_CODE.getField().equals(field)) {
                    enter.setWorkshopId((String) target);
                } else if (WorkshopEnterExcelColumnEnum.ENTERPRISE_CODE.getField().equals(field)) {
                    enter.setEnterpriseId((String) target);
                } else if (WorkshopEnterExcelColumnEnum.ENTER_DATE.getField().equals(field)) {
                    enter.setEnterDate((LocalDate) target);
                } else if (WorkshopEnterExcelColumnEnum.TERMINATION_DATE.getField().equals(field)) {
                    enter.setTerminationDate((LocalDate) target);
                }
            }
            // Each row is saved before the next is checked, so a later row repeating an active
            // pair already saved in this import fails check. The thrown assertion rolls back every
            // row saved before it.
            check(enter);
            this.save(enter);
        }
        // The success result carries the number of rows imported.
        return RestResultDTO.newSuccess(rows.size(), "导入成功");
    }

    @Override
    public WorkshopEnterpriseOutletDTO getEnterpriseOutlets(WorkshopEnterQueryDTO queryDTO) {
        WorkshopEnterpriseOutletDTO res = new WorkshopEnterpriseOutletDTO();
        // Empty containers are set first, so callers always get non-null collections, even when no
        // enterprise has entered a workshop.
        res.setWorkshopEnterpriseOutletMap(Maps.newHashMap());
        res.setEnterpriseOutletFacilityIdSet(Sets.newHashSet());
        List<WorkshopEnterListDTO> enterList = baseMapper.enterList(queryDTO);
        if (CollUtil.isEmpty(enterList)) {
            return res;
        }
        List<EnterpriseOutletRelationDTO> relations = getRelations(queryDTO.getTenantId(), queryDTO.getFilterWsEnterpriseOutletCategory(),
                enterList.stream().map(WorkshopEnterListDTO::getWorkshopId).distinct().collect(Collectors.toList()));
        // Outlet facility ids are grouped by workshop.
        Map<String, Set<String>> workshopOutletMap = relations.stream().collect(Collectors.groupingBy(EnterpriseOutletRelationDTO::getWorkshopId,
                Collectors.mapping(EnterpriseOutletRelationDTO::getEnterpriseOutletFacilityId, Collectors.toSet())));
        // 企业基础设施id -> 其所在厂房的企业排口基础设施id
        for (WorkshopEnterListDTO enter : enterList) {
            // Trace: an enterprise with facility F1 entered W1 (outlets O1, O2) and W2 (O3), so F1
            // maps to {O1, O2, O3}. An enterprise whose workshops have no outlets is absent from
            // the map.
            Set<String> outlets = workshopOutletMap.get(enter.getWorkshopId());
            if (CollUtil.isNotEmpty(outlets)) {
                res.getWorkshopEnterpriseOutletMap().computeIfAbsent(enter.getFacilityId(), k -> Sets.newHashSet()).addAll(outlets);
                // Flat union of every outlet linked to any entered workshop, for callers needing
                // all outlet ids at once.
                res.getEnterpriseOutletFacilityIdSet().addAll(outlets);
            }
        }
        return res;
    }

    /**
     * Convenience form that queries all of the tenant's entries, with the category filter passed
     * through.
     */
    private WorkshopEnterpriseOutletDTO getEnterpriseOutlets(String tenantId, Boolean filterWsCategory) {
        WorkshopEnterQueryDTO queryDTO = new WorkshopEnterQueryDTO();
        queryDTO.setTenantId(tenantId);
        queryDTO.setFilterWsEnterpriseOutletCategory(filterWsCategory);
        return getEnterpriseOutlets(queryDTO);
    }

    /**
     * 厂房与企业排口关系；过滤时只取污水排口
     */
    private List<EnterpriseOutletRelationDTO> getRelations(String tenantId, Boolean filterWsCategory, List<String> workshopIds) {
        // Limited to the given workshops. The category is restricted to wastewater outlets only
        // when filtering is requested.
        EnterpriseOutletRelationQueryDTO relationQueryDTO = new EnterpriseOutletRelationQueryDTO();
        relationQueryDTO.setTenantId(tenantId);
        relationQueryDTO.setWorkshopIds(workshopIds);
        if (Boolean.TRUE.equals(filterWsCategory)) {
            relationQueryDTO.setCategory(EnterpriseOutletWaterTypeEnum.WS.getKey());
        }
        List<EnterpriseOutletRelationDTO> list = enterpriseOutletRelationService.getList(relationQueryDTO);
        // Relations missing a workshop or an outlet id are dropped, since callers group by both
        // and groupingBy rejects null keys.
        return CollUtil.isEmpty(list) ? Lists.newArrayList()
                : list.stream().filter(t -> Objects.nonNull(t.getWorkshopId()) && Objects.nonNull(t.getEnterpriseOutletFacilityId())).collect(Collectors.toList());
    }

    @Override
    public OutletEnterprisesDTO getOutletEnterprises(WorkshopEnterQueryDTO queryDTO) {
        OutletEnterprisesDTO res = new OutletEnterprisesDTO();
        res.setOutletEnterprisesMap(Maps.newHashMap());
        // Goes through the public enterList, so the code and warning flags on the query also
        // decorate the returned rows.
        List<WorkshopEnterListDTO> enterList = enterList(queryDTO);
        if (CollUtil.isEmpty(enterList)) {
            return res;
        }
        Map<String, List<WorkshopEnterListDTO>> workshopEnterMap = enterList.stream().collect(Collectors.groupingBy(WorkshopEnterListDTO::getWorkshopId));
        List<EnterpriseOutletRelationDTO> relations = getRelations(queryDTO.getTenantId(), queryDTO.getFilterWsEnterpriseOutletCategory(),
                Lists.newArrayList(workshopEnterMap.keySet()));
        // 企业排口基础设施id -> 其所在厂房入驻的企业
        for (EnterpriseOutletRelationDTO relation : relations) {
            // Each outlet gets all entry rows of its related workshop. If an outlet is related to
            // several workshops, their rows are added one after another into one list.
            res.getOutletEnterprisesMap().computeIfAbsent(relation.getEnterpriseOutletFacilityId(), k -> Lists.newArrayList())
                    .addAll(workshopEnterMap.getOrDefault(relation.getWorkshopId(), Collections.emptyList()));
        }
        return res;
    }
}
