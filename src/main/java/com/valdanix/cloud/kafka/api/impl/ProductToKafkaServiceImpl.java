/*
 * Publishes data to Kafka through an injected producer, and the Spring bean is created only when
 * the vortex.kafka.bootstrap-servers property is set. Product data is wrapped with its type key
 * and sent to one topic without a result callback. Data-change notices go to a second topic with a
 * callback that logs success or failure.
 */
package com.valdanix.cloud.kafka.api.impl;

import com.alibaba.fastjson.JSON;
import com.valdanix.cloud.kafka.api.IProductToKafkaService;
import com.valdanix.cloud.kafka.api.dto.CommonBaseDTO;
import com.valdanix.cloud.kafka.api.dto.DataChangeNotifyDTO;
import com.valdanix.cloud.kafka.api.dto.KafkaPushDTO;
import com.valdanix.cloud.kafka.api.enums.PushDataTypeEnum;
import com.valdanix.cloud.common.kafka.IProducer;
import com.valdanix.cloud.common.kafka.msg.KafkaMsg;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Service;

/**
 * 类ProductToKafkaServiceImpl的描述:数据推送kafka接口实现类
 */
@Service
@ConditionalOnProperty(prefix = "vortex.kafka",name = "bootstrap-servers")
public class ProductToKafkaServiceImpl implements IProductToKafkaService {

    public static final Logger log = LoggerFactory.getLogger(ProductToKafkaServiceImpl.class);

    @Autowired
    @Qualifier("procProducerService")
    private IProducer producer;

    @Override
    public void sendProductInfoToKafka(final PushDataTypeEnum dataType, final CommonBaseDTO dto) throws Exception {
        // The enum's key, not its description, tags the payload: GPS_CAR is sent as "gps_car".
        producer.send(KafkaMsg.buildMsg("product_base_info", new KafkaPushDTO<>(dataType.getKey(), dto)));
    }

    @Override
    public void sendDataChangeToKafka(DataChangeNotifyDTO dto) throws Exception {
        // The callback runs once the send completes; a non-null exception marks failure, otherwise
        // the record was accepted.
        producer.send(KafkaMsg.buildMsg("TOPIC_VORTEX_DATA_CHANGE", dto), (metadata, exception) -> {
            if (exception != null) {
                // Six placeholders but seven arguments, so SLF4J takes the trailing exception as a
                // throwable and prints its stack trace. The content is serialized to JSON only for
                // the log text.
                log.error("数据推送失败！ topic = {}, source = {}, tenantId = {}, dataKey = {}, event = {}, content = {}", "TOPIC_VORTEX_DATA_CHANGE",
                        dto.getSource(), dto.getTenantId(), dto.getDataKey(), dto.getEvent(), JSON.toJSONString(dto.getContent()), exception);
            } else {
                log.info("数据推送成功！ topic = {}, source = {}, tenantId = {}, dataKey = {}, event = {}, content = {}", "TOPIC_VORTEX_DATA_CHANGE",
                        dto.getSource(), dto.getTenantId(), dto.getDataKey(), dto.getEvent(), JSON.toJSONString(dto.getContent()));
            }
        });
    }
}
