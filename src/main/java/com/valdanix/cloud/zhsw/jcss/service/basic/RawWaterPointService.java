/*
 * Declares the raw water point service over IService<RawWaterPoint>, with the same set of
 * operations as the point service. It covers create, update and delete by id or facility id;
 * lookups by id, facility id, relation facility id or code; setting and clearing a relation
 * facility id; paging; Excel import and export; type analysis; a per-tenant map of points; and
 * location retrieval.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterPoint;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalPointDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

public interface RawWaterPointService extends IService<RawWaterPoint> {

    /**
     * save, saveNew and update take the same DTO and return a String; unlike PointService.save,
     * none of them declares Exception.
     */
    String save(RawWaterPointSaveUpdateDTO dto);

    String saveNew(RawWaterPointSaveUpdateDTO dto);

    String update(RawWaterPointSaveUpdateDTO dto);

    /**
     * ids is a Collection, so either a List or a Set fits; tenantId and userId are both Strings
     * and can be swapped silently.
     */
    void deleteById(Collection<String> ids, String tenantId, String userId);

    void deleteByFacilityIds(Collection<String> facilityIds, String tenantId, String userId);

    /**
     * A String argument binds to this overload rather than IService.getById(Serializable), and it
     * returns the DTO.
     */
    RawWaterPointDTO getById(String id);

    /**
     * 根据设施id获取原水点
     * @param facilityId
     * @return
     */
    RawWaterPoint getByFacilityId(String facilityId);

    /**
     * 根据关联设施id获取原水点
     * @param relationFacilityId
     * @return
     */
    RawWaterPointDTO getByRelationFacilityId(String relationFacilityId);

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
     * code comes before tenantId, and both are Strings, so swapping them compiles without error.
     */
    RawWaterPointDTO getByCode(String code, String tenantId);

    List<RawWaterPointDTO> list(RawWaterPointQueryDTO query, Sort sort);

    DataStoreDTO<RawWaterPointDTO> page(RawWaterPointQueryDTO query, Pageable page);

    /**
     * Returns a boxed Integer, so unboxing a null result throws NullPointerException.
     */
    Integer getValveCount(String tenantId);

    /**
     * startRowNum and startCellNum are boxed, so callers can pass null; the method declares
     * Exception.
     */
    RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception;

    String getColumnJson();

    HashMap<String,String[]> getDownMap(String tenantId);

    ComprehensiveWaterDTO getTypeAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds);

    /**
     * Takes only a tenantId and returns DTOs keyed by String.
     */
    Map<String,RawWaterPointDTO> getPointMap(String tenantId);

    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, RawWaterPointQueryDTO queryDTO, Sort sort);

    /**
     * Takes the RawWaterPoint entity itself rather than the save DTO.
     */
    String updateEntity(RawWaterPoint rawWaterPoint);

    /**
     * hasDevice is a boxed Boolean, so callers can pass null.
     */
    void updateHasBindDevice(String facilityId, Boolean hasDevice);

    /**
     * distance and searchCount are boxed and may be null. manageUnitIds is a Set, so each id appears
     * once.
     */
    List<RetrievalPointDTO> locationRetrieval(String tenantId, GeometryInfoDTO geometry, Integer distance, Integer searchCount,Set<String> manageUnitIds);

    /**
     * Returns the same DataStoreDTO type as page, so callers can handle both results alike.
     */
    DataStoreDTO<RawWaterPointDTO> pageAll(RawWaterPointQueryDTO queryParams, Pageable page);
}
