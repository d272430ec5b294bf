/*
 * Reads district models for one tenant, on top of the generic single-table CRUD that MyBatis-Plus
 * BaseMapper supplies for the entity.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.screen;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.DistrictModel;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 模块名称: 片区模型管理Mapper
 */
@Mapper
public interface  DistrictModelMapper extends BaseMapper<DistrictModel> {

    /**
     * The tenant id is bound as "tenantId" for the statement of the same name.
     */
    List<DistrictModel> getList(@Param("tenantId") String tenantId);
}
