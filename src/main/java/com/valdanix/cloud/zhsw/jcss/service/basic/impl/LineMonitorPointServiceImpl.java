/*
 * Stores and serves line monitor points for a tenant; each point is bound to one pipe point found
 * by its code, which is a water supply point for business type 1 or a pipe point for business type
 * 2, and copies that point's manage unit, division, facility id and location. Save, update, delete
 * and the entity-level update methods run in transactions, and save, update and updateEntity also
 * carry the LINEMONITORPOINT consistency annotation. Reads turn rows into DTOs through the shared
 * getDTO step, which uses division, org, parameter and road name maps that are loaded once per
 * call. Excel import checks each row against existing names, bound point codes and parameter
 * names, then saves the rows on a thread pool through the proxied self-reference; both exports
 * save an export log, build the file on the thread pool and then mark the log finished. A second
 * group of methods lists facilities that carry monitoring devices by joining device records with
 * facility search results.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBindingDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceObjectDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.lbs.BasicLocation;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.ILbsSDKService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LineMonitorPoint;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineMonitorPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineMonitorPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineMonitorPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineMonitorPointFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointAppendEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.warehouse.enums.excel.LineMonitorPointExcelColumnEnum;
import com.valdanix.cloud.warehouse.enums.excel.LineMonitorPointExcelColumnNewEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMonitorPointMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineMonitorPointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterPointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.tool.consistency.api.Consistency;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.ResponseEntity;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 监测点service接口实现
 *
 */
@Service
public class LineMonitorPointServiceImpl extends ServiceImpl<LineMonitorPointMapper, LineMonitorPoint> implements LineMonitorPointService {

    private static final Logger log = LoggerFactory.getLogger(LineMonitorPointServiceImpl.class);
    /**
     * Looks up business type 2 point codes in save and update, and lists and renames pipe points
     * in initMonitorPointName.
     */
    @Resource
    private PointService pointService;
    /**
     * Looks up business type 1 point codes in save and update, and lists water supply points when
     * their names are initialised.
     */
    @Resource
    private WaterSupplyPointService supplyPointService;
    /**
     * Remote facility client: deletes the facilities left behind by deleted rows and runs the
     * simple facility searches behind pointPage, both pointList methods and initPressurePoint.
     */
    @Resource
    private IJcssService iJcssService;
    /**
     * Supplies the division id-to-name and org id-to-name maps, and expands a manage unit into the
     * org ids that filter device queries.
     */
    @Resource
    private UmsManagerService umsManagerService;
    /**
     * Reads tenant parameter settings; two parameter type codes are used here, one for the
     * business type code-to-name pairs and one for the monitor type pairs.
     */
    @Resource
    private IUmsService umsService;
    /**
     * Runs the background export jobs and the import save loop, so both do their work after the
     * calling request has returned.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    @Lazy
    private LineMonitorPointService lineMonitorPointService;
    /**
     * Creates the export log record whose id both export methods return to their caller.
     */
    @Resource
    private ExportLogService exportLogService;
    /**
     * Renders rows into a spreadsheet from a column JSON; the last argument is 2 for the
     * background exports and 1 for the template.
     */
    @Resource
    private ExportService exportService;
    /**
     * Loads the export log row and marks it finished once a background export has written its
     * file.
     */
    @Resource
    private ExportLogMapper exportLogMapper;
    /**
     * Supplies the road facility items whose key-to-value pairs fill roadName in getDTO.
     */
    @Resource
    private FacilityService facilityService;
    /**
     * Device platform client, used for device lists in the facility queries and for device-object
     * bindings in initPressurePoint.
     */
    @Resource
    private IDeviceEntityService deviceEntityService;
    /**
     * Turns coordinates into an address for getLocation.
     */
    @Resource
    private ILbsSDKService lbsSDKService;

    /**
     * Lists and renames raw water points in initMonitorPointName.
     */
    @Resource
    private RawWaterPointService rawWaterPointService;
    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;

    /**
     * Creates a monitor point bound to the pipe point named by pointCode. The order of steps
     * matters: validate and the name check run first, then the point lookup fills dto.pointId, and
     * only after that can checkBind tell whether another monitor point already uses that point. A
     * business type other than 1 or 2 skips both the lookup and the bind check, so the row is
     * stored with a null manage unit, division, point id and location. A failed assertion throws
     * IllegalArgumentException, and the transaction rolls back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "LINEMONITORPOINT")
    public Boolean save(LineMonitorPointSaveUpdateDTO dto) {
        validate(dto);
        checkOnly(dto);
        String manageUnitId = null;
        String divisionId = null;
        String pointId = null;
        GeometryInfoDTO geometryInfo = null;
        // Business type 1 looks the code up among the tenant's water supply points and type 2
        // among its pipe points; the facility id of the point found, not its code, becomes the
        // stored pointId.
        if (1 == dto.getBusinessType()) {
            WaterSupplyPointDTO point = supplyPointService.getByCode(dto.getPointCode(), dto.getTenantId());
            Assert.isTrue(null != point, "管点不存在");
            // This must be set before checkBind, which counts rows by dto.pointId and also
            // receives dto.id.
            dto.setPointId(point.getFacilityId());
            Assert.isTrue(!checkBind(dto), "该管点已绑定监测点");
            manageUnitId = point.getManageUnitId();
            divisionId = point.getDivisionId();
            pointId = point.getFacilityId();
            geometryInfo = point.getGeometryInfo();
        } else if (2 == dto.getBusinessType()) {
            PointDTO point = pointService.getByCode(dto.getPointCode(), dto.getTenantId());
            Assert.isTrue(null != point, "管点不存在");
            dto.setPointId(point.getFacilityId());
            Assert.isTrue(!checkBind(dto), "该管点已绑定监测点");
            manageUnitId = point.getManageUnitId();
            divisionId = point.getDivisionId();
            pointId = point.getFacilityId();
            geometryInfo = point.getGeometryInfo();
        }
        LineMonitorPoint lineMonitorPoint = new LineMonitorPoint();
        // Copies the same-named properties from the request; the identifiers and location set
        // below then replace whatever the request carried for those fields.
        BeanUtils.copyProperties(dto, lineMonitorPoint);
        // A new id from SnowflakIdWokerUtil, turned into a string, becomes this monitor point's
        // own facility id, separate from the facility id of the bound point.
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        lineMonitorPoint.setFacilityId(facilityId);
        lineMonitorPoint.setManageUnitId(manageUnitId);
        lineMonitorPoint.setDivisionId(divisionId);
        lineMonitorPoint.setPointId(pointId);
        if (null != geometryInfo) {
            // The stored geometry type is lower-cased to find its GisCategoryEnum, and the lng/lat
            // string is rebuilt into a JTS Geometry for the location column.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfo.getType().toLowerCase()), geometryInfo.getLngLats());
            lineMonitorPoint.setLocation(location);
        }

        // ServiceImpl.save inserts the row. Its id is read afterwards and copied back into the
        // request DTO along with the facility id, so the caller can read the stored identifiers
        // once the call returns.
        boolean save = save(lineMonitorPoint);
        dto.setId(lineMonitorPoint.getId());
        dto.setFacilityId(lineMonitorPoint.getFacilityId());
        return save;
    }

    /**
     * True when the mapper counts at least one monitor point with dto.pointId; dto.id is passed to
     * the count as well.
     */
    private Boolean checkBind(LineMonitorPointSaveUpdateDTO dto){
        return baseMapper.countByPointId(dto.getPointId(),dto.getId()) >0;
    }

    /**
     * Fails with the duplicate-name message unless the count for this name, with dto.id and the
     * tenant id as the other arguments, is zero.
     */
    private void checkOnly(LineMonitorPointSaveUpdateDTO dto) {
        Assert.isTrue(baseMapper.countByName(dto.getName(), dto.getId(), dto.getTenantId()) == 0, "监测站点名称重复");
    }

