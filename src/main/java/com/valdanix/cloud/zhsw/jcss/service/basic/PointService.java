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

/**
 * Inherits MyBatis-Plus generic CRUD over Point. The overloads below take DTOs or narrower types
 * and are chosen whenever the argument has those static types.
 */
public interface PointService extends IService<Point> {

    /**
     * Only this save variant declares a checked Exception. Moving a caller to saveNew or update
     * changes what it must handle.
     */
    String save(PointSaveUpdateDTO dto) throws Exception;

    String saveNew(PointSaveUpdateDTO dto);

    String update(PointSaveUpdateDTO dto);

    String updateSimpleInfo(PointSaveUpdateDTO dto);

    String updateEntity(Point entity);

    void deleteById(Collection<String> ids, String userId, String tenantId);

    void deleteByFacilityIds(Collection<String> facilityIds, String userId, String tenantId);

    /**
     * A String argument selects this DTO-returning overload instead of
     * IService.getById(Serializable), which returns the Point entity.
     */
    PointDTO getById(String id);

    /**
     * Both parameters are Strings, so passing code and tenantId in the wrong order still compiles.
     */
    PointDTO getByCode(String tenantId, String code);

    List<PointDTO> list(PointQueryDTO query, Sort sort);

    List<PointDTO> sdkList(PointQueryDTO query);

    DataStoreDTO<PointDTO> page(PointQueryDTO query, Pageable page);

    DataStoreDTO<PointDTO> pagePoint(PointQueryDTO query);

    String getColumnJson();

    Map<String,PointDTO> pointMapByParams(PointQueryDTO query);

    /**
     * Keyed by String, while getPtDownMap is keyed by Integer. The two maps are not
     * interchangeable even though both hold String arrays.
     */
    HashMap<String, String[]> getDownMap(String tenantId);

    List<PointDTO> exportList(PointQueryDTO query, Sort sort);

    PointPortrayalDTO pointPortrayal(String structureid,String userId,String name);

    /**
     * Returns the concrete HashMap type, so an implementation must return a HashMap or a subclass
     * of it.
     */
    HashMap<Integer, String[]> getPtDownMap(String tenantId);

    /**
     * Unlike importExcel, this declares no checked exception and returns a String instead of a
     * RestResultDTO.
     */
    String importExcelPt(String structureId,MultipartFile file, String tenantId);

    List<String> getFacilityIdByCode(String structureId,List<String> codes);

    List<CommonEnumValueItemDTO> pointTypeAnalyze(String tenantId,String pointType);

    String getPtColumnJson();

    RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer sheetIndex, Integer headerRow) throws Exception;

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
     * @param facilityId
     * @param relationFacilityId
     * @param xzqh
     */
    void updateRelationFacilityId(String facilityId, String relationFacilityId, String xzqh);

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

    void updateRelationBatch(List<PointDTO> param);

    PointAnalysisDTO getAnalysisByCode(String tenantId, String code);

    /**
     * 根据关联设施id获取 code
     * @param relationFacilityIds
     * @return
     */
    Map<String, String> getCodeByFacilityIds(Set<String> relationFacilityIds);

    /**
     * getTypeAnalyze and getCountByOrgId take orgIds as a Set, so each org id is passed once.
     */
    ComprehensiveWaterDTO getTypeAnalyze(String tenantId, Set<String> orgIds, List<String> types);

    Integer getCountByOrgId(String tenantId, Set<String> orgIds);

    List<PointDTO> listAllTenant(PointQueryDTO queryParams);

    String exportExcelNew(String comment, String fileName, String tenantId, String sheetName, String userId, PointQueryDTO queryDTO, Sort sort);

    List<FacilityDTO> getPointFacility(String fcType, Integer type);

    List<FacilityDTO> getPointFacilityPage(Integer pageNum, Integer pageSize, String orgId, String tenantId, String name);

    void sync(String id);

    void updateHasBindDevice(String code, Boolean hasBind);

    PointDTO getByLonLat(String lon, String lat,String code);

    /**
     * Returns PointDataStoreDTO, unlike page and pageAll, which return DataStoreDTO.
     */
    PointDataStoreDTO<PointDTO> pageAndStat(PointQueryDTO queryParams, Pageable page);

    /**
     * operationCode is a Set, so each code is passed at most once. pageNum and pageSize are boxed
     * and may be null.
     */
    List<RetrievalPointDTO> locationRetrieval(String xzqhdm, GeometryInfoDTO geometryInfo, Integer pageNum, Integer pageSize,Set<String> operationCode);

    DataStoreDTO<PointDTO> pageAll(PointQueryDTO queryParams, Pageable page);
}
