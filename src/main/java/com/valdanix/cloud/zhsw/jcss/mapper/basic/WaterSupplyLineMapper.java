/*
 * Data-access interface for water-supply line records, whose queries are all scoped by tenant,
 * code, facility or a query DTO. Extending BaseMapper gives the generic MyBatis-Plus CRUD on
 * WaterSupplyLine, and the declared methods add statements that MyBatis binds by method name. Each
 * @Param value is the name the mapped statement uses for that argument, so renaming one breaks the
 * binding without any compile error.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyLine;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * WaterSupplyLine数据库操作接口类
 *
 **/
@Mapper
public interface WaterSupplyLineMapper extends BaseMapper<WaterSupplyLine> {
    /**
     * Returns a primitive int count matched on code, id and tenantId; the caller gets only the
     * number, not the rows.
     */
    int getSameCount(@Param("code") String code, @Param("id") String id, @Param("tenantId") String tenantId);
    /**
     * Single-row lookups like this return null when nothing matches, and MyBatis throws
     * TooManyResultsException if the statement yields more than one row.
     */
    WaterSupplyLine getById(@Param("id") String id);
    WaterSupplyLine getByCode(@Param("code") String code, @Param("tenantId") String tenantId);
    LineAnalysisDTO getAnalysisByCode(@Param("code") String code, @Param("tenantId") String tenantId);
    List<LineAnalysisDTO> getAnalysisByCodes(@Param("codes") List<String> codes, @Param("tenantId") String tenantId);
    /**
     * MyBatis-Plus recognizes the Page argument and returns that page with the current records, so
     * the caller sets page number and size on it before calling.
     */
    IPage<WaterSupplyLine> page(@Param("page") Page<WaterSupplyLine> page, @Param("query") WaterSupplyLineQueryDTO query);
    List<LineHealthNewDTO> getHealthNewParam(@Param("tenantId") String tenantId, @Param("lineCode") String lineCode);
    /**
     * The return type is primitive double, so if the statement yields null (for example an
     * aggregate over no matching rows) MyBatis throws instead of returning zero.
     */
    double getLength(@Param("query") WaterSupplyLineQueryDTO query);
    List<WaterSupplyLine> list(@Param("query") WaterSupplyLineQueryDTO query);
    List<WaterSupplyLine> exportList(@Param("query") WaterSupplyLineQueryDTO query);
    List<WaterSupplyLine> getByPointCode(@Param("pointCode") String pointCode, @Param("tenantId") String tenantId);
    List<CommonCountValueDTO> getDivisionCountList(@Param("tenantId") String tenantId);
    List<CommonCountValueDTO> getAloneCountList(@Param("tenantId") String tenantId);
    List<LineAnalysisDTO> getAnalysisByStartCodes(@Param("query") AnalysisQueryDTO query);
    List<LineAnalysisDTO> getAnalysisByPointCodes(@Param("query") AnalysisQueryDTO query);
    /**
     * Takes the same tenantId, orgIds and divisionIds arguments as the two methods after it, with
     * orgIds as a Set and divisionIds as a List.
     */
    ComprehensiveWaterDTO getTypeAnalyze(@Param("tenantId") String tenantId, @Param("orgIds") Set<String> orgIds, @Param("divisionIds") List<String> divisionIds);
    List<ComprehensiveWaterDTO> getDsAnalyze(@Param("tenantId") String tenantId, @Param("orgIds") Set<String> orgIds, @Param("divisionIds") List<String> divisionIds);
    List<ComprehensiveWaterDTO> getTextureAnalyze(@Param("tenantId") String tenantId, @Param("orgIds") Set<String> orgIds, @Param("divisionIds") List<String> divisionIds);
    List<WaterSupplyLineDTO> adjacentLineByCodes(@Param("tenantId") String tenantId, @Param("codes") List<String> codes);
    List<String> getWaterSupplyDsPullDownList(@Param("tenantId") String tenantId);
    WaterSupplyLine getByFacilityId(@Param("facilityId") String facilityId);
    /**
     * Returns the affected row count, so 0 means no record matched facilityId; hasDevice is boxed
     * and can arrive as null.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId, @Param("hasDevice") Boolean hasDevice);

    /**
     * Distance and searchCount are boxed Integers and may be passed as null, and manageUnitIds is
     * a Set, so its element order is not defined.
     */
    List<RetrievalLineDTO> locationRetrieval(@Param("tenantId") String tenantId, @Param("location") String location, @Param("distance") Integer distance,
                                             @Param("searchCount") Integer searchCount, @Param("manageUnitIds") Set<String> manageUnitIds);

    /**
     * Paged the same way as page above, with the same Page and query arguments.
     */
    IPage<WaterSupplyLine> pageAll(@Param("page") Page<WaterSupplyLine> page, @Param("query") WaterSupplyLineQueryDTO query);

    List<WaterSupplyLine> lineAgeAnalyze(@Param("tenantId") String tenantId, @Param("manageUnitId") String manageUnitId);
}
