/*
 * Manages drainage-enterprise facilities, each tied to a water-supply point. Save, update and
 * delete keep the point's relation field and the facility stored through IJcssService in step.
 * Each save or update runs validate first and builds the remote facility record last in
 * saveOrUpdateJcss. Excel import checks the unit and division columns against name-to-id maps and
 * returns an error file if any cell fails. Otherwise the rows become DTOs, which a thread pool
 * saves one by one through the lazily injected proxy of this service, so known codes become
 * updates and new codes become saves.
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
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.AccessEnterpriseSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointAppendEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.AccessEnterpriseExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.service.basic.AccessEnterpriseService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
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

/**
 * 接入排水企业
 **/
@Service
public class AccessEnterpriseServiceImpl implements AccessEnterpriseService {
    private static final Logger log = LoggerFactory.getLogger(AccessEnterpriseServiceImpl.class);

    @Resource
    private WaterSupplyPointService supplyPointService;
    @Resource
    private IJcssService iJcssService;
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    /**
     * Spring fills this with a lazy proxy that resolves this same bean on first use, so the bean
     * can hold a reference to itself without a circular-creation failure.
     */
    @Resource
    @Lazy
    private AccessEnterpriseService accessEnterpriseService;

    /**
     * Validation runs before any id is made or any point is touched, so a DTO missing code,
     * geometry, division or unit changes nothing.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String save(AccessEnterpriseSaveUpdateDTO dto) {
        // 数据校验
        validate(dto);
        // The snowflake id becomes the facility's id on the remote side and is also what the point
        // stores as its relation, so both sides share it.
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        dto.setFacilityId(facilityId);
        // With no pointId a new point is created from the same properties, tagged with the RWQY
        // append and feature keys and already linked to the new facility. Its returned id is then
        // written into the facility's data as pointId.
        if (StrUtil.isEmpty(dto.getPointId())) {
            WaterSupplyPointSaveUpdateDTO point = new WaterSupplyPointSaveUpdateDTO();
            BeanUtils.copyProperties(dto, point);
            point.setAppend(WaterSupplyPointAppendEnum.RWQY.getKey());
            point.setFeature(WaterSupplyPointFeatureEnum.RWQY.getKey());
            point.setRelationFacilityId(facilityId);
            String pointId = supplyPointService.saveNew(point);
            dto.setPointId(pointId);
        } else {
            // A given pointId is looked up as a point's facility id, and the assertion stops the
            // save if no such point exists before the link is written.
            WaterSupplyPoint point = supplyPointService.getByFacilityId(dto.getPointId());
            Assert.isTrue(null != point, "管点不存在");
            point.setRelationFacilityId(facilityId);
            supplyPointService.updateById(point);
        }
        return saveOrUpdateJcss(dto);
    }

    /**
     * Unlike save, update needs an existing facilityId. The point branches below decide which
     * point ends up linked before the facility itself is rewritten.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String update(AccessEnterpriseSaveUpdateDTO dto) {
        // 数据校验
        validate(dto);
        Assert.isTrue(StrUtil.isNotEmpty(dto.getFacilityId()), "基础设施id不能为空");
        try {

            // The lookup is by relation, that is, the point that currently points at this
            // facility, not by the pointId in the DTO.
            WaterSupplyPointDTO pointDTO = supplyPointService.getByRelationFacilityId(dto.getFacilityId());
            // 如果关联的管点为空
            if (null == pointDTO) {
                // With no point linked yet, the point named by dto.pointId is linked to this
                // facility.
                WaterSupplyPoint newPoint = supplyPointService.getByFacilityId(dto.getPointId());
                newPoint.setRelationFacilityId(dto.getFacilityId());
                supplyPointService.updateById(newPoint);
            } else if (StrUtil.isEmpty(dto.getPointId())) {
                // No point given keeps the linked one, which the facility also keeps as pointId.
                dto.setPointId(pointDTO.getFacilityId());
            } else if (!dto.getPointId().equals(pointDTO.getFacilityId())) {
                // When the DTO names a different point, the old point's relation is cleared by its
                // code, and then the new point is linked by its code. An equal pointId leaves both
                // untouched.
                supplyPointService.updateRelationFacilityId(dto.getTenantId(), pointDTO.getCode(), null);
                WaterSupplyPoint newPoint = supplyPointService.getByFacilityId(dto.getPointId());
                supplyPointService.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), dto.getFacilityId());
            }
        } catch (Exception e) {
            // Any failure in the point steps is rethrown as VortexException with the cause's
            // message appended, and the facility is not saved.
            throw new VortexException("基础设施保存失败" + e.getMessage());
        }
        return saveOrUpdateJcss(dto);
    }

    /**
     * The remote facilities are deleted first. Then every point whose relation is one of these ids
     * is unlinked, so no point keeps a dangling facility id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String delete(String tenantId, String userId, Set<String> facilityIds) {
        Assert.isTrue(CollUtil.isNotEmpty(facilityIds), "基础设施id不能为空");
        iJcssService.deleteFacility(tenantId, userId, facilityIds);
        supplyPointService.deleteRelationFacilityIds(new ArrayList<>(facilityIds));
        return "删除成功";
    }

    /**
     * Returns a failure carrying an error-file id when any cell is invalid. Otherwise it returns
     * success with the number of rows read, before those rows are actually saved.
     */
    @Override
    public RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");

