/*
 * Starts the Spring Boot application and then runs the subscribe-publish test; each service test
 * class passes the connection string below to its service factory.
 */
package com.valdanix.cloud.test;

import com.valdanix.cloud.test.sps.SPSTest;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class Application {

	// zk连接字符串
	public final static String zkConnectString = "127.0.0.1:2181";

	public static void main(String[] args) throws Exception {
		// SPSTest runs only after run returns with the Spring context started.
		SpringApplication.run(Application.class, args);

		// 订阅发布服务(SPS)
		SPSTest.test();
	}
}
