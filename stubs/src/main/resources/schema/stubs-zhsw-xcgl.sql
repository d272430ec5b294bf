-- zhsw-xcgl stand-in (stubs/.../stubs/zhsw/xcgl): patrol business types, job objects (facilities under patrol), task
-- records with their objects, and the patrol records (tracks) of the tasks
CREATE TABLE IF NOT EXISTS `stub_xcgl_business_type` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50) NOT NULL,
  `code` varchar(100),
  `name` varchar(200),
  `patrol_code` varchar(100),
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `stub_xcgl_job_object` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50) NOT NULL,
  `code` varchar(100),
  `name` varchar(200),
  `from_type` int COMMENT 'where the object comes from, e.g. 1 facility',
  `big_type_id` varchar(50),
  `big_type_name` varchar(200),
  `small_type_id` varchar(50),
  `small_type_name` varchar(200),
  `relation_id` varchar(50) COMMENT 'facility id the object stands for',
  `state` int,
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `stub_xcgl_task_record` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50) NOT NULL,
  `name` varchar(200),
  `job_class` varchar(50),
  `business_type_id` varchar(50),
  `config_type` int COMMENT 'TaskConfigTypeEnum: 2 cycle, 3 temporary',
  `state` int COMMENT 'TaskRecordStateEnum: 1 to do, 2 in progress, 3 done on time, 4 done late',
  `staff_id` varchar(50),
  `user_id` varchar(50),
  `facility_type_code` varchar(100),
  `job_object_type_id` varchar(50),
  `job_object_type_name` varchar(200),
  `over_state` tinyint(1),
  `is_transmit` tinyint(1),
  `task_start_time` datetime,
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `stub_xcgl_task_object` (
  `id` varchar(50) NOT NULL,
  `task_record_id` varchar(50) NOT NULL,
  `job_object_id` varchar(50),
  `job_object_name` varchar(200),
  `is_over` int,
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `stub_xcgl_patrol_record` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50) NOT NULL,
  `task_record_id` varchar(50),
  `job_object_id` varchar(50),
  `start_time` datetime,
  `end_time` datetime,
  `duration` bigint,
  `distance` double,
  `state` int,
  PRIMARY KEY (`id`)
);
