package com.valdanix.cloud.vfs.data.mongodb.config;

import com.valdanix.cloud.vfs.data.mongodb.repository.impl.BaseMongoRepositoryImpl;

import org.springframework.context.annotation.Configuration;
import org.springframework.data.mongodb.repository.config.EnableMongoRepositories;

/**
 * Every repository interface under com.valdanix gets BaseMongoRepositoryImpl as its implementation.
 */
@Configuration
@EnableMongoRepositories(basePackages = { "com.valdanix" }, repositoryBaseClass = BaseMongoRepositoryImpl.class)
public class MongoConfig {
	
}
