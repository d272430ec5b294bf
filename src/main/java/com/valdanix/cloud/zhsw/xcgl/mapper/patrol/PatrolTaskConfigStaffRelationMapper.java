package com.valdanix.cloud.zhsw.xcgl.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.PatrolTaskConfigStaffRelation;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡查配置人员关联表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTaskConfigStaffRelationMapper extends BaseMapper<PatrolTaskConfigStaffRelation> {
    /**
     * 根据配置ID删除数据
     *
     * @param configId
     */
    void deleteByConfigId(@Param("configId") String configId);
}
