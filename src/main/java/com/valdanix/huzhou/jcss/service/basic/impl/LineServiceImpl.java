/*
 * Keeps pipe line records in the local table and mirrors each one as a facility in the remote
 * service reached through IJcssService, storing the facility id it returns on the local row. Save,
 * update and Excel import check their input, derive a two-point polyline from the stored start and
 * end points when both are found, and then call saveJcss. Delete removes rows locally first and
 * then remotely. The single, list, export and page reads apply the caller's division permissions
 * and any requested division subtree to the query, then convert each entity through getDto. Import
 * saves its accepted rows on a background executor, so its response comes back before those rows
 * are written.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.huzhou.jcss.domain.basic.Line;
import com.valdanix.huzhou.jcss.domain.basic.Point;
import com.valdanix.huzhou.jcss.dto.excel.ExportExcelColumnDTO;
import com.valdanix.huzhou.jcss.dto.excel.LineImportExcelDTO;
import com.valdanix.huzhou.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.JcssLineDataJsonDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.LineDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.LinePortrayalDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PointDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PointPortrayalDTO;
import com.valdanix.huzhou.jcss.dto.response.data.MonitorDataDTO;
import com.valdanix.huzhou.jcss.dto.response.page.LinePageDTO;
import com.valdanix.huzhou.jcss.enums.IBaseEnum;
import com.valdanix.huzhou.jcss.enums.basic.BooleanEnum;
import com.valdanix.huzhou.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.huzhou.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.huzhou.jcss.enums.basic.LineLayWayEnum;
import com.valdanix.huzhou.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.huzhou.jcss.enums.basic.LinePressureTypeEnum;
import com.valdanix.huzhou.jcss.enums.basic.LineSectionFormEnum;
import com.valdanix.huzhou.jcss.enums.basic.LineTextureEnum;
import com.valdanix.huzhou.jcss.enums.excel.LineExcelColumnEnum;
import com.valdanix.huzhou.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.huzhou.jcss.manager.DataPermissionService;
import com.valdanix.huzhou.jcss.manager.RealFactorDataService;
import com.valdanix.huzhou.jcss.manager.UmsManagerService;
import com.valdanix.huzhou.jcss.mapper.basic.LineMapper;
import com.valdanix.huzhou.jcss.mapper.basic.PointMapper;
import com.valdanix.huzhou.jcss.service.basic.LineService;
import com.valdanix.huzhou.jcss.service.basic.PointService;
import com.valdanix.huzhou.jcss.util.ExcelUtils;
import com.valdanix.huzhou.jcss.util.GisSpaceUtils;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class LineServiceImpl extends ServiceImpl<LineMapper, Line> implements LineService {

    /**
     * Accepts an optional sign followed by digits and dots, so it checks only which characters are
     * used: "-3.25" and "+12" pass, while "3e2" and "12m" fail.
     */
    private static final Pattern PATTERN = Pattern.compile("^[+-]?[0-9.]+$");

    @Resource
    private PointService pointService;

    @Resource
    private DataPermissionService permissionUtils;

    @Resource
    private UmsManagerService umsManagerService;

    /**
     * Remote facility service; save, update, delete, import and the portrait all go through it.
     */
    @Resource
    private IJcssService iJcssService;

    /**
     * Used by saveJcss to turn start and end point codes into the remote facility ids of those
     * points.
     */
    @Resource
    private PointMapper pointMapper;

    @Resource
    private RealFactorDataService realFactorDataService;

    /**
     * Runs the save of imported rows off the request thread; see importExcel.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String save(LineSaveUpdateDTO dto) {
        // validate throws IllegalArgumentException through Spring Assert before anything is
        // written, including when the code is already taken.
        validate(dto);
        Line line = new Line();
        BeanUtils.copyProperties(dto, line);
        // Points are looked up by code; when either one is missing, the line is saved without
        // location or address.
        PointDTO start = pointService.getByCode(dto.getStartPoint());
        PointDTO end = pointService.getByCode(dto.getEndPoint());
        if (null != start && null != end) {
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType("wgs84");
            // The start coordinates and end coordinates are joined with ";", so the line runs
            // straight from the start point to the end point.
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats()+";"+end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            line.setLocation(location);
            line.setAddress(start.getAddress());
        }
        // The row is inserted before the remote call. If that call fails, the thrown exception
        // ends the transaction and rollbackFor = Exception rolls the insert back.
        save(line);
        try{
            line.setFacilityId(saveJcss(line));
        } catch (Exception e) {
            throw new VortexException("基础设施保存失败", e);
        }
        // This second write stores the facility id returned by the remote service on the row just
        // inserted.
        updateById(line);
        return line.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String update(LineSaveUpdateDTO dto) {
        validate(dto);
        Line line = baseMapper.selectById(dto.getId());
        // Spring copyProperties also copies null values, so request fields left null overwrite the
        // stored ones.
        BeanUtils.copyProperties(dto, line);
        PointDTO start = pointService.getByCode(dto.getStartPoint());
        PointDTO end = pointService.getByCode(dto.getEndPoint());
        if (null != start && null != end) {
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType("wgs84");
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats()+";"+end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            line.setLocation(location);
            line.setAddress(start.getAddress());
            // The polyline is also put on the line.
            line.setGeometryInfo(geometryInfoDTO);
        }
        try {
            // Because the entity came from the table, it carries its existing facility id, which
            // saveJcss hands to the remote service along with the updated data.
            String facilityId = saveJcss(line);
            line.setFacilityId(facilityId);
        } catch (Exception e) {
            throw new VortexException("基础设施保存失败", e);
        }
        updateById(line);
        return line.getId();
    }

    /**
     * Builds the remote facility for a line and returns the id from saveOrUpdateFacility. The data
     * JSON is filled by reflection over JcssLineDataJsonDTO's declared fields, so a field added to
     * that DTO is sent without any change here. Class and type ids are looked up from the tenant's
     * remote parameter and facility type lists on every call. IllegalAccessException can only come
     * from the reflective reads.
     */
    private String saveJcss(Line line) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        // Null for a line never sent before; for a stored line it is the id from an earlier save.
        facilityDTO.setId(line.getFacilityId());
        // Point codes become the points' remote facility ids, so the JSON links facilities rather
        // than local codes.
        String startFacilityId = pointMapper.getJcssFacilityId(line.getStartPoint());
        String endFacilityId = pointMapper.getJcssFacilityId(line.getEndPoint());
        JcssLineDataJsonDTO dataJsonDTO = new JcssLineDataJsonDTO();
        BeanUtils.copyProperties(line, dataJsonDTO);
        dataJsonDTO.setStartPointId(startFacilityId);
        dataJsonDTO.setEndPointId(endFacilityId);
        // Enum keys are sent as strings; a null key leaves the field null, which keeps it out of
        // the map built below.
        dataJsonDTO.setNetworkTypeId(null!=line.getNetworkType() ? String.valueOf(line.getNetworkType()) : null);
        dataJsonDTO.setFlowDirectionId(null!=line.getFlowDirection() ? String.valueOf(line.getFlowDirection()) : null);
        dataJsonDTO.setLineTextureId(null!=line.getLineTexture() ? String.valueOf(line.getLineTexture()) : null);
        dataJsonDTO.setLayWayId(null!=line.getLayWay() ? String.valueOf(line.getLayWay()) : null);
        dataJsonDTO.setPressureTypeId(null!=line.getPressureType() ? String.valueOf(line.getPressureType()) : null);
        dataJsonDTO.setSectionFormId(null!=line.getSectionForm() ? String.valueOf(line.getSectionForm()) : null);
        Field[] fields = JcssLineDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        for (Field field : fields) {
            field.setAccessible(true);
            // Only non-null values are put, so the remote JSON omits unset attributes instead of
            // carrying nulls.
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDescription(line.getRemark());
        facilityDTO.setBuildDate(DateUtil.parse(line.getBuildTime()));
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(line.getCode());
        facilityDTO.setCode(line.getCode());
        facilityDTO.setTenantId(line.getTenantId());
        facilityDTO.setDivisionId(line.getDivisionId());
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(line.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.LINE.getKey()).toLowerCase(), "class");
        // Inverts the parameter list to value -> key. Collectors.toMap throws
        // IllegalStateException if two parameters share a value, which fails the whole save.
        Map<String, String> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamValue, ParameterDTO::getParamKey));
        // The class id is found through the display value of the line's network type, so those
        // values must match the remote parameter values exactly; a value with no match leaves the
        // class id null.
        facilityDTO.setFacilityClassId(paramMap.get(IBaseEnum.fromValue(LineNetworkTypeEnum.class, line.getNetworkType()).getValue()));
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(line.getTenantId(), new FacilityTypeSearchDTO());
        // The same duplicate-key rule applies to facility type codes.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // The type id is found by the lower-cased name of the LINE constant; a code missing from
        // the remote list gives null.
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.LINE.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.LINE.getKey()).toLowerCase());
        facilityDTO.setAddress(line.getAddress());
        facilityDTO.setGeometryInfo(line.getGeometryInfo());
        return iJcssService.saveOrUpdateFacility(line.getTenantId(), facilityDTO);
    }



    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteById(Collection<String> ids) {
        // Null or empty input does nothing and makes no remote call.
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        List<String> facilityIds = Lists.newArrayList();
        // Every id is checked before anything is removed, so one unknown id fails the call through
        // Assert with nothing deleted.
        for (String id : ids) {
            Line line = baseMapper.selectById(id);
            Assert.notNull(line, "未查询到删除数据！");
            facilityIds.add(line.getFacilityId());
        }
        removeByIds(ids);
        // Remote deletion runs after the local removal; if it throws, the transaction rolls the
        // local removal back.
        iJcssService.deleteFacility(null, null, facilityIds);
    }

    @Override
    public LineDTO getById(String id) {
        // Uses the mapper's own getById query rather than the base selectById, and returns null
        // when no row matches.
        Line line = baseMapper.getById(id);
        if (Objects.isNull(line)) {
            return null;
        }
        return getDto(line);
    }
    @Override
    public LineDTO getByCode(String code) {
        Line line = baseMapper.getByCode(code);
        if (Objects.isNull(line)) {
            return null;
        }
        return getDto(line);
    }

    @Override
    public LineDTO getDetailById(String id) {
        // Throws IllegalArgumentException when the line is missing, unlike getById, which returns
        // null.
        LineDTO lineDTO = this.getById(id);
        Assert.notNull(lineDTO, "未查询到管线数据！");
        if (StrUtil.isNotBlank(lineDTO.getStartPoint())) {
            PointDTO sp = pointService.getByCode(lineDTO.getStartPoint());
            if (Objects.nonNull(sp)) {
                // Only the id and formStr of each end point are copied into a fresh DTO, so the
                // detail carries a trimmed point instead of the whole point record.
                PointDTO pointDTO = new PointDTO();
                pointDTO.setId(sp.getId());
                pointDTO.setFormStr(sp.getFormStr());
                lineDTO.setStartPointDto(pointDTO);
            }
        }
        if (StrUtil.isNotBlank(lineDTO.getEndPoint())) {
            PointDTO ep = pointService.getByCode(lineDTO.getEndPoint());
            if (Objects.nonNull(ep)) {
                PointDTO pointDTO = new PointDTO();
                pointDTO.setId(ep.getId());
                pointDTO.setFormStr(ep.getFormStr());
                lineDTO.setEndPointDto(pointDTO);
            }
        }
        return lineDTO;
    }

    @Override
    public List<LineDTO> list(LineQueryDTO query) {
        //数据权限
        setPermissionDivisions(query);
        // A division filter adds the ids from getDivisionIdByParentId as childDivisionIds before
        // the mapper query runs; a blank division leaves that list unset.
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        List<Line> list = baseMapper.list(query);
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        return list.stream().map(this::getDto).collect(Collectors.toList());
    }

    @Override
    public List<LineDTO> exportList(LineQueryDTO query) {
        //数据权限
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        // Filtering matches list; only the mapper query differs.
        List<Line> list = baseMapper.exportList(query);
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        return list.stream().map(this::getDto).collect(Collectors.toList());
    }

    @Override
    public LinePortrayalDTO linePortrayal(LoginReturnInfoDto loginInfo, String facilityId) {
        LinePortrayalDTO result = new LinePortrayalDTO();
        LineDTO line = new LineDTO();
        FacilityDTO facility = iJcssService.get(loginInfo.getTenantId(), facilityId);
        line.setCode(facility.getCode());
        if (CollUtil.isNotEmpty(facility.getDataJson())) {
            if (facility.getDataJson().containsKey("ds")) {
                line.setDs(Double.parseDouble(facility.getDataJson().get("ds").toString()));
            }
            if (facility.getDataJson().containsKey("lineLength")) {
                line.setLineLength(Double.parseDouble(facility.getDataJson().get("lineLength").toString()));
            }
            if (facility.getDataJson().containsKey("flowDirectionId")) {
                line.setFlowDirection(Integer.parseInt(facility.getDataJson().get("flowDirectionId").toString()));
                // The stored id is passed back through LineDirectionEnum to get the direction's
                // display value.
                line.setFlowDirectionStr(LineDirectionEnum.findByType(line.getFlowDirection()).getValue());
            }
            if (facility.getDataJson().containsKey("startPointId")) {
                // Start and end ids here are remote facility ids, as written by saveJcss, and
                // pointPortrayal receives them in that form.
                String startPointId = facility.getDataJson().get("startPointId").toString();
                PointPortrayalDTO startPoint = pointService.pointPortrayal(startPointId, loginInfo);
                result.setStartPointDTO(startPoint.getPointDTO());
                result.setStartPointData(startPoint.getPointData());
            }
            if (facility.getDataJson().containsKey("endPointId")) {
                String endPointId = facility.getDataJson().get("endPointId").toString();
                PointPortrayalDTO endPoint = pointService.pointPortrayal(endPointId, loginInfo);
                result.setEndPointDTO(endPoint.getPointDTO());
                result.setEndPointData(endPoint.getPointData());
            }
        }
        // Monitoring values are fetched by facility id for the current user even when the data
        // JSON is empty.
        List<MonitorDataDTO> lineFactorData = realFactorDataService.getDeviceValue(loginInfo.getTenantId(), loginInfo.getUserId(), facilityId);
        result.setLineDTO(line);
        result.setLineData(lineFactorData);
        return result;
    }

    @Override
    public LinePageDTO<LineDTO> page(LineQueryDTO query) {
        // An empty page returns this fresh DTO with no total, pages, size or length, and the
        // getLength query is skipped.
        LinePageDTO<LineDTO> linePageDTO = new LinePageDTO<>();
        //数据权限
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        // current and size are read with intValue, so a null value for either throws before the
        // query runs.
        IPage<Line> page = baseMapper.page(new Page<>(query.getCurrent().intValue(), query.getSize().intValue()), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return linePageDTO;
        }
        // getLength covers the whole filtered query, not just the current page. Dividing by 1000
        // and rounding half up to two places turns 12345.6 into 12.35.
        double length = baseMapper.getLength(query);
        linePageDTO.setLineLength(BigDecimal.valueOf(length/1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        linePageDTO.setTotal(page.getTotal());
        linePageDTO.setPages(page.getPages());
        linePageDTO.setSize(page.getSize());
        linePageDTO.setRecords(page.getRecords().stream().map(this::getDto).collect(Collectors.toList()));
        return linePageDTO;
    }

    @Override
    public String getColumnJson() {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        // Produces one column entry per LineExcelColumnEnum constant, in declaration order,
        // serialised as a JSON array string.
        for (LineExcelColumnEnum value : LineExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public String importExcel(String tenantId, MultipartFile file, String fileName) {
        ExcelReadDTO<LineImportExcelDTO> readExcel = ExcelUtils.readExcel(file, LineImportExcelDTO.class, 1, null, null, null);
        List<LineImportExcelDTO> dtoList = readExcel.getDatas();
        if (CollUtil.isEmpty(dtoList)) {
            // An empty sheet returns a message instead of throwing.
            return "excel为空！";
        }
        List<Line> successResult = Lists.newArrayList();
        List<Point> pointList = pointService.list();
        // toMap throws when two stored lines share a code, and so does the point map below for
        // duplicate codes. Any such duplicate aborts the import before any row is read. For a
        // duplicate division name the first id wins.
        Map<String, Line> lineMap = list().stream().collect(Collectors.toMap(Line::getCode, Function.identity()));
        List<String> dbCodes = pointList.stream().map(Point::getCode).collect(Collectors.toList());
        Map<String, Point> pointMap = pointList.stream().collect(Collectors.toMap(Point::getCode, Function.identity()));
        Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (first, second) -> first));
        int success = 0, fail = 0;
        for (LineImportExcelDTO dto : dtoList) {
            // A row whose code matches a stored line is applied onto that entity, so the import
            // updates it; any other row creates a new line. Two rows carrying the same new code
            // produce two separate new entities.
            Line line = lineMap.get(dto.getCode());
            if (null == line) {
                line = new Line();
            }
            // copyProperties copies only properties with the same name and an assignable type; the
            // numeric values held as strings in the row are converted just below.
            BeanUtils.copyProperties(dto, line);
            line.setTenantId(tenantId);

            try {
                // A value that fails to parse counts the row once as failed and skips its
                // remaining steps; for example, startZ "12m" ends the row here.
                line.setStartDeep(StrUtil.isNotBlank(dto.getStartDeep()) ? Double.valueOf(dto.getStartDeep()) : null);
                line.setStartZ(StrUtil.isNotBlank(dto.getStartZ()) ? Double.valueOf(dto.getStartZ()) : null);
                line.setEndDeep(StrUtil.isNotBlank(dto.getEndDeep()) ? Double.valueOf(dto.getEndDeep()) : null);
                line.setEndZ(StrUtil.isNotBlank(dto.getEndZ()) ? Double.valueOf(dto.getEndZ()) : null);
                line.setLineLength((null != dto.getLineLength()) ? Double.valueOf(dto.getLineLength()) : null);
                line.setDs((null != dto.getDs()) ? Double.valueOf(dto.getDs()) : null);
                line.setRoughness((null != dto.getRoughness()) ? Double.valueOf(dto.getRoughness()) : null);
            } catch (NumberFormatException e) {
                fail++;
                continue;
            }

            // Text values become enum keys by display name before checkLine runs.
            setLine(dto, line);
            if (null != dto.getDivisionStr()) {
                // A division name not found for the tenant gives null here.
                line.setDivisionId(divisionMap.get(dto.getDivisionStr()));
            }
            // Any flagged field fails the whole row. The count is of distinct field names, not of
            // individual problems.
            int counter = checkLine(dtoList, dbCodes, dto);
            if (counter > 0) {
                fail++;
                continue;
            }
            success++;
            // This replaces any division taken from the sheet with the start point's division when
            // the start point is stored; otherwise the sheet's division is kept.
            line.setDivisionId(pointMap.containsKey(line.getStartPoint()) ? pointMap.get(line.getStartPoint()).getDivisionId() : line.getDivisionId());
            // Geometry, district and address come from the points preloaded in pointMap, so no
            // further lookups are made per row.
            setGeometry(line, pointMap);
            successResult.add(line);
        }
        // Accepted rows are handed to the executor before the result is reported. They are
        // therefore saved even when the call then throws for failed rows, and the response does
        // not wait for the save to finish.
        threadPoolTaskExecutor.execute(() -> this.saveLine(successResult));
        if (fail > 0) {
            // If any row failed, the summary is thrown as a RuntimeException carrying the same
            // counts.
            throw new RuntimeException("已成功上传" + success + "条," + "失败" + fail + "条！");
        }
        return "已成功上传" + success + "条," + "失败" + fail + "条！";
    }

    /**
     * Runs on the executor thread. Each line's remote save is tried on its own; a failure is
     * logged and the line keeps whatever facility id it already had. All lines then go through one
     * saveOrUpdateBatch, which inserts entities without an id and updates those that have one.
     */
    private void saveLine(List<Line> successResult) {
        for (Line line : successResult) {
            try {
                String facilityId = saveJcss(line);
                line.setFacilityId(facilityId);
            } catch (Exception e) {
                log.error("基础设施保存失败！", e);
            }
        }
        saveOrUpdateBatch(successResult);
    }

    /**
     * Each text field present on the row sets the matching enum key by display name; an absent
     * field leaves the entity's copied or stored value as it was. The siphon flag is true only
     * when the text exactly equals BooleanEnum.TRUE's value; any other text sets it false.
     */
    private void setLine(LineImportExcelDTO dto, Line line) {
        if (null != dto.getNetworkTypeStr()) {
            line.setNetworkType(IBaseEnum.fromName(LineNetworkTypeEnum.class, dto.getNetworkTypeStr()).getKey());
        }
        if (null != dto.getFlowDirectionStr()) {
            line.setFlowDirection(IBaseEnum.fromName(LineDirectionEnum.class, dto.getFlowDirectionStr()).getKey());
        }
        if (null != dto.getLineTextureStr()) {
            line.setLineTexture(IBaseEnum.fromName(LineTextureEnum.class, dto.getLineTextureStr()).getKey());
        }
        if (null != dto.getSectionFormStr()) {
            line.setSectionForm(IBaseEnum.fromName(LineSectionFormEnum.class, dto.getSectionFormStr()).getKey());
        }
        if (null != dto.getPressureTypeStr()) {
            line.setPressureType(IBaseEnum.fromName(LinePressureTypeEnum.class, dto.getPressureTypeStr()).getKey());
        }
        if (null != dto.getLayWayStr()) {
            line.setLayWay(IBaseEnum.fromName(LineLayWayEnum.class, dto.getLayWayStr()).getKey());
        }
        if (null != dto.getIsInvertedSiphonStr()) {
            line.setIsInvertedSiphon(dto.getIsInvertedSiphonStr().equals(BooleanEnum.TRUE.getValue()));
        }
    }

    /**
     * Does nothing unless both points are in pointMap. Unlike save and update, it builds geometry
     * info tagged wgs84 from the point entities' stored locations and then joins the two.
     */
    private void setGeometry(Line line, Map<String, Point> pointMap) {
        Point start = pointMap.get(line.getStartPoint());
        Point end = pointMap.get(line.getEndPoint());
        if (null != start && null != end) {
            GeometryInfoDTO startGeo = GisSpaceUtils.getGeometryInfoDto("wgs84", start.getLocation());
            GeometryInfoDTO endGeo = GisSpaceUtils.getGeometryInfoDto("wgs84", end.getLocation());
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType("wgs84");
            geometryInfoDTO.setLngLats(startGeo.getLngLats()+";"+endGeo.getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            // District always comes from the start point; division does only when neither the
            // sheet nor the start-point override has set one.
            line.setDistrictId(start.getDistrictId());
            if (null == line.getDivisionId()) {
                line.setDivisionId(start.getDivisionId());
            }
            line.setGeometryInfo(geometryInfoDTO);
            line.setLocation(location);
            line.setAddress(start.getAddress());
        }
    }

    @Override
    public HashMap<Integer, String[]> getDownMap(String tenantId) {
        // Pairs integer keys with the allowed text values of the enum-backed fields and with the
        // tenant's division names. These are the same display strings that setLine and importExcel
        // map back to keys and ids.
        HashMap<Integer, String[]> downMap = new HashMap<>(16);
        downMap.put(4, Arrays.stream(LineNetworkTypeEnum.values()).map(LineNetworkTypeEnum::getValue).toArray(String[]::new));
        downMap.put(10, Arrays.stream(LineSectionFormEnum.values()).map(LineSectionFormEnum::getValue).toArray(String[]::new));
        downMap.put(15, Arrays.stream(LineLayWayEnum.values()).map(LineLayWayEnum::getValue).toArray(String[]::new));
        downMap.put(9, Arrays.stream(LineTextureEnum.values()).map(LineTextureEnum::getValue).toArray(String[]::new));
        downMap.put(13, Arrays.stream(LineDirectionEnum.values()).map(LineDirectionEnum::getValue).toArray(String[]::new));
        downMap.put(14, Arrays.stream(LinePressureTypeEnum.values()).map(LinePressureTypeEnum::getValue).toArray(String[]::new));
        List<DivisionDTO> divisions = umsManagerService.divisionsByTenantId(tenantId);
        downMap.put(18, divisions.stream().map(DivisionDTO::getName).toArray(String[]::new));
        downMap.put(21, Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
        return downMap;
    }

    /**
     * Counts the invalid fields of one row. Start and end must be non-blank and different, and
     * must exist among stored point codes whenever any points are stored; with no stored points,
     * the existence test is skipped. Z values and length must be non-blank and match PATTERN,
     * while ds only has to be non-blank. For example, start "P1" and end "P1", both stored, flag
     * startPoint and endPoint, giving 2.
     */
    private int checkLine(List<LineImportExcelDTO> dtoList, List<String> dbCodes, LineImportExcelDTO detailDTO) {
        Set<String> redFields = new HashSet<>();
        if (StrUtil.isBlank(detailDTO.getCode())) {
            redFields.add("code");
        }
        if (StrUtil.isBlank(detailDTO.getNetworkTypeStr())) {
            redFields.add("networkTypeStr");
        }
        if (StrUtil.isBlank(detailDTO.getStartPoint())){
            redFields.add("startPoint");
        } else if (CollUtil.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getStartPoint())) {
            redFields.add("startPoint");
        }
        if (StrUtil.isBlank(detailDTO.getEndPoint())){
            redFields.add("endPoint");
        } else if (com.baomidou.mybatisplus.core.toolkit.CollectionUtils.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getEndPoint())) {
            redFields.add("endPoint");
        }
        if (StrUtil.isNotBlank(detailDTO.getStartPoint()) && StrUtil.isNotBlank(detailDTO.getEndPoint())
                && detailDTO.getStartPoint().equals(detailDTO.getEndPoint())) {
            redFields.add("startPoint");
            redFields.add("endPoint");
        }

        if (StrUtil.isBlank(detailDTO.getStartZ())){
            redFields.add("startZ");
        } else if (StrUtil.isNotBlank(detailDTO.getStartZ()) && !PATTERN.matcher(detailDTO.getStartZ()).matches()) {
            redFields.add("startZ");
        }

        if (StrUtil.isBlank(detailDTO.getEndZ())){
            redFields.add("endZ");
        } else if (StrUtil.isNotBlank(detailDTO.getEndZ()) && !PATTERN.matcher(detailDTO.getEndZ()).matches()) {
            redFields.add("endZ");
        }

        if (StrUtil.isBlank(detailDTO.getLineLength())){
            redFields.add("lineLength");
        } else if (StrUtil.isNotBlank(detailDTO.getLineLength()) && !PATTERN.matcher(detailDTO.getLineLength()).matches()) {
            redFields.add("lineLength");
        }

        if (StrUtil.isBlank(detailDTO.getDs())){
            redFields.add("ds");
        }
        return redFields.size();
    }

    /**
     * Copies the entity, then adds wgs84 geometry info from the stored location and a display
     * string for each enum key that is set; a null key leaves its string field as copied.
     */
    private LineDTO getDto(Line line) {
        LineDTO dto = new LineDTO();
        BeanUtils.copyProperties(line, dto);
        if (Objects.nonNull(line.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", line.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        if (null != dto.getNetworkType()) {
            dto.setNetworkTypeStr(IBaseEnum.fromValue(LineNetworkTypeEnum.class, dto.getNetworkType()).getValue());
        }
        if (null != dto.getFlowDirection()) {
            dto.setFlowDirectionStr(IBaseEnum.fromValue(LineDirectionEnum.class, dto.getFlowDirection()).getValue());
        }
        if (null != dto.getLineTexture()) {
            dto.setLineTextureStr(IBaseEnum.fromValue(LineTextureEnum.class, dto.getLineTexture()).getValue());
        }
        if (null != dto.getSectionForm()) {
            dto.setSectionFormStr(IBaseEnum.fromValue(LineSectionFormEnum.class, dto.getSectionForm()).getValue());
        }
        if (null != dto.getLayWay()) {
            dto.setLayWayStr(IBaseEnum.fromValue(LineLayWayEnum.class, dto.getLayWay()).getValue());
        }
        if (null != dto.getPressureType()) {
            dto.setPressureTypeStr(IBaseEnum.fromValue(LinePressureTypeEnum.class, dto.getPressureType()).getValue());
        }
        if (null != dto.getIsInvertedSiphon()) {
            // The boolean becomes 1 or 0 before the BooleanEnum lookup, so true uses the constant
            // found for 1.
            dto.setIsInvertedSiphonStr(IBaseEnum.fromValue
                    (BooleanEnum.class, dto.getIsInvertedSiphon() ? 1 : 0).getValue());
        }
        return dto;
    }

    /**
     * Puts the user's permitted division ids on the query; list, exportList and page call this
     * before querying.
     */
    private void setPermissionDivisions(LineQueryDTO dto) {
        //数据权限
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
    }

    private void validate(LineSaveUpdateDTO dto) {
        // The emptiness checks on start and end run before the equals test, which would otherwise
        // throw on a null start point.
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getStartPoint()), "起点窨井编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getEndPoint()), "终点窨井编码为空");
        Assert.isTrue(!dto.getStartPoint().equals(dto.getEndPoint()), "起终点编码相同");
        Assert.isTrue(null != dto.getNetworkType(), "管道类别为空");
        Assert.isTrue(null != dto.getLineLength(), "管道长度为空");
        Assert.isTrue(null != dto.getStartZ(), "起点管底标高为空");
        Assert.isTrue(null != dto.getEndZ(), "终点管底标高为空");
        Assert.isTrue(null != dto.getDs(), "管径为空");
        Assert.isTrue(null != dto.getDivisionId(), "行政区划为空");
        int count;
        LambdaQueryWrapper<Line> wrapper = new LambdaQueryWrapper<>();
        // Code uniqueness is checked against all stored lines, leaving out the line itself on
        // update: updating id "7" with code "L1" passes when only row "7" holds "L1".
        if (null == dto.getId()) {
            count = this.count(wrapper.eq(Line::getCode, dto.getCode()));
        } else {
            count = this.count(wrapper.eq(Line::getCode, dto.getCode()).ne(Line::getId, dto.getId()));
        }
        Assert.isTrue(count == 0, "编码已存在");
    }
}
