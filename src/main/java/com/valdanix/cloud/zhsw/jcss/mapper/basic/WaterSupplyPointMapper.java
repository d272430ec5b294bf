/*
 * Data-access interface for water-supply point records, giving generic CRUD on WaterSupplyPoint
 * through BaseMapper plus named statements keyed by code, tenant, facility or query DTO. Arguments
 * reach the mapped statements under their @Param names, paging goes through the MyBatis-Plus Page
 * argument, and single-object methods return null when no row matches.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointAppendFeatureRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * WaterSupplyPoint数据库操作接口类
 *
 **/
@Mapper
public interface WaterSupplyPointMapper extends BaseMapper<WaterSupplyPoint> {
    int getSameCount(@Param("code") String code, @Param("id") String id, @Param("tenantId") String tenantId);

    WaterSupplyPoint getByCode(@Param("code") String code, @Param("tenantId") String tenantId);

    WaterSupplyPoint getByFacilityId(String facilityId);

    WaterSupplyPoint getByRelationFacilityId(@Param("relationFacilityId") String relationFacilityId);

    /**
     * Returns void, so the caller cannot learn how many rows were removed for the given
     * relationFacilityIds.
     */
    void deleteRelationFacilityIds(@Param("relationFacilityIds") List<String> relationFacilityIds);

    PointAnalysisDTO getAnalysisByCode(@Param("code") String code, @Param("tenantId") String tenantId);

    /**
     * Returns only one String column, or null when no point matches code and tenantId.
     */
    String getJcssFacilityId(@Param("code") String code, @Param("tenantId") String tenantId);

    IPage<WaterSupplyPoint> page(@Param("page") Page<WaterSupplyPoint> page, @Param("query") WaterSupplyPointQueryDTO query);

    List<WaterSupplyPoint> list(@Param("query") WaterSupplyPointQueryDTO query);

    List<WaterSupplyPoint> exportList(@Param("query") WaterSupplyPointQueryDTO query);

    ComprehensiveWaterDTO getTypeAnalyze(@Param("tenantId") String tenantId, @Param("orgIds") Set<String> orgIds, @Param("divisionIds") List<String> divisionIds);
    /**
     * Returns the affected row count; 0 means facilityId matched no point.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId, @Param("hasDevice") Boolean hasDevice);
    /**
     * The boxed Integer type argument may be null and is passed through to the statement as is.
     */
    List<PointAppendFeatureRelationDTO> getAppendFeatureRelation(@Param("tenantId") String tenantId, @Param("type") Integer type);

    List<RetrievalPointDTO> locationRetrieval(@Param("tenantId") String tenantId, @Param("location") String location, @Param("distance") Integer distance,
                                              @Param("searchCount") Integer searchCount, @Param("manageUnitIds") Set<String> manageUnitIds);

    IPage<WaterSupplyPoint> pageAll(@Param("page") Page<WaterSupplyPoint> page, @Param("query") WaterSupplyPointQueryDTO query);
}
