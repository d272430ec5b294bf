/*
 * Keeps local relation rows between a sewage treatment plant and its production lines and process
 * units in step with facility records held by the remote facility service. Saving writes each line
 * or unit to the remote service first, packing its detail fields into a data-json map, then
 * upserts local rows that point at the facility id the service returns. Deleting removes the
 * remote facilities first and the local rows after. Process units are linked to production lines
 * by name through a remote lookup, so lines must be saved before units for the links to resolve.
 * getFacilityInfo reads the relations back and attaches the remote facility data to each.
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
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewageTreatmentPlant;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewageTreatmentPlantFacility;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssProcessUnitDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssProductionLineDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProcessUnitDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProductionLineDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewageTreatmentPlantFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.mapper.sewage.SewageTreatmentPlantFacilityMapper;
import com.valdanix.cloud.zhsw.jcss.service.facility.SewageTreatmentPlantFacilityService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;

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

import org.apache.commons.compress.utils.Lists;
import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Relation rows hold two different ids: sewagePlantId is the plant's local id, and
 * belongFacilityId is the id returned by the remote service.
 */
@Service
public class SewageTreatmentPlantFacilityServiceImpl extends ServiceImpl<SewageTreatmentPlantFacilityMapper, SewageTreatmentPlantFacility> implements SewageTreatmentPlantFacilityService {

    /**
     * Remote facility service used for every facility read, write and delete here.
     */
    @Resource
    private IJcssService jcssService;

    @Override
    public void deleteByIds(List<String> ids) {
        // Rows must be loaded before they are removed, because their belongFacilityId values are
        // the only link to the remote facilities; ids with no row add nothing.
        List<SewageTreatmentPlantFacility> sewageTreatmentPlantFacilitys = listByIds(ids);
        List<String> facilityIds = sewageTreatmentPlantFacilitys.stream().map(SewageTreatmentPlantFacility::getBelongFacilityId).collect(Collectors.toList());
        // Deletes remotely by facility id only, with the other two arguments null; this runs
        // first, so if it throws, the local rows stay.
        jcssService.deleteFacility(null, null, facilityIds);
        removeByIds(ids);
    }

    /**
     * For each line, fills in the tenant, the plant's facility id, the type code and the manage
     * unit, saves the line remotely, and queues a relation row that reuses the line's own id, so
     * saving a line again with the same id updates its row instead of adding one.
     */
    @Override
    public void saveOrUpdateProductionLineBatch(String tenantId, SewageTreatmentPlant sewageTreatmentPlant, List<ProductionLineDetailDTO> productionLines, String typeCode) throws IllegalAccessException {
        List<SewageTreatmentPlantFacility> sewageTreatmentPlantFacilities = Lists.newArrayList();
        for (ProductionLineDetailDTO productionLine : productionLines) {
            productionLine.setTenantId(tenantId);
            // The remote record gets the plant's facility id, while the local row below gets the
            // plant's local id.
            productionLine.setSewagePlantId(sewageTreatmentPlant.getFacilityId());
            productionLine.setFacilityTypeCode(typeCode);
            productionLine.setManageUnitId(sewageTreatmentPlant.getManageUnitId());
            // Remote saves happen one per line inside the loop; if one throws, earlier lines are
            // already saved remotely but this call writes no local rows, since the batch upsert
            // runs only after the loop.
            String facilityId = saveProductionLineJcss(productionLine,sewageTreatmentPlant.getLocation());
            SewageTreatmentPlantFacility sewageTreatmentPlantFacility = new SewageTreatmentPlantFacility();
            sewageTreatmentPlantFacility.setId(productionLine.getId());
            sewageTreatmentPlantFacility.setSewagePlantId(sewageTreatmentPlant.getId());
            sewageTreatmentPlantFacility.setBelongFacilityId(facilityId);
            sewageTreatmentPlantFacility.setFacilityTypeCode(typeCode);
            sewageTreatmentPlantFacility.setTenantId(tenantId);
            sewageTreatmentPlantFacilities.add(sewageTreatmentPlantFacility);
        }
        // Skips the batch call when the input list is empty.
        if (CollUtil.isNotEmpty(sewageTreatmentPlantFacilities)) {
            saveOrUpdateBatch(sewageTreatmentPlantFacilities);
        }
    }

