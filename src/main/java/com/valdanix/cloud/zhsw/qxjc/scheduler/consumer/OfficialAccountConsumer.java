/*
 * Starts a Kafka consumer when the application starts and turns each message into a stored
 * WaterCutOffNotice. Each record's JSON is bound to a notice. When the notice carries a point, the
 * point is converted from Baidu to GPS coordinates and reverse-geocoded to an address. It is then
 * matched against the tenant's division polygons to set a division id, and the notice is saved.
 * The division list is fetched once per polled batch and shared by every record in it. A failing
 * record aborts the rest of its batch by rethrowing.
 */
package com.valdanix.cloud.zhsw.qxjc.scheduler.consumer;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.sdk.api.dto.lbs.BasicLocation;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.WorkElementDTO;
import com.valdanix.cloud.sdk.api.service.ILbsSDKService;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.WaterCutOffNotice;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.qxjc.mapper.integrated.IntegratedMapper;
import com.valdanix.cloud.zhsw.qxjc.service.screen.WaterCutOffNoticeService;
import com.valdanix.cloud.common.kafka.IConsumer;
import com.valdanix.cloud.common.kafka.consumer.IConsumerConfig;
import com.valdanix.cloud.common.kafka.consumer.SimpleConsumer;
import com.valdanix.cloud.common.kafka.consumer.SimpleConsumerConfig;
import com.valdanix.cloud.common.kafka.msg.IKafkaMsgListener;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.common.TopicPartition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class OfficialAccountConsumer implements ApplicationRunner {

    private static final Logger log = LoggerFactory.getLogger(OfficialAccountConsumer.class);

    @Value("${kafkaServer.server}")
    private String kafkaServer;

    @Value("${kafkaServer.topic}")
    private String topic;

    @Value("${kafkaServer.groupId}")
    private String groupId;

    @Value("${kafkaServer.clientId}")
    private String clientId;

    /**
     * Tenant whose divisions are loaded for point matching; falls back to the default shown when
     * the environment property is unset.
     */
    @Value("${VORTEX_TENANT_ID:tenant-id-placeholder}")
    private String tenantId;

    @Resource
    private ILbsSDKService lbsSDKService;

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private WaterCutOffNoticeService waterCutOffNoticeService;

    @Resource
    private IntegratedMapper integratedMapper;

    @Override
    public void run(ApplicationArguments args) throws Exception {

        log.error("DeviceStatusKafkaConsumer.run, {}, {}, {}, {}", kafkaServer, topic, clientId, groupId);

        IConsumerConfig config = new SimpleConsumerConfig(kafkaServer, clientId, groupId);
        // Asks Kafka for at most one record per poll, so each batch handed to the listener is a
        // single message and the division list is reloaded per message.
        config.put("max.poll.records", 1);

        IConsumer consumer = new SimpleConsumer(config);
        consumer.start();

        consumer.subscribe(Lists.newArrayList(topic), new IKafkaMsgListener() {

            @Override
            public boolean onProcessAndConfirm(ConsumerRecords<String, String> consumerRecords) {

                long start = System.currentTimeMillis();
                log.error("Kafka---监听到数据时间, {}", start);

                if (consumerRecords == null) {
                    log.error("未从kafka中获取到[official-account]的数据");
                    return false;
                }

                Set<TopicPartition> topicSet = consumerRecords.partitions();
                // Loaded before the loops so every record in this batch is matched against the
                // same division list.
                List<DivisionDTO> divisions = umsManagerService.divisionsByTenantId(tenantId);

                for (TopicPartition topicPartition : topicSet) {
                    List<ConsumerRecord<String, String>> records = consumerRecords.records(topicPartition);
                    for (ConsumerRecord<String, String> consumerRecord : records) {
                        String recordValue = consumerRecord.value();
                        log.error("开始处理消息, {}", recordValue);
                        try {
                            // Blank messages are skipped entirely and nothing is saved for them.
                            if (StrUtil.isBlank(recordValue)) {
                                continue;
                            }

                            WaterCutOffNotice waterCutOffNotice = JSONUtil.toBean(recordValue, WaterCutOffNotice.class);
                            // A notice without a point skips address and division lookup but is
                            // still saved below with only the fields parsed from the JSON.
                            if (waterCutOffNotice != null && StringUtils.isNotBlank(waterCutOffNotice.getPoint())) {
                                // 1、坐标转换
                                List<BasicLocation> ls = Lists.newArrayList();
                                BasicLocation p = new BasicLocation();
                                // The point is "longitude,latitude" in Baidu coordinates; for
                                // example " 120.15,30.28 " is trimmed and split into longitude
                                // 120.15 and latitude 30.28. A value with no comma throws on index
                                // 1 and reaches the catch below.
                                p.setLongitude(Double.parseDouble(waterCutOffNotice.getPoint().trim().split(",")[0]));
                                p.setLatitude(Double.parseDouble(waterCutOffNotice.getPoint().trim().split(",")[1]));
                                ls.add(p);
                                // Converts the single point from Baidu to GPS; the returned list
                                // replaces ls and its first entry becomes the working point.
                                ls = lbsSDKService.coordconvert(ls, CoordtypeEnum.baidu.getKey(),
                                        CoordtypeEnum.gps.getKey());
                                p = ls.get(0);
                                log.error("转移后的坐标为, {}", p);

                                // 2、获取地址信息
                                List<WorkElementDTO> elements = Lists.newArrayList();
                                WorkElementDTO element = new WorkElementDTO();
                                // The geocoder reads each element's params as "lng,lat" through
                                // the first lambda and writes the found address into its
                                // description through the second.
                                element.setParams(p.getLongitudeDone() + "," + p.getLatitudeDone());
                                elements.add(element);
                                lbsSDKService.reverseGeocoding(elements, CoordtypeEnum.gps.getKey(),
                                        (WorkElementDTO record) -> record.getParams(),
                                        (WorkElementDTO record, String address) -> record.setDescription(address));
                                log.error("地址为, {}", elements.get(0));
                                waterCutOffNotice.setAddress(elements.get(0).getDescription());
                                // transPoint keeps the converted GPS coordinates alongside the
                                // original Baidu point.
                                waterCutOffNotice.setTransPoint(p.getLongitudeDone() + "," + p.getLatitudeDone());

                                // 3、查询区划
                                if (!CollectionUtils.isEmpty(divisions)) {
                                    for (DivisionDTO d : divisions) {
                                        // Divisions without a scope polygon cannot contain the
                                        // point, so they are passed over.
                                        if (StringUtils.isEmpty(d.getScope())) {
                                            continue;
                                        }
                                        // The mapper decides whether the GPS point lies inside the
                                        // division's scope polygon, both passed as geometry
                                        // strings built by GisSpaceUtils. The first match wins and
                                        // ends the loop, so overlapping divisions resolve by list
                                        // order. If none match, divisionId keeps whatever the JSON
                                        // carried.
                                        Boolean b = integratedMapper.judgeLocation(GisSpaceUtils
                                                .getGeoLocation(GisCategoryEnum.POLYGON, d.getScope()).toString(),
                                                GisSpaceUtils.getGeoLocation(GisCategoryEnum.POINT,
                                                        p.getLongitudeDone() + "," + p.getLatitudeDone()).toString());
                                        if (b) {
                                            waterCutOffNotice.setDivisionId(d.getId());
                                            break;
                                        }
                                    }
                                }
                            }
                            waterCutOffNoticeService.save(waterCutOffNotice);
                        } catch (Exception e) {
                            log.error("Kafka消费失败, 消息: " + recordValue, e);
                            // Rethrowing leaves onProcessAndConfirm, so the batch is not confirmed
                            // with true and later records in it are not handled.
                            throw e;
                        }
                    }
                }
                long end = System.currentTimeMillis();
                log.error("Kafka---处理完成时间, {} ,耗时：{}", end, (end - start));
                return true;
            }

            @Override
            public void onFaild(Throwable throwable) {
                // Logs failures reported by the consumer together with the stack trace; nothing is
                // retried here.
                log.error(this.getClass().getSimpleName() + ".onFaild-----" + throwable.getMessage(), throwable);
            }
        });

    }
}
