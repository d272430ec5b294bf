package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.plan;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfigObjectTypeForm;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

// 标记为 MyBatis Mapper 接口
@Mapper
public interface PatrolTaskConfigObjectTypeFormMapper extends BaseMapper<PatrolTaskConfigObjectTypeForm> {

    // 根据巡查配置ID删除记录
    void removeByConfigId(@Param("configId") String id);

    /**
     * 根据任务的配置ID获取对应的对象类型表单列表
     *
     * @param id 任务配置ID
     * @return 配置所对应的对象类型表单列表
     */
    // 根据巡查配置ID获取信息
    List<PatrolTaskConfigObjectTypeForm> getListByConfigId(@Param("configId") String id);
}
