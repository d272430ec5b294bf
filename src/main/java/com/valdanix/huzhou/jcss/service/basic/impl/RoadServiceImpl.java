/*
 * Road lookups by name and by id go straight to the road mapper with no extra logic, while the
 * inherited MyBatis-Plus service supplies the standard persistence operations.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcss.domain.basic.Road;
import com.valdanix.huzhou.jcss.mapper.basic.RoadMapper;
import com.valdanix.huzhou.jcss.service.basic.RoadService;

import org.springframework.stereotype.Service;

/**
 * 道路表(Road)表服务实现类
 *
 */
@Service
public class RoadServiceImpl extends ServiceImpl<RoadMapper, Road> implements RoadService {

    @Override
    public Integer getIdByRoadName(String roadName) {
        return this.baseMapper.getIdByRoadName(roadName);
    }

    @Override
    public String getNameByRoadId(Integer roadId) {
        return this.baseMapper.getNameByRoadId(roadId);
    }

}
