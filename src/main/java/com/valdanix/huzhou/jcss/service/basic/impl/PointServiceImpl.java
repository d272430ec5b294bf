/*
 * Manages point (well) records stored through MyBatis-Plus and mirrors each one as a facility in
 * the remote service reached through IJcssService. Saves and updates validate the DTO, derive a
 * JTS location and district from the geometry, write the local row, push a facility built by
 * saveJcss and store the returned facility id back on the row. Deletes and code changes are
 * refused while lines reference the point's code as start or end point. Reads first narrow queries
 * to the caller's permitted divisions, then convert rows through getDto. Excel import checks rows
 * synchronously but saves them on a thread pool.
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
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.huzhou.jcss.domain.AbstractBaseModel;
import com.valdanix.huzhou.jcss.domain.basic.Line;
import com.valdanix.huzhou.jcss.domain.basic.Point;
import com.valdanix.huzhou.jcss.dto.BaseDTO;
import com.valdanix.huzhou.jcss.dto.excel.ExportExcelColumnDTO;
import com.valdanix.huzhou.jcss.dto.excel.PointImportExcelDTO;
import com.valdanix.huzhou.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.JcssPointDataJsonDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PointDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PointPortrayalDTO;
import com.valdanix.huzhou.jcss.dto.response.data.MonitorDataDTO;
import com.valdanix.huzhou.jcss.enums.IBaseEnum;
import com.valdanix.huzhou.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.huzhou.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.huzhou.jcss.enums.basic.PointFormEnum;
import com.valdanix.huzhou.jcss.enums.basic.PointTypeEnum;
import com.valdanix.huzhou.jcss.enums.basic.PointWellShapeEnum;
import com.valdanix.huzhou.jcss.enums.basic.PointWellTextureEnum;
import com.valdanix.huzhou.jcss.enums.excel.PointExcelColumnEnum;
import com.valdanix.huzhou.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.huzhou.jcss.manager.DataPermissionService;
import com.valdanix.huzhou.jcss.manager.RealFactorDataService;
import com.valdanix.huzhou.jcss.manager.UmsManagerService;
import com.valdanix.huzhou.jcss.mapper.basic.LineMapper;
import com.valdanix.huzhou.jcss.mapper.basic.PointMapper;
import com.valdanix.huzhou.jcss.service.basic.DistrictService;
import com.valdanix.huzhou.jcss.service.basic.LineService;
import com.valdanix.huzhou.jcss.service.basic.PointService;
import com.valdanix.huzhou.jcss.util.ExcelUtils;
import com.valdanix.huzhou.jcss.util.GisSpaceUtils;

import java.lang.reflect.Field;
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
import org.springframework.web.multipart.MultipartFile;

/**
 * Spring service bean; baseMapper and the inherited save, updateById, count, list and
 * saveOrUpdateBatch all work on the Point table through PointMapper.
 */
@Service
public class PointServiceImpl extends ServiceImpl<PointMapper, Point> implements PointService {

    /**
     * Accepts an optional sign followed only by digits and dots, so "-12.5" matches while "1e3"
     * and " 12" do not; checkPoint applies it to the ground elevation text.
     */
    private static final Pattern PATTERN = Pattern.compile("^[+-]?[0-9.]+$");
    @Resource
    private LineService lineService;

    @Resource
    private DataPermissionService permissionUtils;

    @Resource
    private DistrictService districtService;

    @Resource
    private LineMapper lineMapper;

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private RealFactorDataService realFactorDataService;