        // 已有管点，按编码映射
        WaterSupplyPointQueryDTO queryDTO = new WaterSupplyPointQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Only points with the XFS append key are loaded; their codes are matched against each
        // row's code later.
        queryDTO.setAppend(WaterSupplyPointAppendEnum.XFS.getKey());
        List<WaterSupplyPointDTO> supplyPointDTOList = supplyPointService.list(queryDTO, null);
        Map<String, WaterSupplyPointDTO> pointMap = null;
        if (CollUtil.isNotEmpty(supplyPointDTOList)) {
            // Collectors.toMap throws IllegalStateException if two points share a code. With no
            // points, pointMap stays null and saveList checks it with isNotEmpty.
            pointMap = supplyPointDTOList.stream().collect(Collectors.toMap(WaterSupplyPointDTO::getCode, Function.identity()));
        }

        // 业管单位（部门）名称与ID映射
        Map<String, String> orgNameIdMap = umsManagerService.orgNameIdMap(tenantId);
        // 行政区划名称与ID映射
        Map<String, String> divisionNameIdMap = umsManagerService.divisionNameIdMap(tenantId, true, null, null);

        // Both maps are passed in so the convert functions can reject unknown names while the file
        // is read.
        ExcelReader excelReader = buildExcelReader(file, startRowNum, startCellNum, orgNameIdMap, divisionNameIdMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();

        // One bad cell anywhere fails the whole import, and nothing is saved.
        if (excelReader.hasError()) {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }

        // 保存
        this.saveList(tenantId, excelImportRows, pointMap, orgNameIdMap, divisionNameIdMap);
        return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
    }

