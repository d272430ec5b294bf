-- zhsw-device stand-in (stubs/.../stubs/zhsw/device): device-to-component links, spare parts, spare access (in/out) and
-- back records, warehouse inventory, each row of one tenant
CREATE TABLE IF NOT EXISTS `stub_zhsw_device_component` (
  `device_id` varchar(50) NOT NULL,
  `tenant_id` varchar(50) NOT NULL,
  `component_id` varchar(50),
  PRIMARY KEY (`device_id`, `tenant_id`)
);
CREATE TABLE IF NOT EXISTS `stub_zhsw_spare_part` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50) NOT NULL,
  `name` varchar(200),
  `device_type_id` varchar(50),
  `device_type_name` varchar(200),
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `stub_zhsw_spare_access_record` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50) NOT NULL,
  `process_type` int COMMENT '1 in, 2 out',
  `status` int COMMENT '1 pending, 2 passed, 3 rejected',
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `stub_zhsw_spare_back_record` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50) NOT NULL,
  `spare_part_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `stub_zhsw_warehouse_inventory` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50) NOT NULL,
  `warehouse_id` varchar(50),
  `spare_part_id` varchar(50),
  `quantity` bigint DEFAULT 0,
  PRIMARY KEY (`id`)
);
