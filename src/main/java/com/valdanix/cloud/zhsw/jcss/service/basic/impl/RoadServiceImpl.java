/*
 * Thin service over the road table that resolves a road's id from its name within a tenant, and a
 * road's name from its id, by passing each lookup straight to the mapper's queries.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Road;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RoadMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.RoadService;

import org.springframework.stereotype.Service;

/**
 * 道路设施 服务层实现
 *
 **/
@Service
public class RoadServiceImpl  extends ServiceImpl<RoadMapper, Road> implements RoadService{


    @Override
    public Integer getIdByRoadName(String roadName, String tenantId) {
        return this.baseMapper.getIdByRoadName(roadName, tenantId);
    }

    @Override
    public String getNameByRoadId(Integer roadId) {
        return this.baseMapper.getNameByRoadId(roadId);
    }
}
