/*
 * Manages pump station records and keeps each one registered as a facility in the external
 * infrastructure service. Save and update first validate the request and build a JTS geometry from
 * the submitted shape. In some cases they also look up a district. saveJcss then writes the remote
 * facility, the local row is stored with the returned facility id, and pump and gate attachments
 * are written with the station and facility ids. Deletion removes attachments, then local rows,
 * then remote facilities. Reads go through getDTO, and list and page first narrow the query to the
 * caller's permitted divisions and to the children of any requested division.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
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
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.huzhou.jcss.domain.AbstractBaseModel;
import com.valdanix.huzhou.jcss.domain.basic.PumpAttachment;
import com.valdanix.huzhou.jcss.domain.basic.PumpStation;
import com.valdanix.huzhou.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.huzhou.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.JcssPumpStationDataJsonDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.PumpAttachmentSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.PumpStationSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.huzhou.jcss.enums.IBaseEnum;
import com.valdanix.huzhou.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.huzhou.jcss.enums.basic.PumpStationSmallTypeEnum;
import com.valdanix.huzhou.jcss.enums.excel.PumpStationExcelColumnEnum;
import com.valdanix.huzhou.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.huzhou.jcss.manager.DataPermissionService;
import com.valdanix.huzhou.jcss.manager.UmsManagerService;
import com.valdanix.huzhou.jcss.mapper.basic.PumpAttachmentMapper;
import com.valdanix.huzhou.jcss.mapper.basic.PumpStationMapper;
import com.valdanix.huzhou.jcss.service.basic.DistrictService;
import com.valdanix.huzhou.jcss.service.basic.PumpAttachmentService;
import com.valdanix.huzhou.jcss.service.basic.PumpStationService;
import com.valdanix.huzhou.jcss.util.GisSpaceUtils;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PumpStationServiceImpl extends ServiceImpl<PumpStationMapper, PumpStation> implements PumpStationService {

    @Resource
    private PumpAttachmentService pumpAttachmentService;

    @Resource
    private PumpAttachmentMapper pumpAttachmentMapper;

    @Resource
    private DistrictService districtService;

    /**
     * Fills in the division ids the querying user may see; setPermissionDivisions uses it.
     */
    @Resource
    private DataPermissionService permissionUtils;

    @Resource
    private UmsManagerService umsManagerService;

    /**
     * Client of the external infrastructure service: reads facility types, saves facilities and
     * deletes them.
     */
    @Resource
    private IJcssService iJcssService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String save(PumpStationSaveUpdateDTO dto) {
        // Runs before any lookup or remote call, so a missing field or a duplicate name or code
        // fails with hutool's IllegalArgumentException and nothing is written.
        validate(dto);
        PumpStation pumpStation = new PumpStation();
        BeanUtils.copyProperties(dto, pumpStation);
        // validate has already rejected a null geometry, so this branch runs on every successful
        // save.
        if (!Objects.isNull(dto.getGeometryInfo())) {
            // The geometry type name is lower-cased before the category lookup. The resulting
            // geometry is kept on the entity and later sent to the district lookup.
            Geometry location = GisSpaceUtils.getGeoLocation(
                    GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()),
                    dto.getGeometryInfo().getLngLats());
            pumpStation.setLocation(location);
            pumpStation.setGeometryInfo(dto.getGeometryInfo()); 
            // Only these two small types get a district computed from the location. Other types
            // keep whatever districtId was copied from the request.
            if(dto.getSmallType().equals(PumpStationSmallTypeEnum.CQYSBZ.getKey()) 
            		|| dto.getSmallType().equals(PumpStationSmallTypeEnum.WSBZ.getKey())) {
            	// A JTS Geometry's toString is its WKT text, which is what the district lookup
            	// receives.
            	pumpStation.setDistrictId(districtService.getDistrictIdByLocation(dto.getBigType(), null != location ? location.toString() : null));
            }
        }
        // 新增或修改基础设施实体
        try {
            // The remote facility is written first so its id can be stored on the local row. Any
            // failure, including the reflection error saveJcss declares, becomes a
            // VortexException, and rollbackFor makes it roll back this transaction.
            String facilityId = saveJcss(pumpStation);
            pumpStation.setFacilityId(facilityId);
        } catch (Exception e) {
            throw new VortexException("基础设施保存失败", e);
        }
        // After the insert, MyBatis-Plus has filled the generated id into pumpStation. The
        // attachment loops below rely on it.
        this.save(pumpStation);
        // 保存泵房属性
        if (CollUtil.isNotEmpty(dto.getAttachPumpList())) {
            // Every pump attachment is linked to the new station and its facility before the batch
            // write.
            for (PumpAttachmentSaveUpdateDTO saveUpdateDTO : dto.getAttachPumpList()) {
                saveUpdateDTO.setPumpId(pumpStation.getId());
                saveUpdateDTO.setFacilityId(pumpStation.getFacilityId());
            }
            this.pumpAttachmentService.batchAddOrUpdate(dto.getAttachPumpList());
        }
        // Gate attachments are linked to the station and facility in the same way as pumps.
        if (CollUtil.isNotEmpty(dto.getAttachGateList())) {
            for (PumpAttachmentSaveUpdateDTO saveUpdateDTO : dto.getAttachGateList()) {
                saveUpdateDTO.setPumpId(pumpStation.getId());
                saveUpdateDTO.setFacilityId(pumpStation.getFacilityId());
            }
            this.pumpAttachmentService.batchAddOrUpdate(dto.getAttachGateList());
        }
        return pumpStation.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String update(PumpStationSaveUpdateDTO dto) {
        // 更新
        validate(dto);
        PumpStation pumpStation = new PumpStation();
        BeanUtils.copyProperties(dto, pumpStation);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry location = GisSpaceUtils.getGeoLocation(
                    GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()),
                    dto.getGeometryInfo().getLngLats());
            pumpStation.setLocation(location);
            pumpStation.setGeometryInfo(dto.getGeometryInfo());
            // Unlike save, the district is derived for every small type, but only when the request
            // carries no districtId. It uses the bigType copied onto the entity.
            if(dto.getDistrictId()  == null) {
            	pumpStation.setDistrictId(districtService.getDistrictIdByLocation(pumpStation.getBigType(), null != location ? location.toString() : null));
            }
        }
        // 新增或修改基础设施实体
        try {
            // FacilityDTO gets the facility id copied from the request, so the remote record it
            // refers to is the one this call saves or updates.
            String facilityId = saveJcss(pumpStation);
            pumpStation.setFacilityId(facilityId);
        } catch (Exception e) {
            throw new VortexException("基础设施保存失败", e);
        }
        this.updateById(pumpStation);
        // Stored attachments of both kinds are loaded once. Type 1 entries are pumps and type 2
        // entries are gates, matching the queries in getById.
        List<PumpAttachment> attachments = pumpAttachmentMapper.getAttachList(pumpStation.getId(), null);
        // 保存泵房属性
        if(CollUtil.isEmpty(dto.getAttachPumpList())) {
        	List<PumpAttachment> attachmentList = attachments.stream().filter(e -> e.getType() == 1).collect(Collectors.toList());
        	if(CollUtil.isNotEmpty(attachmentList)) {
        		pumpAttachmentService.deleteByIds(attachmentList.stream().map(PumpAttachment::getId).collect(Collectors.toList()));
        	}
        }else {
        	for (PumpAttachmentSaveUpdateDTO saveUpdateDTO : dto.getAttachPumpList()) {
                saveUpdateDTO.setPumpId(pumpStation.getId());
                saveUpdateDTO.setFacilityId(pumpStation.getFacilityId());
            }
          this.pumpAttachmentService.batchAddOrUpdate(dto.getAttachPumpList());
        }
        // Same rule for gates: an empty list deletes the stored type 2 attachments, and a
        // non-empty list is upserted.
        if(CollUtil.isEmpty(dto.getAttachGateList())) {
        	List<PumpAttachment> attachmentList = attachments.stream().filter(e -> e.getType() == 2).collect(Collectors.toList());
        	if(CollUtil.isNotEmpty(attachmentList)) {
        		pumpAttachmentService.deleteByIds(attachmentList.stream().map(PumpAttachment::getId).collect(Collectors.toList()));
        	}
        }else {
        	for (PumpAttachmentSaveUpdateDTO saveUpdateDTO : dto.getAttachGateList()) {
                saveUpdateDTO.setPumpId(pumpStation.getId());
                saveUpdateDTO.setFacilityId(pumpStation.getFacilityId());
            }
          this.pumpAttachmentService.batchAddOrUpdate(dto.getAttachGateList());
        }
        return pumpStation.getId();
    }

    /**
     * Builds the facility payload and returns the id that saveOrUpdateFacility reports. The three
     * type codes are sent as strings, so a bigType of 3 becomes "3", and a null code stays null.
     */
    private String saveJcss(PumpStation pumpStation) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(pumpStation.getFacilityId());
        JcssPumpStationDataJsonDTO dataJsonDTO = new JcssPumpStationDataJsonDTO();
        BeanUtils.copyProperties(pumpStation, dataJsonDTO);
        dataJsonDTO.setBigTypeId(null != pumpStation.getBigType() ? String.valueOf(pumpStation.getBigType()) : null);
        dataJsonDTO.setSmallTypeId(null != pumpStation.getSmallType() ? String.valueOf(pumpStation.getSmallType()) : null);
        dataJsonDTO.setGateTypeId(null != pumpStation.getGateType() ? String.valueOf(pumpStation.getGateType()) : null);
        // getDeclaredFields covers only fields declared in the data-json class itself, not
        // inherited ones. setAccessible lets private fields be read. Fields whose value is null
        // are left out, so they are absent from the data map rather than stored as null.
        Field[] fields = JcssPumpStationDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(pumpStation.getName());
        facilityDTO.setCode(pumpStation.getCode());
        facilityDTO.setTenantId(pumpStation.getTenantId());
        facilityDTO.setDivisionId(pumpStation.getDivisionId());
        // All of the tenant's facility types are fetched with an empty search. Collectors.toMap
        // throws IllegalStateException if two types share a code.
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(pumpStation.getTenantId(),
                new FacilityTypeSearchDTO());
        Map<String, String> facilityTypeMap =
                facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // The type id is looked up under "pump_station", the lower-cased enum constant name. If no
        // type has that code, typeId is null.
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.PUMP_STATION.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.PUMP_STATION.getKey()).toLowerCase());
        facilityDTO.setAddress(pumpStation.getAddress());
        facilityDTO.setGeometryInfo(pumpStation.getGeometryInfo());
        return iJcssService.saveOrUpdateFacility(pumpStation.getTenantId(), facilityDTO);
    }

    /**
     * Each id must exist, or the assertion aborts the batch and the transaction undoes any
     * attachment deletes already made. Remote facilities are deleted last with null tenant and
     * type arguments, so a local failure never reaches the remote call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<String> ids) {
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空");
        List<String> facilityIds = Lists.newArrayList();
        for (String id : ids) {
            PumpStation pumpStation = this.baseMapper.selectById(id);
            Assert.notNull(pumpStation, "未查询到删除数据！");
            facilityIds.add(pumpStation.getFacilityId());
            List<PumpAttachment> attachments = pumpAttachmentMapper.getAttachList(id, null);
            if (CollUtil.isNotEmpty(attachments)) {
                pumpAttachmentService.deleteByIds(
                        attachments.stream().map(PumpAttachment::getId).collect(Collectors.toList()));
            }
        }
        this.removeByIds(ids);
        iJcssService.deleteFacility(null, null, facilityIds);
    }

    @Override
    public PumpStationDTO getById(String id) {
        Assert.isTrue(id != null, "参数为空");
        // Returns null rather than throwing when no row has this id.
        PumpStation pumpStation = this.baseMapper.getById(id);
        if (pumpStation == null) {
            return null;
        }
        PumpStationDTO dto = getDTO(pumpStation);
        PumpAttachmentQueryDTO attachPumpQuery = new PumpAttachmentQueryDTO();
        attachPumpQuery.setPumpId(id);
        attachPumpQuery.setType(1);
        dto.setAttachPumpList(pumpAttachmentService.list(attachPumpQuery));
        PumpAttachmentQueryDTO attachGateQuery = new PumpAttachmentQueryDTO();
        attachGateQuery.setPumpId(id);
        attachGateQuery.setType(2);
        dto.setAttachGateList(pumpAttachmentService.list(attachGateQuery));
        // getDTO already set number and total flow from the entity's attachment list. When type 1
        // pumps exist, both are recomputed from them. For example, rated flows of 1.5 and 2.0 give
        // number 2 and totalRatedFlow "3.5".
        if (CollUtil.isNotEmpty(dto.getAttachPumpList())) {
        	dto.setNumber(dto.getAttachPumpList().size());
        	dto.setTotalRatedFlow(dto.getAttachPumpList().stream().mapToDouble(PumpAttachmentDTO::getRatedFlow).sum() + "");
        }
        return dto;
    }

    @Override
    public List<PumpStationDTO> list(PumpStationQueryDTO query) {
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(),
                    query.getDivisionId(), true));
        }
        List<PumpStation> list = this.baseMapper.getList(query);
        // Returns null, not an empty list, when nothing matches.
        if(CollUtil.isEmpty(list)) {
            return null;
        }
        return list.stream().map(this::getDTO).collect(Collectors.toList());
    }

    private void setPermissionDivisions(PumpStationQueryDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        // The department id set is filled in but not used; only the division ids go onto the
        // query.
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
    }

    @Override
    public IPage<PumpStationDTO> page(PumpStationQueryDTO query) {
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(),
                    query.getDivisionId(), true));
        }
        // The current page number and size must be non-null, since intValue is called on them.
        IPage<PumpStation> page = this.baseMapper.getPage(new Page(query.getCurrent().intValue(), query.getSize().intValue()), query);
        // An empty page yields null, not an empty page object.
        if(CollUtil.isEmpty(page.getRecords())) {
            return null;
        }
        // A second page object is built because the record type changes from entity to DTO. Total
        // and page count are copied from the query result.
        IPage<PumpStationDTO> realPage = new Page(query.getCurrent().intValue(), query.getSize().intValue());
        realPage.setPages(page.getPages());
        realPage.setTotal(page.getTotal());
        realPage.setRecords(page.getRecords().stream().map(this::getDTO).collect(Collectors.toList()));
        return realPage;
    }

    @Override
    public String getColumnJson() {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        Map<String, String> map = PumpStationExcelColumnEnum.getMap();
        // Each map entry becomes one key/value column descriptor, in the map's iteration order,
        // and the list is serialised to a JSON string.
        map.forEach((key, value) -> excelColumnDTOList.add(new ExcelColumnDTO(key, value)));
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    private PumpStationDTO getDTO(PumpStation pumpStation) {
        PumpStationDTO dto = new PumpStationDTO();
        BeanUtils.copyProperties(pumpStation, dto);
        if (Objects.nonNull(pumpStation.getLocation())) {
            // The stored geometry is turned back into a GeometryInfoDTO using the "wgs84"
            // coordinate system name.
            GeometryInfoDTO geometryInfoDTO =
                    GisSpaceUtils.getGeometryInfoDto("wgs84", pumpStation.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        if (null != pumpStation.getSmallType()) {
            dto.setSmallTypeStr(
                    IBaseEnum.fromValue(PumpStationSmallTypeEnum.class, dto.getSmallType()).getValue());
        }
        // getPumpAttachmentList must be non-null here, since size() is called on it. Flows are
        // summed as doubles and turned into a string.
        dto.setNumber(pumpStation.getPumpAttachmentList().size());
        dto.setTotalRatedFlow(pumpStation.getPumpAttachmentList().stream().mapToDouble(
                PumpAttachment::getRatedFlow).sum() + "");
        return dto;
    }

    private void validate(PumpStationSaveUpdateDTO dto) {
        Assert.isTrue(StrUtil.isNotEmpty(dto.getName()), "名称为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        Assert.isTrue(null != dto.getSmallType(), "类型为空");
        Assert.isTrue(null != dto.getGeometryInfo(), "空间信息为空");
        Assert.isTrue(null != dto.getDivisionId(), "行政区划为空");
        // Separate wrappers keep the name and code uniqueness checks independent. On update, both
        // exclude the record's own id, so updating row A with name "X" only fails if another row
        // is named "X".
        LambdaQueryWrapper<PumpStation> nameWrapper = new LambdaQueryWrapper<>();
        LambdaQueryWrapper<PumpStation> codeWrapper = new LambdaQueryWrapper<>();
        if (dto.getId() != null) {
            nameWrapper.ne(AbstractBaseModel::getId, dto.getId());
            codeWrapper.ne(AbstractBaseModel::getId, dto.getId());
        }
        if (StrUtil.isNotEmpty(dto.getName())) {
            nameWrapper.eq(PumpStation::getName, dto.getName());
            Assert.isTrue(this.count(nameWrapper) == 0, "名称已存在");
        }
        if (StrUtil.isNotEmpty(dto.getCode())) {
            codeWrapper.eq(PumpStation::getCode, dto.getCode());
            Assert.isTrue(this.count(codeWrapper) == 0, "编码已存在");
        }
    }
}
