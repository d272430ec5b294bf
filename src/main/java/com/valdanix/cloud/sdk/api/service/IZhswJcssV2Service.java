/*
 * Declares reads and writes for water infrastructure records: lines and points, raw water and
 * water supply lines and points, districts, pump stations, drainage entities, sewage users and
 * plants, rivers, manholes, gate stations, workshops, water sources and business file relations.
 * Several record kinds share one shape: a List read on a query DTO, a page read, save and update
 * methods on a SaveUpdate DTO, deletes on a Collection of id strings, and per-code analysis
 * lookups beside batch ones on AnalysisQueryDTO. Pages come back in three wrappers, DataStore,
 * DataStoreDTO and LinePageDTO, so callers must match the wrapper each method declares.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.base.DataStoreDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.AnalysisQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.BusinessFileRelationDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.CommonEnumValueItemDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.DistrictDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.DistrictQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.DistrictSaveUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.DrainageEntityDetailDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.DrainageEntityInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.EnterpriseOutletDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.EnterpriseOutletQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.EnterpriseOutletRelationDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.EnterpriseOutletRelationQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.GateStationListDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.GateStationQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LineAnalysisDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LineCountDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LineDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LineDistrictLengthDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LineHealthNewDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LinePageDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LineQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LineSaveUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LineStatisticQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LocationRetrievalQuery;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.ManholeDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.ManholeSaveUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.NameValueDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.OutletEnterprisesDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.PointAnalysisDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.PointDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.PointQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.PointSaveUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.PumpAttachmentDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.PumpAttachmentQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.PumpStationDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.PumpStationQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RawWaterLineDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RawWaterLineQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RawWaterLineSaveUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RawWaterPointDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RawWaterPointQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RawWaterPointSaveUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RetrievalLineDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RetrievalPointDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RiverLineDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RiverLineQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RiverPointDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RiverPointQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.SewagePlantDetailDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.SewagePlantMonthDataDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.SewagePlantMonthDataQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.SewageTreatmentPlantQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.SewageUserInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.SewageUserListQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.SewageUserSaveUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterCompanySearchDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterCompanyVO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSourceDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSourceQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSupplyLineDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSupplyLineQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSupplyLineSaveUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSupplyPlantDetailDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSupplyPlantQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSupplyPointDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSupplyPointSaveUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WorkshopDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WorkshopEnterListDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WorkshopEnterQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WorkshopQueryDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.data.domain.Pageable;

/**
 * 智慧水务基础设施v2 相关操作
 *
 */
public interface IZhswJcssV2Service {

    /**
     * The only method here that returns the DataStore wrapper; every other paged read returns
     * DataStoreDTO or LinePageDTO.
     */
    DataStore<PointDTO> pagePoint(PointQueryDTO dto);

    /**
     * countByDivision and countByDistrict take the same LineQueryDTO and return the same
     * List<LineCountDTO>, so only the name selects between them; passing a query to the wrong one
     * still compiles.
     */
    List<LineCountDTO> countByDivision(LineQueryDTO query);

    List<LineCountDTO> countByDistrict(LineQueryDTO query);

    LineDTO countNew(LineQueryDTO query);

    /**
     * The Set return means each line code appears at most once, however many matches the tenant
     * and org id produce.
     */
    Set<String> getLineCodesByOrgId(String tenantId, String orgId);

    List<LineDTO> lineSdkList(LineQueryDTO query);

    List<LineDTO> getLineBasicList(LineQueryDTO query);

    /**
     * pageLine and linePage share argument and result types, and both use the LinePageDTO wrapper
     * that rawWaterLinePage and getWaterSupplyLinePage also return.
     */
    LinePageDTO<LineDTO> pageLine(LineQueryDTO query);

    LinePageDTO<LineDTO> linePage(LineQueryDTO query);

    LineDTO getLineByCode(String tenantId, String code);

    List<LineDistrictLengthDTO> listDistrictLineLength(LineQueryDTO query);

    /**
     * The result is a boxed Double, so assigning it to a primitive double throws
     * NullPointerException if null comes back.
     */
    Double getLineLength(LineQueryDTO query);

    List<String> getLineFacilityIdByCode(AnalysisQueryDTO queryDTO);

    List<LineHealthNewDTO> getLineHealthNewParam(String tenantId, String lineCode);

    LineDTO getLineFacilityId(String tenantId, String facilityId);

    LineDTO getLineByFacilityId(String tenantId, String facilityId);

    List<PointDTO> pointSdkList(PointQueryDTO dto);