    @Override
    public void saveOrUpdateProcessUnitBatch(String tenantId, SewageTreatmentPlant sewageTreatmentPlant, List<ProcessUnitDetailDTO> processUnits, String typeCode,String productionLineTypeCode) throws IllegalAccessException {
        // Looks up the existing production lines of productionLineTypeCode whose extend data has
        // sewagePlantId equal to this plant's facility id, so that line names given on units can
        // be turned into line facility ids.
        FacilitySearchDTO search = new FacilitySearchDTO();
        search.setTypeCode(productionLineTypeCode);
        List<FacilityMapperDTO> extendData = com.google.common.collect.Lists.newArrayList();
        FacilityMapperDTO mapperDto = new FacilityMapperDTO();
        mapperDto.setKey("sewagePlantId");
        mapperDto.setOperator("=");
        mapperDto.setValue(sewageTreatmentPlant.getFacilityId());
        extendData.add(mapperDto);
        search.setExtendData(extendData);
        Collection<FacilityDTO> facilitys  = jcssService.getList( tenantId, search );
        // Blank names are dropped, and two lines with the same name make toMap throw
        // IllegalStateException. For example, lines "A" → f1 and "B" → f2 give a unit that names
        // "B" the productLineId f2.
        Map<String, FacilityDTO> nameFacilityMap = facilitys.stream().filter(e -> StringUtils.hasText(e.getName())).collect( Collectors.toMap(FacilityDTO::getName, Function.identity()) );
        List<SewageTreatmentPlantFacility> sewageTreatmentPlantFacilities = Lists.newArrayList();
        for (ProcessUnitDetailDTO processUnit : processUnits) {
            processUnit.setTenantId(tenantId);
            processUnit.setSewagePlantId(sewageTreatmentPlant.getFacilityId());
            processUnit.setFacilityTypeCode(typeCode);
            // A unit whose line name is not found keeps whatever productLineId it already carried.
            if(nameFacilityMap.containsKey(processUnit.getProductLineName())){
                processUnit.setProductLineId(nameFacilityMap.get( processUnit.getProductLineName()  ).getId());
            }
            processUnit.setManageUnitId(sewageTreatmentPlant.getManageUnitId());
            String facilityId = saveProcessUnitJcss(processUnit,sewageTreatmentPlant.getLocation());
            SewageTreatmentPlantFacility sewageTreatmentPlantFacility = new SewageTreatmentPlantFacility();
            sewageTreatmentPlantFacility.setId(processUnit.getId());
            sewageTreatmentPlantFacility.setSewagePlantId(sewageTreatmentPlant.getId());
            sewageTreatmentPlantFacility.setBelongFacilityId(facilityId);
            sewageTreatmentPlantFacility.setFacilityTypeCode(typeCode);
            sewageTreatmentPlantFacility.setTenantId(tenantId);
            sewageTreatmentPlantFacilities.add(sewageTreatmentPlantFacility);
        }
        if (CollUtil.isNotEmpty(sewageTreatmentPlantFacilities)) {
            saveOrUpdateBatch(sewageTreatmentPlantFacilities);
        }
    }