    /**
     * Checks only that business type, monitor type and point code are present; whether the code
     * exists is checked later by the point lookup.
     */
    private void validate(LineMonitorPointSaveUpdateDTO dto) {
        Assert.isTrue(ObjectUtil.isNotNull(dto.getBusinessType()), "业务类型不能为空");
        Assert.isTrue(ObjectUtil.isNotNull(dto.getType()), "监测站点类型不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getPointCode()), "关联管点编码不能为空");
    }
    /**
     * Resolves the point the same way save does, but first requires an id, then loads the stored
     * row and overwrites it. No new facility id is generated; the entity keeps whatever facility
     * id results from copying the DTO onto it, and that value is written back into the DTO.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "LINEMONITORPOINT")
    public Boolean update(LineMonitorPointSaveUpdateDTO dto) {
        validate(dto);
        // The id check comes after validate but before the name check, so a missing id is reported
        // even when the name is also taken.
        Assert.isTrue(StrUtil.isNotEmpty(dto.getId()), "id不能为空");
        checkOnly(dto);
        String manageUnitId = null;
        String divisionId = null;
        String pointId = null;
        GeometryInfoDTO geometryInfo = null;
        if (1 == dto.getBusinessType()) {
            WaterSupplyPointDTO point = supplyPointService.getByCode(dto.getPointCode(), dto.getTenantId());
            Assert.isTrue(null != point, "管点不存在");
            dto.setPointId(point.getFacilityId());
            Assert.isTrue(!checkBind(dto), "该管点已绑定监测点");
            manageUnitId = point.getManageUnitId();
            divisionId = point.getDivisionId();
            pointId = point.getFacilityId();
            geometryInfo = point.getGeometryInfo();
        } else if (2 == dto.getBusinessType()) {
            PointDTO point = pointService.getByCode(dto.getPointCode(), dto.getTenantId());
            Assert.isTrue(null != point, "管点不存在");
            dto.setPointId(point.getFacilityId());
            Assert.isTrue(!checkBind(dto), "该管点已绑定监测点");
            manageUnitId = point.getManageUnitId();
            divisionId = point.getDivisionId();
            pointId = point.getFacilityId();
            geometryInfo = point.getGeometryInfo();
        }
        LineMonitorPoint lineMonitorPoint = getById(dto.getId());
        // Spring's copyProperties copies every readable DTO property onto the loaded entity, nulls
        // included. An id with no stored row gives a null target here, and copyProperties rejects
        // a null target with IllegalArgumentException.
        BeanUtils.copyProperties(dto, lineMonitorPoint);
        lineMonitorPoint.setManageUnitId(manageUnitId);
        lineMonitorPoint.setDivisionId(divisionId);
        lineMonitorPoint.setPointId(pointId);
        if (null != geometryInfo) {
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfo.getType().toLowerCase()), geometryInfo.getLngLats());
            lineMonitorPoint.setLocation(location);
        }
        // updateById writes the entity by its id; afterwards the DTO receives the entity's
        // facility id and id.
        boolean update = updateById(lineMonitorPoint);
        dto.setFacilityId(lineMonitorPoint.getFacilityId());
        dto.setId(lineMonitorPoint.getId());
        return update;
    }

    /**
     * Deletes each id in turn within one transaction. A missing id fails the assertion, and
     * because rollbackFor covers every exception, deletions made earlier in the same call are
     * rolled back too. Only after all local rows are removed are their non-blank facility ids
     * passed to the remote facility service in a single call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteByIds(Collection<String> ids) {
        // A null or empty collection is rejected before anything is read.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "id为空");
        List<String> facilityIds = Lists.newArrayList();
        for (String id : ids) {
            LineMonitorPoint lineMonitorPoint = baseMapper.selectById(id);
            Assert.notNull(lineMonitorPoint, "没有发现数据");
            // Rows without a facility id are still deleted; they just add nothing to the remote
            // delete.
            if (StrUtil.isNotBlank(lineMonitorPoint.getFacilityId())) {
                facilityIds.add(lineMonitorPoint.getFacilityId());
            }
            baseMapper.deleteById(lineMonitorPoint.getId());
        }

        // 将设施删掉
        try {
            // A failure of the remote delete is only logged, so the local deletion still commits
            // and the method returns true.
            iJcssService.deleteFacility(null, null, facilityIds);
        } catch (Exception e) {
            log.error(e.getMessage());
        }

        return true;
    }

    /**
     * Loads one row through the mapper's own getById and adds the resolved names. Returns null
     * when no row matches. The lookup maps are built on each call; parameter codes must parse as
     * integers and be unique within their parameter type, because Integer.valueOf throws
     * NumberFormatException on non-numeric text and toMap without a merge function throws
     * IllegalStateException on a duplicate key. Road item keys have the same uniqueness rule.
     */
    @Override
    public LineMonitorPointDTO getById(String tenantId, String userId, String id) {
        Assert.isTrue(StrUtil.isNotEmpty(id), "id为空");
        LineMonitorPoint monitorPoint = baseMapper.getById(id);
        if (ObjectUtil.isEmpty(monitorPoint)) {
            log.info("查询结果为空:id={}", id);
            return null;
        }

        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(tenantId, true, null,null);
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(tenantId);
        // Business type and monitor type labels come from tenant parameters; when a parameter type
        // has no entries its map stays null and getDTO leaves that label null.
        List<ParamSettingDTO> businessTypeList = umsService.getByParamTypeCode(tenantId, "param_monitor_point_business_type");
        Map<Integer, String> businessTypeMap = null;
        if (CollUtil.isNotEmpty(businessTypeList)){
            businessTypeMap = businessTypeList.stream().collect(Collectors.toMap(item -> Integer.valueOf(item.getParmCode()), ParamSettingDTO::getParmName));
        }
        List<ParamSettingDTO> typeList = umsService.getByParamTypeCode(tenantId, "param_monitor_point_type");
        Map<Integer, String> typeMap = null;
        if (CollUtil.isNotEmpty(typeList)){
            typeMap = typeList.stream().collect(Collectors.toMap(item -> Integer.valueOf(item.getParmCode()), ParamSettingDTO::getParmName));
        }

        //基础设施道路数据
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(tenantId, FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        // Road items are keyed by their key object; getDTO looks roadId up in this map and falls
        // back to the row's stored roadName when it is absent.
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));

        return getDTO(monitorPoint,divisionIdNameMap,orgMap,businessTypeMap,typeMap,roadIdNameMap);
    }

    @Override
    public LineMonitorPointDTO getByPointFacility(String tenantId, String userId, String facilityId) {
        return null;
    }

    /**
     * Runs the mapper's page query with a sort-only page argument built from the Sort, then
     * decorates each row as getById does. Returns null, not an empty list, when nothing matches;
     * exportAsync passes this result straight to the spreadsheet export.
     */
    @Override
    public List<LineMonitorPointDTO> list(LineMonitorPointQueryDTO query, Sort sort) {
        List<LineMonitorPoint> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            log.error("没有发现数据");
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null,null);
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(query.getTenantId());
        List<ParamSettingDTO> businessTypeList = umsService.getByParamTypeCode(query.getTenantId(), "param_monitor_point_business_type");
        Map<Integer, String> businessTypeMap = null;
        if (CollUtil.isNotEmpty(businessTypeList)){
            businessTypeMap = businessTypeList.stream().collect(Collectors.toMap(item -> Integer.valueOf(item.getParmCode()), ParamSettingDTO::getParmName));
        }
        List<ParamSettingDTO> typeList = umsService.getByParamTypeCode(query.getTenantId(), "param_monitor_point_type");
        Map<Integer, String> typeMap = null;
        if (CollUtil.isNotEmpty(typeList)){
            typeMap = typeList.stream().collect(Collectors.toMap(item -> Integer.valueOf(item.getParmCode()), ParamSettingDTO::getParmName));
        }

