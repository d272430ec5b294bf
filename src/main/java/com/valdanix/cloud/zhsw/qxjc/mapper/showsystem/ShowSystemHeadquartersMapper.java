/*
 * ShowSystemHeadquarters mapper offering BaseMapper's CRUD and a tenant-filtered list.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemHeadquarters;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description 总部档案
 */
@Mapper
public interface ShowSystemHeadquartersMapper extends BaseMapper<ShowSystemHeadquarters> {

    /**
     * An empty result comes back as an empty List from MyBatis, not null.
     */
    List<ShowSystemHeadquarters> getList(@Param("tenantId") String tenantId);

}
