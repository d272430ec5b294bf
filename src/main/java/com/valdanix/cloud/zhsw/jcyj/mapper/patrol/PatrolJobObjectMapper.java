/*
 * Reads patrol job objects for a tenant: an inline total count, a filtered page, a name-count
 * check per small type, a filtered list, lookups by source type and source id, and the
 * not-yet-synced component rows.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObject;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectListSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectInfoDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * BaseMapper supplies generic CRUD on PatrolJobObject.
 */
@Mapper
public interface PatrolJobObjectMapper extends BaseMapper<PatrolJobObject> {
    /**
     * A single unnamed argument still binds to #{tenantId}.
     */
    @Select("select count(1) from zhsw_patrol_job_object where tenant_id=#{tenantId}")
    Integer getAllCount(String tenantId);

    /**
     * Paged filters come from query; the tenant is passed apart from them.
     */
    IPage<PatrolJobObject> getPage(@Param("page")Page<PatrolJobObject> page, @Param("query") JobObjectSearchDTO query,
                                   @Param("tenantId")String tenantId);

    /**
     * Returns a count rather than rows, scoped by name, small type id and id.
     */
    int getNameCount(@Param("name")String name,@Param("smallTypeId")String smallTypeId,@Param("id")String id);

    /**
     * Unpaged list using a different DTO from getPage.
     */
    List<PatrolJobObject> getList(@Param("query") JobObjectListSearchDTO query,@Param("tenantId")String tenantId);

    /**
     * Returns one DTO, so more than one matching row makes MyBatis throw instead of picking one.
     */
    JobObjectInfoDTO getJobObjectInfoByfromTypeAndFromId(@Param("tenantId")String tenantId,@Param("fromType") Integer fromType, @Param("fromId")String fromId);

    /**
     * Returns the entities from the unsynced-component query for one tenant.
     */
    List<PatrolJobObject> getAllUnSyncComponent(@Param("tenantId")String tenantId);

    /**
     * Same arguments as getJobObjectInfoByfromTypeAndFromId, but returns a list, so several
     * matches are allowed.
     */
    List<JobObjectInfoDTO> getByDeviceId(@Param("tenantId")String tenantId,@Param("fromType") Integer fromType, @Param("fromId")String fromId);
}
