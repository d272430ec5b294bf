/*
 * Gives MyBatis access to Line rows: BaseMapper supplies the generic CRUD methods, and each method
 * declared here is matched to a statement of the same name, with the @Param names as that
 * statement's placeholders. Filtered reads, exports and statistics take a DTO bound as "query",
 * while lookups and aggregates take a tenant id plus codes, org ids or division ids. Paged methods
 * take a Page first so MyBatis-Plus pagination counts and limits the same query. The three update
 * methods return affected row counts.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineStatisticQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDistrictLengthDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * MyBatis registers a proxy for this annotated interface.
 */
@Mapper
public interface LineMapper extends BaseMapper<Line> {

    /**
     * includeDeleted is a boxed Boolean, so null can be passed as well as true or false. With a
     * single-row return, no match gives null and several matches make MyBatis throw.
     */
    Line getById(@Param("id") String id, @Param("includeDeleted") Boolean includeDeleted);

    /**
     * Takes code before tenantId, the reverse of getByStartPoint and getByEndPoint; all are
     * Strings, so a swapped call still compiles.
     */
    Line getByCode(@Param("code") String code, @Param("tenantId") String tenantId);

    List<Line> list(@Param("query") LineQueryDTO queryDTO);

    /**
     * The Page argument drives MyBatis-Plus pagination. The returned IPage holds this page's
     * records and total.
     */
    IPage<Line> page(@Param("page") Page<Line> page, @Param("query") LineQueryDTO queryDTO);

    /**
     * Primitive return: a null result from the statement cannot be unboxed and makes MyBatis
     * throw.
     */
    double getLength(@Param("query") LineQueryDTO queryDTO);

    List<Line> getByPointCode(@Param("pointCode") String pointCode, @Param("tenantId") String tenantId);

    List<Line> exportList(@Param("query") LineQueryDTO queryDTO);

    IPage<Line> pageAll(@Param("page") Page<Line> page, @Param("query") LineQueryDTO queryDTO);

    /**
     * Returns a whole Line found by facility id, not an id; several matching rows make MyBatis
     * throw.
     */
    Line getFacilityId(@Param("facilityId") String facilityId);

    List<Line> getByStartPoint(@Param("tenantId") String tenantId, @Param("pointCode") String pointCode);

    List<Line> getByEndPoint(@Param("tenantId") String tenantId, @Param("pointCode") String pointCode);

    LineAnalysisDTO getAnalysisByCode(@Param("code") String code, @Param("tenantId") String tenantId);

    List<LineAnalysisDTO> getAnalysisByCodes(@Param("codes") List<String> codes, @Param("tenantId") String tenantId);

    List<String> getFacilityIdByCode(@Param("tenantId") String tenantId, @Param("lineCodes") List<String> lineCodes);

    Set<String> getCodesByOrgId(@Param("tenantId") String tenantId, @Param("orgIds") Set<String> orgIds);

    List<LineHealthNewDTO> getHealthNewParam(@Param("tenantId") String tenantId, @Param("lineCode") String lineCode);

    List<String> getTenantIdList();

    List<String> getRoadList(@Param("query") LineQueryDTO queryDTO);

    /**
     * Arguments go in the order code, id, tenantId; all three are Strings, so the compiler cannot
     * catch a swap.
     */
    int getSameCount(@Param("code") String code, @Param("id") String id, @Param("tenantId") String tenantId);

    /**
     * Five String parameters in the order startPoint, endPoint, id, tenantId, code; a misordered
     * call compiles and binds the wrong values.
     */
    int getSameCountByPoint(@Param("startPoint") String startPoint, @Param("endPoint") String endPoint, @Param("id") String id,
                            @Param("tenantId") String tenantId, @Param("code") String code);

    /**
     * Returns one object; getDsAnalyze and getTextureAnalyze take the same three filters but
     * return lists.
     */
    ComprehensiveWaterDTO getTypeAnalyze(@Param("tenantId") String tenantId, @Param("orgIds") Set<String> orgIds, @Param("divisionIds") List<String> divisionIds);

    List<ComprehensiveWaterDTO> getDsAnalyze(@Param("tenantId") String tenantId, @Param("orgIds") Set<String> orgIds, @Param("divisionIds") List<String> divisionIds);

    List<ComprehensiveWaterDTO> getTextureAnalyze(@Param("tenantId") String tenantId, @Param("orgIds") Set<String> orgIds, @Param("divisionIds") List<String> divisionIds);

    /**
     * Boxed Double, unlike getLength, so a null result reaches the caller and must be checked
     * before unboxing.
     */
    Double getLengthByNetWorkType(@Param("tenantId") String tenantId, @Param("orgIds") Set<String> orgIds, @Param("netWorkType") Integer netWorkType);

    /**
     * The getStatisticBy methods share one LineStatisticQueryDTO under "query" and each return
     * LineDTO rows.
     */
    List<LineDTO> getStatisticByDs(@Param("query") LineStatisticQueryDTO queryDTO);

    List<LineDTO> getStatisticByLineTexture(@Param("query") LineStatisticQueryDTO queryDTO);

    List<LineDTO> getStatisticByDeep(@Param("query") LineStatisticQueryDTO queryDTO);

    List<LineDTO> getStatisticByLineAge(@Param("query") LineStatisticQueryDTO queryDTO);

    List<LineDTO> getStatisticByOwnershipUnit(@Param("query") LineStatisticQueryDTO queryDTO);

    /**
     * types: comma separated line types; empty means all.
     */
    List<Line> lineAgeAnalyze(@Param("tenantId") String tenantId, @Param("types") String types);

    List<Line> lineTypeAnalyze(@Param("tenantId") String tenantId, @Param("types") String types);

    List<Line> tubAnalyze(@Param("tenantId") String tenantId, @Param("types") String types);

    List<Line> pipeDsAnalyze(@Param("tenantId") String tenantId);

    List<LineDTO> lineAnalyzeList(@Param("query") LineQueryDTO queryDTO);

    List<LineDistrictLengthDTO> listDistrictLineLength(@Param("query") LineQueryDTO queryDTO);

    /**
     * location: WKT of the search centre.
     */
    List<RetrievalLineDTO> locationRetrieval(@Param("tenantId") String tenantId, @Param("location") String location, @Param("distance") Integer distance,
                                             @Param("searchCount") Integer searchCount, @Param("manageUnitIds") Set<String> manageUnitIds);

    IPage<LineDTO> getLinesByDistance(@Param("page") Page<LineDTO> page, @Param("query") LineQueryDTO queryDTO);

    IPage<LineDTO> pageComprehensiveSewageControl(@Param("page") Page<LineDTO> page, @Param("query") LineQueryDTO queryDTO);

    /**
     * ids: comma separated line ids.
     */
    int updateContactById(@Param("contactLineId") String contactLineId, @Param("ids") String ids);

    /**
     * Binds the flag as "hasDevice"; PumpStationMapper's method of the same name binds it as
     * "hasBindDevice". Returns the number of rows changed.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId, @Param("hasDevice") Boolean hasDevice);

    /**
     * Returns the affected row count; zero means no row had this id.
     */
    int updateInfoById(@Param("isDeleted") Integer isDeleted, @Param("status") Integer status, @Param("id") String id);
}
