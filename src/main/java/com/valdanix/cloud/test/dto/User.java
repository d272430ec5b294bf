/*
 * Plain Lombok data holder for a test user with an id, a name and a gender.
 */
package com.valdanix.cloud.test.dto;

import lombok.Data;

/**
 * 测试用户
 */
@Data
public class User {

	private Integer id;

	private String name;

	private Boolean gender;
}
