/*
 * Saves a water supply plant's production lines and process units as facilities through the
 * facility service and records link rows that tie each saved facility to the plant. Each save
 * method fills in the tenant, the plant's facility id, the type code and the manage unit on every
 * DTO, then saves the facility and collects a link row holding the returned facility id. All link
 * rows are batch-saved at the end. Process units are tied to production lines by matching names
 * among this plant's production lines. Reads join link rows with facility details fetched by id,
 * and deletes remove the facilities before the link rows.
 */
package com.valdanix.cloud.zhsw.jcss.service.facility.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPlant;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPlantFacility;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssProcessUnitDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssProductionLineDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProcessUnitDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProductionLineDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewageTreatmentPlantFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.mapper.sewage.WaterSupplyPlantFacilityMapper;
import com.valdanix.cloud.zhsw.jcss.service.facility.WaterSupplyPlantFacilityService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 水厂设施关系表 服务实现类
 * </p>
 *
 */
@Service
public class WaterSupplyPlantFacilityServiceImpl extends ServiceImpl<WaterSupplyPlantFacilityMapper, WaterSupplyPlantFacility> implements WaterSupplyPlantFacilityService {


	/**
	 * Client for facility records and facility types; every facility read, write and delete in
	 * this class goes through it.
	 */
	@Resource
	private IJcssService jcssService;

	/**
	 * An empty list saves nothing. Each line costs one facility type lookup and one facility save,
	 * in list order.
	 */
	@Override
	public void saveOrUpdateProductionLineBatch(String tenantId, WaterSupplyPlant waterSupplyPlant, List<ProductionLineDetailDTO> productionLines, String typeCode) throws IllegalAccessException {
		List<WaterSupplyPlantFacility> waterSupplyPlantFacilities = Lists.newArrayList();
		for (ProductionLineDetailDTO productionLine : productionLines) {
			productionLine.setTenantId(tenantId);
			// The plant's facility id is stored under sewagePlantId, which is the key
			// saveOrUpdateProcessUnitBatch filters on to find this plant's production lines.
			productionLine.setSewagePlantId(waterSupplyPlant.getFacilityId());
			productionLine.setFacilityTypeCode(typeCode);
			productionLine.setManageUnitId(waterSupplyPlant.getManageUnitId());
			// The facility is saved first so its id can go into the link row. Link rows are
			// written only after the loop, so an exception part way through leaves no link rows
			// from this call.
			String facilityId = saveProductionLineJcss(productionLine, waterSupplyPlant.getLocation());
			WaterSupplyPlantFacility waterSupplyPlantFacility =new WaterSupplyPlantFacility();
			// The link row reuses the DTO's own id, so saveOrUpdateBatch updates the row when the
			// id is known and inserts it when the id is null.
			waterSupplyPlantFacility.setId(productionLine.getId());
			waterSupplyPlantFacility.setSupplyPlantId(waterSupplyPlant.getId());
			waterSupplyPlantFacility.setBelongFacilityId(facilityId);
			waterSupplyPlantFacility.setFacilityTypeCode(typeCode);
			waterSupplyPlantFacility.setTenantId(tenantId);
			waterSupplyPlantFacilities.add(waterSupplyPlantFacility);
		}
		if(CollUtil.isNotEmpty(waterSupplyPlantFacilities)) {
			this.saveOrUpdateBatch(waterSupplyPlantFacilities);
		}
	}