        //基础设施道路数据
        Map<Integer, String> finalBusinessTypeMap = businessTypeMap;
        // These final copies exist because businessTypeMap and typeMap are reassigned above, and
        // the lambda below can only capture effectively final variables.
        Map<Integer, String> finalTypeMap = typeMap;
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        Map<Object,CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        return list.stream().map(item -> getDTO(item, divisionIdNameMap, orgMap, finalBusinessTypeMap, finalTypeMap,roadIdNameMap)).collect(Collectors.toList());
    }

    /**
     * Builds the response DTO for one row from the preloaded maps, so a list call makes no remote
     * lookups per row. divisionIdNameMap and orgMap are read directly and must be non-null. The
     * parameter and road maps may be null or empty; in that case the matching label stays null or,
     * for the road, keeps the stored roadName.
     */
    private LineMonitorPointDTO getDTO(LineMonitorPoint monitorPoint, Map<String, String> divisionIdNameMap, Map<String, String> orgMap,
                                       Map<Integer, String> businessTypeMap, Map<Integer, String> typeMap,Map<Object, CommonEnumValueItemDTO> roadIdNameMap) {
        LineMonitorPointDTO dto = new LineMonitorPointDTO();
        BeanUtils.copyProperties(monitorPoint, dto);
        if (Objects.nonNull(monitorPoint.getLocation())) {
            // The stored location is turned into the GeometryInfoDTO form using the WGS84
            // coordinate system value.
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), monitorPoint.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        dto.setDivisionName(divisionIdNameMap.get(dto.getDivisionId()));
        dto.setManageUnitName(orgMap.get(dto.getManageUnitId()));
        dto.setBusinessTypeStr(CollUtil.isEmpty(businessTypeMap) ? null : businessTypeMap.get(dto.getBusinessType()));
        dto.setTypeStr(CollUtil.isEmpty(typeMap) ? null : typeMap.get(dto.getType()));
        // Example: a roadId R1 that is in the road map with value X gives roadName X, while a
        // roadId not in the map keeps the roadName copied from the row.
        dto.setRoadName(!CollUtil.isEmpty(roadIdNameMap) && roadIdNameMap.containsKey(dto.getRoadId())?roadIdNameMap.get(dto.getRoadId()).getValue().toString(): dto.getRoadName());
        // Appendant and feature codes are decoded with the enum family that matches the business
        // type: the water supply enums for 1 and the pipe point enums for 2. Any other business
        // type leaves both labels unset. IBaseEnum.fromValue is called only for a non-empty code.
        if (dto.getBusinessType() != null && dto.getBusinessType() == 1) {
            dto.setAppendantStr(ObjectUtil.isEmpty(dto.getAppendant()) ? null : IBaseEnum.fromValue(WaterSupplyPointAppendEnum.class, dto.getAppendant()).getValue());
            dto.setFeatureStr(ObjectUtil.isEmpty(dto.getFeature()) ? null : IBaseEnum.fromValue(WaterSupplyPointFeatureEnum.class, dto.getFeature()).getValue());
        }

        if (dto.getBusinessType() != null && dto.getBusinessType() == 2) {
            dto.setAppendantStr(ObjectUtil.isEmpty(dto.getAppendant()) ? null : IBaseEnum.fromValue(PointAppendantEnum.class, dto.getAppendant()).getValue());
            dto.setFeatureStr(ObjectUtil.isEmpty(dto.getFeature()) ? null : IBaseEnum.fromValue(PointFeatureEnum.class, dto.getFeature()).getValue());
        }
        return dto;
    }

    /**
     * Paged form of list: the mapper pages with the converted Pageable, and the name lookups are
     * fetched only when the page has rows. The total is set in every case, while rows stay unset
     * on an empty page.
     */
    @Override
    public DataStoreDTO<LineMonitorPointDTO> page(LineMonitorPointQueryDTO query, Pageable pageable) {
        DataStoreDTO<LineMonitorPointDTO> dtoPage = new DataStoreDTO<>();
        IPage<LineMonitorPoint> page = baseMapper.page(PageUtils.transferPage(pageable), query);
        if (CollUtil.isNotEmpty(page.getRecords())) {
            Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null,null);
            Map<String, String> orgMap = umsManagerService.orgIdNameMap(query.getTenantId());

            List<ParamSettingDTO> businessTypeList = umsService.getByParamTypeCode(query.getTenantId(), "param_monitor_point_business_type");
            Map<Integer, String> businessTypeMap = null;
            if (CollUtil.isNotEmpty(businessTypeList)){
                businessTypeMap = businessTypeList.stream().collect(Collectors.toMap(item -> Integer.valueOf(item.getParmCode()), ParamSettingDTO::getParmName));
            }
            List<ParamSettingDTO> typeList = umsService.getByParamTypeCode(query.getTenantId(), "param_monitor_point_type");
            Map<Integer, String> typeMap = null;
            if (CollUtil.isNotEmpty(typeList)){
                typeMap = typeList.stream().collect(Collectors.toMap(item -> Integer.valueOf(item.getParmCode()), ParamSettingDTO::getParmName));
            }

            //基础设施道路数据
            List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
            Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));

            Map<Integer, String> finalBusinessTypeMap = businessTypeMap;
            Map<Integer, String> finalTypeMap = typeMap;
            dtoPage.setRows(page.getRecords().stream().map(item -> getDTO(item, divisionIdNameMap, orgMap, finalBusinessTypeMap, finalTypeMap,roadIdNameMap)).collect(Collectors.toList()));
        }
        // Set outside the check so an empty page still reports the mapper's total.
        dtoPage.setTotal(page.getTotal());

        return dtoPage;
    }

    /**
     * Starts a background export of the monitor point list and returns the export id straight
     * away. The log is saved first, on the calling thread, so a failure there reaches the caller
     * as a VortexException; the file is built later by exportAsync on the thread pool. An empty
     * file name falls back to the JCSS export title.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, LineMonitorPointQueryDTO query, Sort sort) {
        // The export id is generated here and stored as the log id, so the value returned matches
        // the saved log.
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        // A null result from saveExportLog is also treated as failure, before any job is queued.
        org.springframework.util.Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        // From here the work runs on a pool thread; errors inside exportAsync never reach the
        // caller, and the log stays unfinished unless the job reaches its last step.
        threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName, sort));
        return exportId;
    }

    /**
     * Background body of exportExcelNew: queries every matching row with the given sort, renders
     * it with the caller's column JSON or the default column set, writes the bytes into the file
     * held by the export log, and only then records an end time and the finished flag.
     */
    private void exportAsync(LineMonitorPointQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        List<LineMonitorPointDTO> results = list(query, sort);
        String columnJson = null;
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = getColumnJson();
        }
        // Called with mode 2 and an empty extra map; exportTemplate calls the same method with
        // mode 1 and a null map.
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, new HashMap<>(), 2).getBody();
        // The target file comes from the export log DTO; the stream is closed by
        // try-with-resources whether or not the write succeeds.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            // A write failure is logged, and the log is not marked finished.
            log.error("写入失败" + e.getMessage());
            return;
        }
        // The log row is looked up by the export's file id; if it is missing, the assertion fails
        // on the pool thread.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Serialises LineMonitorPointExcelColumnEnum into the column list JSON, one entry per constant
     * in declaration order, each with title, field and required flag. The same enum drives the
     * template and the default export columns; a new constant reaches the import only if
     * buildExcelReader also handles its field.
     */
    private String getColumnJson() {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (LineMonitorPointExcelColumnEnum value : LineMonitorPointExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);

    }

    /**
     * Column JSON built from LineMonitorPointExcelColumnNewEnum, used by the facility export that
     * exportExcel starts.
     */
    private String getColumnJsonNew() {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (LineMonitorPointExcelColumnNewEnum value : LineMonitorPointExcelColumnNewEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);

    }


    /**
     * Checks and imports monitor points from a spreadsheet. The tenant's existing rows and its two
     * parameter types are loaded first to build the maps used for checking. If any cell fails a
     * check, nothing is saved and the failure result carries the error file id from writeError.
     * Otherwise the rows are queued for saving, and success is returned with the row count before
     * any row is stored.
     */
    @Override
    public RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(tenantId), "租户ID不能为空");

        //查询站点监测点
        LineMonitorPointQueryDTO queryDTO = new LineMonitorPointQueryDTO();
        queryDTO.setTenantId(tenantId);
        // A sort-only page argument with no sort makes the mapper return the tenant's monitor
        // points that match this otherwise empty query.
        List<LineMonitorPoint> list = baseMapper.page(PageUtils.transferSort(null), queryDTO).getRecords();

        Map<String, LineMonitorPoint> monitorNameMap = null;
        Map<String,LineMonitorPoint> monitorPointCodeMap = null;
        if (CollUtil.isNotEmpty(list)){
            // Duplicate names or point codes keep the first row found, so these toMap calls do not
            // throw.
            monitorNameMap = list.stream().collect(Collectors.toMap(LineMonitorPoint::getName, Function.identity(), (first, second) -> first));
            monitorPointCodeMap = list.stream().collect(Collectors.toMap(LineMonitorPoint::getPointCode, Function.identity(), (first, second) -> first));
        }

        List<ParamSettingDTO> businessTypeList = umsService.getByParamTypeCode(tenantId, "param_monitor_point_business_type");
        Map<String,Integer> businessTypeMap = null;
        if (CollUtil.isNotEmpty(businessTypeList)){
            // The reverse of the maps in getById: parameter name to integer code, because cells
            // hold the name text. Example: a parameter named N with code 2 maps N to 2. A
            // duplicate name throws IllegalStateException.
            businessTypeMap = businessTypeList.stream().collect(Collectors.toMap(ParamSettingDTO::getParmName,item -> Integer.valueOf(item.getParmCode())));
        }
        List<ParamSettingDTO> typeList = umsService.getByParamTypeCode(tenantId, "param_monitor_point_type");
        Map<String,Integer> typeMap = null;
        if (CollUtil.isNotEmpty(typeList)){
            typeMap = typeList.stream().collect(Collectors.toMap(ParamSettingDTO::getParmName,item -> Integer.valueOf(item.getParmCode())));
        }

        ExcelReader excelReader = buildExcelReader(file, startRowNum, startCellNum, monitorNameMap,monitorPointCodeMap,
                businessTypeMap,typeMap);
        // readRows applies each field's converter, which records problems in the reader instead of
        // throwing; hasError then decides between the two outcomes.
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            saveList(tenantId, excelImportRows,monitorNameMap,businessTypeMap,typeMap);
            // The count is the number of rows read; rows that later fail on the pool thread are
            // only logged and do not change this result.
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    /**
     * Returns a spreadsheet built right away, with the columns from getColumnJson and no data
     * rows, rendered with mode 1.
     */
    @Override
    public ResponseEntity<byte[]> exportTemplate(String extension) {
        String fileName = "官网监测点导入模板";
        List<PointDTO> results = Lists.newArrayList();
        String columnJson = getColumnJson();
        return exportService.exportExcel(fileName, extension, columnJson, results, null, 1);
    }

    /**
     * Pages the facilities of one type that carry monitoring devices. The devices come first: five
     * device types on facilities of query.facilityTypeCode, optionally limited to the org ids
     * returned for query.manageUnitId. Their facility ids become the facility search filter,
     * unless query.ids is given, in which case that comma-separated list replaces them entirely.
     * Each returned facility is then combined with its devices and its dataJson attributes.
     */
    @Override
    public DataStoreDTO<LineMonitorPointFacilityDTO> pointPage(LineMonitorPointQueryDTO query, Pageable pageable) {
        DataStoreDTO<LineMonitorPointFacilityDTO> dtoPage = new DataStoreDTO<>();

        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        entityQueryDTO.setFacilitySubTypes(Collections.singleton(query.getFacilityTypeCode()));
        entityQueryDTO.setDeviceTypeIds(Sets.newHashSet(DeviceTypeEnum.FLOW_STATION.name(), DeviceTypeEnum.MANOMETER.name()
                , DeviceTypeEnum.WATER_QUALITY_DETECTOR.name(), DeviceTypeEnum.BUTTERYLY_VALVE.name(), DeviceTypeEnum.EXHAUST_VALVE.name()));
        if (StrUtil.isNotBlank(query.getManageUnitId())) {
            // The org ids are asked for with the include flag set to true, and the device query
            // then matches any of them.
            Set<String> manageUnitIds = umsManagerService.getOrgIdByParentId(query.getTenantId(), query.getManageUnitId(), true);
            entityQueryDTO.setManageUnitIds(manageUnitIds);
        }
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(query.getTenantId(), entityQueryDTO);
        // With no devices there is nothing to filter facilities by, so an empty page with no rows
        // and no total is returned.
        if (CollUtil.isEmpty(deviceList)) {
            log.info("设备列表为空");
            return dtoPage;
        }
        // Devices without a facility id are dropped before grouping, because groupingBy rejects a
        // null key.
        Map<String, List<DeviceEntityVO>> facilityMap = deviceList.stream().filter(e -> StrUtil.isNotBlank(e.getFacilityId())).collect(Collectors.groupingBy(DeviceEntityVO::getFacilityId));
        Set<String> facilityIds = deviceList.stream().map(DeviceEntityVO::getFacilityId).filter(CharSequenceUtil::isNotBlank).collect(Collectors.toSet());
        FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
        searchDTO.setIds(facilityIds);
        if (StrUtil.isNotBlank(query.getIds())) {
            // Example: 5,7 becomes the set {5, 7}; the parts are not trimmed, so 5, 7 yields an
            // entry with a leading space.
            String[] split = query.getIds().split(",");
            Set<String> ids = Sets.newHashSet();
            ids.addAll(Arrays.asList(split));
            searchDTO.setIds(ids);
        }
        searchDTO.setTypeCode(query.getFacilityTypeCode());
        searchDTO.setNeedDataJson(true);
        searchDTO.setCoordType("wgs84");
        // Paging is done by the remote search, so the total set below is the number of matching
        // facilities, not the number of devices.
        searchDTO.setPage(query.getPage());
        searchDTO.setSize(query.getSize());
        if (StrUtil.isNotBlank(query.getKeyword())) {
            searchDTO.setKeyWords(query.getKeyword());
        }

        DataStore<FacilitySimpleDTO> simplePage = iJcssService.simplePage(query.getTenantId(), searchDTO);
        if (CollUtil.isEmpty(simplePage.getRows())) {
            log.info("基础设施列表为空");
            return dtoPage;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null,null);
        dtoPage.setRows(simplePage.getRows().stream().map(x -> {
            LineMonitorPointFacilityDTO facilityDTO = new LineMonitorPointFacilityDTO();
            facilityDTO.setId(x.getId());
            facilityDTO.setFacilityId(x.getId());
            facilityDTO.setCode(x.getCode());
            facilityDTO.setName(x.getName());
            // The facility's own division name is used when present; otherwise the division id is
            // looked up in the tenant's division map, and failing that the name is null.
            facilityDTO.setDivisionName(StrUtil.isNotBlank(x.getDivisionName()) ? x.getDivisionName() :
                    CollUtil.isNotEmpty(divisionIdNameMap) && divisionIdNameMap.containsKey(x.getDivisionId()) ? divisionIdNameMap.get(x.getDivisionId()) : null);
            facilityDTO.setDivisionId(x.getDivisionId());
            facilityDTO.setManageUnitName(x.getManageUnitName());
            facilityDTO.setManageUnitId(x.getManageUnitId());
            // dataJson key names depend on the facility type: pipe points and raw water points use
            // appendantId with the pipe point enums, water supply points use appendId with the
            // water supply enums, and featureId is read by both. The values must be integer text,
            // or parseInt throws NumberFormatException. query.facilityTypeCode must be non-null
            // once any row has dataJson.
            if (CollUtil.isNotEmpty(x.getDataJson())) {
                if (x.getDataJson().containsKey("roadName")) {
                    facilityDTO.setRoadName(x.getDataJson().get("roadName").toString());
                }

                if (query.getFacilityTypeCode().equals(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT))
                        || query.getFacilityTypeCode().equals(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT))) {
                    if (x.getDataJson().containsKey("appendantId")) {
                        facilityDTO.setAppendant(Integer.parseInt(x.getDataJson().get("appendantId").toString()));
                        facilityDTO.setAppendantName(IBaseEnum.fromValue(PointAppendantEnum.class, facilityDTO.getAppendant()).getValue());
                    }
                    if (x.getDataJson().containsKey("featureId")) {
                        facilityDTO.setFeature(Integer.parseInt(x.getDataJson().get("featureId").toString()));
                        facilityDTO.setFeatureName(IBaseEnum.fromValue(PointFeatureEnum.class, facilityDTO.getFeature()).getValue());
                    }
                }
                if (query.getFacilityTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))) {
                    if (x.getDataJson().containsKey("appendId")) {
                        facilityDTO.setAppendant(Integer.parseInt(x.getDataJson().get("appendId").toString()));
                        facilityDTO.setAppendantName(IBaseEnum.fromValue(WaterSupplyPointAppendEnum.class, facilityDTO.getAppendant()).getValue());
                    }
                    if (x.getDataJson().containsKey("featureId")) {
                        facilityDTO.setFeature(Integer.parseInt(x.getDataJson().get("featureId").toString()));
                        facilityDTO.setFeatureName(IBaseEnum.fromValue(WaterSupplyPointFeatureEnum.class, facilityDTO.getFeature()).getValue());
                    }
                }
            }

            // Example: devices d1 and d2 of type A and d3 of type B on one facility give
            // deviceName d1,d2,d3 in list order, and a deviceTypeName holding A and B once each,
            // in set order.
            if (CollUtil.isNotEmpty(facilityMap) && facilityMap.containsKey(x.getId())) {
                facilityDTO.setDeviceList(facilityMap.get(x.getId()));
                Set<String> deviceTypeNames = facilityMap.get(x.getId()).stream().map(DeviceEntityVO::getDeviceTypeName).collect(Collectors.toSet());
                facilityDTO.setDeviceTypeName(String.join(",", deviceTypeNames));
                facilityDTO.setDeviceName(facilityMap.get(x.getId()).stream().map(DeviceEntityBasicInfoDTO::getName).collect(Collectors.joining(",")));
            }
            return facilityDTO;
        }).collect(Collectors.toList()));
        dtoPage.setTotal(simplePage.getTotal());
        return dtoPage;
    }

    /**
     * Renames points of one facility type that have devices of query.deviceTypeId, using an
     * address found from their coordinates. A point is renamed only when its code or name is blank
     * or its name equals its code, and only when the address is non-blank; each rename goes
     * through that point type's own update method. At most one of the three branches matches a
     * given facility type code.
     */
    @Override
    public void initMonitorPointName(LineMonitorPointQueryDTO query) {
        Assert.isTrue(StrUtil.isNotBlank(query.getDeviceTypeId()), "设备类型编码不能为空");

        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        // Unlike pointPage, a single device type is used here, and the manage unit is not
        // filtered.
        entityQueryDTO.setFacilitySubTypes(Collections.singleton(query.getFacilityTypeCode()));
        entityQueryDTO.setDeviceTypeId(query.getDeviceTypeId());
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(query.getTenantId(), entityQueryDTO);
        if (CollUtil.isEmpty(deviceList)) {
            log.info("设备列表为空");
            return;
        }
        // Blank facility ids are dropped, and the set becomes the point query's facility ids.
        Set<String> facilityIds = deviceList.stream().map(DeviceEntityVO::getFacilityId).filter(CharSequenceUtil::isNotBlank).collect(Collectors.toSet());
        if (query.getFacilityTypeCode().equals(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT))) {
            PointQueryDTO pointQueryDTO = new PointQueryDTO();
            pointQueryDTO.setFacilityIds(facilityIds);
            pointQueryDTO.setTenantId(query.getTenantId());
            List<PointDTO> points = pointService.list(pointQueryDTO, null);
            if (CollUtil.isEmpty(points)) {
                log.info("管点列表为空");
                // Returning here ends the whole method, which does not skip any work because the
                // later branches test other type codes.
                return;
            }
            for (PointDTO point : points) {
                // Example: a point with code P1 and name P1, or with a blank name, is renamed;
                // code P1 with name Main Road is left as it is.
                if (StrUtil.isNotBlank(point.getCode()) && StrUtil.isNotBlank(point.getName()) && !point.getCode().equals(point.getName())) {
                    continue;
                }
                // Uses the point's lng/lat string; getGeometryInfo must be non-null here.
                String location = getLocation(point.getGeometryInfo().getLngLats());
                if (StrUtil.isNotBlank(location)) {
                    PointSaveUpdateDTO pointSaveUpdateDTO = new PointSaveUpdateDTO();
                    BeanUtils.copyProperties(point, pointSaveUpdateDTO);
                    pointSaveUpdateDTO.setName(location);
                    pointService.update(pointSaveUpdateDTO);
                }
            }
        }
        if (query.getFacilityTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))) {
            WaterSupplyPointQueryDTO pointQueryDTO = new WaterSupplyPointQueryDTO();
            pointQueryDTO.setFacilityIds(facilityIds);
            pointQueryDTO.setTenantId(query.getTenantId());
            List<WaterSupplyPointDTO> points = supplyPointService.list(pointQueryDTO, null);
            if (CollUtil.isEmpty(points)) {
                log.info("管点列表为空");
                return;
            }
            for (WaterSupplyPointDTO point : points) {
                if (StrUtil.isNotBlank(point.getCode()) && StrUtil.isNotBlank(point.getName()) && !point.getCode().equals(point.getName())) {
                    continue;
                }
                String location = getLocation(point.getGeometryInfo().getLngLats());
                if (StrUtil.isNotBlank(location)) {
                    WaterSupplyPointSaveUpdateDTO pointSaveUpdateDTO = new WaterSupplyPointSaveUpdateDTO();
                    BeanUtils.copyProperties(point, pointSaveUpdateDTO);
                    pointSaveUpdateDTO.setName(location);
                    supplyPointService.update(pointSaveUpdateDTO);
                }
            }
        }

        if (query.getFacilityTypeCode().equals(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT))) {
            RawWaterPointQueryDTO pointQueryDTO = new RawWaterPointQueryDTO();
            pointQueryDTO.setFacilityIds(facilityIds);
            pointQueryDTO.setTenantId(query.getTenantId());
            List<RawWaterPointDTO> points = rawWaterPointService.list(pointQueryDTO, null);
            if (CollUtil.isEmpty(points)) {
                log.info("管点列表为空");
                return;
            }
            for (RawWaterPointDTO point : points) {
                if (StrUtil.isNotBlank(point.getCode()) && StrUtil.isNotBlank(point.getName()) && !point.getCode().equals(point.getName())) {
                    continue;
                }
                String location = getLocation(point.getGeometryInfo().getLngLats());
                if (StrUtil.isNotBlank(location)) {
                    RawWaterPointSaveUpdateDTO pointSaveUpdateDTO = new RawWaterPointSaveUpdateDTO();
                    BeanUtils.copyProperties(point, pointSaveUpdateDTO);
                    pointSaveUpdateDTO.setName(location);
                    rawWaterPointService.update(pointSaveUpdateDTO);
                }
            }
        }
    }
    /**
     * Same flow as exportExcelNew, except the queued job is exportAsyncNew, which exports the
     * device-bearing facility list instead of monitor point rows.
     */
    @Override
    public String exportExcel(String tenantId, String userId, String extension, String uniqueKey, String fileName, LineMonitorPointQueryDTO query, Sort sort) {
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        org.springframework.util.Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        threadPoolTaskExecutor.execute(() -> exportAsyncNew(query, extension, finalExportLog, fileName, sort));
        return exportId;
    }
    /**
     * Background body of exportExcel: loads every matching facility unpaged through pointList,
     * uses the caller's columns or the LineMonitorPointExcelColumnNewEnum set, writes the file,
     * and then marks the log finished; a write failure is logged and the log stays unfinished.
     */
    private void exportAsyncNew(LineMonitorPointQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        List<LineMonitorPointFacilityDTO> results = pointList(query);
        String columnJson = null;
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = getColumnJsonNew();
        }
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, new HashMap<>(), 2).getBody();
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Unpaged form of pointPage used by the export. It calls simpleList instead of simplePage,
     * asks only for FLOW_STATION, MANOMETER and WATER_QUALITY_DETECTOR devices, and applies no
     * manage unit filter. Returns an empty list, never null, when either query finds nothing.
     */
    private List<LineMonitorPointFacilityDTO> pointList(LineMonitorPointQueryDTO query) {
        List<LineMonitorPointFacilityDTO> res = Lists.newArrayList();
        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        entityQueryDTO.setFacilitySubTypes(Collections.singleton(query.getFacilityTypeCode()));
        entityQueryDTO.setDeviceTypeIds(Sets.newHashSet(DeviceTypeEnum.FLOW_STATION.name(), DeviceTypeEnum.MANOMETER.name(), DeviceTypeEnum.WATER_QUALITY_DETECTOR.name()));
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(query.getTenantId(), entityQueryDTO);
        if (CollUtil.isEmpty(deviceList)) {
            log.info("设备列表为空");
            return res;
        }
        Map<String, List<DeviceEntityVO>> facilityMap = deviceList.stream().filter(e -> StrUtil.isNotBlank(e.getFacilityId())).collect(Collectors.groupingBy(DeviceEntityVO::getFacilityId));
        Set<String> facilityIds = deviceList.stream().map(DeviceEntityVO::getFacilityId).filter(CharSequenceUtil::isNotBlank).collect(Collectors.toSet());
        FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
        searchDTO.setIds(facilityIds);
        if (StrUtil.isNotBlank(query.getIds())) {
            String[] split = query.getIds().split(",");
            Set<String> ids = Sets.newHashSet();
            ids.addAll(Arrays.asList(split));
            searchDTO.setIds(ids);
        }
        searchDTO.setTypeCode(query.getFacilityTypeCode());
        searchDTO.setNeedDataJson(true);
        searchDTO.setCoordType("wgs84");
        if (StrUtil.isNotBlank(query.getKeyword())) {
            searchDTO.setKeyWords(query.getKeyword());
        }

        List<FacilitySimpleDTO> dtoList = iJcssService.simpleList(query.getTenantId(), searchDTO);
        if (CollUtil.isEmpty(dtoList)) {
            log.info("基础设施列表为空");
            return res;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null,null);

        // Rows are mapped exactly as in pointPage, so changes to that mapping belong in both
        // places and in the public pointList.
        res = dtoList.stream().map(x -> {
            LineMonitorPointFacilityDTO facilityDTO = new LineMonitorPointFacilityDTO();
            facilityDTO.setId(x.getId());
            facilityDTO.setFacilityId(x.getId());
            facilityDTO.setCode(x.getCode());
            facilityDTO.setName(x.getName());
            facilityDTO.setDivisionName(StrUtil.isNotBlank(x.getDivisionName()) ? x.getDivisionName() :
                    CollUtil.isNotEmpty(divisionIdNameMap) && divisionIdNameMap.containsKey(x.getDivisionId()) ? divisionIdNameMap.get(x.getDivisionId()) : null);
            facilityDTO.setDivisionId(x.getDivisionId());
            facilityDTO.setManageUnitName(x.getManageUnitName());
            facilityDTO.setManageUnitId(x.getManageUnitId());
            if (CollUtil.isNotEmpty(x.getDataJson())) {
                if (x.getDataJson().containsKey("roadName")) {
                    facilityDTO.setRoadName(x.getDataJson().get("roadName").toString());
                }

                if (query.getFacilityTypeCode().equals(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT))
                        || query.getFacilityTypeCode().equals(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT))) {
                    if (x.getDataJson().containsKey("appendantId")) {
                        facilityDTO.setAppendant(Integer.parseInt(x.getDataJson().get("appendantId").toString()));
                        facilityDTO.setAppendantName(IBaseEnum.fromValue(PointAppendantEnum.class, facilityDTO.getAppendant()).getValue());
                    }
                    if (x.getDataJson().containsKey("featureId")) {
                        facilityDTO.setFeature(Integer.parseInt(x.getDataJson().get("featureId").toString()));
                        facilityDTO.setFeatureName(IBaseEnum.fromValue(PointFeatureEnum.class, facilityDTO.getFeature()).getValue());
                    }
                }
                if (query.getFacilityTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))) {
                    if (x.getDataJson().containsKey("appendId")) {
                        facilityDTO.setAppendant(Integer.parseInt(x.getDataJson().get("appendId").toString()));
                        facilityDTO.setAppendantName(IBaseEnum.fromValue(WaterSupplyPointAppendEnum.class, facilityDTO.getAppendant()).getValue());
                    }
                    if (x.getDataJson().containsKey("featureId")) {
                        facilityDTO.setFeature(Integer.parseInt(x.getDataJson().get("featureId").toString()));
                        facilityDTO.setFeatureName(IBaseEnum.fromValue(WaterSupplyPointFeatureEnum.class, facilityDTO.getFeature()).getValue());
                    }
                }
            }

            if (CollUtil.isNotEmpty(facilityMap) && facilityMap.containsKey(x.getId())) {
                facilityDTO.setDeviceList(facilityMap.get(x.getId()));
                Set<String> deviceTypeNames = facilityMap.get(x.getId()).stream().map(DeviceEntityVO::getDeviceTypeName).collect(Collectors.toSet());
                facilityDTO.setDeviceTypeName(String.join(",", deviceTypeNames));
                facilityDTO.setDeviceName(facilityMap.get(x.getId()).stream().map(DeviceEntityBasicInfoDTO::getName).collect(Collectors.joining(",")));
            }
            return facilityDTO;
        }).collect(Collectors.toList());
        return res;
    }

    /**
     * Looks up the address for lng/lat text with the WGS84 coordinate type and keeps only the
     * first result. If the address contains 市, the part between its first and second occurrence is
     * returned. Examples: A省B市C区D路 gives C区D路; X市Y市Z gives Y; X市 splits into one part because
     * String.split drops trailing empty strings, so the whole address is kept. Returns null when
     * no address comes back.
     */
    private String getLocation(String lngLats) {
        String address = null;
        List<BasicLocation> locations = lbsSDKService.geoconvert2(lngLats, true, "wgs84");
        if (CollUtil.isNotEmpty(locations)) {
            address = locations.get(0).getAddress();
            if (StrUtil.isNotBlank(address)) {
                String[] split = address.split("市");
                if (split.length > 1) {
                    address = split[1];
                }
            }
        }
        return address;
    }

    /**
     * Turns the checked rows into save or update DTOs by field key and hands the whole list to the
     * thread pool. A name already stored for the tenant makes the row an update of that record,
     * carrying its id and facility id. Business type and monitor type names are mapped back to
     * integer codes, and an unknown name gives null, which validate rejects later. Cells under any
     * other key are ignored.
     */
    private void saveList(String tenantId,List<ExcelImportRow> excelImportRows,Map<String, LineMonitorPoint> monitorNameMap,
            Map<String,Integer> businessTypeMap,Map<String,Integer> typeMap){
        List<LineMonitorPointSaveUpdateDTO> dtoList = Lists.newArrayList();
        LineMonitorPointSaveUpdateDTO dto = null;
        for (ExcelImportRow excelImportRow : excelImportRows) {
            dto = new LineMonitorPointSaveUpdateDTO();
            dto.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                // String.valueOf makes a null cell value the text null rather than a null
                // reference.
                String targetValue = String.valueOf(cell.getTargetValue());
                switch (cell.getField().getKey()) {
                    case "name":
                        dto.setName(targetValue);
                        if (CollUtil.isNotEmpty(monitorNameMap)&&monitorNameMap.containsKey(dto.getName())){
                            dto.setId(monitorNameMap.get(dto.getName()).getId());
                            dto.setFacilityId(monitorNameMap.get(dto.getName()).getFacilityId());
                        }
                        break;
                    case "businessTypeStr":
                        dto.setBusinessType(CollUtil.isEmpty(businessTypeMap) ? null : businessTypeMap.get(targetValue));
                        break;
                    case "typeStr":
                        dto.setType(CollUtil.isEmpty(typeMap) ? null : typeMap.get(targetValue));
                        break;
                    case "pointCode":
                        dto.setPointCode(targetValue);
                        break;
                    default:
                        break;
                }
            }
            dtoList.add(dto);
        }
        // dtoList is fully built before it is submitted, and this thread does not touch it
        // afterwards.
        threadPoolTaskExecutor.execute(() -> saveMonitorPoint(dtoList));
    }
    /**
     * Runs on a pool thread after importExcel has already reported success. Rows with a non-blank
     * id are updated and the rest are saved; the closing log line is written however many rows
     * failed.
     */
    private void saveMonitorPoint(List<LineMonitorPointSaveUpdateDTO> dtoList){
        for (LineMonitorPointSaveUpdateDTO dto : dtoList) {
            // The calls go through the service proxy, so each row runs in its own transaction
            // with the @Consistency handling of save and update; a failed row is logged and
            // skipped.
            try {
                if (StringUtils.hasText(dto.getId())){
                    lineMonitorPointService.update(dto);
                }else {
                    lineMonitorPointService.save(dto);
                }
            } catch (Exception e) {
                log.error("监测点导入保存失败, name={}", dto.getName(), e);
            }
        }
        log.info("导入成功");
    }
    /**
     * Describes the import columns for ExcelReader. Fields are added only for the business type,
     * monitor type, name and point code columns of LineMonitorPointExcelColumnEnum, in enum order,
     * with the required flag taken from the enum. Each converter records an error message for a
     * bad value and returns the text unchanged. Business and monitor types must match a parameter
     * name; name and point code must not match an existing monitor point, so a null or empty map
     * accepts every value.
     */
    private ExcelReader buildExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum,
                                         Map<String ,LineMonitorPoint> monitorNameMap,Map<String,LineMonitorPoint> monitorPointCodeMap,
                                         Map<String,Integer> businessTypeMap,Map<String,Integer> typeMap)
            throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        for (LineMonitorPointExcelColumnEnum value : LineMonitorPointExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            if (key.equals(LineMonitorPointExcelColumnEnum.BUSINESS_TYPE.getField())){
                Map<String, Integer> finalBusinessTypeMap = businessTypeMap;
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required)
                        .convertFunction((message, sourceValue) -> {
                            // Example: with business type names {A, B}, a cell holding C is
                            // rejected, and when the map is null or empty every cell is rejected.
                            boolean noDivision = CollUtil.isEmpty(finalBusinessTypeMap) || !finalBusinessTypeMap.containsKey(sourceValue);
                            if (noDivision) {
                                message.add("业务类型不匹配");
                            }
                            return sourceValue;
                        }
                        ).build());
            }
            if (key.equals(LineMonitorPointExcelColumnEnum.TYPE.getField())){
                Map<String, Integer> finalTypeMap = typeMap;
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required)
                        .convertFunction((message, sourceValue) -> {
                            boolean noDivision = CollUtil.isEmpty(finalTypeMap) || !finalTypeMap.containsKey(sourceValue);
                            if (noDivision) {
                                message.add("站点监测类型不匹配");
                            }
                            return sourceValue;
                        }
                        ).build());
            }
            if (key.equals(LineMonitorPointExcelColumnEnum.NAME.getField())){
                Map<String, LineMonitorPoint> finalMonitorPointMap = monitorNameMap;
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required)
                        .convertFunction((message, sourceValue) -> {
                            // Here the check is reversed: finding the name among existing monitor
                            // points is the error.
                            boolean noDivision = CollUtil.isNotEmpty(finalMonitorPointMap) && finalMonitorPointMap.containsKey(sourceValue);
                            if (noDivision) {
                                message.add("站点名称已存在");
                            }
                            return sourceValue;
                        }
                        ).build());
            }
            if (key.equals(LineMonitorPointExcelColumnEnum.POINT_CODE.getField())){
                Map<String, LineMonitorPoint> finalMonitorPointCodeMap = monitorPointCodeMap;
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required)
                        .convertFunction((message, sourceValue) -> {
                            // A point code already stored on some monitor point counts as already
                            // bound, matching the single-binding rule that save enforces.
                            boolean noDivision = CollUtil.isNotEmpty(finalMonitorPointCodeMap) && finalMonitorPointCodeMap.containsKey(sourceValue);
                            if (noDivision) {
                                message.add("该管点已绑定");
                            }
                            return sourceValue;
                        }
                        ).build());
            }
        }
        // Reading starts at the given row and column numbers, from the uploaded file's input
        // stream.
        return ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .build();
    }

    /**
     * Reads the facilities with type code PressurePoint, loads the device-object bindings recorded
     * for them, and saves each binding back as a DeviceEntityBindingDTO with the same-named
     * properties, all in one saveOrUpdateDeviceBinding call. It stops early when there are no such
     * facilities or no bindings.
     */
    @Override
    public void initPressurePoint(LineMonitorPointQueryDTO query) {
        FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
        searchDTO.setCoordType("wgs84");
        searchDTO.setTypeCode("PressurePoint");
        List<FacilitySimpleDTO> pressPoints = iJcssService.simpleList(query.getTenantId(),searchDTO);
        if (CollUtil.isEmpty(pressPoints)){
            return;
        }
        // Facility ids of the pressure points, used as the keys for the binding lookup.
        Set<String> pressIds = pressPoints.stream().map(FacilitySimpleDTO::getId).collect(Collectors.toSet());

        List<DeviceObjectDTO> deviceObjectBinds = deviceEntityService.getDeviceObjectBinds(query.getTenantId(), pressIds);
        if (CollUtil.isEmpty(deviceObjectBinds)){
            return;
        }

        List<DeviceEntityBindingDTO> bindingDTOS = Lists.newArrayList();
        // The loop below adds every binding once.

        DeviceEntityBindingDTO bindingDTO = null;
        for (DeviceObjectDTO deviceObjectBind : deviceObjectBinds) {
            bindingDTO = new DeviceEntityBindingDTO();
            BeanUtils.copyProperties(deviceObjectBind, bindingDTO);
            bindingDTOS.add(bindingDTO);
        }

        deviceEntityService.saveOrUpdateDeviceBinding(bindingDTOS);

        // The same search object is reused, so the PressurePoint type code and WGS84 coordinate
        // type are still set and only facilityName is added.
        searchDTO.setFacilityName(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT));
        List<FacilitySimpleDTO> supplyPoints = iJcssService.simpleList(query.getTenantId(),searchDTO);
        if (CollUtil.isEmpty(supplyPoints)){
            return;
        }
        for (FacilitySimpleDTO dto : pressPoints) {

        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "LINEMONITORPOINT")
    public String updateEntity(LineMonitorPoint dto) {
        updateById(dto);
        return dto.getId();
    }

    /**
     * Sets the has-bound-device flag on the monitor point with this facility id. Only when a row
     * changed is it reloaded and a LINEMONITORPOINT consistency log written with its tenant, id
     * and facility id. getOne with its default settings throws when more than one row matches the
     * facility id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        int row = baseMapper.updateHasBindDevice(facilityId,hasDevice);
        if (row > 0){
            LambdaQueryWrapper<LineMonitorPoint> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(LineMonitorPoint::getFacilityId,facilityId);
            LineMonitorPoint lineMonitorPoint = getOne(wrapper);
            consistencyLogManagerService.saveLog(lineMonitorPoint.getTenantId(),"LINEMONITORPOINT",lineMonitorPoint.getId(),lineMonitorPoint.getFacilityId());
        }
    }

    /**
     * Collects every device-bearing facility of one type for a request. Devices are fetched with
     * the query's tenant id, while the facility search and the division names use the tenantId
     * argument. query.ids replaces the facility ids taken from the devices, keyword and
     * facilityName narrow the search, and unlike the other facility views each result also carries
     * its geometry info.
     */
    @Override
    public List<LineMonitorPointFacilityDTO> pointList(String userId, String tenantId, LineMonitorPointQueryDTO query) {
        List<LineMonitorPointFacilityDTO> dtoList = Lists.newArrayList();
        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        entityQueryDTO.setFacilitySubTypes(Collections.singleton(query.getFacilityTypeCode()));
        Set<String> deviceTypeIds = Sets.newHashSet();
        if (StrUtil.isNotEmpty(query.getDeviceTypeId())){
            deviceTypeIds.add(query.getDeviceTypeId());
        }

        // The set starts empty, so this default of three device types applies only when no
        // deviceTypeId was given.
        if (CollUtil.isEmpty(deviceTypeIds)){
            deviceTypeIds.add(DeviceTypeEnum.FLOW_STATION.name());
            deviceTypeIds.add(DeviceTypeEnum.MANOMETER.name());
            deviceTypeIds.add(DeviceTypeEnum.WATER_QUALITY_DETECTOR.name());
        }
        if (StrUtil.isNotBlank(query.getManageUnitId())) {
            Set<String> manageUnitIds = umsManagerService.getOrgIdByParentId(tenantId, query.getManageUnitId(), true);
            entityQueryDTO.setManageUnitIds(manageUnitIds);
        }
        entityQueryDTO.setDeviceTypeIds(deviceTypeIds);
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(query.getTenantId(), entityQueryDTO);
        if (CollUtil.isEmpty(deviceList)) {
            log.info("设备列表为空");
            return dtoList;
        }
        Map<String, List<DeviceEntityVO>> facilityMap = deviceList.stream().filter(e -> StrUtil.isNotBlank(e.getFacilityId())).collect(Collectors.groupingBy(DeviceEntityVO::getFacilityId));
        Set<String> facilityIds = deviceList.stream().map(DeviceEntityVO::getFacilityId).filter(CharSequenceUtil::isNotBlank).collect(Collectors.toSet());
        FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
        searchDTO.setIds(facilityIds);
        if (StrUtil.isNotBlank(query.getIds())) {
            String[] split = query.getIds().split(",");
            Set<String> ids = Sets.newHashSet();
            ids.addAll(Arrays.asList(split));
            searchDTO.setIds(ids);
        }
        searchDTO.setTypeCode(query.getFacilityTypeCode());
        searchDTO.setNeedDataJson(true);
        searchDTO.setCoordType("wgs84");
        // Paging starts at page 0 with a fixed size of 20, and the loop below continues from this
        // page.
        searchDTO.setPage(0);
        searchDTO.setSize(20);
        if (StrUtil.isNotBlank(query.getKeyword())) {
            searchDTO.setKeyWords(query.getKeyword());
        }
        // 设施名称搜索
        if (StrUtil.isNotBlank(query.getFacilityName())) {
            searchDTO.setFacilityName(query.getFacilityName());
        }

        List<FacilitySimpleDTO> pageList = Lists.newArrayList();
        // An empty first page ends the call with an empty list before the division map is fetched.
        DataStore<FacilitySimpleDTO> simplePage = iJcssService.simplePage(tenantId,searchDTO);
        if (CollUtil.isEmpty(simplePage.getRows())) {
            log.info("基础设施列表为空");
            return dtoList;
        }

        pageList.addAll(simplePage.getRows());
        // Pages of 20 are fetched until the collected count reaches the reported total. For
        // example, a total of 45 reads pages 0, 1 and 2, giving 20 + 20 + 5 rows. The loop also
        // ends early when a later page returns no rows.
        while (pageList.size() < simplePage.getTotal()) {
            searchDTO.setPage(searchDTO.getPage() + 1);
            DataStore<FacilitySimpleDTO> page = iJcssService.simplePage(tenantId, searchDTO);
            if (CollUtil.isEmpty(page.getRows())) {
                break;
            }
            pageList.addAll(page.getRows());
        }

        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(tenantId, true, null,null);

        // Mapped as in pointPage, with the facility's geometry info added.
        dtoList = pageList.stream().map(x -> {
            LineMonitorPointFacilityDTO facilityDTO = new LineMonitorPointFacilityDTO();
            facilityDTO.setId(x.getId());
            facilityDTO.setFacilityId(x.getId());
            facilityDTO.setCode(x.getCode());
            facilityDTO.setName(x.getName());
            facilityDTO.setDivisionName(StrUtil.isNotBlank(x.getDivisionName()) ? x.getDivisionName() :
                    CollUtil.isNotEmpty(divisionIdNameMap) && divisionIdNameMap.containsKey(x.getDivisionId()) ? divisionIdNameMap.get(x.getDivisionId()) : null);
            facilityDTO.setDivisionId(x.getDivisionId());
            facilityDTO.setManageUnitName(x.getManageUnitName());
            facilityDTO.setManageUnitId(x.getManageUnitId());
            facilityDTO.setGeometryInfo(x.getGeometryInfo());
            if (CollUtil.isNotEmpty(x.getDataJson())) {
                if (x.getDataJson().containsKey("roadName")) {
                    facilityDTO.setRoadName(x.getDataJson().get("roadName").toString());
                }

                if (query.getFacilityTypeCode().equals(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT))
                        || query.getFacilityTypeCode().equals(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT))) {
                    if (x.getDataJson().containsKey("appendantId")) {
                        facilityDTO.setAppendant(Integer.parseInt(x.getDataJson().get("appendantId").toString()));
                        facilityDTO.setAppendantName(IBaseEnum.fromValue(PointAppendantEnum.class, facilityDTO.getAppendant()).getValue());
                    }
                    if (x.getDataJson().containsKey("featureId")) {
                        facilityDTO.setFeature(Integer.parseInt(x.getDataJson().get("featureId").toString()));
                        facilityDTO.setFeatureName(IBaseEnum.fromValue(PointFeatureEnum.class, facilityDTO.getFeature()).getValue());
                    }
                }
                if (query.getFacilityTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))) {
                    if (x.getDataJson().containsKey("appendId")) {
                        facilityDTO.setAppendant(Integer.parseInt(x.getDataJson().get("appendId").toString()));
                        facilityDTO.setAppendantName(IBaseEnum.fromValue(WaterSupplyPointAppendEnum.class, facilityDTO.getAppendant()).getValue());
                    }
                    if (x.getDataJson().containsKey("featureId")) {
                        facilityDTO.setFeature(Integer.parseInt(x.getDataJson().get("featureId").toString()));
                        facilityDTO.setFeatureName(IBaseEnum.fromValue(WaterSupplyPointFeatureEnum.class, facilityDTO.getFeature()).getValue());
                    }
                }
            }

            if (CollUtil.isNotEmpty(facilityMap) && facilityMap.containsKey(x.getId())) {
                facilityDTO.setDeviceList(facilityMap.get(x.getId()));
                Set<String> deviceTypeNames = facilityMap.get(x.getId()).stream().map(DeviceEntityVO::getDeviceTypeName).collect(Collectors.toSet());
                facilityDTO.setDeviceTypeName(String.join(",", deviceTypeNames));
                facilityDTO.setDeviceName(facilityMap.get(x.getId()).stream().map(DeviceEntityBasicInfoDTO::getName).collect(Collectors.joining(",")));
            }
            return facilityDTO;
        }).collect(Collectors.toList());
        return dtoList;
    }
}
