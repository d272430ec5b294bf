/*
 * Declares the pipe network point operations callers rely on: keyed maps and lists built from
 * PointQueryDTO, a paged DataStoreDTO result, lookups by id, code, coordinates or facility id, and
 * writes that set or clear relation facility ids or save and update points for a tenant.
 */
package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Remote access to the jcss service for pipe network points; IPointServiceImpl calls its sdk endpoints.
 */
public interface IPointService {

    Map<String, PointDTO> pointMapByParams(PointQueryDTO dto);

    PointDTO get(String id);

    List<PointDTO> list(PointQueryDTO dto);

    List<PointDTO> sdkList(PointQueryDTO dto);

    List<PointDTO> listAllTenant(PointQueryDTO dto);

    DataStoreDTO<PointDTO> pagePoint(PointQueryDTO dto);

    /**
     * Void can only hold null, so callers learn nothing from the result, and a failure can only
     * surface as an exception.
     */
    Void updateRelationFacilityId(String tenantId, String code, String relationFacilityId);

    PointDTO getDetailByFacilityId(String facilityId);

    PointDTO getDetailByRelationFacilityId(String relationFacilityId);

    Void deleteRelationFacilityIds(List<String> relationFacilityIds);

    Void updateRelationBatch(List<PointDTO> dtoList);

    /**
     * Takes tenantId before code, but getByCode below takes code first, and both are Strings, so a
     * swap compiles silently.
     */
    PointAnalysisDTO getAnalysisByCode(String tenantId, String code);

    List<String> getFacilityIdByCode(AnalysisQueryDTO queryDTO);

    PointDTO getByCode(String code, String tenantId);

    PointDTO getByLonLat(String tenantId, String lon, String lat);

    PointDTO getByRelationFacilityId(String relationFacilityId);

    /**
     * The input is a Set, so duplicate facility ids collapse before the call, and the result maps
     * one String to one String.
     */
    Map<String, String> getCodeByFacilityIds(Set<String> facilityIds);

    void save(String tenantId, PointSaveUpdateDTO dto);

    void update(String tenantId, PointSaveUpdateDTO dto);

    void updateSimpleInfo(String tenantId, PointSaveUpdateDTO dto);
}
