/*
 * Gives ShowSystemCommandTeam the inherited MyBatis-Plus CRUD calls plus one list query keyed by
 * tenant.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemCommandTeam;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description 应急指挥队伍
 */
@Mapper
public interface ShowSystemCommandTeamMapper extends BaseMapper<ShowSystemCommandTeam> {

    /**
     * The tenantId argument is bound under that name, so the mapped statement refers to it as
     * tenantId.
     */
    List<ShowSystemCommandTeam> getList(@Param("tenantId") String tenantId);

}
