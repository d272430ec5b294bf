package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.plan;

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

// 标记为 MyBatis Mapper 接口
@Mapper
public interface PatrolTaskConfigMapper extends BaseMapper<PatrolTaskConfig> {

    /**
     * 将指定配置 ID 对应的配置的 report_time 字段设置为 NULL
     *
     * @param id 配置 ID
     */
    // 设置上报时间为空
    void setReportTimeNull(@Param("id") Integer id);

    /**
     * Unlike getCopyCount, which takes a config ID, this count is scoped only by tenant. It
     * returns a boxed Integer, and MyBatis gives null when the statement yields no row. Callers
     * that unbox it to int must handle null first.
     */
    Integer copyCount(@Param("tenantId") String tenantId);

    /**
     * 根据租户信息和配置类型以及指定的创建时间范围统计并获取巡查任务配置的总数。
     *
     * @param tenantId  租户 ID，用于筛选该租户下的配置
     * @param type      配置的类型
     * @param startTime 创建时间的起始范围
     * @param endTime   创建时间的结束范围
     * @return 符合条件的巡查任务配置的总数
     */
    // 获取全部信息总数
    @Select("select count(1) from zhsw_patrol_task_config where tenant_id=#{tenantId} " +
            "and type=#{type} and create_time between #{startTime} and #{endTime}")
    Integer getAllCount(@Param("tenantId") String tenantId, @Param("type") Integer type,
                        @Param("startTime") LocalDateTime startTime, @Param("endTime") LocalDateTime endTime);

    /**
     * 巡检配置信息分页查询
     *
     * @param page                 分页参数
     * @param dto                  查询条件封装对象
     * @param taskRecordIds        任务记录 ID 列表
     * @param userIdList           用户 ID 列表
     * @param createIdList         创建人 ID 列表
     * @param keyWordCreatorList   关键词创建者 ID 列表
     * @param keyWordAppList       关键词应用列表
     * @return 符合条件的巡检配置分页数据
     */
    // 分页获取信息
    IPage<PatrolTaskConfig> getPage(@Param("page") Page<PatrolTaskConfig> page,
                                    @Param("query") TaskConfigSearchDTO dto,
                                    @Param("taskRecordIds") List<String> taskRecordIds,
                                    @Param("userIdList") List<String> userIdList,
                                    @Param("createIdList") List<String> createIdList,
                                    @Param("keyWordCreatorList") List<String> keyWordCreatorList,
                                    @Param("keyWordAppList") List<String> keyWordAppList);

    /**
     * 巡检配置信息列表查询
     *
     * @param dto                  查询条件封装对象
     * @param taskRecordIds        任务记录 ID 列表
     * @param userIdList           用户 ID 列表
     * @param createIdList         创建人 ID 列表
     * @param keyWordCreatorList   关键词创建者 ID 列表
     * @param keyWordAppList       关键词应用列表
     * @return 巡检配置信息列表
     */
    // 获取信息列表
    List<PatrolTaskConfig> getList(@Param("query") TaskConfigSearchDTO dto,
                                   @Param("taskRecordIds") List<String> taskRecordIds,
                                   @Param("userIdList") List<String> userIdList,
                                   @Param("createIdList") List<String> createIdList,
                                   @Param("keyWordCreatorList") List<String> keyWordCreatorList,
                                   @Param("keyWordAppList") List<String> keyWordAppList);

    /**
     * 获取相同名称和类型的巡检配置信息总数
     *
     * @param name 名称
     * @param type 巡检类型
     * @param id   排除的巡检配置 ID
     * @return 符合条件的巡检配置信息总数
     */
    // 根据名称和巡检类型获取信息总数
    Integer getSameCount(@Param("name") String name, @Param("type") Integer type, @Param("id") String id);

    // 根据配置信息ID获取记录总数
    Integer getCopyCount(@Param("id") String id);

    /**
     * 获取指定状态的任务配置ID集合
     *
     * @param configStates 配置状态列表
     * @return 符合状态的任务配置ID集合
     */
    // 获取已生效的巡查配置列表
    List<String> getValidList(@Param("configStates") List<Integer> configStates);

    /**
     * 根据租户和业务类型ID获取模板ID
     *
     * @param tenantId       租户ID
     * @param businessTypeId 业务类型ID
     *
     * @return 模板ID
     */
    // 根据业务类型ID获取巡查内容配置模板信息
    String getTemplateId(@Param("tenantId") String tenantId, @Param("businessTypeId") String businessTypeId);

    /**
     * 统计租户下指定任务类在时间范围内的数量
     *
     * @param tenantId  租户ID
     * @param jobClass  任务类标识
     * @param startTime 开始时间
     * @param endTime   结束时间
     *
     * @return 数量
     */
    Integer getCount(@Param("tenantId") String tenantId, @Param("jobClass") String jobClass,
                     @Param("startTime") LocalDateTime startTime, @Param("endTime") LocalDateTime endTime);
}
