/*
 * Gives MyBatis access to raw water line records: BaseMapper covers generic CRUD on RawWaterLine,
 * and the declared statements add lookups by id, facility, code and point, filtered lists and
 * pages, same-code counts, tenant statistics, facility-based removal, device-binding updates and
 * location search. Most methods take a tenantId, and every argument reaches its statement only
 * under its @Param name, so renaming an annotation breaks that statement's binding.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterLine;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface RawWaterLineMapper extends BaseMapper<RawWaterLine> {
    /**
     * 查询详情
     *
     * @param id
     * @param includeDeleted
     * @return
     */
    RawWaterLine getById(@Param("id") String id, @Param("includeDeleted") Boolean includeDeleted);

    /**
     * Single-row result: no match gives null, and more than one match raises
     * TooManyResultsException.
     */
    RawWaterLine getByFacilityId(@Param("facilityId") String facilityId);

    /**
     * 根据编号查询详情
     *
     * @param code
     * @return
     */
    RawWaterLine getByCode(@Param("code") String code, @Param("tenantId") String tenantId);

    /**
     * 查询列表
     *
     * @param queryDto
     * @return
     */
    List<RawWaterLine> list(@Param("query") RawWaterLineQueryDTO queryDto);

    /**
     * 分页查询
     *
     * @param page
     * @param queryDto
     * @return
     */
    IPage<RawWaterLine> page(@Param("page") Page<RawWaterLine> page, @Param("query") RawWaterLineQueryDTO queryDto);

    /**
     * The return is a primitive double, so a null result makes MyBatis throw a BindingException
     * rather than return 0.
     */
    double getLength(@Param("query") RawWaterLineQueryDTO queryDto);

    /**
     * 根据管点查询所属管线信息
     *
     * @param pointCode
     * @return
     */
    List<RawWaterLine> getByPointCode(@Param("pointCode") String pointCode, @Param("tenantId") String tenantId);

    /**
     * 查询有无相同编号
     *
     * @param code
     * @param id
     * @param tenantId
     * @return
     */
    int getSameCount(@Param("code") String code, @Param("id") String id, @Param("tenantId") String tenantId);


    /**
     * Takes only the tenant id and returns CommonCountValueDTO rows, one DTO per result row, as
     * getLineTextureList also does.
     */
    List<CommonCountValueDTO> getDivisionCountList(@Param("tenantId") String tenantId);

    List<CommonCountValueDTO> getLineTextureList(@Param("tenantId") String tenantId);


    /**
     * Takes the same tenantId, orgIds and divisionIds trio as getDsAnalyze and getTextureAnalyze
     * but returns one DTO, so the statement must yield at most one row.
     */
    ComprehensiveWaterDTO getTypeAnalyze(@Param("tenantId") String tenantId, @Param("orgIds") Set<String> orgIds,
                                         @Param("divisionIds") List<String> divisionIds);

    List<ComprehensiveWaterDTO> getDsAnalyze(@Param("tenantId") String tenantId, @Param("orgIds") Set<String> orgIds,
                                             @Param("divisionIds") List<String> divisionIds);

    List<ComprehensiveWaterDTO> getTextureAnalyze(@Param("tenantId") String tenantId, @Param("orgIds") Set<String> orgIds,
                                                  @Param("divisionIds") List<String> divisionIds);

    /**
     * Returns void, so callers cannot tell how many rows were removed; the facility ids arrive as
     * a named collection.
     */
    void removeByFacilityIds(@Param("tenantId") String tenantId, @Param("facilityIds") Collection<String> facilityIds);

    /**
     * The Boolean is bound as hasDevice, not hasBindDevice; the int result is the number of rows
     * the update touched.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId, @Param("hasDevice") Boolean hasBindDevice);

    List<LineHealthNewDTO> getHealthNewParam(@Param("tenantId") String tenantId, @Param("lineCode") String lineCode);

    /**
     * Location, distance, searchCount and the management unit set are each bound by name; distance
     * and searchCount are boxed, so null can reach the statement.
     */
    List<RetrievalLineDTO> locationRetrieval(@Param("tenantId") String tenantId, @Param("location") String location, @Param("distance") Integer distance,
                                             @Param("searchCount") Integer searchCount, @Param("manageUnitIds") Set<String> manageUnitIds);

    /**
     * Takes the same page and query arguments as page and returns the same entity page.
     */
    IPage<RawWaterLine> pageAll(@Param("page") Page<RawWaterLine> page, @Param("query") RawWaterLineQueryDTO queryDTO);
}