    /**
     * Runs savePoint for Excel imports on a pool thread, independent of whether importExcel then
     * returns or throws.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public String save(PointSaveUpdateDTO dto) {
        // Rejects missing required fields, and a code already used by another row, before anything
        // is written.
        validate(dto);
        Point point = new Point();
        BeanUtils.copyProperties(dto, point);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            // The geometry type string is lowercased to find the GisCategoryEnum and is turned,
            // with the lng/lat text, into a JTS Geometry; that geometry's WKT (Geometry.toString)
            // and the category then pick the district id.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            point.setLocation(location);
            point.setGeometryInfo(dto.getGeometryInfo());
            point.setDistrictId(districtService.getDistrictIdByLocation(dto.getCategory(), null != location ? location.toString() : null));
        }
        // Inserted before the remote call; if saveJcss fails, the VortexException makes the
        // transaction roll this insert back, since rollbackFor covers any Exception.
        super.save(point);
        try {
            String facilityId = saveJcss(point);
            point.setFacilityId(facilityId);
        } catch (Exception e) {
            throw new VortexException("基础设施保存失败", e);
        }
        // Second write stores the facility id returned by the remote service, which later updates
        // and deletes rely on to reach the same facility.
        super.updateById(point);
        return point.getId();
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public String update(PointSaveUpdateDTO dto) {
        validate(dto);
        // Loaded before copying so the stored code can still be compared with the incoming one.
        Point point = baseMapper.selectById(dto.getId());
        List<Line> list = lineService.list(
                new LambdaQueryWrapper<Line>().and(condition -> condition.eq(Line::getStartPoint, point.getCode()).or().eq(Line::getEndPoint, point.getCode())));
        // A code change is allowed only while no line uses the old code as start or end point;
        // keeping the same code always passes. Example: stored W1, incoming W2 and one line
        // starting at W1 fails with this message.
        Assert.isTrue(point.getCode().equals(dto.getCode()) || !CollUtil.isNotEmpty(list), point.getCode() + "已存在关联管线，不能修改编号！");
        // Copying onto the loaded entity keeps stored values for any property PointSaveUpdateDTO
        // does not have.
        BeanUtils.copyProperties(dto, point);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            point.setLocation(location);
            point.setGeometryInfo(dto.getGeometryInfo());
            point.setDistrictId(districtService.getDistrictIdByLocation(dto.getCategory(), null != location ? location.toString() : null));
        }
        try {
            // saveJcss passes the point's current facility id on the FacilityDTO, and the id it
            // returns replaces it.
            String facilityId = saveJcss(point);
            point.setFacilityId(facilityId);
        } catch (Exception e) {
            throw new VortexException("基础设施保存失败", e);
        }
        super.updateById(point);
        // Lines are fetched by the point's code after the update; only those starting at this
        // point take its division, and the whole list is written back in one batch.
        List<Line> lineList = lineMapper.getByPointCode(point.getCode());
        if (CollUtil.isNotEmpty(lineList)) {
            for (Line line : lineList) {
                if (line.getStartPoint().equals(point.getCode())) {
                    line.setDivisionId(point.getDivisionId());
                }
            }
            lineService.updateBatchById(lineList);
        }
        return point.getId();
    }

    /**
     * Builds the FacilityDTO for the remote service from the point and returns the facility id
     * that saveOrUpdateFacility answers with. Reflection over JcssPointDataJsonDTO fills dataJson
     * with each non-null value under its field name, so unset fields are left out of the map
     * instead of being sent as null. Class and type ids are resolved from tenant lookup lists
     * fetched again on every call.
     */
    private String saveJcss(Point point) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(point.getFacilityId());
        // 需要序列化的字段
        JcssPointDataJsonDTO dataJsonDTO = new JcssPointDataJsonDTO();
        BeanUtils.copyProperties(point, dataJsonDTO);
        // Enum keys are sent as strings, e.g. category 2 becomes "2"; a null key stays null and is
        // then dropped from the map.
        dataJsonDTO.setCategoryId(null != point.getCategory() ? String.valueOf(point.getCategory()) : null);
        dataJsonDTO.setFormId(null != point.getForm() ? String.valueOf(point.getForm()) : null);
        dataJsonDTO.setTypeId(null != point.getType() ? String.valueOf(point.getType()) : null);
        dataJsonDTO.setWellTextureId(null != point.getWellTexture() ? String.valueOf(point.getWellTexture()) : null);
        dataJsonDTO.setWellShapeId(null != point.getWellShape() ? String.valueOf(point.getWellShape()) : null);
        // getDeclaredFields returns only the fields declared on JcssPointDataJsonDTO itself, not
        // inherited ones; setAccessible is needed because they may be private.
        Field[] fields = JcssPointDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDescription(point.getRemark());
        // buildTime is held as text on the point and parsed into a Date by Hutool's DateUtil here.
        facilityDTO.setBuildDate(DateUtil.parse(point.getBuildTime()));
        facilityDTO.setDataJson(dataJsonMap);
        // Both the facility name and its code are the point's code.
        facilityDTO.setName(point.getCode());
        facilityDTO.setCode(point.getCode());
        facilityDTO.setTenantId(point.getTenantId());
        facilityDTO.setDivisionId(point.getDivisionId());
        // 设置设施分类
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(point.getTenantId(),
                FacilityTypeEnum.getNameByKey(FacilityTypeEnum.POINT.getKey()).toLowerCase(), "class");
        // Maps each class parameter's value to its key; the display value of the point's
        // PointCategoryEnum selects the key used as facility class id. Collectors.toMap throws
        // IllegalStateException if two parameters share a value.
        Map<String, String> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamValue, ParameterDTO::getParamKey));
        facilityDTO.setFacilityClassId(paramMap.get(IBaseEnum.fromValue(PointCategoryEnum.class, point.getCategory()).getValue()));
        // 设置设施类型
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(point.getTenantId(), new FacilityTypeSearchDTO());
        // Facility types are keyed by code, and the one whose code equals the lowercased POINT
        // constant name gives the type id; if no type has that code, typeId stays null.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.POINT.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.POINT.getKey()).toLowerCase());
        // 设置位置信息
        facilityDTO.setAddress(point.getAddress());
        facilityDTO.setGeometryInfo(point.getGeometryInfo());
        // The point's tenant id scopes the call, and the returned string becomes the point's
        // facilityId in the callers.
        return iJcssService.saveOrUpdateFacility(point.getTenantId(), facilityDTO);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteById(Collection<String> ids) {
        // Null or empty input returns before any lookup or remote call.
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        List<String> facilityIds = Lists.newArrayList();
        for (String id : ids) {
            Point point = baseMapper.selectById(id);
            // Each id must exist and have no line using its code at either end; otherwise Spring's
            // Assert throws IllegalArgumentException and the transaction rolls back the rows
            // already deleted in this loop.
            Assert.notNull(point, "未查询到删除数据！");
            List<Line> list = lineService.list(
                    new LambdaQueryWrapper<Line>().and(e -> e.eq(Line::getStartPoint, point.getCode()).or().eq(Line::getEndPoint, point.getCode())));
            Assert.isTrue(CollUtil.isEmpty(list), point.getCode() + "已存在关联管线!");
            facilityIds.add(point.getFacilityId());
            baseMapper.deleteById(point.getId());
        }
        // Remote facilities are removed in one call only after every local delete has passed, so a
        // refused id leaves all facilities untouched.
        iJcssService.deleteFacility(null, null, facilityIds);
    }

    @Override
    public PointDTO getById(String id) {
        // Returns null when the mapper finds no row, otherwise the row converted by getDto;
        // getByCode below works the same way by code.
        Point point = baseMapper.getById(id);
        if (Objects.isNull(point)) {
            return null;
        }
        return getDto(point);
    }

    @Override
    public PointDTO getByCode(String code) {
        Point point = baseMapper.getByCode(code);
        if (Objects.isNull(point)) {
            return null;
        }
        return getDto(point);
    }

    @Override
    public List<PointDTO> list(PointQueryDTO query) {
        // Puts the caller's permitted division ids on the query; a given divisionId is then
        // widened to the child division ids returned by umsManagerService.
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        // An empty result gives a new mutable empty list, never null.
        List<Point> list = baseMapper.list(query);
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        return list.stream().map(this::getDto).collect(Collectors.toList());
    }

    @Override
    public IPage<PointDTO> page(PointQueryDTO query) {
        // Returned as is when the page has no records, so total is 0 and size and current keep a
        // new Page's defaults instead of the query's.
        IPage<PointDTO> pointPage = new Page<>();
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        // Current and size are narrowed to int for the MyBatis-Plus Page; e.g. current 2 and size
        // 20 ask for rows 21 to 40.
        IPage<Point> page = baseMapper.page(new Page<>(query.getCurrent().intValue(), query.getSize().intValue()), query);

        if (CollUtil.isEmpty(page.getRecords())) {
            return pointPage;
        }
        // Only total, pages and size are copied from the mapper's page; current stays at the new
        // Page's default.
        pointPage.setTotal(page.getTotal());
        pointPage.setPages(page.getPages());
        pointPage.setSize(page.getSize());
        pointPage.setRecords(page.getRecords().stream().map(this::getDto).collect(Collectors.toList()));
        return pointPage;
    }

    @Override
    public String getColumnJson() {
        // One entry per PointExcelColumnEnum constant in declaration order, serialized as a JSON
        // array of title, field and required.
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (PointExcelColumnEnum value : PointExcelColumnEnum.values()) {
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
        // Only the parsed data list of the read result is used; an empty sheet returns a message
        // instead of throwing.
        ExcelReadDTO<PointImportExcelDTO> readExcel = ExcelUtils.readExcel(file, PointImportExcelDTO.class,
                1, null, null, null);
        List<PointImportExcelDTO> dtoList = readExcel.getDatas();
        if (CollUtil.isEmpty(dtoList)) {
            return "excel为空！";
        }
        // All stored points are loaded once and indexed by code; Collectors.toMap throws
        // IllegalStateException if two stored points share a code, which aborts the import.
        List<Point> pointList = this.list();
        Map<String, Point> pointMap = pointList.stream().collect(Collectors.toMap(Point::getCode, Function.identity()));
        Map<String, List<Point>> pointFacilityMap = pointList.stream().collect(Collectors.groupingBy(Point::getCode));
        // Division names map to ids within the tenant; for repeated names the first id wins.
        Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (first, second) -> first));
        List<Point> successResult = Lists.newArrayList();
        List<Point> defeatResult = Lists.newArrayList();
        int success = 0;
        int fail = 0;
        for (PointImportExcelDTO dto : dtoList) {
            // Reusing the stored entity keeps its id, so saveOrUpdateBatch later updates that row
            // instead of inserting a second one.
            Point point = pointMap.get(dto.getCode());
            if (null == point) {
                point = new Point();
            }
            BeanUtils.copyProperties(dto, point);
            try {
                // Numeric columns arrive as text: blank becomes null, and any text Double.valueOf
                // rejects counts the row as failed and skips the rest of its handling.
                point.setGroundElevation(StrUtil.isNotBlank(dto.getGroundElevation()) ? Double.valueOf(dto.getGroundElevation()) : null);
                point.setBottomElevation(StrUtil.isNotBlank(dto.getBottomElevation()) ? Double.valueOf(dto.getBottomElevation()) : null);
                point.setWellDeep(StrUtil.isNotBlank(dto.getWellDeep()) ? Double.valueOf(dto.getWellDeep()) : null);
                point.setWellSize(StrUtil.isNotBlank(dto.getWellSize()) ? Double.valueOf(dto.getWellSize()) : null);
            } catch (NumberFormatException e) {
                fail++;
                defeatResult.add(point);
                continue;
            }
            point.setTenantId(tenantId);
            // An existing point's facility id is carried over so saveJcss sends it with the
            // facility.
            List<Point> points = pointFacilityMap.get(point.getCode());
            if (CollUtil.isNotEmpty(points)) {
                point.setFacilityId(points.get(0).getFacilityId());
            }
            // Display names from the sheet become enum keys, and the division name becomes an id,
            // which is null when the name is not in divisionMap.
            setPoint(divisionMap, dto, point);
            // checkPoint returns the number of distinct problem fields, so any missing required
            // value or badly formed ground elevation fails the row.
            int counter = checkPoint(dtoList, dto);
            if (counter > 0) {
                fail++;
                defeatResult.add(point);
                continue;
            }
            // success counts the row as soon as its checks pass; the database write itself happens
            // later on the pool.
            success++;
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            // Imported coordinates are always taken as a WGS84 point built from the row's lngLats
            // text.
            geometryInfoDTO.setCoordType("wgs84");
            geometryInfoDTO.setLngLats(dto.getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            point.setLocation(location);
            point.setGeometryInfo(geometryInfoDTO);
            point.setDistrictId(districtService.getDistrictIdByLocation(point.getCategory(), null != location ? location.toString() : null));
            successResult.add(point);
        }
        // The pool thread gets the passing rows even when the method then throws for failed ones,
        // so those rows are saved in either case.
        threadPoolTaskExecutor.execute(() -> savePoint(successResult));
        if (fail > 0) {
            // Example: 10 rows with 2 failures queue 8 for saving and throw a RuntimeException
            // carrying the counts 8 and 2; with no failures the same message is returned.
            throw new RuntimeException("已成功上传" + success + "条," + "失败" + fail + "条！");
        } else {
            return "已成功上传" + success + "条," + "失败" + fail + "条！";
        }
    }

    /**
     * Runs on a pool thread, outside any transaction of the caller. A failing remote save is only
     * logged and the point keeps the facility id it already had, null for a new point; all points
     * are still written by saveOrUpdateBatch, which decides between insert and update by id.
     */
    private void savePoint(List<Point> successResult) {
        for (Point point : successResult) {
            try {
                String facilityId = saveJcss(point);
                point.setFacilityId(facilityId);
            } catch (Exception e) {
                log.error("基础设施保存失败！", e);
            }
        }
        this.saveOrUpdateBatch(successResult);
    }

    /**
     * Turns the sheet's display names into enum keys through IBaseEnum.fromName; each is applied
     * only when its cell was read as non-null, so absent cells keep the values already on the
     * point.
     */
    private void setPoint(Map<String, String> divisionMap, PointImportExcelDTO dto, Point point) {
        if (null != dto.getWellTextureStr()) {
            point.setWellTexture(IBaseEnum.fromName(PointWellTextureEnum.class, dto.getWellTextureStr()).getKey());
        }
        if (null != dto.getWellShapeStr()) {
            point.setWellShape(IBaseEnum.fromName(PointWellShapeEnum.class, dto.getWellShapeStr()).getKey());
        }
        if (null != dto.getCategoryStr()) {
            point.setCategory(IBaseEnum.fromName(PointCategoryEnum.class, dto.getCategoryStr()).getKey());
        }
        if (null != dto.getWellTextureStr()) {
            point.setWellTexture(IBaseEnum.fromName(PointWellTextureEnum.class, dto.getWellTextureStr()).getKey());
        }
        if (null != dto.getTypeStr()) {
            point.setType(IBaseEnum.fromName(PointTypeEnum.class, dto.getTypeStr()).getKey());
        }
        if (null != dto.getFormStr()) {
            point.setForm(IBaseEnum.fromName(PointFormEnum.class, dto.getFormStr()).getKey());
        }
        if (null != dto.getDivisionStr()) {
            point.setDivisionId(divisionMap.get(dto.getDivisionStr()));
        }
    }

    @Override
    public Map<String, PointDTO> pointMapByParams(PointQueryDTO query) {
        // Returns null, not an empty map, when nothing matches; otherwise rows are keyed by id,
        // and toMap throws on a repeated id.
        List<PointDTO> list = baseMapper.pointListByParams(query);
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        return list.stream().collect(Collectors.toMap(BaseDTO::getId, Function.identity()));
    }

    @Override
    public HashMap<Integer, String[]> getDownMap(String tenantId) {
        // Each integer key gets the display values of one enum in declaration order, and key 14
        // gets the tenant's division names, the same names importExcel resolves through
        // divisionMap.
        HashMap<Integer, String[]> downMap = new HashMap<>(16);
        downMap.put(2, Arrays.stream(PointCategoryEnum.values()).map(PointCategoryEnum::getValue).toArray(String[]::new));
        downMap.put(3, Arrays.stream(PointTypeEnum.values()).map(PointTypeEnum::getValue).toArray(String[]::new));
        downMap.put(8, Arrays.stream(PointWellShapeEnum.values()).map(PointWellShapeEnum::getValue).toArray(String[]::new));
        downMap.put(9, Arrays.stream(PointWellTextureEnum.values()).map(PointWellTextureEnum::getValue).toArray(String[]::new));
        downMap.put(11, Arrays.stream(PointFormEnum.values()).map(PointFormEnum::getValue).toArray(String[]::new));
        List<DivisionDTO> divisions = umsManagerService.divisionsByTenantId(tenantId);
        downMap.put(14, divisions.stream().map(DivisionDTO::getName).toArray(String[]::new));
        return downMap;
    }

    @Override
    public List<PointDTO> exportList(PointQueryDTO query) {
        // Unlike list and page, a given divisionId is not widened to child divisions here; only
        // the permission divisions are set before the mapper query.
        setPermissionDivisions(query);
        List<Point> list = baseMapper.exportList(query);
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        return list.stream().map(this::getDto).collect(Collectors.toList());
    }

    // 综合画像
    @Override
    public PointPortrayalDTO pointPortrayal(String facilityId, LoginReturnInfoDto loginInfo) {
        // The point part is built from the remote facility, not the local table: only a few
        // dataJson keys are read, absent keys leave their fields null, and numbers are parsed from
        // toString so numeric and text values both work, while unparseable text throws
        // NumberFormatException.
        PointPortrayalDTO result = new PointPortrayalDTO();
        PointDTO point = new PointDTO();
        // 设施信息
        FacilityDTO facility = iJcssService.get(loginInfo.getTenantId(), facilityId);
        point.setFacilityId(facility.getId());
        point.setCode(facility.getCode());
        if (CollUtil.isNotEmpty(facility.getDataJson())) {
            if (facility.getDataJson().containsKey("wellDeep")) {
                point.setWellDeep(Double.parseDouble(facility.getDataJson().get("wellDeep").toString()));
            }
            if (facility.getDataJson().containsKey("districtId")) {
                point.setDistrictId(facility.getDataJson().get("districtId").toString());
                // The district name comes from the local district lookup and stays null if the id
                // is unknown.
                DistrictDTO district = districtService.getById(point.getDistrictId());
                if (district != null) {
                    point.setDistrictName(district.getName());
                }
            }
            if (facility.getDataJson().containsKey("groundElevation")) {
                point.setGroundElevation(Double.parseDouble(facility.getDataJson().get("groundElevation").toString()));
            }
            if (facility.getDataJson().containsKey("categoryId")) {
                point.setCategory(Integer.parseInt(facility.getDataJson().get("categoryId").toString()));
            }
            if (facility.getDataJson().containsKey("categoryName")) {
                point.setCategoryStr(facility.getDataJson().get("categoryName").toString());
            }
        }
        // 设备数据
        List<MonitorDataDTO> pointDeviceValue = realFactorDataService.getDeviceValue(loginInfo.getTenantId(), loginInfo.getUserId(), facility.getId());
        // The result pairs these point fields with the device values fetched for the tenant, the
        // user and the facility id.
        result.setPointDTO(point);
        result.setPointData(pointDeviceValue);
        return result;
    }

    /**
     * Converts a row to PointDTO: copies matching properties, adds the district name when found,
     * turns location back into WGS84 geometry info with its lngLats also set directly on the DTO,
     * and maps each non-null enum key to its display value through IBaseEnum.fromValue.
     */
    private PointDTO getDto(Point point) {
        PointDTO dto = new PointDTO();
        BeanUtils.copyProperties(point, dto);
        if (null != dto.getDistrictId()) {
            DistrictDTO district = districtService.getById(dto.getDistrictId());
            if (district != null) {
                dto.setDistrictName(district.getName());
            }
        }
        if (Objects.nonNull(point.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", point.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
            // lngLats stays null when getGeometryInfoDto returns null.
            dto.setLngLats(null == geometryInfoDTO ? null : geometryInfoDTO.getLngLats());
        }
        if (null != dto.getCategory()) {
            dto.setCategoryStr(IBaseEnum.fromValue(PointCategoryEnum.class, dto.getCategory()).getValue());
        }
        if (null != dto.getWellShape()) {
            dto.setWellShapeStr(IBaseEnum.fromValue(PointWellShapeEnum.class, dto.getWellShape()).getValue());
        }
        if (null != dto.getWellTexture()) {
            dto.setWellTextureStr(IBaseEnum.fromValue(PointWellTextureEnum.class, dto.getWellTexture()).getValue());
        }
        if (null != dto.getType()) {
            dto.setTypeStr(IBaseEnum.fromValue(PointTypeEnum.class, dto.getType()).getValue());
        }
        if (null != dto.getForm()) {
            dto.setFormStr(IBaseEnum.fromValue(PointFormEnum.class, dto.getForm()).getValue());
        }
        return dto;
    }

    /**
     * Fills both permission sets from the user's data permission; only the division set is then
     * put on the query.
     */
    private void setPermissionDivisions(PointQueryDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
    }

    private void validate(PointSaveUpdateDTO dto) {
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        Assert.isTrue(null != dto.getCategory(), "窨井类别为空");
        Assert.isTrue(null != dto.getGroundElevation(), "地面高程为空");
        Assert.isTrue(null != dto.getWellShape(), "井盖形状为空");
        Assert.isTrue(null != dto.getGeometryInfo(), "空间信息为空");
        Assert.isTrue(null != dto.getDivisionId(), "行政区划为空");
        int count;
        LambdaQueryWrapper<Point> wrapper = new LambdaQueryWrapper<>();
        // A new point needs a code no row uses; an update excludes its own id, so it may keep its
        // code. Example: updating row A with code W1 passes when only A holds W1.
        if (null == dto.getId()) {
            count = count(wrapper.eq(Point::getCode, dto.getCode()));
        } else {
            count = count(wrapper.eq(Point::getCode, dto.getCode()).ne(AbstractBaseModel::getId, dto.getId()));
        }
        Assert.isTrue(count == 0, "编码已存在");
    }

    /**
     * Collects the names of failing fields in a set, so a field flagged twice counts once.
     * Example: blank code and blank divisionStr give 2, while a groundElevation of "1e3" passes
     * Double.valueOf earlier but fails PATTERN and gives 1.
     */
    private int checkPoint(List<PointImportExcelDTO> pointList, PointImportExcelDTO detailDTO) {
        Set<String> redFields = new HashSet<>();
        if (StrUtil.isBlank(detailDTO.getCode())) {
            redFields.add("code");
        }
        if (StrUtil.isBlank(detailDTO.getGroundElevation())) {
            redFields.add("groundElevation");
        }
        if (StrUtil.isNotBlank(detailDTO.getGroundElevation()) && !PATTERN.matcher(detailDTO.getGroundElevation()).matches()) {
            redFields.add("groundElevation");
        }
        if (StrUtil.isBlank(detailDTO.getWellShapeStr())) {
            redFields.add("wellShapeStr");
        }
        if (StrUtil.isBlank(detailDTO.getDivisionStr())) {
            redFields.add("divisionStr");
        }
        return redFields.size();
    }
}
