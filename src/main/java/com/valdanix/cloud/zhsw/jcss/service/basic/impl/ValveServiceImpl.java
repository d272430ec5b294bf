/*
 * Manages tenant valve records: it creates, updates, reads, pages, lists, deletes and exports
 * them, and keeps each valve linked to a water supply point. A valve stores the point's facility
 * ID in pointId, and the point stores the valve's generated facility ID in relationFacilityId.
 * save, saveNew, update and deleteByIds each change both sides of that link. The read methods
 * build a query wrapper, fetch the rows, load the lookup data once per call (valve type names,
 * cover texture names, staff by staff ID and linked points), and pass it to getDTO for every row.
 * Export saves a log entry synchronously, then writes the file on the thread pool and marks the
 * log finished.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Valve;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.ValveQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.ValveSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ValveDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.ValveExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.ValveExportExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointAppendEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.ValveMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ValveService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.tool.consistency.api.Consistency;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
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
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
* 接口实现类
*/
@Service
public class ValveServiceImpl extends ServiceImpl<ValveMapper, Valve> implements ValveService {
    private static final Logger log = LoggerFactory.getLogger(ValveServiceImpl.class);

    /**
     * Owns the point side of the valve link and also serves point lookups for filtering and for
     * filling responses.
     */
    @Resource
    private WaterSupplyPointService supplyPointService;

    /**
     * Supplies per-tenant parameter settings, which map codes to display names, and the tenant's
     * staff list used to resolve the duty person's name.
     */
    @Resource
    private IUmsService umsService;

    /**
     * Resolves a valve's pic value into file info in getDTO; failures there are only logged.
     */
    @Resource
    private IFileSdkService fileSdkService;

    /**
     * Told about deleted facility IDs in deleteByIds; an exception from it is logged and not
     * rethrown.
     */
    @Resource
    private IJcssService iJcssService;

    /**
     * Creates the export log entry whose ID exportExcelNew returns to the caller.
     */
    @Resource
    private ExportLogService exportLogService;

    /**
     * Runs exportAsync, so exportExcelNew can return before the file is built.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    /**
     * Renders rows and a column JSON into file bytes.
     */
    @Resource
    private ExportService exportService;

    /**
     * Used by the background export to reload the log row and set its end time and finish flag.
     */
    @Resource
    private ExportLogMapper exportLogMapper;

    /**
     * Creates a valve bound to an existing point whose facility ID is dto.getPointId(). The point
     * is looked up and asserted first, so an unknown point stops the call before anything is
     * inserted. With rollbackFor = Exception, any exception rolls back both the valve insert and
     * the point update.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "VALVE")
    public String save(ValveSaveUpdateDTO dto) {
        WaterSupplyPoint supplyPoint = new WaterSupplyPoint();
        // pointId is matched against the point's facility ID, not its primary key.
        supplyPoint = supplyPointService.getByFacilityId(dto.getPointId());
        Assert.isTrue(null != supplyPoint, "管点不存在");
        validate(dto);
        Valve valve = new Valve();
        // Copies every matching property from the request, including id and facilityId; facilityId
        // is then overwritten with a freshly generated value.
        BeanUtils.copyProperties(dto, valve);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            // The geometry type is lower-cased before the enum lookup, so "Point" and "point"
            // resolve the same; lngLats become a JTS Geometry.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            valve.setLocation(location);
        }
        /* 绑定基础设施ID */
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        valve.setFacilityId(facilityId);
        // Calls the inherited entity save, not this method's DTO overload; the insert assigns the
        // valve's id that is read next.
        save(valve);
        // Writes the new id and facility ID back into the caller's request object as well as
        // returning the id.
        dto.setId(valve.getId());
        dto.setFacilityId(facilityId);

        //更新管点
        if (null != supplyPoint) {
            // Completes the link from the point side: the point now points at the new valve's
            // facility ID.
            supplyPoint.setRelationFacilityId(facilityId);
            supplyPointService.updateById(supplyPoint);
        }

