/*
 * ShowSystemRealTimeWarning mapper giving BaseMapper's CRUD and a tenant-scoped list.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRealTimeWarning;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description 预警信息获取实时实况表
 */
@Mapper
public interface ShowSystemRealTimeWarningMapper extends BaseMapper<ShowSystemRealTimeWarning> {

    /**
     * No SQL annotation is present, so MyBatis finds the statement by qualified interface name
     * plus getList.
     */
    List<ShowSystemRealTimeWarning> getList(@Param("tenantId") String tenantId);

}
