/*
 * Declares the point service over IService<Point>. It covers creating, updating and deleting
 * points; lookups by id, code, facility id, relation facility id or longitude and latitude; paged
 * and unpaged listing; Excel import and export; and statistics by org or division. A point's
 * relation facility id is set through updateRelationFacilityId and cleared through
 * deleteRelationFacilityIds.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.dto.PointDataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointPortrayalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

public interface PointService extends IService<Point> {

    /**
     * Only this create method declares Exception; saveNew and update do not, so switching between
     * them changes what callers must handle.
     */
    String save(PointSaveUpdateDTO dto) throws Exception;

    String saveNew(PointSaveUpdateDTO dto);

    String update(PointSaveUpdateDTO dto);

    String updateSimpleInfo(PointSaveUpdateDTO dto);

    /**
     * Takes the Point entity itself rather than a PointSaveUpdateDTO.
     */
    String updateEntity(Point point);

    void deleteById(Collection<String> ids, String tenantId, String userId);

    void deleteByFacilityIds(Collection<String> facilityIds, String tenantId, String userId);

    /**
     * A String argument binds to this overload rather than IService.getById(Serializable), so
     * callers get a PointDTO instead of a Point.
     */
    PointDTO getById(String id);

    /**
     * code comes before tenantId, and both are Strings, so swapping them still compiles.
     */
    PointDTO getByCode(String code, String tenantId);

    List<PointDTO> list(PointQueryDTO query, Sort sort);

    List<PointDTO> sdkList(PointQueryDTO query);

    DataStoreDTO<PointDTO> page(PointQueryDTO query, Pageable page);

    DataStoreDTO<PointDTO> pagePoint(PointQueryDTO query);

    String getColumnJson();

    Map<String,PointDTO> pointMapByParams(PointQueryDTO query);

    /**
     * Keys this map by String, while getPtDownMap keys its map by Integer; both hold String arrays
     * as values.
     */
    HashMap<String, String[]> getDownMap(String tenantId);

    List<PointDTO> exportList(PointQueryDTO query, Sort sort);

    PointPortrayalDTO pointPortrayal(String facilityId,String tenantId,String userId);

    HashMap<Integer, String[]> getPtDownMap(String tenantId);

    /**
     * Returns a String and declares no checked exception, unlike importExcel, which returns a
     * RestResultDTO and declares Exception.
     */
    String importExcelPt(String tenantId,MultipartFile file, String fileName);

    List<String> getFacilityIdByCode(String tenantId,List<String> codes);

    List<CommonEnumValueItemDTO> pointTypeAnalyze(String tenantId,String types);

    String getPtColumnJson();

    /**
     * startRowNum and startCellNum are boxed, so callers can pass null.
     */
    RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception;

    Boolean checkBinding(PointQueryDTO query);

    /**
     * 根据设施id获取点位
     *
     * @param facilityId
     * @return
     */
    Point getByFacilityId(String facilityId);

    /**
     * 根据关联设施id获取点位
     *
     * @param relationFacilityId
     * @return
     */
    PointDTO getByRelationFacilityId(String relationFacilityId);

    /**
     * 解绑关联设施
     * @param relationFacilityIds
     */
    void deleteRelationFacilityIds(List<String> relationFacilityIds);

    /**
     * 绑定关联设施
     * @param tenantId
     * @param code
     * @param relationFacilityId
     */
    void updateRelationFacilityId(String tenantId, String code, String relationFacilityId);

    /**
     * 根据设施id获取点位详情
     *
     * @param facilityId
     * @return
     */
    PointDTO getDetailByFacilityId(String facilityId);

    /**
     * 根据关联设施id获取点位详情
     *
     * @param relationFacilityId
     * @return
     */
    PointDTO getDetailByRelationFacilityId(String relationFacilityId);

    void updateRelationBatch(List<PointDTO> dtoList);

    PointAnalysisDTO getAnalysisByCode(String code, String tenantId);

    /**
     * 根据关联设施id获取 code
     * @param relationFacilityIds
     * @return
     */
    Map<String, String> getCodeByFacilityIds(Set<String> relationFacilityIds);

    /**
     * orgIds is a Set and divisionIds is a List, so only the org ids arrive without duplicates.
     */
    ComprehensiveWaterDTO getTypeAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds);

    Integer getCountByOrgId(String tenantId, Set<String> orgIds);

    List<PointDTO> listAllTenant(PointQueryDTO queryParams);

    /**
     * Five String parameters come in a row, from tenantId to fileName, so a swapped argument still
     * compiles.
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, PointQueryDTO queryDTO, Sort sort);

    List<FacilityDTO> getPointFacility(String tenantId, Integer type);

    /**
     * pageNum and pageSize are boxed Integers that come before three Strings.
     */
    List<FacilityDTO> getPointFacilityPage(Integer pageNum, Integer pageSize, String tenantId, String userId, String code);

    void sync(String tenantId);

    /**
     * hasDevice is a boxed Boolean, so callers can pass null.
     */
    void updateHasBindDevice(String facilityId, Boolean hasDevice);

    /**
     * lon and lat are passed as Strings, in that order, not as numbers.
     */
    PointDTO getByLonLat(String tenantId, String lon,String lat);

    /**
     * Returns a PointDataStoreDTO rather than the DataStoreDTO that page and pageAll return.
     */
    PointDataStoreDTO<PointDTO> pageAndStat(PointQueryDTO queryParams, Pageable page);

    /**
     * manageUnitIds is a Set, so each id is passed at most once. distance and searchCount are boxed
     * and may be null.
     */
    List<RetrievalPointDTO> locationRetrieval(String tenantId, GeometryInfoDTO geometryInfo, Integer distance, Integer searchCount,Set<String> manageUnitIds);

    DataStoreDTO<PointDTO> pageAll(PointQueryDTO queryParams, Pageable page);
}
