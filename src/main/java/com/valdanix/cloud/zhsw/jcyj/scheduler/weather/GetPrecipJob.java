/*
 * Polls a weather endpoint for the current precipitation and stores it as a RainData row keyed by
 * tenant and observation time. It builds the request from configured host, path, location and key,
 * rejects any reply whose code is not "200", then reads precip and obsTime from "now". An existing
 * row for the same tenant and time is overwritten, so repeated polls of one observation never
 * duplicate it.
 */
package com.valdanix.cloud.zhsw.jcyj.scheduler.weather;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import com.valdanix.cloud.zhsw.jcyj.domain.weather.RainData;
import com.valdanix.cloud.zhsw.jcyj.service.api.weather.RainDataService;
import com.valdanix.cloud.zhsw.jcyj.util.HttpUtils;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class GetPrecipJob {

    private static final Logger log = LoggerFactory.getLogger(GetPrecipJob.class);

    private final String twoHundred = "200";

    @Resource
    private RainDataService rainDataService;

    @Value("${weather.ip}")
    private String ip;

    @Value("${weather.realData.url}")
    private String url;

    @Value("${weather.location}")
    private String location;

    @Value("${weather.key}")
    private String key;

    @Value("${UMS_TENANT_ID}")
    private String tenantId;


    //每5分钟执行一次
    @XxlJob(value = "getPreCipJob")
    public ReturnT<String> getPreCipJob(String param) {
        log.info("-------------------------开始获取雨量数据-----------------------------");

        // Location and key are appended without URL encoding, so they must already be query-safe.
        String getDataUrl = ip + url + "?location=" + location + "&key=" + key;
        JSONObject dataObject = HttpUtils.get(getDataUrl);
        // A missing code also fails this check, and the thrown exception ends the run as failed
        // after the message is logged.
        if (!twoHundred.equals(dataObject.getString("code"))) {
            log.warn(dataObject.getString("msg"));
            throw new IllegalArgumentException("接口调用失败");
        }

        JSONObject datas = dataObject.getJSONObject("now");
        //获取雨量
        String precip = datas.getString("precip");
        //观测时间
        String obsTime = datas.getString("obsTime").split("\\+")[0];
        // The offset after "+" is dropped with no zone conversion, so ...T10:05+08:00 is stored as
        // local 10:05.
        LocalDateTime obsLocalDateTime = LocalDateTime.parse(obsTime,DateTimeFormatter.ISO_LOCAL_DATE_TIME);


        LambdaQueryWrapper<RainData> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(AbstractPatrolBaseModel::getTenantId, tenantId);
        wrapper.eq(RainData::getDataTime, obsLocalDateTime);

        // getOne throws when more than one row matches, so tenant and time must identify at most
        // one row.
        RainData rainData = rainDataService.getOne(wrapper);
		if (rainData == null) {
			rainData = new RainData();
		}
        rainData.setPrecip(precip);
        rainData.setDataTime(obsLocalDateTime);
        rainData.setTenantId(tenantId);
        // A found row keeps its id and is updated; a new row has no id and is inserted.
        rainDataService.saveOrUpdate(rainData);

        log.info("-------------------------结束获取雨量数据-----------------------------");
        return ReturnT.SUCCESS;
    }
}
