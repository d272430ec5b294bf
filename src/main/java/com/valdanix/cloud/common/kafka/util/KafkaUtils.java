/*
 * Helpers for wiring Kafka clients into the running Spring context at runtime, plus payload
 * conversion. The register methods add named bean definitions to the application context's bean
 * factory, and they chain: a consumer factory definition and a container-properties definition,
 * whose messageListener refers to a listener bean by name, become the two constructor arguments of
 * a listener-container definition. All referenced names must therefore be registered before the
 * container bean is created. Other helpers validate a broker list, build a consumer property map,
 * derive a client id from the host name, and convert between JSON and objects.
 */
package com.valdanix.cloud.common.kafka.util;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.valdanix.cloud.vfs.common.spring.SpringContextHolder;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.collections.MapUtils;
import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.kafka.core.DefaultKafkaConsumerFactory;
import org.springframework.kafka.core.DefaultKafkaProducerFactory;
import org.springframework.kafka.listener.KafkaMessageListenerContainer;
import org.springframework.kafka.listener.ContainerProperties;
import org.springframework.kafka.support.TopicPartitionOffset;

/**
 * KafkaMQ工具类
 */
public class KafkaUtils {

	static final String INVALID_BOOTSTRAPSERVERS = "invalid bootstrap.servers";

