/*
 * Maps ShowSystemComprehensiveOverview entities, exposing BaseMapper's generic CRUD and a list
 * lookup by tenant.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemComprehensiveOverview;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * Marks the interface for MyBatis to implement by proxy.
 */
@Mapper
public interface ShowSystemComprehensiveOverviewMapper extends BaseMapper<ShowSystemComprehensiveOverview> {
    List<ShowSystemComprehensiveOverview> getList(@Param("tenantId") String tenantId);

}
