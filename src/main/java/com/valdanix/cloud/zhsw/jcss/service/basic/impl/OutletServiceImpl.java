/*
 * Manages outlet facilities stored through the remote facility service, together with the pipe
 * point each outlet is linked to through the point's relation facility id. save and update
 * validate the DTO, then create or relink the point. saveOrUpdateJcss turns the DTO into a
 * FacilityDTO and sends it. Deletes remove the facilities remotely and then clear the matching
 * point relations. importExcel checks management unit and division names against tenant lookup
 * maps and builds one DTO per row, matched by code to existing outlets and points. It then hands
 * the list to the executor, which saves each row through the lazily injected proxy of this
 * service.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Outlet;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssOutletDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.OutletSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.OutletTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.warehouse.enums.excel.OutletExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.service.basic.OutletService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Lazy;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class OutletServiceImpl implements OutletService {
    private static final Logger log = LoggerFactory.getLogger(OutletServiceImpl.class);

    @Resource
    private IJcssService iJcssService;
    @Resource
    private PointService pointService;
    @Resource
    private UmsManagerService umsManagerService;
    /**
     * Used only by saveList, so that saving imported rows runs off the request thread.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Lazy
    @Resource
    private OutletService outletService;

    /**
     * Validates first, so a bad DTO fails before any point is written. The rest runs in one
     * transaction, and because rollbackFor covers Exception, the VortexException thrown below also
     * rolls back the point changes.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String save(OutletSaveUpdateDTO dto) {
        //校验
        this.validate(dto);
        //唯一id
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        // With no pointId, a new point is built by copying the DTO's same-named properties and is
        // marked with appendant PK and feature PSK. Its id is stored as dto.pointId so that
        // saveOrUpdateJcss writes it into the data JSON. With a pointId, the existing point is
        // looked up, must exist, and has its relation facility id overwritten with the generated
        // id.
        if (StrUtil.isEmpty(dto.getPointId())) {
            //新建管点
            PointSaveUpdateDTO point = new PointSaveUpdateDTO();
            BeanUtils.copyProperties(dto, point);
            point.setAppendant(PointAppendantEnum.PK.getKey());
            point.setFeature(PointFeatureEnum.PSK.getKey());
            point.setRelationFacilityId(facilityId);
            point.setCategory(dto.getCategory());
            String pointId = getPoint(point);
            dto.setPointId(pointId);
        } else {
            //更新管点基础设施关系id
            Point point = pointService.getByFacilityId(dto.getPointId());
            Assert.isTrue(null != point, "管点不存在");
            point.setRelationFacilityId(facilityId);
            pointService.updateById(point);
        }
        // IllegalAccessException can only come from the reflective field reads in
        // saveOrUpdateJcss. It is rethrown as a VortexException, and the value returned is
        // whatever the remote save returns.
        try {
            return saveOrUpdateJcss(dto);
        } catch (IllegalAccessException e) {
            throw new VortexException("保存失败");
        }
    }

    /**
     * Returns the id of the newly saved point, which save stores as dto.pointId.
     */
    private String getPoint(PointSaveUpdateDTO point) {

        return pointService.saveNew(point);
    }

    /**
     * Calls save directly on this instance, so the whole call runs inside saveNew's own
     * transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String saveNew(OutletSaveUpdateDTO dto) {
        return save(dto);
    }

    /**
     * Changes the DTO: a null typeId is set to the QB outlet type. Each Assert throws
     * IllegalArgumentException, so an empty code, missing geometry or missing division stops save
     * or update before anything is written.
     */
    private void validate(OutletSaveUpdateDTO dto) {
        //类型为空时取默认值
        dto.setTypeId(Objects.isNull(dto.getTypeId()) ? OutletTypeEnum.QB.getKey() : dto.getTypeId());
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        Assert.isTrue(null != dto.getGeometryInfo(), "空间信息为空");
        Assert.isTrue(null != dto.getDivisionId(), "行政区划为空");
    }

    /**
     * Unlike save, update needs an existing pointId. It writes the facility first and then brings
     * the point links in line with dto.pointId.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String update(OutletSaveUpdateDTO dto) {
        this.validate(dto);
        Assert.isTrue(StrUtil.isNotEmpty(dto.getPointId()), "管点id不能为空");
        try {
            //更新基础设施
            saveOrUpdateJcss(dto);
        } catch (IllegalAccessException e) {
            throw new VortexException("更新失败");
        }

        try {
            //更新管点中的关系设施id
            PointDTO pointDTO = pointService.getByRelationFacilityId(dto.getId());
            if (null == pointDTO) {
                // If no point matches dto.pointId, getCode throws a NullPointerException. The
                // catch below turns it into a VortexException.
                PointDTO newPoint = pointService.getDetailByFacilityId(dto.getPointId());
                pointService.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), dto.getId());
            } else if (!dto.getPointId().equals(pointDTO.getFacilityId())){
                //先把原来的管点与这个基础设施的引用关系删除
                pointService.updateRelationFacilityId(dto.getTenantId(), pointDTO.getCode(), null);
                //更新新的管点与这个基础设施的引用关系
                PointDTO newPoint = pointService.getDetailByFacilityId(dto.getPointId());
                pointService.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), dto.getId());
            }
            return dto.getId();
        } catch (Exception e) {
            // Every failure in the relinking step, including Assert errors from the point service,
            // is rewrapped with its message appended. The transaction then rolls back.
            throw new VortexException("基础设施保存失败" + e.getMessage());
        }
    }

    @Override
    public String updateEntity(Outlet dto) {
        return null;
    }

    /**
     * An empty or null collection is rejected before any call. Facilities are deleted remotely
     * first, and then the points that reference those ids have their relation cleared. The ids are
     * copied because the point service takes a List.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteById(Collection<String> ids, String tenantId, String userId) {
        Assert.isTrue(CollUtil.isNotEmpty(ids), "id为空");
        iJcssService.deleteFacility(tenantId, userId, ids);
        pointService.deleteRelationFacilityIds(new ArrayList<>(ids));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByFacilityIds(Collection<String> facilityIds, String tenantId, String userId) {
        // Performs the same steps as deleteById. The ids passed in are treated as facility ids for
        // both calls.
        Assert.isTrue(CollUtil.isNotEmpty(facilityIds), "id为空");
        iJcssService.deleteFacility(tenantId, userId, facilityIds);
        pointService.deleteRelationFacilityIds(new ArrayList<>(facilityIds));
    }

    @Override
    public RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        // Existing points with appendant PK are loaded and keyed by code so that saveList can take
        // each row's geometry, division, unit and point id from them. The map stays null when the
        // tenant has no such points.
        Assert.hasText(tenantId, "租户ID不能为空");
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setTenantId(tenantId);
        queryDTO.setAppendant(PointAppendantEnum.PK.getKey());
        List<PointDTO> pointList = pointService.list(queryDTO, null);
        Map<String, PointDTO> pointMap = null;
        if (CollUtil.isNotEmpty(pointList)) {
            // Collectors.toMap throws IllegalStateException if two of these points share a code,
            // which aborts the whole import.
            pointMap = pointList.stream()
                    .collect(Collectors.toMap(PointDTO::getCode, Function.identity()));
        }
        // These name-to-id maps are used twice: by the cell converters, to report unknown names,
        // and by saveList, to turn names into ids.
        Map<String, String> orgNameIdMap = umsManagerService.orgNameIdMap(tenantId);
        Map<String, String> divisionNameIdMap = umsManagerService.divisionNameIdMap(tenantId, true, null, null);
        ExcelReader excelReader = buildExcelReader(file, startRowNum, startCellNum, orgNameIdMap, divisionNameIdMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        // When no cell has an error, the success result carries the row count right away, before
        // the background save has run. Otherwise an error file is written and its id is returned
        // with the failure.
        if (!excelReader.hasError()) {
            saveList(tenantId, excelImportRows, pointMap, orgNameIdMap, divisionNameIdMap);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }
        String errorFileId = excelReader.writeError();
        RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
        restResultDTO.setData(errorFileId);
        return restResultDTO;
    }

    /**
     * Builds one String field for each column enum constant, in enum order, with the enum's title
     * and required flag. Only the management unit and division columns get converters. Each
     * converter returns the cell value unchanged and only adds messages.
     */
    private ExcelReader buildExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum,
                                         Map<String, String> orgNameIdMap, Map<String, String> divisionNameIdMap) throws Exception {

        List<ExcelImportField> fields = Lists.newArrayList();
        for (OutletExcelColumnEnum value : OutletExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            if (key.equals(OutletExcelColumnEnum.CODE.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .build());
            } else if (key.equals(OutletExcelColumnEnum.MANAGE_UNIT_NAME.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .convertFunction((messages, sourceValue) -> {
                            // Despite its name, this flag checks the organisation map. If the map
                            // is empty, every row gets a message, blank cells included. Otherwise
                            // only a non-blank name missing from the map does. For example, with
                            // the map {"Unit A"} a cell "Unit B" gets a message and a blank cell
                            // gets none.
                            boolean noDivision = CollUtil.isEmpty(orgNameIdMap) || (ObjectUtil.isNotEmpty(sourceValue) && !orgNameIdMap.containsKey(sourceValue.toString()));
                            if (noDivision) {
                                messages.add("管理单位" + sourceValue + "在系统中不存在");
                            }
                            return sourceValue;
                        })
                        .build());
            } else if (key.equals(OutletExcelColumnEnum.DIVISION_NAME.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .convertFunction((messages, sourceValue) -> {
                            //判断是否为空
                            boolean noDivision = CollUtil.isEmpty(divisionNameIdMap) ||
                                    (ObjectUtil.isNotEmpty(sourceValue) && !divisionNameIdMap.containsKey(sourceValue.toString()));
                            // A blank division cell with a non-empty map gets only the "cannot be
                            // empty" message. If the division map is empty, a blank cell gets both
                            // messages.
                            if (ObjectUtil.isEmpty(sourceValue)) {
                                messages.add("行政区划不能为空");
                            }
                            if (noDivision) {
                                messages.add("行政区划" + sourceValue + "在系统中不存在");
                            }
                            return sourceValue;
                        })
                        .build());
            } else {
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .build());
            }
        }

        // The reader takes the upload's input stream directly. startRowNum and startCellNum are
        // passed through as given, without checks.
        return ExcelReader.builder().inputStream(file.getInputStream())
                .fields(fields).startRowNum(startRowNum).startColNum(startCellNum).build();
    }

    private void saveList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, PointDTO> pointMap,
                          Map<String, String> orgNameIdMap, Map<String, String> divisionNameIdMap) {
        List<OutletSaveUpdateDTO> dtoList = Lists.newArrayList();
        FacilitySimpleSearchDTO queryDTO = new FacilitySimpleSearchDTO();
        // Loads the tenant's existing outlets by type code and keys them by code. Rows whose code
        // is found become updates. As with points, duplicate outlet codes make toMap throw.
        queryDTO.setTypeCode(FacilityTypeEnum.OUTLET.name().toLowerCase());
        List<FacilitySimpleDTO> simpleList = iJcssService.simpleList(tenantId, queryDTO);
        Map<String, FacilitySimpleDTO> outLetMap = null;
        if (CollUtil.isNotEmpty(simpleList)) {
            outLetMap = simpleList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getCode, Function.identity()));
        }
        for (ExcelImportRow excelImportRow : excelImportRows) {
            OutletSaveUpdateDTO dto = new OutletSaveUpdateDTO();
            dto.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                // The case labels must match the field keys of the column enum. A cell with any
                // other key is ignored.
                switch (cell.getField().getKey()) {
                    case "code":
                        // String.valueOf turns a null value into the text "null". When the code
                        // matches an existing outlet, that outlet's id is used as both id and
                        // facilityId. When it matches a point, the point supplies geometry,
                        // division, unit and point id. Cells processed after this one in the row
                        // can overwrite those values.
                        dto.setCode((String.valueOf(cell.getTargetValue())));
                        if (CollUtil.isNotEmpty(outLetMap) && outLetMap.containsKey(dto.getCode())) {
                            dto.setId(outLetMap.get(dto.getCode()).getId());
                            dto.setFacilityId(outLetMap.get(dto.getCode()).getId());
                        }
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getCode())) {
                            dto.setGeometryInfo(pointMap.get(dto.getCode()).getGeometryInfo());
                            dto.setDivisionId(pointMap.get(dto.getCode()).getDivisionId());
                            dto.setManageUnitId(pointMap.get(dto.getCode()).getManageUnitId());
                            dto.setPointId(pointMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    case "name":
                        dto.setName((String) cell.getTargetValue());
                        break;
                    case "description":
                        dto.setRemark((String) cell.getTargetValue());
                        break;
                    case "lngLats":
                        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                        // Each coordinate cell becomes a WGS84 point geometry, keeping the raw
                        // lngLats text.
                        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                        geometryInfoDTO.setLngLats((String) cell.getTargetValue());
                        geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                        dto.setGeometryInfo(geometryInfoDTO);
                        break;
                    case "manageUnitName":
                        // A name missing from the map sets manageUnitId to null, which replaces
                        // any value taken from a matched point.
                        dto.setManageUnitId(CollUtil.isNotEmpty(orgNameIdMap) && orgNameIdMap.containsKey((String) cell.getTargetValue())
                                ? orgNameIdMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "divisionName":
                        // A division set to null here makes validate reject the row later in the
                        // background save. That row is then logged and skipped.
                        dto.setDivisionId(CollUtil.isNotEmpty(divisionNameIdMap) && divisionNameIdMap.containsKey((String) cell.getTargetValue())
                                ? divisionNameIdMap.get((String) cell.getTargetValue()) : null);
                }
            }
            // The sheet has no category or data JSON column. The point made for a new outlet needs
            // the category that saveOrUpdateJcss would default to, and saveOrUpdateJcss needs a
            // data JSON to carry the point id.
            if (!StringUtils.hasText(dto.getId())) {
                dto.setCategory(WaterTypeEnum.YS.getKey());
                dto.setDataJson(new JcssOutletDataJsonDTO());
            }
            dtoList.add(dto);
        }
        // Saving runs on the executor, so the import reports success and the row count as soon as
        // the rows are read. A row that fails in save or update is logged and skipped there.
        threadPoolTaskExecutor.execute(() -> saveOutlet(dtoList));
    }

    private void saveOutlet(List<OutletSaveUpdateDTO> dtoList) {
        for (OutletSaveUpdateDTO dto : dtoList) {
            // Rows whose code matched an existing outlet were given that outlet's id in saveList,
            // so they are updated; all others are created. The calls go through the service proxy,
            // so each row runs in its own transaction; a failed row is logged and skipped.
            try {
                if (StringUtils.hasText(dto.getId())) {
                    outletService.update(dto);
                } else {
                    outletService.save(dto);
                }
            } catch (Exception e) {
                log.error("排口导入保存失败, code={}", dto.getCode(), e);
            }
        }
        // This line is logged after the loop no matter how many rows failed.
        log.info("导入成功");
    }

    /**
     * Builds the FacilityDTO from the outlet DTO. dto.id is passed as the facility id and is null
     * for a new outlet. The data JSON must not be null, since pointId is written into it first.
     */
    private String saveOrUpdateJcss(OutletSaveUpdateDTO dto) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(dto.getId());
        JcssOutletDataJsonDTO dataJsonDTO = dto.getDataJson();
        dataJsonDTO.setPointId(dto.getPointId());
        // Only fields declared directly on JcssOutletDataJsonDTO are read, not inherited ones, and
        // null values are left out. For example, a data JSON with only pointId "p1" set becomes
        // the map {pointId: "p1"}.
        Field[] fields = JcssOutletDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(8);
        for (Field field : fields) {
            //对于private修饰的变量，需要通过此语句暴力访问
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDescription(dto.getRemark());
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(dto.getName());
        facilityDTO.setCode(dto.getCode());
        facilityDTO.setTenantId(dto.getTenantId());
        facilityDTO.setAddress(dto.getAddress());
        facilityDTO.setManageUnitId(dto.getManageUnitId());
        facilityDTO.setDivisionId(dto.getDivisionId());

        // The outlet type id is looked up by the lowercased OUTLET name among the tenant's
        // facility types. If no type has that code, typeId is set to null. Duplicate type codes
        // make toMap throw.
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(dto.getTenantId(),
                new FacilityTypeSearchDTO());
        Map<String, String> facilityTypeMap = facilityTypeList.stream()
                .collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.OUTLET.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.OUTLET.getKey()).toLowerCase());
        facilityDTO.setGeometryInfo(dto.getGeometryInfo());
        // A null category defaults to YS and is written back to the DTO. The String form of the
        // category is then used as the key into the "class" parameters.
        dto.setCategory(Objects.isNull(dto.getCategory()) ? WaterTypeEnum.YS.getKey() : dto.getCategory());
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(dto.getTenantId(),
                FacilityTypeEnum.getNameByKey(FacilityTypeEnum.OUTLET.getKey()).toLowerCase(),
                "class");
        Map<String, ParameterDTO> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
        // A category with no matching "class" parameter leaves the class fields unset.
        if (paramMap.containsKey(String.valueOf(dto.getCategory()))) {
            facilityDTO.setFacilityClassId(paramMap.get(String.valueOf(dto.getCategory())).getId());
            facilityDTO.setFacilityClassCode(paramMap.get(String.valueOf(dto.getCategory())).getParamKey());
            facilityDTO.setFacilityClassName(paramMap.get(String.valueOf(dto.getCategory())).getParamValue());
        }
        // The remote service decides between create and update and returns the resulting id, which
        // save passes back to its caller.
        return iJcssService.saveOrUpdateFacility(dto.getTenantId(), facilityDTO);
    }
}
