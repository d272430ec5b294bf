#!/usr/bin/env bash
# Starts the Kafka broker on 127.0.0.1:9092 (controller on 9093) in KRaft mode, in the background, unless one answers
# there already: the real Kafka server (org.apache.kafka:kafka_2.13 from Maven Central, see pom.xml beside this file).
# Data in ${KAFKA_DATA:-/tmp/kafka-kraft}/logs, formatted anew at each start (topics, messages and consumer offsets of
# an earlier run are dropped); log in $KAFKA_DATA/broker.log.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
data="${KAFKA_DATA:-/tmp/kafka-kraft}"
if (echo > /dev/tcp/127.0.0.1/9092) 2>/dev/null; then echo "kafka: already running on 127.0.0.1:9092"; exit 0; fi
mkdir -p "$data"
if [ ! -s "$data/classpath.txt" ]; then
  mvn -q -B -f "$here/pom.xml" dependency:build-classpath -Dmdep.outputFile="$data/classpath.txt"
fi
cat > "$data/server.properties" <<PROPS
process.roles=broker,controller
node.id=1
controller.quorum.voters=1@127.0.0.1:9093
listeners=PLAINTEXT://127.0.0.1:9092,CONTROLLER://127.0.0.1:9093
advertised.listeners=PLAINTEXT://127.0.0.1:9092
controller.listener.names=CONTROLLER
listener.security.protocol.map=PLAINTEXT:PLAINTEXT,CONTROLLER:PLAINTEXT
log.dirs=$data/logs
num.partitions=1
auto.create.topics.enable=true
offsets.topic.replication.factor=1
transaction.state.log.replication.factor=1
transaction.state.log.min.isr=1
group.initial.rebalance.delay.ms=0
PROPS
cp="$(cat "$data/classpath.txt")"
rm -rf "$data/logs"
java -cp "$cp" kafka.tools.StorageTool format -t "$(java -cp "$cp" kafka.tools.StorageTool random-uuid 2>/dev/null)" -c "$data/server.properties" > "$data/format.log" 2>&1
nohup java -Xmx512m -cp "$cp" kafka.Kafka "$data/server.properties" > "$data/broker.log" 2>&1 &
echo $! > "$data/pid"
for i in $(seq 1 60); do
  if (echo > /dev/tcp/127.0.0.1/9092) 2>/dev/null; then echo "kafka: up on 127.0.0.1:9092"; exit 0; fi
  sleep 1
done
echo "kafka: not up after 60 s, see $data/broker.log"; exit 1