    @Override
    public List<SewageTreatmentPlantFacilityDTO> getFacilityInfo(String tenantId, String typeCode, String id) {

        // The mapper query returns the relation rows for the tenant, type code and id; an empty
        // result returns a new empty list without calling the remote service.
        List<SewageTreatmentPlantFacilityDTO> relations = this.baseMapper.getFacilityIds(tenantId, typeCode, id);

        if (CollUtil.isEmpty(relations)) {
            return new ArrayList<>();
        }

        // Blank facility ids are left out of the remote lookup.
        List<String> facilityIds = relations.stream().map(SewageTreatmentPlantFacilityDTO::getFacilityId).filter(StringUtils::hasText).collect(Collectors.toList());

        Map<String, FacilityDTO> fMap = new HashMap<>(16);

        if (CollUtil.isNotEmpty(facilityIds)) {

            FacilitySearchDTO pointFacilitySearchDTO = new FacilitySearchDTO();
            pointFacilitySearchDTO.setTypeCode(typeCode);
            pointFacilitySearchDTO.setIds(facilityIds);
            Collection<FacilityDTO> facilitys = jcssService.getList(tenantId, pointFacilitySearchDTO);

            if (Objects.nonNull(facilitys) && CollUtil.isNotEmpty(facilityIds)) {
                // Keyed by facility id; duplicate ids in the result make toMap throw.
                fMap = facilitys.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));
            }
        }

        // Relations whose facility was not returned stay in the list with no FacilityDTO attached;
        // the same relation objects are returned.
        for (SewageTreatmentPlantFacilityDTO dto : relations) {
            if (fMap.containsKey(dto.getFacilityId())) {
                dto.setFacilityDTO(fMap.get(dto.getFacilityId()));
            }
        }

        return relations;
    }

    @Override
    public void deleteBySewagePlantId(String id,String tenantId){
        // Hands off to deleteByIds so the remote facilities are removed along with the rows;
        // nothing happens when the plant has none.
        List<String> ids =this.baseMapper.findIdsBySewagePlantId(id,tenantId);
        if(CollUtil.isNotEmpty(ids)){
            this.deleteByIds(ids);
        }
    }

    /**
     * Builds and saves the remote record for a process unit and returns the id the remote service
     * reports, which becomes belongFacilityId; the unit's facility id, null or not, is passed on
     * as the record id.
     */
    private String saveProcessUnitJcss(ProcessUnitDetailDTO processUnit, Geometry location) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(processUnit.getFacilityId());
        JcssProcessUnitDataJsonDTO dataJsonDTO = new JcssProcessUnitDataJsonDTO();
        // Copying into the data-json class first limits the map to that class's fields.
        BeanUtils.copyProperties( processUnit ,dataJsonDTO );
        // getDeclaredFields lists only the fields declared on that class, not inherited ones;
        // setAccessible lets private fields be read, and null values are skipped, so if two fields
        // are set and the rest are null, the map holds exactly two entries keyed by field name.
        Field[] fields = JcssProcessUnitDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        for (Field field : fields) {
            field.setAccessible(true);
           if(null != field.get( dataJsonDTO )){
               dataJsonMap.put( field.getName() , field.get( dataJsonDTO ) );
           }
        }
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(processUnit.getName());
        facilityDTO.setTenantId(processUnit.getTenantId());
        facilityDTO.setManageStaffId(processUnit.getManageStaffId());
        facilityDTO.setBuildDate(processUnit.getBuildDate());
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto( "wgs84", location ));
        facilityDTO.setManageUnitId(processUnit.getManageUnitId());
        // The full type list is fetched on every save and keyed by code; duplicate codes make
        // toMap throw.
        Collection<FacilityTypeDTO> facilityTypeList = jcssService.getFacilityTypeList(processUnit.getTenantId(), new FacilityTypeSearchDTO());
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // The type code is lower-cased both for the lookup and for storage, so a code that matches
        // no listed type gives a null type id, and a null type code throws NullPointerException.
        facilityDTO.setTypeId(facilityTypeMap.get(processUnit.getFacilityTypeCode().toLowerCase()));
        facilityDTO.setTypeCode(processUnit.getFacilityTypeCode().toLowerCase());
        return jcssService.saveOrUpdateFacility(processUnit.getTenantId(), facilityDTO);
    }

    /**
     * Works the same way as saveProcessUnitJcss for a production line, packing the
     * JcssProductionLineDataJsonDTO fields into the data json.
     */
    private String saveProductionLineJcss(ProductionLineDetailDTO productionLine, Geometry location) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(productionLine.getFacilityId());
        JcssProductionLineDataJsonDTO dataJsonDTO = new JcssProductionLineDataJsonDTO();
        BeanUtils.copyProperties( productionLine ,dataJsonDTO );
        Field[] fields = JcssProductionLineDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        for (Field field : fields) {
            field.setAccessible(true);
            if(null != field.get( dataJsonDTO )){
                dataJsonMap.put( field.getName() , field.get( dataJsonDTO ) );
            }
        }
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(productionLine.getName());
        facilityDTO.setBuildDate(productionLine.getBuildDate());
        facilityDTO.setTenantId(productionLine.getTenantId());
        facilityDTO.setManageStaffId(productionLine.getManageStaffId());
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto("wgs84", location ));
        facilityDTO.setManageUnitId(productionLine.getManageUnitId());
        Collection<FacilityTypeDTO> facilityTypeList = jcssService.getFacilityTypeList(productionLine.getTenantId(), new FacilityTypeSearchDTO());
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        facilityDTO.setTypeId(facilityTypeMap.get(productionLine.getFacilityTypeCode().toLowerCase()));
        facilityDTO.setTypeCode(productionLine.getFacilityTypeCode().toLowerCase());
        return jcssService.saveOrUpdateFacility(productionLine.getTenantId(), facilityDTO);
    }

}
