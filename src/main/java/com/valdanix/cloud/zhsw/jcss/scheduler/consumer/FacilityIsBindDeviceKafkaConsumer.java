/*
 * Listens on a Kafka topic for device-facility binding notifications and writes each listed
 * facility's has-device flag through the service that matches its facility type code. At startup,
 * run builds a consumer from the configured server, client id and group id, starts it and
 * subscribes an anonymous listener to the topic. For each record, the listener parses the JSON
 * value into a DataChangeNotifyDTO, turns its content into FacilityIsBindDeviceDTO entries, and
 * dispatches each entry by comparing its type code with FacilityTypeEnum constant names. The
 * injected services are shared state that the listener reads on every message. A batch returns
 * true once all its records are processed, and any exception from a record leaves the listener.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.consumer;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.valdanix.cloud.kafka.api.dto.DataChangeNotifyDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityIsBindDeviceDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.GateStationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineMonitorPointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ManholeService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterLineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterPointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverLineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverPointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverSectionService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSourceService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyLineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WorkshopService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.facility.SewagePlantService;
import com.valdanix.cloud.zhsw.jcss.service.facility.WaterSupplyPlantService;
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

/**
 * Spring calls run once after the application context has started, so the injected services are
 * already set when the listener first uses them.
 */
@Component
public class FacilityIsBindDeviceKafkaConsumer implements ApplicationRunner {

	private static final Logger log = LoggerFactory.getLogger(FacilityIsBindDeviceKafkaConsumer.class);

	/**
	 * These four values are read only inside run. Server, client id and group id go into the
	 * consumer config, and the topic goes only to subscribe.
	 */
	@Value("${vortex.kafka.bootstrapServers}")
	private String kafkaServer;

	@Value("${vortex.kafka.facilityIsBindDeviceTopic}")
	private String topic;

	@Value("${vortex.kafka.groupId}")
	private String groupId;

	@Value("${vortex.kafka.clientId}")
	private String clientId;

	/**
	 * Each service is the target of one or more type-code branches in the listener and receives
	 * only the matching entry's facility id and hasDevice value.
	 */
	@Resource
	private DrainageEntityService drainageEntityService;
	@Resource
	private GateStationService gateStationService;
	@Resource
	private LineService lineService;
	@Resource
	private LineMonitorPointService lineMonitorPointService;
	@Resource
	private ManholeService manholeService;
	@Resource
	private PointService pointService;
	@Resource
	private PumpStationService pumpStationService;
	@Resource
	private RawWaterLineService rawWaterLineService;
	@Resource
	private RawWaterPointService rawWaterPointService;
	@Resource
	private RiverService riverService;
	@Resource
	private RiverLineService riverLineService;
	@Resource
	private RiverPointService riverPointService;
	@Resource
	private RiverSectionService riverSectionService;
	@Resource
	private SewagePlantService sewagePlantService;
	@Resource
	private WaterSourceService waterSourceService;
	@Resource
	private WaterSupplyLineService waterSupplyLineService;
	@Resource
	private WaterSupplyPlantService waterSupplyPlantService;
	@Resource
	private WaterSupplyPointService waterSupplyPointService;
	@Resource
	private WorkshopService workshopService;
	@Resource
	private DistrictService districtService;

