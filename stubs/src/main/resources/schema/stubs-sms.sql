-- SMS gateway stand-in (stubs/.../stubs/sms): the messages it is sent, one row a number
CREATE TABLE IF NOT EXISTS `stub_sms_message` (
  `id` varchar(50) NOT NULL,
  `message_id` varchar(50),
  `user_name` varchar(100),
  `mobile` varchar(50),
  `content` varchar(2000),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (`id`)
);
