/*
 * Gives MyBatis access to Point rows: BaseMapper supplies generic CRUD, and each declared method
 * is matched to a statement of the same name, with @Param names as its placeholders. Filtered
 * reads, paging and export take a PointQueryDTO bound as "query"; other lookups go by id, code,
 * facility id, coordinates, or tenant and category. Paged methods take a Page first for
 * MyBatis-Plus pagination, and the two write methods work on facility ids or relation facility
 * ids.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PointMapper extends BaseMapper<Point> {
    /**
     * Takes only an id, with no includeDeleted flag as in LineMapper.getById; no match gives null.
     */
    Point getById(@Param("id") String id);

    List<Point> list(@Param("query") PointQueryDTO queryDTO);

    /**
     * The Page argument drives MyBatis-Plus pagination. The returned IPage holds this page's
     * records and total.
     */
    IPage<Point> page(@Param("page") Page<Point> page, @Param("query") PointQueryDTO queryDTO);

    Point getByCode(@Param("code") String code, @Param("tenantId") String tenantId);

    /**
     * Uses the same query filters as list but returns PointDTO rows.
     */
    List<PointDTO> pointListByParams(@Param("query") PointQueryDTO queryDTO);

    List<Point> exportList(@Param("query") PointQueryDTO queryDTO);

    /**
     * Returns null when no row has this code. More than one matching row raises an error.
     */
    String getJcssFacilityId(@Param("code") String code);

    IPage<Point> pageAll(@Param("page") Page<Point> page, @Param("query") PointQueryDTO queryDTO);

    Point getByFacilityId(@Param("facilityId") String facilityId);

    Point getByRelationFacilityId(@Param("relationFacilityId") String relationFacilityId);

    /**
     * Coordinates are passed as Strings, so no numeric check happens here; a single-row return
     * makes MyBatis throw if several points match.
     */
    Point getByLonLat(@Param("tenantId") String tenantId, @Param("lon") String lon, @Param("lat") String lat);

    /**
     * Returns Point rows, not bare codes, for the facility ids in the set.
     */
    List<Point> getCodeByFacilityIds(@Param("facilityIds") Set<String> facilityIds);

    List<String> getFacilityIdByCode(@Param("tenantId") String tenantId, @Param("pointCodes") List<String> pointCodes);

    /**
     * Boxed Integer, so a null result is passed on rather than unboxed.
     */
    Integer getCountByOrgId(@Param("tenantId") String tenantId, @Param("orgIds") Set<String> orgIds);

    /**
     * Takes category before tenantId, the reverse of most lookups here.
     */
    List<Point> getListByCategory(@Param("category") Integer category, @Param("tenantId") String tenantId);

    int getSameCount(@Param("code") String code, @Param("id") String id, @Param("tenantId") String tenantId);

    PointAnalysisDTO getAnalysisByCode(@Param("code") String code, @Param("tenantId") String tenantId);

    ComprehensiveWaterDTO getTypeAnalyze(@Param("tenantId") String tenantId, @Param("orgIds") Set<String> orgIds, @Param("divisionIds") List<String> divisionIds);

    /**
     * types: comma separated point types; empty means all.
     */
    List<Point> pointTypeAnalyze(@Param("tenantId") String tenantId, @Param("types") String types);

    List<NameValueDTO> statGroupByAppendant(@Param("query") PointQueryDTO queryDTO);

    /**
     * location: WKT of the search centre.
     */
    List<RetrievalPointDTO> locationRetrieval(@Param("tenantId") String tenantId, @Param("location") String location, @Param("distance") Integer distance,
                                              @Param("searchCount") Integer searchCount, @Param("manageUnitIds") Set<String> manageUnitIds);

    /**
     * Returns void, so callers get no count of rows removed.
     */
    void deleteRelationFacilityIds(@Param("relationFacilityIds") List<String> relationFacilityIds);

    /**
     * Binds the flag as "hasDevice", as LineMapper does.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId, @Param("hasDevice") Boolean hasDevice);
}