    /**
     * Builds one String field per enum column. Only the unit and division columns get convert
     * functions; they record messages for unknown names and return the source value unchanged.
     */
    private ExcelReader buildExcelReader(MultipartFile file,
                                         Integer startRowNum,
                                         Integer startCellNum,
                                         Map<String, String> orgNameIdMap,
                                         Map<String, String> divisionNameIdMap) throws Exception {
        // 构建校验的字段  行政区划  业管单位
        List<ExcelImportField> fields = Lists.newArrayList();
        for (AccessEnterpriseExcelColumnEnum value : AccessEnterpriseExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            if (key.equals(AccessEnterpriseExcelColumnEnum.CODE.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
            } else if (key.equals(AccessEnterpriseExcelColumnEnum.MANAGE_UNIT_NAME.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required)
                        .convertFunction((messages, sourceValue) -> {
                            // A message is added when the unit map is empty, or when a non-empty
                            // value is missing from it. An empty value with a loaded map adds
                            // nothing here and is left to the required flag.
                            boolean noDivision = CollUtil.isEmpty(orgNameIdMap) || ObjectUtil.isNotEmpty(sourceValue) && !orgNameIdMap.containsKey(sourceValue.toString());
                            if (noDivision) {
                                messages.add("管理单位" + sourceValue + "在系统中不存在");
                            }
                            return sourceValue;
                        }).build());
            } else if (key.equals(AccessEnterpriseExcelColumnEnum.DIVISION_NAME.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required)
                        .convertFunction((messages, sourceValue) -> {
                            // For an empty value with an empty map, both messages below are added.
                            boolean noDivision = CollUtil.isEmpty(divisionNameIdMap) || ObjectUtil.isNotEmpty(sourceValue) && !divisionNameIdMap.containsKey(sourceValue.toString());
                            if (ObjectUtil.isEmpty(sourceValue)) {
                                messages.add("行政区划不能为空");
                            }
                            if (noDivision) {
                                messages.add("行政区划" + sourceValue + "在系统中不存在");
                            }
                            return sourceValue;
                        }).build());
            } else {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
            }
        }
        // The input stream comes from the upload, and the start row and column are passed straight
        // through, so their meaning follows ExcelReader.
        return ExcelReader.builder().inputStream(file.getInputStream()).fields(fields).startRowNum(startRowNum).startColNum(startCellNum).build();
    }

    /**
     * Turns each row into a DTO, then hands the whole list to the executor, so this method returns
     * before any row is saved.
     */
    private void saveList(String tenantId,
                          List<ExcelImportRow> excelImportRows,
                          Map<String, WaterSupplyPointDTO> pointMap,
                          Map<String, String> orgNameIdMap,
                          Map<String, String> divisionNameIdMap) {
        List<AccessEnterpriseSaveUpdateDTO> dtoList = Lists.newArrayList();
        // 已存在的接入排水企业map
        FacilitySimpleSearchDTO queryDTO = new FacilitySimpleSearchDTO();
        // Existing enterprises are found by the lowercase enum name as type code. Their codes
        // decide which rows are updates.
        queryDTO.setTypeCode(FacilityTypeEnum.NETWORK_ACCESS_ENTERPRISE.name().toLowerCase());
        List<FacilitySimpleDTO> simpleList = iJcssService.simpleList(tenantId, queryDTO);
        Map<String, FacilitySimpleDTO> accessMap = null;
        if (CollUtil.isNotEmpty(simpleList)) {
            // As with points, a duplicate code in the remote list makes toMap throw.
            accessMap = simpleList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getCode, Function.identity()));
        }

        for (ExcelImportRow excelImportRow : excelImportRows) {
            AccessEnterpriseSaveUpdateDTO dto = new AccessEnterpriseSaveUpdateDTO();
            dto.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "code":
                        // String.valueOf(Object) turns a null cell into
                        // the text "null" instead of throwing.
                        dto.setCode(String.valueOf(cell.getTargetValue()));
                        // 已存在则带上ID，按更新处理
                        if (CollUtil.isNotEmpty(accessMap) && accessMap.containsKey(dto.getCode())) {
                            // The remote facility id is set as both id and facilityId: id sends
                            // the row to update, which needs facilityId.
                            dto.setId(accessMap.get(dto.getCode()).getId());
                            dto.setFacilityId(accessMap.get(dto.getCode()).getId());
                        }
                        // A matching point supplies geometry, division, unit and pointId. A later
                        // unit, division or coordinate cell for the same row overwrites these,
                        // because cells apply in getCells order.
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getCode())) {
                            dto.setGeometryInfo(pointMap.get(dto.getCode()).getGeometryInfo());
                            dto.setDivisionId(pointMap.get(dto.getCode()).getDivisionId());
                            dto.setManageUnitId(pointMap.get(dto.getCode()).getManageUnitId());
                            dto.setPointId(pointMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    case "manageUnitName":
                        // A name not in the map sets the id to null, even if a point already
                        // filled it. validate then rejects that row when it is saved.
                        dto.setManageUnitId(CollUtil.isNotEmpty(orgNameIdMap) && orgNameIdMap.containsKey((String) cell.getTargetValue()) ? orgNameIdMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "divisionName":
                        dto.setDivisionId(CollUtil.isNotEmpty(divisionNameIdMap) && divisionNameIdMap.containsKey((String) cell.getTargetValue()) ? divisionNameIdMap.get((String) cell.getTargetValue()) : null);
                        break;
                    // Coordinates from the sheet are always taken as a WGS84 point, with lngLats
                    // kept as the raw cell text.
                    case "lngLats":
                        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                        geometryInfoDTO.setLngLats((String) cell.getTargetValue());
                        geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                        dto.setGeometryInfo(geometryInfoDTO);
                        break;
                    default:
                        break;
                }
            }
            dtoList.add(dto);
        }
        // Saving runs on the pool thread, so save errors reach only the log and never the import's
        // response.
        threadPoolTaskExecutor.execute(() -> {
            saveAccessEnterprise(dtoList);
        });
    }

    /**
     * A row with an id goes to update, a row without one goes to save. The calls go through the
     * service proxy, so each row runs in its own transaction; a failed row is logged and skipped.
     */
    private void saveAccessEnterprise(List<AccessEnterpriseSaveUpdateDTO> dtoList) {
        // A failing row does not stop the loop; the final info log is written even if every row
        // failed.
        for (AccessEnterpriseSaveUpdateDTO dto : dtoList) {
            try {
                if (StringUtils.hasText(dto.getId())) {
                    accessEnterpriseService.update(dto);
                } else {
                    accessEnterpriseService.save(dto);
                }
            } catch (Exception e) {
                log.error("接入排水企业导入保存失败, code={}", dto.getCode(), e);
            }
        }
        log.info("导入成功");
    }

    /**
     * Each Spring Assert throws IllegalArgumentException with its message, and the first missing
     * field stops the call.
     */
    private void validate(AccessEnterpriseSaveUpdateDTO dto) {
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码不能为空");
        Assert.isTrue(ObjectUtil.isNotNull(dto.getGeometryInfo()), "地理位置不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getDivisionId()), "行政区划不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getManageUnitId()), "管理单位不能为空");
    }

    /**
     * Fetches all facility types on every call. The type id is looked up by the lowercase enum
     * name and is null if no type has that code.
     */
    private String saveOrUpdateJcss(AccessEnterpriseSaveUpdateDTO dto) {
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(dto.getTenantId(), new FacilityTypeSearchDTO());
        // toMap throws on a duplicate type code, and also if a type's id is null, since the map
        // cannot hold null values.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));

        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(dto.getFacilityId());
        facilityDTO.setTenantId(dto.getTenantId());
        facilityDTO.setDivisionId(dto.getDivisionId());
        facilityDTO.setName(dto.getName());
        facilityDTO.setCode(dto.getCode());
        facilityDTO.setAddress(dto.getAddress());
        facilityDTO.setManageUnitId(dto.getManageUnitId());
        facilityDTO.setDescription(dto.getDescription());
        facilityDTO.setManageStaffId(dto.getManageStaffId());
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.NETWORK_ACCESS_ENTERPRISE.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.NETWORK_ACCESS_ENTERPRISE.name().toLowerCase());

        Map<String, Object> dataJsonMap = new HashMap<>(16);
        dataJsonMap.put("pointId", dto.getPointId());
        dataJsonMap.put("roadName", dto.getRoadName());
        // Both relationFacilityTypeId and pointId receive the point id, so the two keys always
        // carry the same value.
        dataJsonMap.put("relationFacilityTypeId", dto.getPointId());
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setGeometryInfo(dto.getGeometryInfo());

        return iJcssService.saveOrUpdateFacility(dto.getTenantId(), facilityDTO);
    }
}