	/**
	 * Builds the facility record from the production line and returns the facility id that
	 * saveOrUpdateFacility gives back. The id sent is the line's facilityId, not its own id.
	 */
	private String saveProductionLineJcss(ProductionLineDetailDTO productionLine, Geometry location) throws IllegalAccessException {
		FacilityDTO facilityDTO = new FacilityDTO();
		facilityDTO.setId(productionLine.getFacilityId());
		JcssProductionLineDataJsonDTO dataJsonDTO = new JcssProductionLineDataJsonDTO();
		BeanUtils.copyProperties(productionLine, dataJsonDTO);
		// Each clear-water value is turned into a string with String.valueOf, so 2.5 becomes
		// "2.5". A null stays null and is then left out of dataJson.
		dataJsonDTO.setClearWaterLowLimit(null != productionLine.getClearWaterLowLimit() ? String.valueOf(productionLine.getClearWaterLowLimit()) : null);
		dataJsonDTO.setClearWaterFullLevel(null != productionLine.getClearWaterFullLevel() ? String.valueOf(productionLine.getClearWaterFullLevel()) : null);
		dataJsonDTO.setClearWaterFullCapacity(null != productionLine.getClearWaterFullCapacity() ? String.valueOf(productionLine.getClearWaterFullCapacity()) : null);
		// getDeclaredFields reads only fields declared on JcssProductionLineDataJsonDTO, not
		// inherited ones. Null fields are skipped, so dataJson holds only the values that are set.
		Field[] fields = JcssProductionLineDataJsonDTO.class.getDeclaredFields();
		Map<String, Object> dataJsonMap =new HashMap<>(16);
		for (Field field : fields) {
			field.setAccessible(true);
			if(null != field.get(dataJsonDTO)){
				dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
			}
		}
		facilityDTO.setDataJson(dataJsonMap);
		facilityDTO.setName(productionLine.getName());
		facilityDTO.setBuildDate(productionLine.getBuildDate());
		facilityDTO.setTenantId(productionLine.getTenantId());
		facilityDTO.setManageStaffId(productionLine.getManageStaffId());
		facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto("wgs84", location));
		facilityDTO.setManageUnitId(productionLine.getManageUnitId());
		// The full type list is fetched on every call. toMap throws if two types share a code or
		// if a type's id is null.
		Collection<FacilityTypeDTO> facilityTypeList = jcssService.getFacilityTypeList(productionLine.getTenantId(), new FacilityTypeSearchDTO());
		Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
		// The code is lowercased before the lookup, so "PL" matches a type coded "pl". A code with
		// no match gives a null typeId, and a null facilityTypeCode throws NullPointerException.
		facilityDTO.setTypeId(facilityTypeMap.get(productionLine.getFacilityTypeCode().toLowerCase()));
		facilityDTO.setTypeCode(productionLine.getFacilityTypeCode().toLowerCase());
		return jcssService.saveOrUpdateFacility(productionLine.getTenantId(), facilityDTO);
	}

	/**
	 * Works like saveOrUpdateProductionLineBatch but also sets each unit's productLineId from the
	 * plant's production lines of type productionLineTypeCode.
	 */
	@Override
	public void saveOrUpdateProcessUnitBatch(String tenantId, WaterSupplyPlant waterSupplyPlant, List<ProcessUnitDetailDTO> processUnits, String typeCode, String productionLineTypeCode) throws IllegalAccessException {
		//产线id
		FacilitySearchDTO search =new FacilitySearchDTO();
		search.setTypeCode(productionLineTypeCode);
		// Only this plant's production lines, which carry the plant's facility id as sewagePlantId.
		FacilityMapperDTO mapperDto = new FacilityMapperDTO();
		mapperDto.setKey("sewagePlantId");
		mapperDto.setOperator("=");
		mapperDto.setValue(waterSupplyPlant.getFacilityId());
		search.setExtendData(Collections.singletonList(mapperDto));
		Collection<FacilityDTO> facilitys = jcssService.getList(tenantId, search);
		// Process units are linked to this plant's production lines by name. Blank names are dropped
		// first, but two of its production lines with the same name make toMap throw and abort the
		// whole batch.
		Map<String, FacilityDTO> nameFacilityMap = facilitys.stream().filter(e->StringUtils.hasText(e.getName())).collect(Collectors.toMap(FacilityDTO::getName, Function.identity()));

		List<WaterSupplyPlantFacility> waterSupplyPlantFacilities = Lists.newArrayList();
		for (ProcessUnitDetailDTO processUnit : processUnits) {
			processUnit.setTenantId(tenantId);
			processUnit.setSewagePlantId(waterSupplyPlant.getFacilityId());
			processUnit.setFacilityTypeCode(typeCode);
			// The map holds only names with text, so a null, blank or unmatched name keeps
			// whatever productLineId the unit already had.
			if(nameFacilityMap.containsKey(processUnit.getProductLineName())){
				processUnit.setProductLineId(nameFacilityMap.get(processUnit.getProductLineName()).getId());
			}
			processUnit.setManageUnitId(waterSupplyPlant.getManageUnitId());
			// The facility is saved after productLineId is resolved so the copied dataJson can
			// carry it.
			String facilityId = saveProcessUnitJcss(processUnit, waterSupplyPlant.getLocation());
			WaterSupplyPlantFacility waterSupplyPlantFacility =new WaterSupplyPlantFacility();
			waterSupplyPlantFacility.setId(processUnit.getId());
			waterSupplyPlantFacility.setSupplyPlantId(waterSupplyPlant.getId());
			waterSupplyPlantFacility.setBelongFacilityId(facilityId);
			waterSupplyPlantFacility.setFacilityTypeCode(typeCode);
			waterSupplyPlantFacility.setTenantId(tenantId);
			waterSupplyPlantFacilities.add(waterSupplyPlantFacility);
		}
		if(CollUtil.isNotEmpty(waterSupplyPlantFacilities)) {
			this.saveOrUpdateBatch(waterSupplyPlantFacilities);
		}
	}

	/**
	 * Link rows come from the mapper for the tenant, type and id. Their facility ids are then
	 * loaded in a single getList call and attached to the matching rows.
	 */
	@Override
	public List<SewageTreatmentPlantFacilityDTO> getFacilityInfo(String tenantId, String typeCode, String id) {
		List<SewageTreatmentPlantFacilityDTO> relations = this.baseMapper.getFacilityIds(tenantId, typeCode, id);
		// Blank facility ids are dropped so the search is not sent an empty id. If none remain, no
		// call is made.
		List<String> facilityIds = relations.stream().map(SewageTreatmentPlantFacilityDTO::getFacilityId)
				.filter(StringUtils::hasText).collect(Collectors.toList());
		Map<String, FacilityDTO> fMap = new HashMap<>(16);
		if(CollUtil.isNotEmpty(facilityIds)) {
			FacilitySearchDTO pointFacilitySearchDTO = new FacilitySearchDTO();
			pointFacilitySearchDTO.setTypeCode(typeCode);
			pointFacilitySearchDTO.setIds(facilityIds);
			Collection<FacilityDTO> facilitys = jcssService.getList(tenantId, pointFacilitySearchDTO);
			// Keyed by facility id; a row whose id is not returned keeps a null facilityDTO
			// instead of failing.
			fMap  = facilitys.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));
		}
		for(SewageTreatmentPlantFacilityDTO dto : relations){
			if(fMap.containsKey(dto.getFacilityId())){
				dto.setFacilityDTO(fMap.get(dto.getFacilityId()));
			}
		}
		// The rows returned are the same ones the mapper gave, so they stay in mapper order and
		// none are dropped.
		return relations;
	}

	/**
	 * Deletes every link row of the plant, and their facilities, by way of deleteByIds. With no
	 * rows nothing is called.
	 */
	@Override
	public void deleteBySewagePlantId(String id, String tenantId, String userId) {
		List<String> ids =  this.baseMapper.findIdsBySewagePlantId(id, tenantId);
		if(CollUtil.isNotEmpty(ids)){
			deleteByIds(ids, tenantId, userId);
		}
	}

	@Override
	public void deleteByIds(List<String> ids, String tenantId, String userId) {
		// The rows are loaded first because only they hold the facility ids that must be deleted
		// in the facility service.
		List<WaterSupplyPlantFacility> waterSupplyPlantFacilities =  this.listByIds(ids);
		List<String> facilityIds = waterSupplyPlantFacilities.stream().map(WaterSupplyPlantFacility::getBelongFacilityId).collect(Collectors.toList());
		// The facilities are deleted before the link rows. If this call throws, the link rows
		// remain and still point at the facilities, so the delete can be run again.
		jcssService.deleteFacility(tenantId, userId, facilityIds);
		this.removeByIds(ids);
	}

	/**
	 * Same steps as saveProductionLineJcss, but fields are copied into JcssProcessUnitDataJsonDTO
	 * with no string conversion. The facility id comes from the unit's facilityId, and the type is
	 * looked up from the lowercased code.
	 */
	private String saveProcessUnitJcss(ProcessUnitDetailDTO processUnit, Geometry location) throws IllegalAccessException {
		FacilityDTO facilityDTO = new FacilityDTO();
		facilityDTO.setId(processUnit.getFacilityId());
		JcssProcessUnitDataJsonDTO dataJsonDTO = new JcssProcessUnitDataJsonDTO();
		BeanUtils.copyProperties(processUnit, dataJsonDTO);
		// Only non-null declared fields reach dataJson, so values the unit did not set are left
		// out rather than sent as null.
		Field[] fields = JcssProcessUnitDataJsonDTO.class.getDeclaredFields();
		Map<String, Object> dataJsonMap =new HashMap<>(16);
		for (Field field : fields) {
			field.setAccessible(true);
			if(null != field.get(dataJsonDTO)){
				dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
			}
		}
		facilityDTO.setDataJson(dataJsonMap);
		facilityDTO.setName(processUnit.getName());
		facilityDTO.setTenantId(processUnit.getTenantId());
		facilityDTO.setManageStaffId(processUnit.getManageStaffId());
		facilityDTO.setBuildDate(processUnit.getBuildDate());
		facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto("wgs84", location));
		facilityDTO.setManageUnitId(processUnit.getManageUnitId());
		Collection<FacilityTypeDTO> facilityTypeList = jcssService.getFacilityTypeList(processUnit.getTenantId(), new FacilityTypeSearchDTO());
		Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
		facilityDTO.setTypeId(facilityTypeMap.get(processUnit.getFacilityTypeCode().toLowerCase()));
		facilityDTO.setTypeCode(processUnit.getFacilityTypeCode().toLowerCase());
		return  jcssService.saveOrUpdateFacility(processUnit.getTenantId(), facilityDTO);
	}

}