	/**
	 * Uses the local host name as a client id, or null if it cannot be resolved; consumerConfigs
	 * treats null as "leave client.id unset".
	 */
	public static String getClientId() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			return null;
		}
	}

	/**
	 * Validates a comma-separated host:port list, throwing NullPointerException for null and
	 * IllegalStateException for any bad entry; e.g. "a:9092, b:9093" passes, but "a:9092,b" fails
	 * because "b" splits into one part.
	 */
	public static void checkBrokerListConfig(String brokerList) {
		Preconditions.checkNotNull(brokerList);
		List<String> list = Splitter.on(",").trimResults().splitToList(brokerList);
		// An empty string still splits into one empty element, which the per-entry check below
		// then rejects.
		Preconditions.checkState(list.size() >= 1, "invalid bootstrap.servers brokerList:" + brokerList);
		list.forEach(p -> {
			// Each entry must split into exactly host and port, so a trailing comma (leaving an
			// empty entry) or an address with extra colons is rejected.
			List<String> tmp = Splitter.on(":").trimResults().splitToList(p);
			Preconditions.checkState(tmp.size() == 2, "invalid bootstrap.servers broker:" + p);
			Integer port = null;
			try {
				// A non-numeric port leaves port null, so the check below reports it with the same
				// message instead of a NumberFormatException.
				port = Integer.parseInt(tmp.get(1));
			} catch (Exception e) {
				//ignore
			}
			// The port must be in 1..65535, so "h:0" and "h:70000" both fail; only the port is
			// checked, and the host part may be any text.
			Preconditions.checkState(port != null && port > 0 && port <= 65535, "invalid bootstrap.servers broker:" + p);
		});

	}

	/**
	 * Decodes as UTF-8 whatever the platform default charset is.
	 */
	public static String bytes2String(byte[] bytes) {
		return new String(bytes, Charsets.UTF_8);
	}

	public static <POJO> String pojo2String(POJO pojo) {
		return JSON.toJSONString(pojo);
	}

	/**
	 * Inverse of pojo2String: maps JSON fields onto clazz using fastjson.
	 */
	public static <POJO> POJO string2Pojo(String json, Class<POJO> clazz) {
		return JSON.parseObject(json, clazz);
	}

	/**
	 * Destroys only the singleton instance named beanName; its definition stays registered. Both
	 * casts assume a configurable context backed by a DefaultListableBeanFactory.
	 */
	public static void destroyBean(String beanName) {
		ConfigurableApplicationContext configurableApplicationContext = (ConfigurableApplicationContext) SpringContextHolder
				.getApplicationContext();
		DefaultListableBeanFactory defaultListableBeanFactory = (DefaultListableBeanFactory) configurableApplicationContext
				.getBeanFactory();
		defaultListableBeanFactory.destroySingleton(beanName);
	}

	/**
	 * Registers, without instantiating, a DefaultKafkaProducerFactory definition whose single
	 * constructor argument is configs; reusing a name replaces or fails according to the bean
	 * factory's override setting.
	 */
	public static void registerProducerFactoryBean(String beanName, Map<String, Object> configs) {
		ConfigurableApplicationContext configurableApplicationContext = (ConfigurableApplicationContext) SpringContextHolder
				.getApplicationContext();
		DefaultListableBeanFactory defaultListableBeanFactory = (DefaultListableBeanFactory) configurableApplicationContext
				.getBeanFactory();
		BeanDefinitionBuilder beanDefinitionBuilder = BeanDefinitionBuilder
				.genericBeanDefinition(DefaultKafkaProducerFactory.class);
		beanDefinitionBuilder.addConstructorArgValue(configs);
		defaultListableBeanFactory.registerBeanDefinition(beanName, beanDefinitionBuilder.getRawBeanDefinition());
	}

	/**
	 * Same as the producer variant, but for a DefaultKafkaConsumerFactory; the map from
	 * consumerConfigs fits here, and this name is what registerMessageListenerContainerBean
	 * expects as consumerFactoryBeanName.
	 */
	public static void registerConsumerFactoryBean(String beanName, Map<String, Object> configs) {
		ConfigurableApplicationContext configurableApplicationContext = (ConfigurableApplicationContext) SpringContextHolder
				.getApplicationContext();
		DefaultListableBeanFactory defaultListableBeanFactory = (DefaultListableBeanFactory) configurableApplicationContext
				.getBeanFactory();
		BeanDefinitionBuilder beanDefinitionBuilder = BeanDefinitionBuilder
				.genericBeanDefinition(DefaultKafkaConsumerFactory.class);
		beanDefinitionBuilder.addConstructorArgValue(configs);
		defaultListableBeanFactory.registerBeanDefinition(beanName, beanDefinitionBuilder.getRawBeanDefinition());
	}

	/**
	 * Registers ContainerProperties for a fixed topic collection, with its messageListener
	 * property pointing by name to a listener bean that is resolved when the properties bean is
	 * created.
	 */
	public static void registerContainerPropertiesBeanByTopics(String beanName, Collection<String> topics,
			String messageListernerBeanName) {
		ConfigurableApplicationContext configurableApplicationContext = (ConfigurableApplicationContext) SpringContextHolder
				.getApplicationContext();
		DefaultListableBeanFactory defaultListableBeanFactory = (DefaultListableBeanFactory) configurableApplicationContext
				.getBeanFactory();
		BeanDefinitionBuilder beanDefinitionBuilder = BeanDefinitionBuilder
				.genericBeanDefinition(ContainerProperties.class);
		beanDefinitionBuilder.addConstructorArgValue(topics);
		beanDefinitionBuilder.addPropertyReference("messageListener", messageListernerBeanName);
		defaultListableBeanFactory.registerBeanDefinition(beanName, beanDefinitionBuilder.getRawBeanDefinition());
	}

	/**
	 * Like the topics variant, but subscribes to every topic whose name matches pattern.
	 */
	public static void registerContainerPropertiesBeanByPattern(String beanName, Pattern pattern,
			String messageListernerBeanName) {
		ConfigurableApplicationContext configurableApplicationContext = (ConfigurableApplicationContext) SpringContextHolder
				.getApplicationContext();
		DefaultListableBeanFactory defaultListableBeanFactory = (DefaultListableBeanFactory) configurableApplicationContext
				.getBeanFactory();
		BeanDefinitionBuilder beanDefinitionBuilder = BeanDefinitionBuilder
				.genericBeanDefinition(ContainerProperties.class);
		beanDefinitionBuilder.addConstructorArgValue(pattern);
		beanDefinitionBuilder.addPropertyReference("messageListener", messageListernerBeanName);
		defaultListableBeanFactory.registerBeanDefinition(beanName, beanDefinitionBuilder.getRawBeanDefinition());
	}

	/**
	 * Like the topics variant, but assigns explicit partitions, each with its own starting offset,
	 * instead of subscribing through the group.
	 */
	public static void registerContainerPropertiesBeanByTopicPartitions(String beanName,
			TopicPartitionOffset[] topicPartitions, String messageListernerBeanName) {
		ConfigurableApplicationContext configurableApplicationContext = (ConfigurableApplicationContext) SpringContextHolder
				.getApplicationContext();
		DefaultListableBeanFactory defaultListableBeanFactory = (DefaultListableBeanFactory) configurableApplicationContext
				.getBeanFactory();
		BeanDefinitionBuilder beanDefinitionBuilder = BeanDefinitionBuilder
				.genericBeanDefinition(ContainerProperties.class);
		beanDefinitionBuilder.addConstructorArgValue(topicPartitions);
		beanDefinitionBuilder.addPropertyReference("messageListener", messageListernerBeanName);
		defaultListableBeanFactory.registerBeanDefinition(beanName, beanDefinitionBuilder.getRawBeanDefinition());
	}

	/**
	 * Registers a KafkaMessageListenerContainer definition whose constructor takes, in this order,
	 * the consumer factory bean and the container-properties bean; swapping the two names breaks
	 * construction.
	 */
	public static void registerMessageListenerContainerBean(String beanName, String consumerFactoryBeanName,
			String containerPropertiesBeanName) {
		ConfigurableApplicationContext configurableApplicationContext = (ConfigurableApplicationContext) SpringContextHolder
				.getApplicationContext();
		DefaultListableBeanFactory defaultListableBeanFactory = (DefaultListableBeanFactory) configurableApplicationContext
				.getBeanFactory();
		BeanDefinitionBuilder beanDefinitionBuilder = BeanDefinitionBuilder
				.genericBeanDefinition(KafkaMessageListenerContainer.class);
		beanDefinitionBuilder.addConstructorArgReference(consumerFactoryBeanName);
		beanDefinitionBuilder.addConstructorArgReference(containerPropertiesBeanName);
		defaultListableBeanFactory.registerBeanDefinition(beanName, beanDefinitionBuilder.getRawBeanDefinition());
	}

	/**
	 * Builds consumer properties in three layers: fixed defaults first, then the caller's configs
	 * on top, then client.id last. A non-empty clientId therefore wins over any client.id in
	 * configs, while every other default can be overridden.
	 */
	public static Map<String, Object> consumerConfigs(String bootstrapServers, String groupId, String clientId,
			Long offset, Map<String, Object> configs) {
		Map<String, Object> propsMap = Maps.newHashMap();
		propsMap.put(ConsumerConfig.BOOTSTRAP_SERVERS_CONFIG, bootstrapServers);
		// With auto-commit disabled, the client never commits offsets on a timer; committing is
		// left to whatever drives the consumer.
		propsMap.put(ConsumerConfig.ENABLE_AUTO_COMMIT_CONFIG, false);
		propsMap.put(ConsumerConfig.AUTO_COMMIT_INTERVAL_MS_CONFIG, "100");
		// A consumer that stays silent for 15 seconds is dropped from the group and its partitions
		// are reassigned.
		propsMap.put(ConsumerConfig.SESSION_TIMEOUT_MS_CONFIG, "15000");
		propsMap.put(ConsumerConfig.KEY_DESERIALIZER_CLASS_CONFIG, StringDeserializer.class);
		propsMap.put(ConsumerConfig.VALUE_DESERIALIZER_CLASS_CONFIG, StringDeserializer.class);
		propsMap.put(ConsumerConfig.GROUP_ID_CONFIG, groupId);
		// The offset argument only chooses auto.offset.reset, which applies when the group has no
		// committed offset: null starts at the newest records and 0 at the oldest. Any other
		// value, e.g. 42, sets nothing and leaves Kafka's default.
		if (offset == null) {
			propsMap.put(ConsumerConfig.AUTO_OFFSET_RESET_CONFIG, "latest");
		} else if (offset == 0) {
			propsMap.put(ConsumerConfig.AUTO_OFFSET_RESET_CONFIG, "earliest");
		}
		// A null or empty map is skipped; otherwise, for example, passing enable.auto.commit=true
		// overrides the false above.
		if (MapUtils.isNotEmpty(configs)) {
			propsMap.putAll(configs);
		}
		// A null or empty clientId leaves any client.id that configs supplied, or none at all.
		if (!Strings.isNullOrEmpty(clientId)) {
			propsMap.put(ConsumerConfig.CLIENT_ID_CONFIG, clientId);
		}
		return propsMap;
	}

}
