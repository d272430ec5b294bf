/*
 * Builds and tracks pre-dispatch records for cyclic patrol task configs. save lays out unsent send
 * times from the next trigger until the end of the current day, and genRecord builds each unsaved
 * record. getNextTrendId finds the earliest unsent record, and changeSend stores a record's
 * outcome. save also keeps the task config's lastTrendRecordId pointing at the last record it laid
 * out.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfig;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTrendRecord;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.RateEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskConfigTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolTaskConfigMapper;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolTrendRecordMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTrendRecordService;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;

/**
 * 排口趋势-微信端-巡查巡检-巡检记录(预派发记录) 服务实现类
 */
@Service
public class PatrolTrendRecordServiceImpl extends ServiceImpl<PatrolTrendRecordMapper, PatrolTrendRecord> implements PatrolTrendRecordService {

    @Resource
    private PatrolTaskConfigMapper taskConfigMapper;

    /**
     * 新建的周期任务：从首次生成时间起排出到当天结束的预派发记录，之后由每日任务续排
     */
    @Override
    public void save(PatrolTaskConfig patrolTaskConfig) {
        // Only configs of the XH type that have a trigger time get records; anything else returns
        // with nothing saved.
        if (!TaskConfigTypeEnum.XH.getCode().equals(patrolTaskConfig.getType()) || patrolTaskConfig.getTriggerTime() == null) {
            return;
        }
        LocalDateTime now = LocalDateTime.now();
        // 生成时间已过取其后最近一次的生成时间，否则取当天的生成时间(与首次入延迟队列一致)
        LocalDateTime sendTime = patrolTaskConfig.getTriggerTime();
        // Example: a trigger at 08:00 with now at 10:00 gives today 08:00. That is not after now,
        // so the send moves to tomorrow 08:00. A trigger still in the future is used as is.
        if (now.isAfter(sendTime)) {
            sendTime = now.toLocalDate().atTime(sendTime.toLocalTime());
            if (!sendTime.isAfter(now)) {
                sendTime = sendTime.plusDays(1);
            }
        }
        LocalDateTime dayEnd = now.with(LocalTime.MAX);
        // The hour step comes from rate and count. An unknown rate yields 0, which stops the loop
        // below after the first record.
        long hours = transferHour(patrolTaskConfig.getRate(), patrolTaskConfig.getCount());
        List<PatrolTrendRecord> records = Lists.newArrayList();
        records.add(genRecord(patrolTaskConfig.getId(), sendTime, patrolTaskConfig.getTenantId()));
        // Example: a first send at 14:00 with a 4-hour step adds 18:00 and 22:00, then stops
        // because 02:00 falls past today's end. The first record is added even when it lies beyond
        // today.
        while (hours > 0 && !sendTime.plusHours(hours).isAfter(dayEnd)) {
            sendTime = sendTime.plusHours(hours);
            records.add(genRecord(patrolTaskConfig.getId(), sendTime, patrolTaskConfig.getTenantId()));
        }
        this.saveBatch(records);
        // 只更新最后一条预派发记录id，其余字段不动
        PatrolTaskConfig update = new PatrolTaskConfig();
        update.setId(patrolTaskConfig.getId());
        // The id read here is the one the batch insert filled in. The list always holds at least
        // the first record.
        update.setLastTrendRecordId(records.get(records.size() - 1).getId());
        taskConfigMapper.updateById(update);
        // Copied onto the caller's object so it matches the stored row.
        patrolTaskConfig.setLastTrendRecordId(update.getLastTrendRecordId());
    }

    /**
     * 只构造未发送的记录，由调用方保存
     */
    @Override
    public PatrolTrendRecord genRecord(String id, LocalDateTime now, String tenantId) {
        PatrolTrendRecord record = new PatrolTrendRecord();
        record.setTaskConfigId(id);
        record.setSendTime(now);
        record.setIsSend(false);
        record.setTenantId(tenantId);
        record.initDate();
        return record;
    }

    /**
     * 该巡查最早一条尚未发送的预派发记录，没有则为 null
     */
    @Override
    public String getNextTrendId(String id, String tenantId) {
        PatrolTrendRecord next = this.getOne(new LambdaQueryWrapper<PatrolTrendRecord>()
                .eq(PatrolTrendRecord::getTaskConfigId, id)
                .eq(AbstractPatrolBaseModel::getTenantId, tenantId)
                .eq(PatrolTrendRecord::getIsSend, false)
                .orderByAsc(PatrolTrendRecord::getSendTime)
                .last("LIMIT 1"));
        return next == null ? null : next.getId();
    }

    @Override
    public void changeSend(String trendId, boolean success) {
        PatrolTrendRecord record = this.getById(trendId);
        if (record == null) {
            return;
        }
        // A failed send stores false, so the record stays visible to getNextTrendId.
        record.setIsSend(success);
        record.initDate();
        this.updateById(record);
    }

    /**
     * Turns rate and count into the hour step used by save, or 0 when the rate matches no RateEnum
     * entry.
     */
    private long transferHour(Integer rate, Integer count) {
        RateEnum rateEnum = RateEnum.findByRateNum(rate);
        if (rateEnum == null) {
            return 0L;
        }
        return rateEnum.getRateNum(count);
    }
}
