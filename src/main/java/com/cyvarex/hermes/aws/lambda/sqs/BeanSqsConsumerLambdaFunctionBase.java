package com.cyvarex.hermes.aws.lambda.sqs;

import com.amazonaws.services.lambda.runtime.events.SQSEvent;
import java.util.function.Function;

/** A base class for SQS consumers that receive each message body as a deserialized bean. */
public abstract class BeanSqsConsumerLambdaFunctionBase<T> {
  private final Function<String, T> deserializer;

  protected BeanSqsConsumerLambdaFunctionBase(Function<String, T> deserializer) {
    this.deserializer = deserializer;
  }

  /**
   * Messages are handled in order; a throw from deserializing or handling one skips the rest and
   * reaches the caller.
   */
  public void handleRequest(SQSEvent event) {
    for (SQSEvent.SQSMessage message : event.getRecords()) {
      handleBean(deserializer.apply(message.getBody()));
    }
  }

  public abstract void handleBean(T bean);
}
