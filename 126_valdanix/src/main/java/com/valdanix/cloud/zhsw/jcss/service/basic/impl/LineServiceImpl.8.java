package com.valdanix.cloud.zhsw.jcss.service.basic.impl;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineStatisticQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDistrictLengthDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineSectionFormEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.time.LocalDate;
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
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 线表 服务实现类
 * </p>
 *
 */
@Service
public class LineServiceImpl extends ServiceImpl<LineMapper, Line> implements LineService {
    private static final Logger log = LoggerFactory.getLogger(LineServiceImpl.class);
    @Resource
    private PointService pointService;
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    private ExportLogService exportLogService;
    @Resource
    private ExportService exportService;
    @Resource
    private ExportLogMapper exportLogMapper;

    @Override
    public LinePageDTO<LineDTO> getLinesByDistance(LineQueryDTO query) {
        // Both distance and current location are required; the location type name is lowercased
        // before the GisCategoryEnum lookup.
        Assert.isTrue(null != query.getDistance(), "查询距离不能为空");
        Assert.isTrue(!Objects.isNull(query.getCurrentLoc()), "查询点位信息不能为空");
        Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(query.getCurrentLoc().getType().toLowerCase()), query.getCurrentLoc().getLngLats());
        query.setCurrentGeom(location);
        LinePageDTO<LineDTO> linePageDTO = new LinePageDTO<>();
        Sort sort = Sort.by(Sort.Direction.ASC, "distance");
        // PageRequest.of takes a zero-based page index and rejects a negative page or a size below
        // one; page and size on the query must be non-null.
        IPage<LineDTO> page = baseMapper.getLinesByDistance(PageUtils.transferPage(PageRequest.of(query.getPage().intValue(), query.getSize().intValue(), sort)), query);
        // An empty page returns a LinePageDTO whose total and rows were never set.
        if (CollUtil.isEmpty(page.getRecords())) {
            return linePageDTO;
        }
        linePageDTO.setTotal(page.getTotal());
        linePageDTO.setRows(page.getRecords());
        Map<String, PointDTO> pointMap = getPointDto(query.getTenantId(), linePageDTO.getRows());
        page.getRecords().forEach(dto -> {
            if (null != dto.getNetworkType()) {
                dto.setNetworkTypeName(IBaseEnum.fromValue(LineNetworkTypeEnum.class, dto.getNetworkType()).getValue());
            }
            if (null != dto.getFlowDirection()) {
                dto.setFlowDirectionName(IBaseEnum.fromValue(LineDirectionEnum.class, dto.getFlowDirection()).getValue());
            }
            if (null != dto.getLineTexture()) {
                dto.setLineTextureName(IBaseEnum.fromValue(LineTextureEnum.class, dto.getLineTexture()).getValue());
            }
            if (null != dto.getSectionForm()) {
                dto.setSectionFormName(IBaseEnum.fromValue(LineSectionFormEnum.class, dto.getSectionForm()).getValue());
            }
            if (null != dto.getLayWay()) {
                dto.setLayWayName(IBaseEnum.fromValue(LineLayWayEnum.class, dto.getLayWay()).getValue());
            }
            // When getPointDto gives null, each line falls back to pointService.getByCode, one
            // call per non-blank endpoint.
            if (Objects.nonNull(pointMap)) {
                if (pointMap.containsKey(dto.getStartPoint())) {
                    dto.setStartPointDto(pointMap.get(dto.getStartPoint()));
                }
                if (pointMap.containsKey(dto.getEndPoint())){
                    dto.setEndPointDto(pointMap.get(dto.getEndPoint()));
                }
            } else {
                if (StringUtils.hasText(dto.getStartPoint())) {
                    dto.setStartPointDto(pointService.getByCode(dto.getStartPoint(), query.getTenantId()));
                }
                if (StringUtils.hasText(dto.getEndPoint())) {
                    dto.setEndPointDto(pointService.getByCode(dto.getEndPoint(), query.getTenantId()));
                }
            }
        });
        return linePageDTO;
    }

    @Override
    public List<LineDistrictLengthDTO> listDistrictLineLength(LineQueryDTO query) {
        List<LineDistrictLengthDTO> list = baseMapper.listDistrictLineLength(query);
        return list;
    }

    @Override
    public List<RetrievalLineDTO> locationRetrieval(String tenantId, GeometryInfoDTO geometryInfo, Integer distance, Integer searchCount, Set<String> manageUnitIds) {
        Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfo.getType().toLowerCase()), geometryInfo.getLngLats());
        // JTS Geometry.toString() yields WKT, and that text is what reaches the mapper.
        List<RetrievalLineDTO> dtoList = baseMapper.locationRetrieval(tenantId, location.toString(), distance, searchCount, manageUnitIds);
        if (CollUtil.isEmpty(dtoList)) {
            return Lists.newArrayList();
        }
        // Start and end codes are merged into one set so a single batch query serves both ends,
        // and a point shared by two lines is fetched once.
        Set<String> pointCodes = Sets.newHashSet();
        pointCodes.addAll(dtoList.stream().map(RetrievalLineDTO::getStartPoint).collect(Collectors.toSet()));
        pointCodes.addAll(dtoList.stream().map(RetrievalLineDTO::getEndPoint).collect(Collectors.toSet()));
        PointQueryDTO pointQueryDTO = new PointQueryDTO();
        pointQueryDTO.setTenantId(tenantId);
        pointQueryDTO.setCodes(pointCodes);
        // Collectors.toMap throws IllegalStateException if two returned points share a code, so
        // codes must be unique within the tenant for this lookup.
        Map<String, PointDTO> pointMap = pointService.list(pointQueryDTO, null).stream().collect(Collectors.toMap(PointDTO::getCode, x -> x));
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);
        dtoList.forEach(dto -> {
            if (null != dto.getLineTexture()) {
                dto.setLineTextureName(IBaseEnum.fromValue(LineTextureEnum.class, dto.getLineTexture()).getValue());
            }
            if (null != dto.getNetworkType()) {
                dto.setNetworkTypeName(IBaseEnum.fromValue(LineNetworkTypeEnum.class, dto.getNetworkType()).getValue());
            }
            dto.setDistance(DoubleUtils.fixNumber(dto.getDistance(), 2));
            // Start and end point details, line age and manage unit name are all filled only when
            // at least one endpoint point was found; with an empty point map every row keeps these
            // fields unset.
            if (CollUtil.isNotEmpty(pointMap)) {
                if (pointMap.containsKey(dto.getStartPoint())) {
                    PointDTO pointDTO = pointMap.get(dto.getStartPoint());
                    dto.setStartAddress(pointDTO.getAddress());
                    dto.setStartAppendantName(pointDTO.getAppendantName());
                }
                if (pointMap.containsKey(dto.getEndPoint())) {
                    PointDTO pointDTO = pointMap.get(dto.getEndPoint());
                    dto.setEndAddress(pointDTO.getAddress());
                    dto.setEndAppendantName(pointDTO.getAppendantName());
                }
                if(dto.getInfoTime()!=null){
                    // Age is the difference of the two year values; month and day play no part.
                    dto.setLineAge(LocalDate.now().getYear()-dto.getInfoTime().getYear());
                }
                if(StrUtil.isNotEmpty(dto.getManageUnitId())){
                    // An id missing from the org map leaves manageUnitName null.
                    dto.setManageUnitName(orgIdNameMap.get(dto.getManageUnitId()));
                }
            }
        });
        return dtoList;
    }

    @Override
    public List<LineDTO> getStatisticByType(LineStatisticQueryDTO queryDTO) {
        // statisticType picks the grouping: 1 Ds, 2 line texture, 3 deep, 4 line age, 5 ownership
        // unit. Any other value returns null, and a null type throws NullPointerException.
        if(queryDTO.getStatisticType().equals(1)){
            return baseMapper.getStatisticByDs(queryDTO);
        }else if(queryDTO.getStatisticType().equals(2)){
            return baseMapper.getStatisticByLineTexture(queryDTO);
        }else if(queryDTO.getStatisticType().equals(3)){
            return baseMapper.getStatisticByDeep(queryDTO);
        }else if(queryDTO.getStatisticType().equals(4)){
            return baseMapper.getStatisticByLineAge(queryDTO);
        }else if(queryDTO.getStatisticType().equals(5)){
            return baseMapper.getStatisticByOwnershipUnit(queryDTO);
        }
        return null;
    }

    @Override
    public int updateInfoById(Integer isDeleted, Integer status, String id) {
        return baseMapper.updateInfoById(isDeleted, status, id);
    }

    @Override
    public int updateContactById(String contactLineId,String ids) {
        return baseMapper.updateContactById(contactLineId,ids);
    }

    @Override
    public int getSameCountByPoint(String startPoint, String endPoint, String id, String tenantId, String code) {
        return baseMapper.getSameCountByPoint(startPoint,endPoint,id,tenantId,code);
    }

    @Override
    public int getSameCount(String code, String id, String tenantId) {
        return baseMapper.getSameCount(code,id,tenantId);
    }

    @Override
    public ComprehensiveWaterDTO getTypeAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds) {
        return baseMapper.getTypeAnalyze(tenantId, orgIds, divisionIds);
    }

    @Override
    public List<ComprehensiveWaterDTO> getDsAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds) {
        return baseMapper.getDsAnalyze(tenantId, orgIds, divisionIds);
    }

    @Override
    public List<ComprehensiveWaterDTO> getTextureAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds) {
        List<ComprehensiveWaterDTO> list = baseMapper.getTextureAnalyze(tenantId, orgIds, divisionIds);
        // An empty result returns null, not an empty list.
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        for (ComprehensiveWaterDTO dto : list) {
            dto.setName(LineTextureEnum.findByKey(dto.getType()).getName());
        }
        return list;
    }

    @Override
    public Double getLengthByNetWorkType(String tenantId, Set<String> orgIds, Integer netWorkType) {
        return baseMapper.getLengthByNetWorkType(tenantId, orgIds, netWorkType);
    }

    @Override
    public Set<String> getCodesByOrgId(String tenantId, String orgId) {
        // The org itself is added only when it has sub-orgs; an empty or null result goes to the
        // mapper unchanged, without orgId.
        Set<String> orgIds = umsManagerService.getOrgIdByParentId(tenantId, orgId, true);
        if (CollUtil.isNotEmpty(orgIds)) {
            orgIds.add(orgId);
        }
        return baseMapper.getCodesByOrgId(tenantId, orgIds);
    }

    @Override
    public List<LineDTO> listAllTenant(LineQueryDTO queryDTO) {
        // No tenant condition is added here; with an empty or null networkTypeList every line row
        // is selected.
        List<Line> list = baseMapper.selectList(new LambdaQueryWrapper<Line>()
                .in(CollUtil.isNotEmpty(queryDTO.getNetworkTypeList()), Line::getNetworkType, queryDTO.getNetworkTypeList()));
        List<LineDTO> dtoList = Lists.newArrayList();
        for (Line line : list) {
            LineDTO lineDTO = new LineDTO();
            // Same-named properties are copied; location is converted separately to WGS84 geometry
            // info, and only when present.
            BeanUtils.copyProperties(line, lineDTO);
            if (Objects.nonNull(line.getLocation())) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
                lineDTO.setGeometryInfo(geometryInfoDTO);
            }
            dtoList.add(lineDTO);
        }
        return dtoList;
    }

    @Override
    public Double getLineLength(LineQueryDTO query) {
       return baseMapper.getLength(query);
    }

    @Override
    public DataStoreDTO<LineDTO> pageComprehensiveSewageControl(LineQueryDTO query) {
        // MyBatis-Plus Page counts from 1, and query.getCurrent() is passed unchanged.
        IPage<LineDTO> lineDTOIPage = baseMapper.pageComprehensiveSewageControl(new Page(query.getCurrent().intValue(), query.getSize().intValue()), query);
        return new DataStoreDTO(lineDTOIPage.getTotal(), lineDTOIPage.getRecords());
    }

    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName,LineQueryDTO query, Integer type,Sort sort) {
        ExportLogDTO exportLog = null;
        // This id is stored on the export log and returned to the caller before the export task
        // starts.
        String exportId = IdWorker.getIdStr();
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // A null or empty fileName falls back to the JCSS title.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        // An effectively final copy is needed for capture in the task lambdas below.
        ExportLogDTO finalExportLog = exportLog;
        log.error("文件id为：" + finalExportLog.getFileId());
        log.error("路径为：" + finalExportLog.getEmptyFile().getAbsolutePath());
        //异步方法会开启新线程
        if (type == 1) {
            threadPoolTaskExecutor.execute(() -> exportAsyncAll(query,extension,finalExportLog,fileName,sort));

        } else if (type == 2) {
            threadPoolTaskExecutor.execute(() -> exportAsync(query,extension,finalExportLog,fileName,sort));
        } else if (type == 3) {
            threadPoolTaskExecutor.execute(() -> exportAsyncPt(query,extension,finalExportLog,fileName,sort));
        }
        // The id is returned before the task runs, and callers follow progress through the export
        // log. A type other than 1, 2 or 3 schedules nothing, so that log is never finished; a
        // null type throws on unboxing.
        return exportId;
    }

    /**
     * Runs on the thread pool: builds the workbook, writes it to the log's empty file, then marks
     * the log finished with an end time.
     */
    private void exportAsyncPt(LineQueryDTO query, String extension, ExportLogDTO export,String fileName,Sort sort) {
        List<LineDTO> results = Lists.newArrayList();
        // Only exportType 2 loads rows; any other type exports with an empty row list.
        // getExportType() must be non-null.
        if(query.getExportType()==2){
            results = exportList(query,sort);
        }
        String columnJson;
        // A column layout supplied on the query takes precedence over the default one.
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = getColumnJson();
        }
        HashMap<String, String[]> downMap = getPtDownMap(query.getTenantId());

        // The response body must be a byte[]; a null body fails at the write below.
        byte[] bytes = (byte[]) exportService.exportExcel(fileName,extension, columnJson, results,  downMap, query.getExportType(), null, null).getBody();
        try {
            FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile());
            fos.write(bytes);
            fos.close();
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
        }
        // The log row is looked up by the export's file id, and it is marked finished even when
        // writing the file failed, because the IOException above is only logged.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        // A missing log row throws IllegalArgumentException inside the worker thread, so the
        // caller never sees it.
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

}
