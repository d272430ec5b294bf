/*
 * ShowSystemFacilityValue mapper: inherited CRUD plus a list filtered by tenant and an integer
 * type.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemFacilityValue;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ShowSystemFacilityValueMapper extends BaseMapper<ShowSystemFacilityValue> {

    List<ShowSystemFacilityValue> getList(@Param("tenantId") String tenantId,@Param("type") Integer type);


}