    /**
     * Takes no tenant id, unlike getPointByCode. getDistrictById, getDistrictByFacilityId,
     * getPointDetailByFacilityId and getPumpStationByFacilityIdSdk are likewise keyed by a single
     * string.
     */
    PointDTO getPointByRelationFacilityId(String relationFacilityId);

    /**
     * Takes code first and tenantId second, the reverse of getLineByCode; both are Strings, so
     * swapping them still compiles.
     */
    PointDTO getPointByCode(String code, String tenantId);

    List<CommonEnumValueItemDTO> getFacilityIdNameMap(String tenantId, String facilityTypeCode, String belongFacilityId);

    /**
     * The list, count and delete calls for business file relations all take the same
     * BusinessFileRelationQueryDTO, so one query object can drive a count check before a delete.
     */
    List<BusinessFileRelationDTO> businessFileRelationList(BusinessFileRelationQueryDTO dto);

    Integer businessFileRelationCount(BusinessFileRelationQueryDTO dto);

    Boolean deleteBusinessFileRelationByParams(BusinessFileRelationQueryDTO dto);

    /**
     * The single save and update each take one BusinessFileRelationDTO, while
     * saveBusinessFileRelationList takes a List of them; each reports its outcome as a boxed
     * Boolean.
     */
    Boolean saveBusinessFileRelation(BusinessFileRelationDTO dto);

    Boolean updateBusinessFileRelation(BusinessFileRelationDTO dto);

    Boolean saveBusinessFileRelationList(List<BusinessFileRelationDTO> dtoList);

    List<DistrictDTO> districtTree(DistrictQueryDTO query);

    List<DistrictDTO> districtSdkList(DistrictQueryDTO query);

    /**
     * Like most page reads here, this takes tenantId and userId as separate arguments ahead of the
     * query, while the matching districtSdkList takes the query alone.
     */
    DataStoreDTO<DistrictDTO> districtSdkPage(String tenantId, String userId, DistrictQueryDTO query);

    DistrictDTO getDistrictById(String id);

    /**
     * saveDistrict and updateDistrict take the same DistrictSaveUpdateDTO and return a String,
     * unlike saveLine and updateLine, which return nothing.
     */
    String saveDistrict(DistrictSaveUpdateDTO dto);

    String updateDistrict(DistrictSaveUpdateDTO dto);

    DistrictDTO getDistrictByFacilityId(String facilityId);

    List<NameValueDTO> getDistrictList(DistrictQueryDTO queryDTO);

    List<PumpStationDTO> pumpStationSdkList(PumpStationQueryDTO dto);

    DataStoreDTO<PumpStationDTO> pumpStationSdkPage(String tenantId, String userId, PumpStationQueryDTO dto);

    /**
     * The raw water and water supply line families mostly mirror each other. Each has a List read
     * on the query alone, a LinePageDTO page with tenantId and userId, save, saveNew and update
     * methods returning String, and analysis and location retrieval methods.
     */
    List<RawWaterLineDTO> rawWaterLineList(RawWaterLineQueryDTO query);

    LinePageDTO<RawWaterLineDTO> rawWaterLinePage(String tenantId, String userId, RawWaterLineQueryDTO query);

    List<WaterSupplyLineDTO> getWaterSupplyLineList(WaterSupplyLineQueryDTO query);

    LinePageDTO<WaterSupplyLineDTO> getWaterSupplyLinePage(String tenantId, String userId, WaterSupplyLineQueryDTO query);

    List<DrainageEntityInfoDTO> drainageEntitySdkList(DrainageEntityPageQueryDTO dto);

    DataStoreDTO<DrainageEntityInfoDTO> drainageEntitySdkPage(String tenantId, String userId, DrainageEntityPageQueryDTO dto);

    /**
     * The detail is keyed by both id and facilityId; desensitization is a boxed Boolean, so
     * callers can pass null as well as true or false.
     */
    DrainageEntityDetailDTO getDrainageEntityDetail(String tenantId, String id, String facilityId, Boolean desensitization);

    List<SewageUserInfoDTO> sewageUserListSdk(String tenantId, String userId, SewageUserListQueryDTO dto);

    /**
     * Takes the SewageUserSaveUpdateDTO that updateSewageUser, saveSewagePlant and
     * updateSewagePlant also use, and returns nothing, so no id comes back as it does from
     * saveDistrict.
     */
    void saveNew(String tenantId, String userId, SewageUserSaveUpdateDTO dto);

    /**
     * Single-record analysis lookups take (tenantId, code), while batch forms such as
     * getLineAnalysisByCodes take an AnalysisQueryDTO alone and return a List.
     */
    PointAnalysisDTO getWaterSupplyPointAnalysisByCode(String tenantId, String code);

    PointAnalysisDTO getRawWaterPointAnalysisByCode(String tenantId, String code);

