/*
 * Queries PatrolBusinessType rows beyond BaseMapper CRUD. It covers counts, paged and listed
 * searches driven by BusinessTypeSearchDTO, name counts, and lookups by ids or codes that return
 * BusinessTypeInfoDTO views. Most methods take tenantId as an explicit argument.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolBusinessType;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.BusinessTypeSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.BusinessTypeInfoDTO;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 巡检业务类型表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolBusinessTypeMapper extends BaseMapper<PatrolBusinessType> {

    /**
     * BETWEEN includes both endpoints, so a row created exactly at endTime is counted too.
     */
    @Select("select count(1) from zhsw_patrol_business_type where tenant_id=#{tenantId} and create_time between #{startTime} and #{endTime}")
    Integer getAllCount(@Param("tenantId") String tenantId,@Param("startTime") LocalDateTime startTime,@Param("endTime") LocalDateTime endTime);
    IPage<PatrolBusinessType> getPage(@Param("page") Page<PatrolBusinessType> page, @Param("query") BusinessTypeSearchDTO query, @Param("tenantId") String tenantId);

    List<PatrolBusinessType> list(@Param("page")Page<PatrolBusinessType> page, @Param("query") BusinessTypeSearchDTO query, @Param("tenantId") String tenantId);

    int getNameCount(@Param("tenantId") String tenantId, @Param("name") String name, @Param("id") String id);

    /**
     * Not tenant-scoped: only the ids set is passed to the statement.
     */
    List<PatrolBusinessType> getListByIds(@Param("ids") Set<String> ids);

    /**
     * A single-object return means no match gives null, and more than one row for the code within
     * the tenant makes MyBatis throw.
     */
    BusinessTypeInfoDTO getByCode(@Param("code") String code, @Param("tenantId") String tenantId);

    List<BusinessTypeInfoDTO> getList(@Param("tenantId") String tenantId);

    /**
     * Batch form of getByCode over a set of codes within one tenant.
     */
    List<BusinessTypeInfoDTO> getByCodes(@Param("codes") Set<String> codes, @Param("tenantId") String tenantId);
}
