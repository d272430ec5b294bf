-- rain-flood model stand-in (stubs/.../stubs/rainmodel): results given to it, and its runs
CREATE TABLE IF NOT EXISTS `stub_rain_flood_model_result` (
  `seq` bigint NOT NULL AUTO_INCREMENT,
  `id` varchar(50) NOT NULL,
  `content` longtext,
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (`seq`),
  UNIQUE KEY `uk_stub_rain_flood_model_result_id` (`id`)
);
CREATE TABLE IF NOT EXISTS `stub_rain_flood_model_run` (
  `id` varchar(50) NOT NULL,
  `m_url` varchar(1000),
  `input` longtext,
  `result_id` varchar(50),
  `result` int,
  `msg` varchar(500),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (`id`)
);