    List<LineAnalysisDTO> getLineAnalysisByCodes(AnalysisQueryDTO queryDTO);

    LineAnalysisDTO getLineAnalysisByCode(String tenantId, String code);

    LineAnalysisDTO getRawWaterLineAnalysisByCode(String tenantId, String code);

    List<LineAnalysisDTO> getRawWaterLineAnalysisByCodes(AnalysisQueryDTO queryDTO);

    List<LineAnalysisDTO> getWaterSupplyLineAnalysisByCodes(AnalysisQueryDTO queryDTO);

    /**
     * The start-codes form and getWaterSupplyLineAnalysisByPointCodes take the same
     * AnalysisQueryDTO as the by-codes form, so the method chosen, not the argument type, decides
     * which codes are matched.
     */
    List<LineAnalysisDTO> getWaterSupplyLineAnalysisByStartCodes(AnalysisQueryDTO queryDTO);

    LineAnalysisDTO getWaterSupplyLineAnalysisByCode(String tenantId, String code);

    PointAnalysisDTO getPointAnalysisByCode(String tenantId, String code);

    List<WaterSupplyPointDTO> waterSupplyPointSdkList(WaterSupplyPointQueryDTO dto);

    /**
     * The only method here that takes a Spring Data Pageable; it comes first, separate from the
     * query, and no other page read takes one.
     */
    DataStoreDTO<WaterSupplyPointDTO> waterSupplyPointSdkPage(Pageable page, String tenantId, String userId, WaterSupplyPointQueryDTO query);

    PointDTO getPointDetailByFacilityId(String facilityId);

    OutletEnterprisesDTO getOutletEnterprises(WorkshopEnterQueryDTO dto);

    List<WorkshopDTO> getWorkshopList(String tenantId, WorkshopQueryDTO query);

    List<WorkshopEnterListDTO> getWorkshopEnterList(String tenantId, WorkshopEnterQueryDTO queryDTO);

    List<RiverLineDTO> riverLineSdkList(RiverLineQueryDTO query);

    List<RiverPointDTO> riverPointSdkList(RiverPointQueryDTO dto);

    List<RawWaterPointDTO> rawWaterPointSdkList(RawWaterPointQueryDTO query);

    List<PumpStationDTO> pumpAnalysisList(PumpStationQueryDTO query);

    /**
     * getLineByStartPoint and getLineByEndPoint return a List, so zero or several lines can come
     * back for one point code.
     */
    List<LineDTO> getLineByStartPoint(String tenantId, String pointCode);

    List<LineDTO> getLineByEndPoint(String tenantId, String pointCode);

    List<PumpStationDTO> getPumpStationSimpleList(PumpStationQueryDTO query);

    List<ManholeDTO> getManholeSdkList(PointQueryDTO query);

    DataStoreDTO<ManholeDTO> getManholeSdkPage(String tenantId, String userId, PointQueryDTO query);

    /**
     * saveSewagePlant and updateSewagePlant take no user id, while deleteSewagePlant does; all
     * three take the tenant id first.
     */
    void saveSewagePlant(String tenantId, SewageUserSaveUpdateDTO dto);

    void updateSewagePlant(String tenantId, SewageUserSaveUpdateDTO dto);

    void deleteSewagePlant(String tenantId, String userId, Collection<String> ids);

    List<WaterCompanyVO> waterCompanyList(String tenantId, WaterCompanySearchDTO dto);

    List<SewagePlantMonthDataDTO> getSewagePlantMonthDataList(String tenantId, String userId, SewagePlantMonthDataQueryDTO dto);

    DataStoreDTO<SewagePlantDetailDTO> sewagePlantPage(String tenantId, String userId, SewageTreatmentPlantQueryDTO dto);

    List<SewagePlantDetailDTO> sewagePlantList(String tenantId, String userId, SewageTreatmentPlantQueryDTO dto);

    List<EnterpriseOutletRelationDTO> getEnterpriseOutletRelationList(EnterpriseOutletRelationQueryDTO dto);

    List<EnterpriseOutletDTO> getEnterpriseOutlets(EnterpriseOutletQueryDTO query);

    List<GateStationListDTO> getGateStationSimpleList(GateStationQueryDTO query);

    DataStoreDTO<GateStationListDTO> getGateStationSimplePage(String tenantId, String userId, GateStationQueryDTO query);

    PumpStationDTO getPumpStationByFacilityIdSdk(String facilityId);

    List<PumpAttachmentDTO> listPumpAttachment(PumpAttachmentQueryDTO dto);

    void updateSewageUser(String tenantId, String userId, SewageUserSaveUpdateDTO dto);

    List<String> getTenantIdList();

