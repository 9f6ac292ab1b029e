/*
 * Turns each Kinesis record's data into a bean with the supplied deserializer and hands it to
 * handleBean, in record order.
 */
package com.cyvarex.hermes.aws.lambda.kinesis;

import com.amazonaws.services.lambda.runtime.events.KinesisEvent;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

/** A base class for Kinesis consumers that receive each record's data as a deserialized bean. */
public abstract class BeanKinesisConsumerLambdaFunctionBase<T> {
  private final Function<String, T> deserializer;

  protected BeanKinesisConsumerLambdaFunctionBase(Function<String, T> deserializer) {
    this.deserializer = deserializer;
  }

  public void handleRequest(KinesisEvent event) {
    for (KinesisEvent.KinesisEventRecord record : event.getRecords()) {
      // Decodes the buffer's remaining bytes as UTF-8 and advances its position, so a second
      // decode of that buffer would give empty text.
      String data = StandardCharsets.UTF_8.decode(record.getKinesis().getData()).toString();
      handleBean(deserializer.apply(data));
    }
  }

  public abstract void handleBean(T bean);
}
