/*
 * Gives data access to combined monitoring-factor records (DeviceFactorCompose): the inherited
 * BaseMapper supplies generic insert, update, delete and select-by-key, and three declared queries
 * fetch one record by id, a filtered page, or an unpaged filtered list.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.factor;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.factor.DeviceFactorCompose;
import com.valdanix.cloud.zhsw.jcyj.dto.query.factor.DeviceFactorComposeQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DeviceFactorComposeMapper extends BaseMapper<DeviceFactorCompose> {
    /**
     * 获取组合监测因子详情
     */
    DeviceFactorCompose getById(@Param("id") String composeId);

    /**
     * 分页查询组合监测因子
     */
    IPage<DeviceFactorCompose> page(@Param("page") Page<DeviceFactorCompose> page,
                                    @Param("query") DeviceFactorComposeQueryDTO query);

    /**
     * 查询组合监测因子信息
     */
    List<DeviceFactorCompose> monitorList(@Param("query") DeviceFactorComposeQueryDTO query);

}
