/*
 * Gives MyBatis access to raw water point records: BaseMapper covers generic CRUD on
 * RawWaterPoint, and the declared statements add id, code and facility lookups, filtered lists and
 * pages, same-code counts, relation-based deletion, a valve count, a type analysis, device-binding
 * updates and location search. Each argument except one is bound by its @Param name.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterPoint;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalPointDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * MyBatis builds this interface's implementation from the mapped statements.
 */
@Mapper
public interface RawWaterPointMapper extends BaseMapper<RawWaterPoint> {
    /**
     * 查询详情
     *
     * @param id
     * @return
     */
    RawWaterPoint getById(@Param("id") String id);

    /**
     * 查询列表
     *
     * @param queryDto
     * @return
     */
    List<RawWaterPoint> list(@Param("query") RawWaterPointQueryDTO queryDto);

    /**
     * 分页查询
     *
     * @param page
     * @param queryDto
     * @return
     */
    IPage<RawWaterPoint> page(@Param("page") Page<RawWaterPoint> page, @Param("query") RawWaterPointQueryDTO queryDto);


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
     * 根据编号查询详情
     *
     * @param code
     * @return
     */
    RawWaterPoint getByCode(@Param("code") String code, @Param("tenantId") String tenantId);


    RawWaterPoint getByFacilityId(String facilityId);

    /**
     * 通过关联设施ID 查询
     *
     * @param relationFacilityId
     * @return
     */
    RawWaterPoint getByRelationFacilityId(@Param("relationFacilityId") String relationFacilityId);

    /**
     * 根据所属设施ID删除
     *
     * @param relationFacilityIds
     */
    void deleteRelationFacilityIds(@Param("relationFacilityIds") List<String> relationFacilityIds);

    /**
     * Boxed Integer, so a null result reaches the caller instead of raising an exception as a
     * primitive return would.
     */
    Integer getValveCount(@Param("tenantId") String tenantId);


    /**
     * One ComprehensiveWaterDTO is returned, so the statement must yield at most one row.
     */
    ComprehensiveWaterDTO getTypeAnalyze(@Param("tenantId") String tenantId, @Param("orgIds") Set<String> orgIds,
                                         @Param("divisionIds") List<String> divisionIds);

    /**
     * The Boolean is bound as hasDevice; the int is the affected row count.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId, @Param("hasDevice") Boolean hasBindDevice);

    /**
     * Same arguments as the line search but returning RetrievalPointDTO rows; distance and
     * searchCount may be null.
     */
    List<RetrievalPointDTO> locationRetrieval(@Param("tenantId") String tenantId, @Param("location") String location, @Param("distance") Integer distance,
                                              @Param("searchCount") Integer searchCount, @Param("manageUnitIds") Set<String> manageUnitIds);

    /**
     * Takes the same page and query shape as page.
     */
    IPage<RawWaterPoint> pageAll(@Param("page") Page<RawWaterPoint> page, @Param("query") RawWaterPointQueryDTO queryDTO);
}
