/*
 * Builds one ObjectMapper and uses the same JSON serializer for both plain values and hash values,
 * with String serializers for keys and hash keys.
 */
package com.valdanix.cloud;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * 功能：各服务注入的 redisTemplate：键为字符串，值为带类型的 JSON，读回存入时的类型（含 transient 的子级等属性）。
 * Long、LocalDateTime 等也写明类型（EVERYTHING），读回仍是 Long。
 */
@Configuration
public class RedisTemplateConfig {

	@Bean
	public RedisTemplate<Object, Object> redisTemplate(RedisConnectionFactory connectionFactory) {
		// Adds java.time support and ignores JSON properties the target class lacks, so values
		// stored before a field was removed can still be read.
		ObjectMapper mapper = new ObjectMapper().registerModule(new JavaTimeModule())
				.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		// With As.PROPERTY, Jackson adds a type property to objects. Scalars such as Long have no
		// properties, so they are wrapped in a [type, value] array instead.
		mapper.activateDefaultTyping(mapper.getPolymorphicTypeValidator(), ObjectMapper.DefaultTyping.EVERYTHING,
				JsonTypeInfo.As.PROPERTY);
		GenericJackson2JsonRedisSerializer json = new GenericJackson2JsonRedisSerializer(mapper);
		RedisTemplate<Object, Object> template = new RedisTemplate<>();
		template.setConnectionFactory(connectionFactory);
		// Despite the Object type, every key and hash key must be a String, since
		// StringRedisSerializer writes them.
		template.setKeySerializer(new StringRedisSerializer());
		template.setHashKeySerializer(new StringRedisSerializer());
		template.setValueSerializer(json);
		template.setHashValueSerializer(json);
		return template;
	}
}
