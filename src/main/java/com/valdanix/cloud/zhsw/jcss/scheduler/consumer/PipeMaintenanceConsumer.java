/*
 * Starts a Kafka consumer when the application starts and turns "pipeMaintenance" data-change
 * notifications into approved, versioned pipe maintenance records. run builds the consumer from
 * four injected settings, limits each poll to one record and subscribes an anonymous listener to
 * the single configured topic. For each message the listener parses the JSON envelope, skips blank
 * messages, messages with no content and messages with any other data key, and maps the content
 * onto a message DTO. The operation type then decides the write: ADD and UPD first look for a
 * pending record (version null, not refused) to approve, and otherwise insert a new one. DEL
 * always inserts. Versions for UPD and DEL come from counting approved, versioned records of the
 * same object.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.consumer;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.google.common.collect.Lists;
import com.valdanix.cloud.kafka.api.dto.DataChangeNotifyDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PipeMaintenanceRecord;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PipeMaintenanceMsgDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.ApprovalStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.PipeMaintenanceRecordService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.common.kafka.IConsumer;
import com.valdanix.cloud.common.kafka.consumer.IConsumerConfig;
import com.valdanix.cloud.common.kafka.consumer.SimpleConsumer;
import com.valdanix.cloud.common.kafka.consumer.SimpleConsumerConfig;
import com.valdanix.cloud.common.kafka.msg.IKafkaMsgListener;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.common.TopicPartition;
import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class PipeMaintenanceConsumer implements ApplicationRunner {


    /**
     * Passed as the first argument to SimpleConsumerConfig, together with clientId and groupId.
     */
    @Value("${vortex.kafka.pipe-maintenance.bootstrapServers}")
    private String kafkaServer;
    @Value("${vortex.kafka.pipe-maintenance.topic}")
    private String topic;
    @Value("${vortex.kafka.pipe-maintenance.groupId}")
    private String groupId;
    @Value("${vortex.kafka.pipe-maintenance.clientId}")
    private String clientId;

    /**
     * Reads and writes the PipeMaintenanceRecord rows; the listener uses getOne, count, updateById
     * and save.
     */
    @Resource
    private PipeMaintenanceRecordService maintenanceRecordService;

    /**
     * ApplicationRunner hook, run once after the Spring context has started; it returns after
     * subscribing, and messages are then handled in the listener.
     */
    @Override
    public void run(ApplicationArguments args) throws Exception {
        log.error("PipeMaintenanceConsumer.run, {}, {}, {}, {}", kafkaServer, topic, clientId, groupId);
        final IConsumerConfig config = new SimpleConsumerConfig(kafkaServer, clientId, groupId);
        // Kafka's max.poll.records setting; a value of 1 caps each poll at one record, so each
        // batch given to onProcessAndConfirm normally holds a single message.
        config.put("max.poll.records", 1);
        final IConsumer consumer = new SimpleConsumer(config);
        consumer.start();
        consumer.subscribe(Lists.newArrayList(topic), new IKafkaMsgListener() {

            @Override
            public boolean onProcessAndConfirm(final ConsumerRecords<String, String> consumerRecords) {
                // Taken once per batch, so every record written while handling this batch shares
                // the same approval and operation timestamp.
                LocalDateTime now = LocalDateTime.now();
                long start = System.currentTimeMillis();
                log.error("Kafka---监听到数据时间, {}", start);
                // A null batch is reported as not processed instead of being treated as empty.
                if (null == consumerRecords) {
                    return false;
                }
                final Set<TopicPartition> topicSet = consumerRecords.partitions();
                for (final TopicPartition topicPartition : topicSet) {
                    final List<ConsumerRecord<String, String>> records = consumerRecords.records(topicPartition);
                    for (final ConsumerRecord<String, String> consumerRecord : records) {
                        final String recordValue = consumerRecord.value();
                        log.error("开始处理消息, {}", recordValue);
                        try {
                            // Blank values are skipped without parsing, and the loop moves on to
                            // the next record.
                            if (StrUtil.isBlank(recordValue)) {
                                continue;
                            }
                            final DataChangeNotifyDTO dto = JSON.parseObject(recordValue, DataChangeNotifyDTO.class);
                            // Only envelopes whose dataKey is exactly "pipeMaintenance" and that
                            // carry content are processed; anything else is silently skipped.
                            if (null == dto || null == dto.getContent() || !"pipeMaintenance".equals(dto.getDataKey())) {
                                continue;
                            }
                            // The content is serialized back to JSON and parsed again, so whatever
                            // object fastjson produced for it is mapped field by field onto the
                            // DTO.
                            final PipeMaintenanceMsgDTO msgDTO = JSON.parseObject(JSON.toJSONString(dto.getContent()), PipeMaintenanceMsgDTO.class);
                            if (null == msgDTO) {
                                continue;
                            }
                            // The three operation checks are separate ifs, each comparing the
                            // message's operation type with one enum key.
                            if (msgDTO.getOperationType() == OperateEnum.ADD.getKey()) {
                                // ADD matches a pending record by tenant, facility type code,
                                // business code and operation type, requiring a null version and
                                // any approval status except refused.
                                PipeMaintenanceRecord record = maintenanceRecordService.getOne(new LambdaQueryWrapper<PipeMaintenanceRecord>().eq(PipeMaintenanceRecord::getTenantId, msgDTO.getTenantId())
                                        .eq(PipeMaintenanceRecord::getFacilityTypeCode, msgDTO.getFacilityTypeCode())
                                        .eq(PipeMaintenanceRecord::getCode, msgDTO.getCode())
                                        .eq(PipeMaintenanceRecord::getOperationType, msgDTO.getOperationType())
                                        .isNull(PipeMaintenanceRecord::getVersion).ne(PipeMaintenanceRecord::getApprovalStatus, ApprovalStatusEnum.REFUSE.getKey()));
                                // Approving the pending record: the message supplies the objectId,
                                // an existing approval time is kept (null becomes now), and the
                                // version is fixed at 1 because this is the first approved state
                                // of the object.
                                if (null != record) {
                                    record.setObjectId(msgDTO.getObjectId());
                                    record.setApprovalTime(Objects.requireNonNullElse(record.getApprovalTime(), now));
                                    record.setVersion(1);
                                    record.setApprovalStatus(ApprovalStatusEnum.PASS.getKey());
                                    maintenanceRecordService.updateById(record);
                                } else {
                                    // No pending record: a new row is built from same-named DTO
                                    // properties and stamped as approved, version 1, with both
                                    // times set to now.
                                    record = new PipeMaintenanceRecord();
                                    BeanUtils.copyProperties(msgDTO, record);
                                    record.setApprovalTime(now);
                                    record.setOperationTime(now);
                                    record.setVersion(1);
                                    record.setApprovalStatus(ApprovalStatusEnum.PASS.getKey());
                                    // Geometry is optional; its type name is lower-cased to look
                                    // up the GIS category, and the lng/lat list is turned into a
                                    // JTS Geometry for the location column.
                                    if (!Objects.isNull(msgDTO.getGeometryInfo())) {
                                        final Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(msgDTO.getGeometryInfo().getType().toLowerCase()), msgDTO.getGeometryInfo().getLngLats());
                                        record.setLocation(location);
                                    }
                                    maintenanceRecordService.save(record);
                                }
                            }
                            if (msgDTO.getOperationType() == OperateEnum.UPD.getKey()) {
                                // UPD looks for the pending record by objectId instead of by code,
                                // with the same null-version and not-refused conditions as ADD.
                                PipeMaintenanceRecord record = maintenanceRecordService.getOne(new LambdaQueryWrapper<PipeMaintenanceRecord>().eq(PipeMaintenanceRecord::getTenantId, msgDTO.getTenantId())
                                        .eq(PipeMaintenanceRecord::getFacilityTypeCode, msgDTO.getFacilityTypeCode())
                                        .eq(PipeMaintenanceRecord::getObjectId, msgDTO.getObjectId())
                                        .eq(PipeMaintenanceRecord::getOperationType, msgDTO.getOperationType())
                                        .isNull(PipeMaintenanceRecord::getVersion).ne(PipeMaintenanceRecord::getApprovalStatus, ApprovalStatusEnum.REFUSE.getKey()));
                                // Counts approved rows for this object that already have a
                                // version, whatever their operation type; the next version is
                                // count + 1, so with versions 1 and 2 approved the update gets
                                // version 3.
                                int count = (int) maintenanceRecordService.count(new LambdaQueryWrapper<PipeMaintenanceRecord>().eq(PipeMaintenanceRecord::getTenantId, msgDTO.getTenantId())
                                        .eq(PipeMaintenanceRecord::getFacilityTypeCode, msgDTO.getFacilityTypeCode())
                                        .eq(PipeMaintenanceRecord::getApprovalStatus, ApprovalStatusEnum.PASS.getKey())
                                        .eq(PipeMaintenanceRecord::getObjectId, msgDTO.getObjectId()).isNotNull(PipeMaintenanceRecord::getVersion));
                                // The pending update keeps its own fields and only gets its
                                // approval time (kept if already set), version and PASS status.
                                if (null != record) {
                                    record.setApprovalTime(Objects.requireNonNullElse(record.getApprovalTime(), now));
                                    record.setVersion(count + 1);
                                    record.setApprovalStatus(ApprovalStatusEnum.PASS.getKey());
                                    maintenanceRecordService.updateById(record);
                                } else {
                                    record = new PipeMaintenanceRecord();
                                    BeanUtils.copyProperties(msgDTO, record);
                                    record.setApprovalTime(now);
                                    record.setOperationTime(now);
                                    record.setApprovalStatus(ApprovalStatusEnum.PASS.getKey());
                                    record.setVersion(count + 1);
                                    if (!Objects.isNull(msgDTO.getGeometryInfo())) {
                                        final Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(msgDTO.getGeometryInfo().getType().toLowerCase()), msgDTO.getGeometryInfo().getLngLats());
                                        record.setLocation(location);
                                    }
                                    maintenanceRecordService.save(record);
                                }
                            }
                            // DEL never approves a pending row; it always inserts a new approved
                            // record whose version continues the object's sequence, e.g. version 4
                            // after three approved versions.
                            if (msgDTO.getOperationType() == OperateEnum.DEL.getKey()) {
                                int count = (int) maintenanceRecordService.count(new LambdaQueryWrapper<PipeMaintenanceRecord>().eq(PipeMaintenanceRecord::getTenantId, msgDTO.getTenantId())
                                        .eq(PipeMaintenanceRecord::getFacilityTypeCode, msgDTO.getFacilityTypeCode())
                                        .eq(PipeMaintenanceRecord::getApprovalStatus, ApprovalStatusEnum.PASS.getKey())
                                        .eq(PipeMaintenanceRecord::getObjectId, msgDTO.getObjectId()).isNotNull(PipeMaintenanceRecord::getVersion));
                                final PipeMaintenanceRecord record = new PipeMaintenanceRecord();
                                BeanUtils.copyProperties(msgDTO, record);
                                record.setApprovalTime(now);
                                record.setOperationTime(now);
                                record.setApprovalStatus(ApprovalStatusEnum.PASS.getKey());
                                record.setVersion(count + 1);
                                if (!Objects.isNull(msgDTO.getGeometryInfo())) {
                                    final Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(msgDTO.getGeometryInfo().getType().toLowerCase()), msgDTO.getGeometryInfo().getLngLats());
                                    record.setLocation(location);
                                }
                                maintenanceRecordService.save(record);
                            }
                        } catch (Exception e) {
                            // Logs the raw message and rethrows, which ends the loops early: later
                            // records in this batch are not processed, and the timing log and the
                            // true return are skipped.
                            log.error("Kafka消费失败, 消息: " + recordValue, e);
                            throw e;
                        }
                    }
                }
                // Elapsed time in milliseconds for the whole batch, measured from the start
                // timestamp taken on entry.
                long end = System.currentTimeMillis();
                log.error("Kafka---处理完成时间, {} ,耗时：{}", end, (end - start));
                return true;
            }

            // Logs the failure message together with the throwable's stack trace and does not
            // rethrow it.
            @Override
            public void onFaild(final Throwable throwable) {
                PipeMaintenanceConsumer.log.error(this.getClass().getSimpleName() + ".onFaild-----" + throwable.getMessage(), throwable);
            }
        });
    }
}
