/*
 * Scheduled job handlers that recompute pipe age in whole years for two kinds of pipeline records.
 * Each handler loads only the rows whose start date is set, works out the age from the current
 * clock, sets it on each entity, and then writes the list back in one batch call, which is skipped
 * when the list is empty.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.linehealth;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyLine;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyLineService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class LineAgeJob {

    private static final Logger log = LoggerFactory.getLogger(LineAgeJob.class);
    @Resource
    private LineService lineService;
    @Resource
    private WaterSupplyLineService waterSupplyLineService;

    @XxlJob(value = "lineAge")
    public ReturnT<String> lineAge(String param) throws ParseException {
        log.info("计算管龄开始============" + LocalDateTime.now());

        // The build time is a text date read with the yyyy-MM-dd pattern; one malformed value
        // throws ParseException and ends the job before anything is saved.
        List<Line> hsLines = this.lineService.list(new LambdaQueryWrapper<Line>().isNotNull(Line::getBuildTime));

        for (Line line : hsLines) {
            Long nowl = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Long ss = sdf.parse(line.getBuildTime()).getTime();
            // Divides elapsed milliseconds by 31,536,000,000, which is a 365-day year, and
            // truncates the result: 729 days gives 1, and age N arrives after 365·N days, slightly
            // before N calendar years have passed.
            int yy = (int) ((nowl - ss) / (60 * 60 * 24 * 365 * 1000L));
            line.setLineAge(yy);
        }
        if (CollUtil.isNotEmpty(hsLines)) this.lineService.saveOrUpdateBatch(hsLines);

        log.info("计算管龄结束============" + LocalDateTime.now());
        return ReturnT.SUCCESS;
    }

    @XxlJob(value = "waterSupplyLineAge")
    public ReturnT<String> waterSupplyLineAge(String param) throws ParseException {
        log.info("计算管龄开始============" + LocalDateTime.now());

        List<WaterSupplyLine> hsLines = this.waterSupplyLineService.list(new LambdaQueryWrapper<WaterSupplyLine>().isNotNull(WaterSupplyLine::getInfoTime));

        for (WaterSupplyLine waterSupplyLine : hsLines) {
            LocalDateTime now = LocalDateTime.now();
            // Info time is a date, counted from its start of day; toDays gives whole days, and
            // dividing by 365 truncates, so 3652 days becomes an age of 10.
            long days = java.time.Duration.between(waterSupplyLine.getInfoTime().atStartOfDay(), now).toDays();
            waterSupplyLine.setLineAge(Math.toIntExact(days / 365));
        }
        if (CollUtil.isNotEmpty(hsLines)) this.waterSupplyLineService.updateBatchById(hsLines);

        log.info("计算管龄结束============" + LocalDateTime.now());
        return ReturnT.SUCCESS;
    }
}
