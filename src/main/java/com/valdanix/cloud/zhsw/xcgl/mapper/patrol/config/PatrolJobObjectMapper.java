/*
 * Serves patrol job objects: BaseMapper CRUD plus tenant counts, paged and unpaged searches with
 * JobObjectListSearchDTO, and name counts per small type. It also looks objects up by source type
 * and id, and has hand-written reads by id whose SQL carries no delete filter. Further queries
 * project objects into Jcss and type-grouped DTOs.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.config.PatrolJobObject;
import com.valdanix.zhsw.xcgl.dto.request.patrol.config.JobObjectListSearchDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.config.JobObjectInfoDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.config.PatrolJobObjectTypeDataDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.JobObjectJcssDTO;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 巡查任务对象表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolJobObjectMapper extends BaseMapper<PatrolJobObject> {
    /**
     * With its single unannotated parameter, #{tenantId} binds to the argument regardless of its
     * name.
     */
    @Select("select count(1) from zhsw_patrol_job_object where tenant_id=#{tenantId}")
    Integer getAllCount(String tenantId);

    /**
     * The Page argument is picked up by MyBatis-Plus pagination, and the returned IPage carries
     * the records and the total.
     */
    IPage<PatrolJobObject> getPage(@Param("page") Page<PatrolJobObject> page, @Param("query") JobObjectListSearchDTO query);

    /**
     * 判断是否同名
     * @param name
     * @param smallTypeId
     * @param id
     * @return
     */
    int getNameCount(@Param("name") String name, @Param("smallTypeId") String smallTypeId, @Param("id") String id);

    /**
     * Both getList overloads share one mapped statement id: the one taking a Page is paginated,
     * while this one returns every match.
     */
    List<PatrolJobObject> getList(@Param("query") JobObjectListSearchDTO queryDTO);
    Page<PatrolJobObject> getList(@Param("page")Page<PatrolJobObject> page, @Param("query") JobObjectListSearchDTO queryDTO);

    List<JobObjectInfoDTO> getJobObjectInfoByfromTypeAndFromId(@Param("tenantId") String tenantId, @Param("fromType") Integer fromType, @Param("fromId") String fromId);

    List<PatrolJobObject> getAllUnSyncComponent(@Param("tenantId") String tenantId);

    /**
     * Takes the same parameters as getJobObjectInfoByfromTypeAndFromId but is bound to its own
     * statement.
     */
    List<JobObjectInfoDTO> getByDeviceId(@Param("tenantId") String tenantId, @Param("fromType") Integer fromType,
                                         @Param("fromId") String fromId);

    /**
     * Hand-written SQL, so MyBatis-Plus adds no logical-delete condition. The ids set must be
     * non-empty, since the foreach emits nothing after "in" for an empty set.
     */
    @Select("<script> select * from zhsw_patrol_job_object where id in " +
            "<foreach collection='ids' item='id' open='(' separator=',' close=')'> " +
            " #{id}" +
            "</foreach></script>")
    List<PatrolJobObject> getByIdsWithDeleted(@Param("ids") Set<String> ids);

    /**
     * Single-id form of getByIdsWithDeleted; it returns null when no row has the id.
     */
    @Select(" select * from zhsw_patrol_job_object where id = #{id}")
    PatrolJobObject getByIdWithDeleted(@Param("id") String id);

    List<JobObjectJcssDTO> getJcssInfo(@Param("ids") Collection<String> ids);

    List<PatrolJobObjectTypeDataDTO> getJobObjectTypeDataByTypes(@Param("query")JobObjectListSearchDTO queryDTO);
}
