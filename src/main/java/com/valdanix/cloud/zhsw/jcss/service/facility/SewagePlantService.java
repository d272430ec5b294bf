/*
 * Declares the sewage treatment plant service on top of MyBatis-Plus IService for
 * SewageTreatmentPlant, so generic entity CRUD is inherited alongside the DTO-level operations
 * declared here. Writes take a SewagePlantSaveUpdateDTO and reads return a SewagePlantDetailDTO,
 * while updateEntity works on the entity itself. Nearly every method is scoped by a tenantId
 * argument, and the delete methods also take a userId. Paging takes a Spring Data Pageable and
 * returns a DataStoreDTO, and listing takes a Spring Data Sort.
 */
package com.valdanix.cloud.zhsw.jcss.service.facility;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewageTreatmentPlant;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SewageTreatmentPlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.SewagePlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.SewagePlantSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewagePlantDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityDeviceListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant.DealWaterRankDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant.MonitoringStatisticsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant.SewagePlantLinkage;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant.SewagePlantStatusDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant.SewageStatiscsDTO;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface SewagePlantService extends IService<SewageTreatmentPlant> {

    List<FacilityDeviceListDTO> tree(SewagePlantQueryDTO sewagePlantQueryDTO);

    MonitoringStatisticsDTO monitoringStatistics(String tenantId, String userId);

    List<SewagePlantStatusDTO> runStatusList(SewagePlantQueryDTO sewagePlantQueryDTO);

    List<SewagePlantStatusDTO> processUnitFactorList(SewagePlantQueryDTO sewagePlantQueryDTO);

    List<FacilityDTO> getAllFacility(String tenantId, String sewagePlantId);

    List<FacilityDTO> getWsProductLine(String tenantId, List<String> sewagePlantIds, String type);

    SewagePlantLinkage facilityLinkage(String tenantId, String sewagePlantId);

    /**
     * The parameter is a DTO, not the entity, so this overloads the inherited IService save
     * instead of overriding it.
     */
    SewagePlantDetailDTO save(SewagePlantSaveUpdateDTO updateDTO);

    SewagePlantDetailDTO saveNew(SewagePlantSaveUpdateDTO updateDTO);

    /**
     * Overloads the inherited one-argument getById, so a call without tenantId resolves to the
     * IService method and returns the entity, not this DTO.
     */
    SewagePlantDetailDTO getById(String id, String tenantId);

    SewagePlantDetailDTO getByFacilityId(String facilityId, String tenantId);

    SewagePlantDetailDTO getByFacilityIdClean(String facilityId, String tenantId);

    DataStoreDTO<SewagePlantDetailDTO> page(SewageTreatmentPlantQueryDTO queryDTO, Pageable pageable);

    List<SewagePlantDetailDTO> list(SewageTreatmentPlantQueryDTO queryDTO, Sort sort);

    /**
     * Takes record ids, while deleteByFacilityIds selects by facility id instead; both take
     * tenantId then userId.
     */
    void delete(Collection<String> ids, String tenantId, String userId);

    void deleteByFacilityIds(Collection<String> facilityIds, String tenantId, String userId);

    SewagePlantDetailDTO update(SewagePlantSaveUpdateDTO saveUpdateDTO);

    /**
     * Returns nothing, unlike the water supply plant updateEntity, which returns a String.
     */
    void updateEntity(SewageTreatmentPlant plant);

    Integer getCount(String tenantId);

    Boolean existCode(String code, String tenantId);

    SewageStatiscsDTO sewageStatiscs(String tenantId);

    /**
     * Takes an orgId as well as the tenant.
     */
    List<DealWaterRankDTO> dealWaterRank(String tenantId, String orgId);

    List<CommonCountValueDTO> getDivisionCountList(String tenantId, String divisionId);

    List<CommonCountValueDTO> getAloneCountList(String tenantId, String divisionId);

    /**
     * Takes a Set, so duplicate org ids collapse before the count.
     */
    Integer getCountByOrgId(String tenantId, Set<String> orgIds);

    List<SewagePlantDetailDTO> getSimpleList(SewageTreatmentPlantQueryDTO queryDTO);

    Boolean updateOther(SewagePlantSaveUpdateDTO saveUpdateDTO);

    /**
     * Keyed by facilityId, not by the plant record id.
     */
    void updateHasBindDevice(String facilityId, Boolean hasBindDevice);
}
