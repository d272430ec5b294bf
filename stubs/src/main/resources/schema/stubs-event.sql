-- Stand-in event-reporting component sync (com.valdanix.stubs.event): the components it was given.
CREATE TABLE IF NOT EXISTS `stub_event_component` (`id` varchar(64) NOT NULL, `tenant_id` varchar(64), `data` longtext NOT NULL comment 'component as synced', `create_time` datetime(3) NOT NULL DEFAULT CURRENT_TIMESTAMP(3), PRIMARY KEY (`id`));