    /**
     * saveLine and updateLine return nothing, so a caller that needs the stored record must read
     * it back, for example through getLineByCode; the water supply and raw water saves return a
     * String instead.
     */
    void saveLine(String tenantId, String userId, LineSaveUpdateDTO dto);

    void updateLine(String tenantId, String userId, LineSaveUpdateDTO dto);

    List<LineDTO> lineAnalyzeList(LineQueryDTO query);

    List<LineDTO> getLineStatisticByType(LineStatisticQueryDTO queryDTO);

    void savePoint(String tenantId, PointSaveUpdateDTO dto);

    void updatePoint(String tenantId, PointSaveUpdateDTO dto);

    List<WaterSupplyPlantDetailDTO> listWaterSupplyPlant(String tenantId, String userId, WaterSupplyPlantQueryDTO query);

    DataStoreDTO<WaterSupplyPlantDetailDTO> waterSupplyPlantPage(String tenantId, String userId, WaterSupplyPlantQueryDTO query);

    void saveManhole(String tenantId, ManholeSaveUpdateDTO dto);

    List<LineAnalysisDTO> getWaterSupplyLineAnalysisByPointCodes(AnalysisQueryDTO queryDTO);

    DataStoreDTO<WaterSourceDTO> waterSourcePage(String tenantId, String userId, WaterSourceQueryDTO query);

    List<WaterSourceDTO> waterSourceList(WaterSourceQueryDTO query);

    Map<String, String> getDistrictFacilityIdNameMap(String tenantId);

    /**
     * waterSupplyLineSave and waterSupplyLineSaveNew have identical signatures, as do
     * rawWaterLineSave and rawWaterLineSaveNew; only the name selects which one runs.
     */
    String waterSupplyLineSave(String tenantId, String userId, WaterSupplyLineSaveUpdateDTO dto);

    String waterSupplyLineSaveNew(String tenantId, String userId, WaterSupplyLineSaveUpdateDTO dto);

    String waterSupplyLineUpdate(String tenantId, String userId, WaterSupplyLineSaveUpdateDTO dto);

    /**
     * Point saves take no user id, while the matching point updates do; this holds for both water
     * supply and raw water points.
     */
    String waterSupplyPointSave(String tenantId, WaterSupplyPointSaveUpdateDTO dto);

    String waterSupplyPointUpdate(String tenantId, String userId, WaterSupplyPointSaveUpdateDTO dto);

    String rawWaterLineSave(String tenantId, String userId, RawWaterLineSaveUpdateDTO dto);

    String rawWaterLineSaveNew(String tenantId, String userId, RawWaterLineSaveUpdateDTO dto);

    String rawWaterLineUpdate(String tenantId, String userId, RawWaterLineSaveUpdateDTO dto);

    String rawWaterPointSave(String tenantId, RawWaterPointSaveUpdateDTO dto);

    String rawWaterPointUpdate(String tenantId, String userId, RawWaterPointSaveUpdateDTO dto);

    /**
     * These deletes take a Collection, so a List or a Set of facility ids both fit; each also
     * takes tenantId and userId first and returns nothing.
     */
    void rawWaterPointDeleteByFacilityIds(String tenantId, String userId, Collection<String> facilityIds);

    void rawWaterLineDeleteByFacilityIds(String tenantId, String userId, Collection<String> facilityIds);

    void waterSupplyPointDeleteByFacilityIds(String tenantId, String userId, Collection<String> facilityIds);

    /**
     * Unlike the deletes around it, this one takes a Collection named ids rather than facilityIds;
     * passing facility ids still compiles, since both are String collections.
     */
    void waterSupplyLineDelete(String tenantId, String userId, Collection<String> ids);

    void pointDeleteByFacilityIds(String tenantId, String userId, Collection<String> facilityIds);

    void lineDeleteByFacilityIds(String tenantId, String userId, Collection<String> facilityIds);

    /**
     * Location retrieval comes in three line and three point variants with identical arguments;
     * the line variants return RetrievalLineDTO and the point variants RetrievalPointDTO.
     */
    List<RetrievalLineDTO> lineLocationRetrieval(String tenantId, String userId, LocationRetrievalQuery query);

    List<RetrievalLineDTO> waterSupplyLineLocationRetrieval(String tenantId, String userId, LocationRetrievalQuery query);

    List<RetrievalLineDTO> rawWaterLineLocationRetrieval(String tenantId, String userId, LocationRetrievalQuery query);

    List<RetrievalPointDTO> pointLocationRetrieval(String tenantId, String userId, LocationRetrievalQuery query);

    List<RetrievalPointDTO> waterSupplyPointLocationRetrieval(String tenantId, String userId, LocationRetrievalQuery query);

    List<RetrievalPointDTO> rawWaterPointLocationRetrieval(String tenantId, String userId, LocationRetrievalQuery query);
}
