/*
 * Queries patrol task configs: clearing a report time by id, copy counts, a tenant and type count
 * over a creation window, a filtered page and list sharing six filter arguments, a same-name
 * count, valid ids by state, and a template id lookup by tenant and business type.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfig;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.TaskConfigSearchDTO;

import java.time.LocalDateTime;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * BaseMapper supplies generic CRUD on PatrolTaskConfig.
 */
@Mapper
public interface PatrolTaskConfigMapper extends BaseMapper<PatrolTaskConfig> {

    /**
     * Takes an Integer id, while other lookups here take String ids.
     */
    void setReportTimeNull(@Param("id") Integer id);

    /**
     * Counts for one tenant and returns an Integer.
     */
    Integer copyCount(@Param("tenantId")String tenantId);

    /**
     * between includes both bounds, so a row created exactly at endTime is counted.
     */
    @Select("select count(1) from zhsw_patrol_task_config where tenant_id=#{tenantId} and type=#{type} and create_time between #{startTime} and #{endTime}")
    Integer getAllCount(@Param("tenantId")String tenantId,@Param("type")Integer type,@Param("startTime")LocalDateTime startTime,@Param("endTime")LocalDateTime endTime);
    /**
     * getPage and getList take the same six filter arguments under the same names, so whatever one
     * matches the other matches too, unpaged.
     */
    IPage<PatrolTaskConfig> getPage(@Param("page")Page<PatrolTaskConfig> page, @Param("query") TaskConfigSearchDTO query, @Param("taskRecordIds")List<String> taskRecordIds
            , @Param("userIdList")List<String> userIdList, @Param("createIdList")List<String> createIdList, @Param("keyWordCreatorList")List<String> keyWordCreatorList, @Param("keyWordAppList")List<String> keyWordAppList);

    /**
     * Returns every matching row with no page bounds.
     */
    List<PatrolTaskConfig> getList(@Param("query") TaskConfigSearchDTO query, @Param("taskRecordIds")List<String> taskRecordIds
            , @Param("userIdList")List<String> userIdList, @Param("createIdList")List<String> createIdList, @Param("keyWordCreatorList")List<String> keyWordCreatorList, @Param("keyWordAppList")List<String> keyWordAppList);

    /**
     * Counts rows matching name, type and id.
     */
    Integer getSameCount(@Param("name")String name,@Param("type")Integer type,@Param("id")String id);

    /**
     * Counts for one id and returns an Integer.
     */
    Integer getCopyCount(@Param("id")String id);

    /**
     * Takes a list of state codes and returns only ids.
     */
    List<String> getValidList(@Param("configStates") List<Integer> configStates);

    /**
     * Returns a single String, so more than one matching row makes MyBatis throw.
     */
    String getTemplateId(@Param("tenantId") String tenantId,@Param("businessTypeId") String businessTypeId);
}