	@Override
	public void run(ApplicationArguments args) throws Exception {
		// This runs before any connection is made, so the settings are logged even if start or
		// subscribe later throws.
		log.error("DeviceStatusKafkaConsumer.run, {}, {}, {}, {}", this.kafkaServer, this.topic, this.clientId,
				this.groupId);
		IConsumerConfig config = new SimpleConsumerConfig(this.kafkaServer, this.clientId, this.groupId);
		// Each poll returns at most one record, so a batch normally holds a single message and a
		// failure stops at that message.
		config.put("max.poll.records", 1);

		// The consumer is held only in this local variable, so nothing in this class keeps a
		// reference to stop or close it later.
		IConsumer consumer = new SimpleConsumer(config);

		consumer.start();
		consumer.subscribe(Lists.newArrayList(topic), new IKafkaMsgListener() {

			// Returns false only for a null batch. Skipped records still lead to true, and any
			// exception thrown while processing a record propagates instead of a return value.
			@Override
			public boolean onProcessAndConfirm(ConsumerRecords<String, String> consumerRecords) {
				// Taken before the null check, so the arrival log line is written even for a null
				// batch.
				long start = System.currentTimeMillis();
				log.error("Kafka---监听到数据时间, {}", start);
				// A null batch is reported as not handled (false) instead of throwing.
				if (null == consumerRecords) {
					return false;
				}
				// Records are handled partition by partition, and in each partition's list order,
				// so one failing record stops every record after it in this batch.
				Set<TopicPartition> topicSet = consumerRecords.partitions();
				for (TopicPartition topicPartition : topicSet) {
					List<ConsumerRecord<String, String>> records = consumerRecords.records(topicPartition);
					for (ConsumerRecord<String, String> consumerRecord : records) {
						String recordValue = consumerRecord.value();
						log.error("开始处理消息, {}", recordValue);
						try {

							// Blank record values are skipped and still count as handled.
							if (StrUtil.isBlank(recordValue)) {
								continue;
							}
							// Malformed JSON makes fastjson throw here (for example, the value
							// "{"), which the catch below logs together with the raw value and
							// rethrows.
							DataChangeNotifyDTO dto = JSON.parseObject(recordValue, DataChangeNotifyDTO.class);
							// Only DEVICE_FACILITY_BINDING notifications with content are applied.
							// Any other dataKey, or a payload that parses to null, is skipped
							// without logging and the batch still ends with true.
							if (null == dto || null == dto.getContent() || !"DEVICE_FACILITY_BINDING".equals(dto.getDataKey())) {
								continue;
							}
							// Serializes content back to JSON text and parses it as a list,
							// turning whatever form fastjson gave it into typed DTOs.
							List<FacilityIsBindDeviceDTO> bindDatas = JSON.parseArray(JSON.toJSONString(dto.getContent()), FacilityIsBindDeviceDTO.class);
							if (CollUtil.isEmpty(bindDatas)) {
								continue;
							}
							// Entries run in list order. If one service call throws, the entries
							// after it in this message are not updated and the exception reaches
							// the catch.
							bindDatas.forEach(e -> {
								// An entry with a blank type code is skipped. return exits only
								// this lambda call, and the remaining entries are still processed.
								if (StringUtils.isBlank(e.getFacilityTypeCode())) {
									return;
								}
								// Type codes are compared case-insensitively against enum constant
								// names. These are independent ifs rather than else-if, so every
								// entry is checked against all of them. A code that matches none
								// updates nothing.
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase())) {
									// Trace for type code "Manhole": it lowercases to "manhole",
									// fails this DRAINAGE_ENTITY test and the tests above MANHOLE,
									// then equals MANHOLE.name().toLowerCase() and calls
									// manholeService once. A code such as "MANHOLE_X" matches no
									// branch.
									drainageEntityService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.GATE_STATION.name().toLowerCase())) {
									gateStationService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.LINE.name().toLowerCase())) {
									lineService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								// Pressure, flow and quality monitor points all go to the same
								// service.
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.LINE_MONITOR_POINT_PRESSURE.name().toLowerCase()) || e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.LINE_MONITOR_POINT_FLOW.name().toLowerCase()) || e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.LINE_MONITOR_POINT_QUALITY.name().toLowerCase())) {
									// Example: "line_monitor_point_flow" and
									// "LINE_MONITOR_POINT_QUALITY" both reach this call, because
									// each side of the comparison is lowercased first.
									lineMonitorPointService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.MANHOLE.name().toLowerCase())) {
									manholeService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.POINT.name().toLowerCase())) {
									pointService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								// Four pump station kinds share pumpStationService.
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.RIVER_PUMP_STATION.name().toLowerCase()) || e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.GS_PUMP_STATION.name().toLowerCase()) || e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.PUMP_STATION.name().toLowerCase()) || e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.RAW_WATER_PUMP_STATION.name().toLowerCase())) {
									// Example: "gs_pump_station" and "Pump_Station" both update
									// through pumpStationService. Only the facility id and
									// hasDevice value are passed, not which pump station kind
									// matched.
									pumpStationService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.RAW_WATER_LINE.name().toLowerCase())) {
									rawWaterLineService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase())) {
									rawWaterPointService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.RIVER.name().toLowerCase())) {
									// RIVER, RIVER_LINE, RIVER_POINT and RIVER_SECTION are
									// compared for exact equality, so "river_line" reaches only
									// riverLineService and not riverService.
									riverService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.RIVER_LINE.name().toLowerCase())) {
									riverLineService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.RIVER_POINT.name().toLowerCase())) {
									riverPointService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.RIVER_SECTION.name().toLowerCase())) {
									riverSectionService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase())) {
									sewagePlantService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								// WATER_RESOURCE is routed to waterSourceService.
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.WATER_RESOURCE.name().toLowerCase())) {
									waterSourceService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase())) {
									waterSupplyLineService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase())) {
									waterSupplyPlantService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase())) {
									waterSupplyPointService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.WORKSHOP.name().toLowerCase())) {
									workshopService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
								if (e.getFacilityTypeCode().toLowerCase().equals(FacilityTypeEnum.DISTRICT.name().toLowerCase())) {
									// The last branch. An entry whose code matched nothing has
									// passed through every check without any service call and
									// without a log line.
									districtService.updateHasBindDevice(e.getFacilityId(), e.getHasDevice());
								}
							});
						} catch (Exception e) {
							// The full record value is logged with the stack trace before
							// rethrowing, so the failing message can be found from the log alone.
							log.error("Kafka消费失败, 消息: " + recordValue, e);
							// Rethrown after logging so the exception leaves onProcessAndConfirm
							// and true is never returned for this batch. Updates already applied
							// for earlier entries of the same message are not undone here.
							throw e;
						}
					}
				}
				// Elapsed time covers every partition's records in this batch.
				long end = System.currentTimeMillis();
				// The logged duration is the time since the arrival timestamp, covering parsing
				// and all service updates for every record in the batch.
				log.error("Kafka---处理完成时间, {} ,耗时：{}", end, end - start);
				// Reached only if no record threw. Blank values, other dataKeys, null content and
				// empty lists all still arrive here.
				return true;
			}

			// This method only logs the throwable's message and stack trace, so the failure it
			// reports is left to the consumer implementation to handle.
			@Override
			public void onFaild(Throwable throwable) {
				// Only logs the failure and its stack trace. Nothing is rethrown from here.
				log.error(this.getClass().getSimpleName() + ".onFaild-----" + throwable.getMessage(), throwable);

			}
		});


	}
}
