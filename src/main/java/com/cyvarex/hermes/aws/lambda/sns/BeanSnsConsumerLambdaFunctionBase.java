package com.cyvarex.hermes.aws.lambda.sns;

import com.amazonaws.services.lambda.runtime.events.SNSEvent;
import java.util.function.Function;

/** A base class for SNS consumers that receive each message as a deserialized bean. */
public abstract class BeanSnsConsumerLambdaFunctionBase<T> {
  private final Function<String, T> deserializer;

  protected BeanSnsConsumerLambdaFunctionBase(Function<String, T> deserializer) {
    this.deserializer = deserializer;
  }

  /**
   * Records are handled in order; a throw from deserializing or handling one skips the rest and
   * reaches the caller.
   */
  public void handleRequest(SNSEvent event) {
    for (SNSEvent.SNSRecord record : event.getRecords()) {
      handleBean(deserializer.apply(record.getSNS().getMessage()));
    }
  }

  public abstract void handleBean(T bean);
}
