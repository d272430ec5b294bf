/*
 * Maps ShowSystemRainfallEffect with BaseMapper's CRUD and one tenant-keyed list query.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRainfallEffect;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ShowSystemRainfallEffectMapper extends BaseMapper<ShowSystemRainfallEffect> {

    /**
     * A tenant with no rows yields an empty List from MyBatis.
     */
    List<ShowSystemRainfallEffect> getList(@Param("tenantId") String tenantId);

}
