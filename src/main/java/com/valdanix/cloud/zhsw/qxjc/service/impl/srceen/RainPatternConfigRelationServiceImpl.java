/*
 * Looks up the recurrence period for a maximum one-hour rainfall by scanning rain pattern
 * configuration rows, read through MyBatis-Plus, for a range whose start and end both enclose the
 * value; both bounds are inclusive.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainPatternConfigRelation;
import com.valdanix.cloud.zhsw.qxjc.mapper.screen.RainPatternConfigRelationMapper;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainPatternConfigRelationService;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 描述：  雨型配置关系 服务实现类
 *
 */
@Service
public class RainPatternConfigRelationServiceImpl extends ServiceImpl<RainPatternConfigRelationMapper, RainPatternConfigRelation>
        implements RainPatternConfigRelationService {

    private static final Logger log = LoggerFactory.getLogger(RainPatternConfigRelationServiceImpl.class);

    /**
     * Returns null when no configuration exists or no range matches.
     */
    @Override
    public Integer getRecurrencePeriod(Integer maxHourRainfall) {
        //查询list
        List<RainPatternConfigRelation> relationList =  this.list();
        // Every row is fetched with no condition on each call and matched in memory; the value and
        // each row's bounds are unboxed in the comparison, so a null among them throws
        // NullPointerException.
        if (CollUtil.isEmpty(relationList)){
            log.error("雨型配置列表为空");
            return null;
        }
        //比较大小, 根据最大1小时降雨量获取重现期
        List<RainPatternConfigRelation> list  = relationList.stream().filter(e ->  e.getMaxHourRainfallEnd() >= maxHourRainfall
                && e.getMaxHourRainfallStart() <= maxHourRainfall).collect(Collectors.toList());
        // With inclusive bounds, rows 0–20 and 20–50 both match a value of 20, which lands in the
        // overlap case below.
        if (CollUtil.isEmpty(list)){
            log.error("重现期关联关系不存在");
            return null;
        }
        // When ranges overlap, the first row in list order wins.
        return list.get(0).getRecurrencePeriod();
    }
}