        return valve.getId();
    }

    /**
     * Updates a valve and moves its point link when the requested point differs from the one
     * currently linked. The valve's facilityId is taken from the request as is, and the currently
     * linked point is found through that facility ID. The valve row is written only after the link
     * step succeeds; any failure in that step becomes a VortexException and rolls back the
     * transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "VALVE")
    public String update(ValveSaveUpdateDTO dto){
        validate(dto);
        Valve valve = this.baseMapper.selectById(dto.getId());
        // A missing row fails here, before any link changes are made.
        Assert.notNull(valve, "没有发现数据");
        // Spring BeanUtils copies null values as well, so a property left null in the request also
        // becomes null on the loaded valve.
        BeanUtils.copyProperties(dto, valve);
        if(!Objects.isNull(dto.getGeometryInfo())){
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            valve.setLocation(location);
        }

        try{
            /* 绑定基础设施ID */
            valve.setFacilityId(dto.getFacilityId());

            //更新管点
            WaterSupplyPointDTO pointDTO = supplyPointService.getByRelationFacilityId(dto.getFacilityId());
            // No point references this facility yet, so the requested point is loaded by its
            // facility ID and bound directly.
            if(null == pointDTO){
                WaterSupplyPoint newPoint = supplyPointService.getByFacilityId(dto.getPointId());
                newPoint.setRelationFacilityId(dto.getFacilityId());
                supplyPointService.updateById(newPoint);
            } else {
                //前后不一致
                if(!dto.getPointId().equals(pointDTO.getFacilityId())){
                    //将原管点还原
                    supplyPointService.updateRelationFacilityId(dto.getTenantId(), pointDTO.getCode(), null);
                    //重新绑定新的详情
                    WaterSupplyPoint newPoint = supplyPointService.getByFacilityId(dto.getPointId());
                    // Relations are cleared and set by tenant and point code, not by facility ID.
                    // For example, moving from point A to point B first sets A's relation to null,
                    // then sets B's relation to the valve's facility ID. When the IDs already
                    // match, neither call runs.
                    supplyPointService.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), dto.getFacilityId());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            // The cause's message is appended so the caller sees why the link update failed.
            throw new VortexException("基础设施保存失败"+ e.getMessage());
        }

        // The valve row is written last, so it changes only if the link step did not throw.
        updateById(valve);
        return valve.getId();
    }

    private void validate(ValveSaveUpdateDTO dto){

    }


    /**
     * Reads one valve and fills it exactly as page and list do. A missing row is logged and yields
     * an empty ValveDTO rather than null.
     */
    @Override
    public ValveDTO getById(String id) {
        Assert.isTrue(id != null, "参数为空");
        Valve valve = baseMapper.selectById(id);
        if (valve == null) {
            log.error("没有找到此id详情： " + id);
            return new ValveDTO();
        }

        // Parameter settings come back keyed by type code; the list for "valveType" becomes a
        // code-to-name map, and Collectors.toMap throws if a code appears twice.
        Map<String, List<ParamSettingDTO>> valveTypeEnum = umsService.getParamByTypeCodes(valve.getTenantId(), Lists.newArrayList("valveType"));
        Map<String, String> valveTypeMap = valveTypeEnum.get("valveType").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));

        Map<String, List<ParamSettingDTO>> coverTextureEnum = umsService.getParamByTypeCodes(valve.getTenantId(), Lists.newArrayList("coverTexture"));
        Map<String, String> coverTextureMap = coverTextureEnum.get("coverTexture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));

        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(valve.getTenantId());
        // Staff without a staff ID are dropped before keying, since they could never match a
        // valve's dutyPeopleId.
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));

        Map<String, WaterSupplyPointDTO> waterSupplyPointMap = new HashMap<>(16);
        // A one-element set holding this valve's pointId, so the point lookup can use the same
        // query shape as page and list.
        Set<String> pointIds = Sets.newHashSet(valve.getPointId());
        if (CollUtil.isNotEmpty(pointIds)) {
            WaterSupplyPointQueryDTO waterSupplyPointQueryDTO = new WaterSupplyPointQueryDTO();
            waterSupplyPointQueryDTO.setTenantId(valve.getTenantId());
            waterSupplyPointQueryDTO.setFacilityIds(pointIds);
            List<WaterSupplyPointDTO> waterSupplyPoints = supplyPointService.list(waterSupplyPointQueryDTO, null);
            if (CollUtil.isNotEmpty(waterSupplyPoints)) {
                // Points are keyed by facility ID because that is the value Valve.pointId holds.
                waterSupplyPointMap = waterSupplyPoints.stream().collect(Collectors.toMap(WaterSupplyPointDTO::getFacilityId, Function.identity()));
            }
        }

        return getDTO(valve, valveTypeMap, coverTextureMap, aUserMap, waterSupplyPointMap);
    }

    /**
     * Every ID is checked before anything is removed, so one unknown ID fails the whole call with
     * no rows deleted. Valve rows are removed first, then the points' relations to the collected
     * facility IDs are cleared, and finally the external facility service is notified.
     */
    @Override
    public void deleteByIds(List<String> ids, String userId) {
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空");
        List<String> facilityIds = Lists.newArrayList();

        for (String id : ids) {
            Valve valve = baseMapper.selectById(id);
            Assert.notNull(valve, "没有发现数据");
            // Only non-blank facility IDs are collected; a valve without one is still deleted but
            // sends nothing to the point or facility services.
            if (StrUtil.isNotBlank(valve.getFacilityId())) {
                facilityIds.add(valve.getFacilityId());
            }
        }
        this.removeByIds(ids);
        //删除关联管点facilityId
        supplyPointService.deleteRelationFacilityIds(facilityIds);

        try {
            // The first argument is passed as null; an exception here is logged, and the valve and
            // point changes above remain in place.
            iJcssService.deleteFacility(null, userId, facilityIds);
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    /**
     * Returns one page of valves with names and point data filled in. An empty page returns a
     * fresh DataStoreDTO with neither total nor rows set. Lookups are loaded once for the tenant
     * and shared by every row.
     */
    @Override
    public DataStoreDTO<ValveDTO> page(ValveQueryDTO dto, Pageable pageable) {
        DataStoreDTO<ValveDTO> result = new DataStoreDTO();
        LambdaQueryWrapper<Valve> wrapper = buildWrapper(dto);
        IPage<Valve> page = baseMapper.selectPage(PageUtils.transferPage(pageable), wrapper);
        if (CollUtil.isEmpty(page.getRecords())) {
            log.error("分页数据为空");
            return new DataStoreDTO<>();
        }
        result.setTotal(page.getTotal());
        Map<String, List<ParamSettingDTO>> valveTypeEnum = umsService.getParamByTypeCodes(dto.getTenantId(), Lists.newArrayList("valveType"));
        Map<String, String> valveTypeMap = valveTypeEnum.get("valveType").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));

        Map<String, List<ParamSettingDTO>> coverTextureEnum = umsService.getParamByTypeCodes(dto.getTenantId(), Lists.newArrayList("coverTexture"));
        Map<String, String> coverTextureMap = coverTextureEnum.get("coverTexture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));

        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(dto.getTenantId());
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));

        Map<String, WaterSupplyPointDTO> waterSupplyPointMap = new HashMap<>(16);
        // Point IDs are gathered from the current page only, with blanks removed and duplicates
        // merged, so one point query serves every row.
        Set<String> pointIds = page.getRecords().stream().map(Valve::getPointId).filter(StringUtils::hasText).collect(Collectors.toSet());
        if (CollUtil.isNotEmpty(pointIds)) {
            WaterSupplyPointQueryDTO waterSupplyPointQueryDTO = new WaterSupplyPointQueryDTO();
            waterSupplyPointQueryDTO.setTenantId(dto.getTenantId());
            waterSupplyPointQueryDTO.setFacilityIds(pointIds);
            List<WaterSupplyPointDTO> waterSupplyPoints = supplyPointService.list(waterSupplyPointQueryDTO, null);
            if (CollUtil.isNotEmpty(waterSupplyPoints)) {
                waterSupplyPointMap = waterSupplyPoints.stream().collect(Collectors.toMap(WaterSupplyPointDTO::getFacilityId, Function.identity()));
            }
        }

        // The lambda below needs an effectively final variable, and waterSupplyPointMap may be
        // reassigned above.
        Map<String, WaterSupplyPointDTO> finalWaterSupplyPointMap = waterSupplyPointMap;
        result.setRows(
                page.getRecords().stream().map(e ->
                                getDTO(e, valveTypeMap, coverTextureMap, aUserMap, finalWaterSupplyPointMap))
                        .collect(Collectors.toList()));

        return result;
    }

    /**
     * Same filters, lookups and row mapping as page, but without a total. Rows are read from the
     * records of a Page built from the sort by PageUtils.transferSort. An empty result returns a
     * new empty list.
     */
    @Override
    public List<ValveDTO> list(ValveQueryDTO dto, Sort sort) {
        List<ValveDTO> result = Lists.newArrayList();
        LambdaQueryWrapper<Valve> wrapper = buildWrapper(dto);
        List<Valve> list = ((Page) baseMapper.selectPage(PageUtils.transferSort(sort), wrapper)).getRecords();
        if (CollUtil.isEmpty(list)) {
            log.error("分页数据为空");
            return Lists.newArrayList();
        }
        Map<String, List<ParamSettingDTO>> valveTypeEnum = umsService.getParamByTypeCodes(dto.getTenantId(), Lists.newArrayList("valveType"));
        Map<String, String> valveTypeMap = valveTypeEnum.get("valveType").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));

        Map<String, List<ParamSettingDTO>> coverTextureEnum = umsService.getParamByTypeCodes(dto.getTenantId(), Lists.newArrayList("coverTexture"));
        Map<String, String> coverTextureMap = coverTextureEnum.get("coverTexture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));

        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(dto.getTenantId());
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));

        Map<String, WaterSupplyPointDTO> waterSupplyPointMap = new HashMap<>(16);
        Set<String> pointIds = list.stream().map(Valve::getPointId).filter(StringUtils::hasText).collect(Collectors.toSet());
        if (CollUtil.isNotEmpty(pointIds)) {
            WaterSupplyPointQueryDTO waterSupplyPointQueryDTO = new WaterSupplyPointQueryDTO();
            waterSupplyPointQueryDTO.setTenantId(dto.getTenantId());
            waterSupplyPointQueryDTO.setFacilityIds(pointIds);
            List<WaterSupplyPointDTO> waterSupplyPoints = supplyPointService.list(waterSupplyPointQueryDTO, null);
            if (CollUtil.isNotEmpty(waterSupplyPoints)) {
                waterSupplyPointMap = waterSupplyPoints.stream().collect(Collectors.toMap(WaterSupplyPointDTO::getFacilityId, Function.identity()));
            }
        }

        Map<String, WaterSupplyPointDTO> finalWaterSupplyPointMap = waterSupplyPointMap;

        return list.stream().map(e ->
                        getDTO(e, valveTypeMap, coverTextureMap, aUserMap, finalWaterSupplyPointMap))
                .collect(Collectors.toList());
    }

    /**
     * Describes the columns in ValveExcelColumnEnum declaration order, each with its title, field
     * and required flag, as a JSON array. It uses a different enum from the export's default
     * columns.
     */
    @Override
    public String getColumnJson(String tenantId) {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (ValveExcelColumnEnum value : ValveExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Starts a background export and returns the export ID at once. The log entry is saved
     * synchronously, so a failure there reaches the caller as a VortexException. The file is
     * written later on the pool thread, and a caller can tell it is done only from the log's
     * finish flag.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, ValveQueryDTO query, Sort sort) {
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;

        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // StringUtils.isEmpty is true for both null and "", and either falls back to the JCSS
            // title.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }

        org.springframework.util.Assert.notNull(exportLog, "导出失败");
        // Copied to an effectively final variable so the lambda can capture it.
        ExportLogDTO finalExportLog = exportLog;
        threadPoolTaskExecutor.execute(() -> {
            this.exportAsync(query, extension, finalExportLog, fileName, sort);

        });
        return exportId;
    }

    /**
     * Creates a valve together with a new point of the FM append and feature kind. The point is
     * saved first, so the ID it returns can be stored as the valve's pointId before the valve is
     * inserted. Both inserts share one transaction and roll back together on any exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "VALVE")
    public String saveNew(ValveSaveUpdateDTO dto) {
        validate(dto);
        Valve valve = new Valve();
        BeanUtils.copyProperties(dto, valve);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            valve.setLocation(location);
        }
        /* 绑定基础设施ID */
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        valve.setFacilityId(facilityId);
        WaterSupplyPointSaveUpdateDTO point = new WaterSupplyPointSaveUpdateDTO();
        // Copies every request property whose name and type match a point property, then sets the
        // fields that tie the point to this valve.
        BeanUtils.copyProperties(dto, point);
        point.setGeometryInfo(dto.getGeometryInfo());
        point.setAppend(WaterSupplyPointAppendEnum.FM.getKey());
        point.setFeature(WaterSupplyPointFeatureEnum.FM.getKey());
        // The point references the valve's new facility ID, and it takes the valve's code on the
        // next line.
        point.setRelationFacilityId(facilityId);
        point.setCode(valve.getCode());
        String pointId = supplyPointService.saveNew(point);
        valve.setPointId(pointId);
        save(valve);
        dto.setId(valve.getId());
        dto.setFacilityId(facilityId);


        return valve.getId();
    }

    /**
     * Runs on a pool thread. Rows come from list, so the export applies the same filters and name
     * lookups as the list endpoint. Columns come from the query's columnJson when it is set,
     * otherwise from the export column enum.
     */
    private void exportAsync(ValveQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        List<ValveDTO> results = list(query, sort);

        //获取自定义导出表头
        String columnJson;
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            //获取配置列
            columnJson = getExportColumnJson(query.getTenantId());
        }

        // Only the response body is kept; the last two arguments are passed as null.
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, null, null).getBody();

        // The stream is closed by try-with-resources whether or not the write succeeds.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            // A write failure is logged, and the log entry below is not marked finished.
            log.error("写入失败" + e.getMessage(), e);
            return;
        }

        // The finish flag and end time are set only here, after the write has succeeded.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        org.springframework.util.Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Default export columns from ValveExportExcelColumnEnum, in declaration order, serialized the
     * same way as getColumnJson.
     */
    private String getExportColumnJson(String tenantId) {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (ValveExportExcelColumnEnum value : ValveExportExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }

        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Tenant equality is always applied; the other filters are added only when their text is
     * non-blank. The ids filter splits on commas and merges duplicates, so "a,b,a" becomes {a, b}.
     */
    private LambdaQueryWrapper<Valve> buildWrapper(ValveQueryDTO dto) {
        LambdaQueryWrapper<Valve> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(Valve::getTenantId, dto.getTenantId());
        if (StringUtils.hasText(dto.getIds())) {
            wrapper.in(Valve::getId, Arrays.stream(dto.getIds().split(",")).collect(Collectors.toSet()));
        }
        // Point code is not a valve column, so the matching points are found first and valves are
        // then filtered by their pointId against those points' facility IDs.
        if (StringUtils.hasText(dto.getPointCode())) {
            WaterSupplyPointQueryDTO waterSupplyPointQueryDTO = new WaterSupplyPointQueryDTO();
            waterSupplyPointQueryDTO.setTenantId(dto.getTenantId());
            waterSupplyPointQueryDTO.setCode(dto.getPointCode());
            List<WaterSupplyPointDTO> supplyPoints = supplyPointService.list(waterSupplyPointQueryDTO, null);
            if (CollUtil.isEmpty(supplyPoints)) {
                // When no point has the code, an equality on "-1" keeps the filter in force;
                // dropping it would return every valve of the tenant.
                wrapper.eq(Valve::getPointId, "-1");
            } else {
                Set<String> facilityIds = supplyPoints.stream().map(WaterSupplyPointDTO::getFacilityId).filter(StringUtils::hasText).collect(Collectors.toSet());
                if (CollUtil.isEmpty(facilityIds)) {
                    // Same fallback when matching points exist but none has a facility ID.
                    wrapper.eq(Valve::getPointId, "-1");
                } else {
                    wrapper.in(Valve::getPointId, facilityIds);
                }
            }
        }
        if (StringUtils.hasText(dto.getCoverTexture())) {
            wrapper.eq(Valve::getCoverTexture, dto.getCoverTexture());
        }
        if (StringUtils.hasText(dto.getValveType())) {
            wrapper.eq(Valve::getValveType, dto.getValveType());
        }
        return wrapper;
    }

    /**
     * Turns one valve into its response using lookups prepared by the caller, so it makes no
     * queries of its own except for the picture. Every missing lookup has a default: an unknown
     * duty person gives a null name, and an unknown type or texture code gives "".
     */
    private ValveDTO getDTO(Valve valve, Map<String, String> valveTypeMap, Map<String, String> coverTextureMap, Map<String, UserStaffDetailDTO> aUserMap, Map<String, WaterSupplyPointDTO> waterSupplyPointMap) {
        ValveDTO dto = new ValveDTO();
        BeanUtils.copyProperties(valve, dto);
        if (Objects.nonNull(valve.getLocation())) {
            // The stored geometry is converted into GeometryInfoDTO form using the WGS84
            // coordinate system value.
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), valve.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        if (StrUtil.isNotBlank(valve.getPic())) {
            try {
                dto.setPicture(fileSdkService.getFileInfoById(valve.getPic()));
            } catch (Exception e) {
                // A picture lookup failure is logged at info level and leaves the picture unset,
                // so one bad file ID does not fail the whole page.
                log.info("文件获取失败:{}", e.getMessage());
            }
        }
        dto.setDutyPeopleName(aUserMap.getOrDefault(valve.getDutyPeopleId(), new UserStaffDetailDTO()).getStaffName());
        dto.setValveTypeStr(valveTypeMap.getOrDefault(valve.getValveType(), ""));
        dto.setCoverTextureStr(coverTextureMap.getOrDefault(valve.getCoverTexture(), ""));
        // An unlinked or unknown point gets an empty WaterSupplyPointDTO, so the point-derived
        // fields below come out null instead of throwing.
        dto.setWaterSupplyPointDTO(waterSupplyPointMap.getOrDefault(valve.getPointId(), new WaterSupplyPointDTO()));
        dto.setPointCode(dto.getWaterSupplyPointDTO().getCode());
        dto.setFeature(dto.getWaterSupplyPointDTO().getFeature());
        dto.setFeatureName(dto.getWaterSupplyPointDTO().getFeatureName());
        dto.setAppend(dto.getWaterSupplyPointDTO().getAppend());
        dto.setAppendName(dto.getWaterSupplyPointDTO().getAppendName());
        dto.setManageUnitId(dto.getWaterSupplyPointDTO().getManageUnitId());
        dto.setManageUnitName(dto.getWaterSupplyPointDTO().getManageUnitName());
        return dto;
    }

}
