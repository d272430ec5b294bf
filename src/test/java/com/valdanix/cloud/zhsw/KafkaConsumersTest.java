package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.time.Duration;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;

import org.apache.kafka.clients.admin.Admin;
import org.apache.kafka.clients.admin.AdminClientConfig;
import org.apache.kafka.clients.admin.ConsumerGroupDescription;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerConfig;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import com.valdanix.cloud.ProgramTest;

/**
 * Kafka consumers of the program on the broker of stubs/kafka (127.0.0.1:9092): a message sent to the consumer's topic
 * is consumed and its rows written. The pipe-maintenance consumer is tried with its producer in JcssJobsTest, the
 * official-account consumer in QxjcShowSystemTest.
 */
@ProgramTest
class KafkaConsumersTest {

	private static final String BROKER = "127.0.0.1:9092";

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * One value is used as row id, tenant and facility id, so each row written here can be found
	 * and deleted by it.
	 */
	private final String id = "t-kafka-" + System.nanoTime();

	@AfterEach
	void cleanUp() {
		jdbc.update("DELETE FROM zhsw_line WHERE tenant_id = ?", id);
		jdbc.update("DELETE FROM consistency_log WHERE tenant_id = ?", id);
	}

	/** Sends once the group's consumer holds the topic, since a new group starts at the latest offset. */
	private static void send(String group, String topic, String value) throws Exception {
		Properties admin = new Properties();
		admin.put(AdminClientConfig.BOOTSTRAP_SERVERS_CONFIG, BROKER);
		try (Admin client = Admin.create(admin)) {
			waitFor(() -> {
				// The group is described anew on each poll; its member list stays empty until a
				// consumer has joined.
				ConsumerGroupDescription description = client.describeConsumerGroups(List.of(group)).all().get().get(group);
				// matches treats the topic as a regular expression, which equals exact comparison
				// for these names made of letters, digits and hyphens.
				return description.members().stream()
						.anyMatch(m -> m.assignment().topicPartitions().stream().anyMatch(p -> p.topic().matches(topic)));
			});
		}
		Properties props = new Properties();
		props.put(ProducerConfig.BOOTSTRAP_SERVERS_CONFIG, BROKER);
		props.put(ProducerConfig.KEY_SERIALIZER_CLASS_CONFIG, StringSerializer.class);
		props.put(ProducerConfig.VALUE_SERIALIZER_CLASS_CONFIG, StringSerializer.class);
		try (KafkaProducer<String, String> producer = new KafkaProducer<>(props)) {
			// get() blocks until the broker acknowledges the record, so the record exists before
			// the test starts polling.
			producer.send(new ProducerRecord<>(topic, value)).get();
		}
	}

	private static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + Duration.ofSeconds(60).toMillis();
		// Boolean.TRUE.equals counts a null or false result as not yet met, so conditions may
		// return null.
		while (!Boolean.TRUE.equals(condition.call())) {
			// Once the deadline has passed this assertion fails, ending the loop with a failed
			// test.
			assertThat(System.currentTimeMillis()).as("waited 60 s").isLessThan(end);
			Thread.sleep(300);
		}
	}

	@Test
	void aBindingMessageMarksTheLineAsBoundAndOtherKeysAreSkipped() throws Exception {
		jdbc.update("INSERT INTO zhsw_line (id, tenant_id, facility_id, has_bind_device, deleted) VALUES (?, ?, ?, 0, 0)", id, id, id);
		// The first message has another dataKey and an uppercase type code; the consumer must skip
		// it.
		send("zhsw-jcss", "zhsw-jcss-facility-is-bind-device",
				"{\"dataKey\":\"OTHER\",\"content\":[{\"facilityId\":\"" + id + "\",\"facilityTypeCode\":\"LINE\",\"hasDevice\":true}]}");
		send("zhsw-jcss", "zhsw-jcss-facility-is-bind-device",
				"{\"dataKey\":\"DEVICE_FACILITY_BINDING\",\"content\":[{\"facilityId\":\"" + id + "\",\"facilityTypeCode\":\"line\",\"hasDevice\":true}]}");
		// Waits until has_bind_device changes from the 0 inserted above to true.
		waitFor(() -> jdbc.queryForObject("SELECT has_bind_device FROM zhsw_line WHERE id = ?", Boolean.class, id));
		// Exactly one consistency-log row shows only the binding message was processed.
		assertThat(jdbc.queryForObject("SELECT count(*) FROM consistency_log WHERE biz_id = ?", Integer.class, id)).isEqualTo(1);
	}

	@Test
	void theSampleConsumerCommitsWhatItReads() throws Exception {
		// A new topic name keeps offsets committed by earlier runs from satisfying the check
		// below.
		String topic = "zhsw-sample-" + System.nanoTime();
		Properties admin = new Properties();
		admin.put(AdminClientConfig.BOOTSTRAP_SERVERS_CONFIG, BROKER);
		try (Admin client = Admin.create(admin)) {
			// One partition and replication factor 1, so the single record lands at offset 0 of
			// that partition.
			client.createTopics(List.of(new org.apache.kafka.clients.admin.NewTopic(topic, 1, (short) 1))).all().get();
			send("zhsw-sample", topic, "{\"hello\":1}");
			waitFor(() -> {
				Map<TopicPartition, OffsetAndMetadata> offsets = client.listConsumerGroupOffsets("zhsw-sample")
						.partitionsToOffsetAndMetadata().get();
				Collection<OffsetAndMetadata> committed = offsets.entrySet().stream().filter(e -> e.getKey().topic().equals(topic))
						.map(Map.Entry::getValue).toList();
				// A committed offset of 1 is the position after the record at offset 0, meaning
				// the consumer read and committed it.
				return committed.stream().anyMatch(o -> o.offset() == 1);
			});
		}
	}
}
