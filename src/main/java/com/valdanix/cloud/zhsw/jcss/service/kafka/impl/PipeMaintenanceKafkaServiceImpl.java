/*
 * Publishes pipe maintenance data change notices to a configured Kafka topic, using the producer
 * built in PipeMaintenanceConfig. sendGenMsg hands the message and a callback to the producer. The
 * outcome of the send shows up only as log lines written in that callback, not as a return value.
 */
package com.valdanix.cloud.zhsw.jcss.service.kafka.impl;

import com.alibaba.fastjson.JSON;
import com.valdanix.cloud.kafka.api.dto.DataChangeNotifyDTO;
import com.valdanix.cloud.zhsw.jcss.service.kafka.PipeMaintenanceConfig;
import com.valdanix.cloud.zhsw.jcss.service.kafka.PipeMaintenanceKafkaService;
import com.valdanix.cloud.common.kafka.IProducer;
import com.valdanix.cloud.common.kafka.msg.KafkaMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 管养kafka推送 服务实现
 */
@Service
public class PipeMaintenanceKafkaServiceImpl implements PipeMaintenanceKafkaService {

    public static final Logger log = LoggerFactory.getLogger(PipeMaintenanceKafkaServiceImpl.class);

    @Resource
    @Qualifier(PipeMaintenanceConfig.PRODUCER_BEAN_NAME)
    private IProducer producer;

    /**
     * The property has no default here, so Spring fails to create the bean if it is missing.
     */
    @Value("${vortex.kafka.pipe-maintenance.topic}")
    private String topic;

    @Override
    public void sendGenMsg(DataChangeNotifyDTO msgDTO) throws Exception {
        producer.send(KafkaMsg.buildMsg(topic, msgDTO),
                (recordMetadata, e) -> {
                    // A non-null exception marks a failed send. The message is serialized to JSON
                    // again here just for the log line, and the same happens on success.
                    if (e != null) {
                        log.error("数据推送失败！ topic = {},content = {}", topic, JSON.toJSONString(msgDTO), e);
                    } else {
                        log.info("数据推送成功！ topic = {},content = {}", topic, JSON.toJSONString(msgDTO));
                    }
                });
    }
}
